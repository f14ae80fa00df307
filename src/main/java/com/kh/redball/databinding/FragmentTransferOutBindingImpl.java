/*
 * Binds the transfer-out fragment layout to a ModelFragmentTransferOut, deriving visibility for
 * the filter bar, list and empty view, and colours for four filter pills. setModel and the three
 * observable callbacks only mark bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings then consumes those bits and updates only the affected views. Slots 0, 1 and 2
 * hold loadOver, dataList and transferType, whose bits are 0x1, 0x2 and 0x4; 0x8 marks a new model
 * and 0x10 a full refresh.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.BR;
import com.kh.redball.R;

public class FragmentTransferOutBindingImpl extends FragmentTransferOutBinding {

    /**
     * Null because this layout has no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * imageView28 has an id but no expression, so it is mapped to slot 8 and handed to the base
     * constructor like the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView28, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * Fills a nine-element array from the root view, with tagged views at 0 to 7 and imageView28
     * at 8.
     */
    public FragmentTransferOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransferOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observable slots, matching the registration ids 0 to 2; each cast depends on
        // the layout's tag order.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        // Removes the binding tags once mapBindings has used them.
        this.baseSmRefresh.setTag(null);
        this.filterBar.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rcList.setTag(null);
        this.stvAll.setTag(null);
        this.stvRelease.setTag(null);
        this.stvSign.setTag(null);
        this.stvTrade.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect the state even before setModel is called.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10, which every stored-bit mask below contains, so the next
     * pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any flag remains set, including the initial all-ones value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 12 is the only variable here; the cast throws ClassCastException for a value of another
     * type, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTransferOut) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8 and notifies id 12 listeners, then schedules a rebind. A null model reads as
     * type 0, a null list and a null transfer type, which hides the filter bar and empty view,
     * shows the list and highlights the all pill.
     */
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTransferOut Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot localFieldId to the method that marks that slot's
     * bit; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelGetDataList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeModelTransferType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all; any other property id returns false without marking a bit.
     */
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the list bit under the same BR._all rule.
     */
    private boolean onChangeModelGetDataList(androidx.databinding.ObservableArrayList ModelGetDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the transfer-type bit under the same BR._all rule.
     */
    private boolean onChangeModelTransferType(androidx.databinding.ObservableField<java.lang.Integer> ModelTransferType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes made during this pass are kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTransferOut model = mModel;
        boolean modelTypeInt1 = false;
        boolean modelDataListIsEmpty = false;
        boolean modelDataListNotEmpty = false;
        boolean modelLoadOverGet = false;
        boolean modelDataListIsEmptyModelLoadOverGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        java.lang.Boolean modelLoadOverGetBoolean = null;
        androidx.databinding.ObservableArrayList modelDataList = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelTransferType = null;
        java.lang.Integer modelTransferTypeGet = null;
        int safeUnboxModelTransferTypeGet = 0;
        boolean modelTransferTypeGetNull = false;
        boolean modelTransferTypeInt1 = false;
        boolean modelTransferTypeInt4 = false;
        boolean modelTransferTypeInt2 = false;
        java.lang.String allSolid = null;
        java.lang.String allTextColor = null;
        java.lang.String tradeSolid = null;
        java.lang.String tradeTextColor = null;
        java.lang.String releaseSolid = null;
        java.lang.String releaseTextColor = null;
        java.lang.String signSolid = null;
        java.lang.String signTextColor = null;

        // Entered when any of the five stored bits is set; the derived bits are added only within
        // this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // model.type depends only on the model and a full refresh, hence mask 0x18.
            if ((dirtyFlags & 0x18L) != 0) {
                int modelType = 0;
                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                }
                // read model.type == 1
                modelTypeInt1 = (modelType) == (1);
            }
            // Mask 0x1b also contains the loadOver bit, because the empty view combines the list's
            // emptiness with loadOver.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (model != null) {
                    // read model.dataList
                    modelDataList = model.getDataList();
                }
                // Re-pointing slot 1 at the current list keeps change events coming from the list
                // actually shown; null clears the slot.
                updateRegistration(1, modelDataList);

                // A missing list leaves the empty result false and is therefore shown as a
                // non-empty list.
                if (modelDataList != null) {
                    // read model.dataList.isEmpty()
                    modelDataListIsEmpty = modelDataList.isEmpty();
                }
            // Sets the local bit 0x40000 for an empty list; that bit alone gates the loadOver
            // read.
            if((dirtyFlags & 0x1bL) != 0) {
                if(modelDataListIsEmpty) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // Mask 0x1a omits loadOver because the list's visibility ignores it.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read !model.dataList.isEmpty()
                    modelDataListNotEmpty = !modelDataListIsEmpty;
                }
            }
            // Recomputes all pill colours when transferType, the model or a full refresh is
            // pending.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.transferType
                    modelTransferType = model.getTransferType();
                }
                updateRegistration(2, modelTransferType);

                if (modelTransferType != null) {
                    // read model.transferType.get()
                    modelTransferTypeGet = modelTransferType.get();
                }

                // read model.transferType.get() == null
                modelTransferTypeGetNull = (modelTransferTypeGet) == (null);
                // read safeUnbox(model.transferType.get())
                safeUnboxModelTransferTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(modelTransferTypeGet);
            if((dirtyFlags & 0x1cL) != 0) {
                if(modelTransferTypeGetNull) {
                        dirtyFlags |= 0x10400L;
                } else {
                        dirtyFlags |= 0x8200L;
                }
            }

                // read model.transferType.get() == null ? "#FF2E2E" : "#F0F0F0"
                allSolid = ((modelTransferTypeGetNull) ? ("#FF2E2E") : ("#F0F0F0"));
                // read model.transferType.get() == null ? "#FFFFFF" : "#8F8F8F"
                allTextColor = ((modelTransferTypeGetNull) ? ("#FFFFFF") : ("#8F8F8F"));
                // read safeUnbox(model.transferType.get()) == 1
                modelTransferTypeInt1 = (safeUnboxModelTransferTypeGet) == (1);
                // read safeUnbox(model.transferType.get()) == 4
                modelTransferTypeInt4 = (safeUnboxModelTransferTypeGet) == (4);
                // read safeUnbox(model.transferType.get()) == 2
                modelTransferTypeInt2 = (safeUnboxModelTransferTypeGet) == (2);
            // Example: a transfer type of 1 gives trade the "#FF2E2E"/"#FFFFFF" pair, while all,
            // release and sign get "#F0F0F0"/"#8F8F8F". A null value highlights only all, since it
            // unboxes to 0; a value like 3 highlights no pill.
            if((dirtyFlags & 0x1cL) != 0) {
                if(modelTransferTypeInt1) {
                        dirtyFlags |= 0x100040L;
                } else {
                        dirtyFlags |= 0x80020L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(modelTransferTypeInt4) {
                        dirtyFlags |= 0x400100L;
                } else {
                        dirtyFlags |= 0x200080L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(modelTransferTypeInt2) {
                        dirtyFlags |= 0x5000L;
                } else {
                        dirtyFlags |= 0x2800L;
                }
            }

                // read safeUnbox(model.transferType.get()) == 1 ? "#FF2E2E" : "#F0F0F0"
                tradeSolid = ((modelTransferTypeInt1) ? ("#FF2E2E") : ("#F0F0F0"));
                // read safeUnbox(model.transferType.get()) == 1 ? "#FFFFFF" : "#8F8F8F"
                tradeTextColor = ((modelTransferTypeInt1) ? ("#FFFFFF") : ("#8F8F8F"));
                // read safeUnbox(model.transferType.get()) == 4 ? "#FF2E2E" : "#F0F0F0"
                releaseSolid = ((modelTransferTypeInt4) ? ("#FF2E2E") : ("#F0F0F0"));
                // read safeUnbox(model.transferType.get()) == 4 ? "#FFFFFF" : "#8F8F8F"
                releaseTextColor = ((modelTransferTypeInt4) ? ("#FFFFFF") : ("#8F8F8F"));
                // read safeUnbox(model.transferType.get()) == 2 ? "#FF2E2E" : "#F0F0F0"
                signSolid = ((modelTransferTypeInt2) ? ("#FF2E2E") : ("#F0F0F0"));
                // read safeUnbox(model.transferType.get()) == 2 ? "#FFFFFF" : "#8F8F8F"
                signTextColor = ((modelTransferTypeInt2) ? ("#FFFFFF") : ("#8F8F8F"));
            }
        }
        // loadOver is read and registered in slot 0 only for an empty list; otherwise
        // modelLoadOverGet keeps its false default.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                updateRegistration(0, modelLoadOver);

                if(modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGetBoolean = modelLoadOver.get();
                }

                // read safeUnbox(model.loadOver.get())
                modelLoadOverGet = (androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGetBoolean));
        }
        // Shows the empty view only when the list is empty and loadOver is true; a null loadOver
        // counts as false.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read model.dataList.isEmpty() ? safeUnbox(model.loadOver.get()) : false
                modelDataListIsEmptyModelLoadOverGet = ((modelDataListIsEmpty) ? (modelLoadOverGet) : (false));
        }
        // The filter bar is shown only when model.type is 1.
        if ((dirtyFlags & 0x18L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.filterBar, modelTypeInt1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView7, modelDataListIsEmptyModelLoadOverGet);
        }
        // Runs only on a full refresh, not on ordinary model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.rcList, modelDataListNotEmpty);
        }
        // Applies text colour and fill in pairs from a single test per pill, so each pill's two
        // colours stay consistent.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.stvAll, allTextColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSolid(this.stvAll, allSolid);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.stvRelease, releaseTextColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSolid(this.stvRelease, releaseSolid);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.stvSign, signTextColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSolid(this.stvSign, signSolid);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.stvTrade, tradeTextColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSolid(this.stvTrade, tradeSolid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loadOver
        flag 1 (0x2L): model.dataList
        flag 2 (0x4L): model.transferType
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 17 (0x20000L): model.dataList.isEmpty() is false
        flag 18 (0x40000L): model.dataList.isEmpty() is true
    flag mapping end*/
}
