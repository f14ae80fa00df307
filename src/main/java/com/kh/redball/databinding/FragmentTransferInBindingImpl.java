/*
 * Binds a fragment layout to a ModelFragmentTransferIn, turning the model's type, list, load flag
 * and transfer type into view visibility and pill colours. Setting the model, or a change from one
 * of its three observables, sets bits in mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. The observables are re-registered in slots 0 to 2 on each pass, and
 * onFieldChange maps a slot back to its bit: 0x1 loadOver, 0x2 dataList, 0x4 transferType, with
 * 0x8 for the model itself and 0x10 for a full refresh.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.BR;
import com.kh.redball.R;

public class FragmentTransferInBindingImpl extends FragmentTransferInBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression; imageView28 goes into slot 8 of the
     * nine-slot bindings array so the constructor can pass it to the base class.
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
     * mapBindings walks the root view and fills a nine-element array with the views: indices 0 to
     * 7 come from their binding tags, and index 8 comes from sViewsWithIds.
     */
    public FragmentTransferInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransferInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots and matches the three registration ids used by
        // updateRegistration and onFieldChange; the array indices must line up with the layout's
        // tag numbers, or these casts fail during construction.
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
        // Clears the binding tags that mapBindings relied on, after which the views' tags are no
        // longer needed for mapping.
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
        // Queues the first full pass; without it the views keep their layout defaults until a
        // model is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them, setting only the full-refresh bit 0x10, which
     * lies inside every stored-bit mask tested in executeBindings, so every view is recomputed on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings, including the
     * all-ones value the field starts with.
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
     * Accepts only variable id 12 and casts the value to the model type, so a value of another
     * type throws ClassCastException; any other id returns false to tell the caller the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTransferIn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x8 so every model-dependent expression is read again, then
     * notifies id 12 listeners before scheduling the rebind. With a null model the next pass reads
     * type as 0, the list as not empty and transfer type as null, so the filter bar and empty view
     * are hidden, the list is shown and the all pill is highlighted.
     */
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTransferIn Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration, and a true result means a bit was marked and a rebind is wanted.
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
     * Only a whole-object notification (BR._all) counts; a notification carrying another property
     * id returns false and leaves the flags untouched.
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
     * Same rule as the load flag, for the list registered in slot 1.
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
     * Same rule, for the transfer type registered in slot 2.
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
     * Snapshots the flags and resets them inside the lock, so a change that arrives while the
     * views are updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTransferIn model = mModel;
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

        // 0x1f is the union of the five stored bits, so any pending change enters here; the
        // derived empty-list bit can only be set inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 covers the model bit and the full-refresh bit, the only inputs of model.type; a
            // null model reads as type 0.
            if ((dirtyFlags & 0x18L) != 0) {
                int modelType = 0;
                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                }
                // read model.type == 1
                modelTypeInt1 = (modelType) == (1);
            }
            // 0x1b includes the loadOver bit, so the list is read again even when only loadOver
            // changed, because the empty view needs both the list's emptiness and loadOver.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (model != null) {
                    // read model.dataList
                    modelDataList = model.getDataList();
                }
                // Re-registering slot 1 on every pass moves the listener to the model's current
                // list when the model or list was replaced; a null list just unregisters the slot.
                updateRegistration(1, modelDataList);

                // A null list leaves the empty test false, so it counts as not empty: the list
                // view is shown and the empty view hidden.
                if (modelDataList != null) {
                    // read model.dataList.isEmpty()
                    modelDataListIsEmpty = modelDataList.isEmpty();
                }
            // Records the emptiness result in the local copy of the flags; bit 0x40000 then
            // decides below whether loadOver is read at all.
            if((dirtyFlags & 0x1bL) != 0) {
                if(modelDataListIsEmpty) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // 0x1a leaves out the loadOver bit, since the list's own visibility depends only
                // on the list.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read !model.dataList.isEmpty()
                    modelDataListNotEmpty = !modelDataListIsEmpty;
                }
            }
            // 0x1c covers transferType, the model and a full refresh, the inputs of all four
            // pills.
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
            // Example: a transfer type of 4 is not null, so the all pill gets the
            // "#F0F0F0"/"#8F8F8F" pair; 4 matches only the == 4 test, so release gets the
            // "#FF2E2E"/"#FFFFFF" pair and trade and sign get the other pair. A null value unboxes
            // to 0 and matches none of 1, 2 or 4, so only the all pill gets the first pair.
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
        // The load flag is read, and slot 0 registered, only when the list was found empty; with a
        // non-empty list slot 0 is not touched in this pass and modelLoadOverGet stays false.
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
        // The empty view shows only for an empty list with loadOver true, and a null loadOver
        // unboxes to false. For example, an empty list with loadOver true shows it, an empty list
        // with loadOver null hides it, and a list with one item hides it.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read model.dataList.isEmpty() ? safeUnbox(model.loadOver.get()) : false
                modelDataListIsEmptyModelLoadOverGet = ((modelDataListIsEmpty) ? (modelLoadOverGet) : (false));
        }
        // The filter bar is visible only while model.type equals 1.
        if ((dirtyFlags & 0x18L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.filterBar, modelTypeInt1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView7, modelDataListIsEmptyModelLoadOverGet);
        }
        // The layout manager is applied only on a full refresh, such as the pass queued by the
        // constructor, not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.rcList, modelDataListNotEmpty);
        }
        // Each pill's text colour and fill come from the same test, so the two always change
        // together.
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
