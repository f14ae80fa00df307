/*
 * Binds a player-ranking screen layout to a basketball model, keeping two lists and an empty-state
 * panel in step with the model's observable list and load flag. Changes arrive through setModel,
 * invalidateAll or the two observable callbacks, each of which ORs a bit into mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits and
 * recomputes only the views whose bits are set. Bit 0x1 marks loadOver, 0x2 listRight, 0x4 the
 * model reference and 0x8 a full refresh, while 0x10 and 0x20 live only within one pass.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.BR;
import com.kh.redball.R;

public class FragmentMatchDetailPlayerRankingBasketballBindingImpl extends FragmentMatchDetailPlayerRankingBasketballBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 4 and 5 in the array that
        // mapBindings fills, after the bound views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_smRefresh, 4);
        sViewsWithIds.put(R.id.imageView28, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public FragmentMatchDetailPlayerRankingBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all six views of the inflated tree in one walk, so the private constructor only
        // has to cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailPlayerRankingBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared because loadOver and listRight are observed under
        // registration ids 0 and 1; slot 2 becomes baseRcList and slot 1 becomes rcLeft.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the marker tag used to locate this view while mapping, now that the reference is
        // held in a field.
        this.baseRcList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rcLeft.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings set up the layout managers and both
        // visibilities even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x8 lies inside every mask executeBindings
                // tests (0xf, 0xe and 0x8), so on its own it forces every branch, including the
                // one-time layout manager setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a rebind that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false so the caller can tell that
        // the variable does not belong to this layout.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailPlayerBestBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailPlayerBestBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xe and 0xf, so a new model refreshes both visibilities;
            // notifyPropertyChanged then informs listeners of the bindable model property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These ids must match the ones passed to updateRegistration in executeBindings: 0
                // for loadOver and 1 for listRight.
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelListRight((androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerStatsVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Only a whole-object change marks the field dirty; returning true lets the base class
        // schedule a rebind, while false drops the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListRight(androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerStatsVo> ModelListRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that lands during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailPlayerBestBasketball model = mModel;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerStatsVo> modelListRight = null;
        java.lang.Boolean modelLoadOverGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelListRightEmpty = false;
        boolean modelLoadOverGetEmptyRcRightBooleanFalseModelListRightEmpty1 = false;
        boolean modelLoadOverGetEmptyTrueModelListRightEmpty = false;
        boolean modelLoadOverGetEmptyFalseRcRightBooleanTrueModelListRightEmpty1 = false;

        // With a null model the list stays null and modelListRightEmpty stays false, so the list
        // is treated as non-empty.
        if ((dirtyFlags & 0xfL) != 0) {

                if (model != null) {
                    // read model.listRight
                    modelListRight = model.getListRight();
                }
                // Registration is renewed on every pass, so if the model hands out a different
                // list instance the listener moves to the new one.
                updateRegistration(1, modelListRight);


                if (modelListRight != null) {
                    // read model.listRight.empty
                    modelListRightEmpty = modelListRight.isEmpty();
                }
            // Example: an empty list sets 0x20, so loadOver is read below; a list of three players
            // sets 0x10 instead, and loadOver is then neither read nor registered in this pass.
            if((dirtyFlags & 0xfL) != 0) {
                // model.loadOver is only read while the list is empty
                if(modelListRightEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The mask 0xe leaves out 0x1, so a change to loadOver alone never recomputes
            // baseRcList's visibility, which depends only on the list.
            if ((dirtyFlags & 0xeL) != 0) {

                // read !model.listRight.empty
                modelLoadOverGetEmptyRcRightBooleanFalseModelListRightEmpty1 = !modelListRightEmpty;
            }
        }
        // Bit 0x20 comes only from the branch above in this same pass, never from a caller.
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                updateRegistration(0, modelLoadOver);


                // A null field and a null value both unbox to false through safeUnbox, which keeps
                // the empty-state panel hidden.
                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // read ViewDataBinding.safeUnbox(model.loadOver.get())
                modelLoadOverGetEmptyTrueModelListRightEmpty = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
        }

        // Example: an empty list with loadOver true gives true for mboundView3; loadOver false or
        // null, or any non-empty list, gives false.
        if ((dirtyFlags & 0xfL) != 0) {

                // read ViewDataBinding.safeUnbox(model.loadOver.get()) ? model.listRight.empty : false
                modelLoadOverGetEmptyFalseRcRightBooleanTrueModelListRightEmpty1 = (modelLoadOverGetEmptyTrueModelListRightEmpty) ? modelListRightEmpty : false;
        }
        // Only a full refresh reaches this branch, so the layout managers are configured on the
        // first pass and after invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is true exactly when the list has entries, so baseRcList and mboundView3
            // never both receive true in one pass.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelLoadOverGetEmptyRcRightBooleanFalseModelListRightEmpty1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView3, modelLoadOverGetEmptyFalseRcRightBooleanTrueModelListRightEmpty1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
