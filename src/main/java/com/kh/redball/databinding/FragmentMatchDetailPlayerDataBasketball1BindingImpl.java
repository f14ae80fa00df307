/*
 * Binds the basketball player data layout to its model, watching the model's loadOver field and
 * listRight list. Model and observable changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits, re-reads listRight when any low four bits are set, and reads
 * loadOver only when the list is empty. It then passes results to baseShow for the RecyclerView
 * and for the ConstraintLayout. The RecyclerView's value is refreshed only for bits 0x2, 0x4 or
 * 0x8, so a loadOver change alone leaves it untouched.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentMatchDetailPlayerDataBasketball1BindingImpl extends FragmentMatchDetailPlayerDataBasketball1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // base_smRefresh and imageView28 go to slots 3 and 4, the slots the private constructor
        // casts to the refresh layout and the image; the numbers must stay in step.
        sViewsWithIds.put(R.id.base_smRefresh, 3);
        sViewsWithIds.put(R.id.imageView28, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentMatchDetailPlayerDataBasketball1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, 0 through 4, the highest being imageView28 at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailPlayerDataBasketball1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables are watched, in slot order 0 for loadOver and 1 for listRight, the reverse
        // of the plan bindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Captured views lose their tags; setRootTag then tags only the root.
        this.baseRcList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the layout manager and both baseShow calls run before any
        // model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x8, dropping other pending bits; 0x8 sits in both the 0xf and 0xe
                // masks, so every dependent step still runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 12, the id setModel notifies; everything else returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball1 Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks, so a new model refreshes the list's emptiness, both baseShow
            // calls and slot 1's registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loadOver and slot 1 is listRight, matching the ids passed to
        // updateRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelListRight((androidx.databinding.ObservableArrayList<com.kh.redball.data.SeasonWonLossVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // fieldId 0 sets 0x1 and returns true; other ids leave the bits alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListRight(androidx.databinding.ObservableArrayList<com.kh.redball.data.SeasonWonLossVo> ModelListRight, int fieldId) {
        // fieldId 0 sets 0x2 for listRight; other ids are ignored.
        if (fieldId == 0) {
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
            // Taking and zeroing the bits in one locked step keeps changes that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.kh.redball.data.SeasonWonLossVo> modelListRight = null;
        com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball1 model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        java.lang.Boolean modelLoadOverGet = null;
        boolean modelListRightIsEmpty = false;
        boolean modelLoadOverGetBoolean = false;
        boolean modelListRightIsNotEmpty = false;

        // A null model or null list leaves modelListRightIsEmpty false, which makes
        // modelListRightIsNotEmpty true and the combined value false.
        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.listRight
                    modelListRight = model.getListRight();
                }
                updateRegistration(1, modelListRight);


                if (modelListRight != null) {
                    // read model.listRight.isEmpty()
                    modelListRightIsEmpty = modelListRight.isEmpty();
                }
            if((dirtyFlags & 0xfL) != 0) {
                // 0x20 (empty) routes to the loadOver read below; 0x10 (not empty) skips it.
                if(modelListRightIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xe omits 0x1. For a loadOver-only change (0x1), this is skipped and so is the
            // list's baseShow call, rather than feeding it the default false.
            if ((dirtyFlags & 0xeL) != 0) {
                // read !model.listRight.isEmpty()
                modelListRightIsNotEmpty = !modelListRightIsEmpty;
            }
        }
        // loadOver is observed and read only for an empty list; safeUnbox gives false for a null
        // field or value.
        if ((dirtyFlags & 0x20L) != 0) {


                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                updateRegistration(0, modelLoadOver);


                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // read model.loadOver.get().booleanValue()
                modelLoadOverGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
        }
        // the empty view shows only when the list is empty and loading is over
        modelLoadOverGetBoolean = ((dirtyFlags & 0xfL) != 0) && modelListRightIsEmpty && modelLoadOverGetBoolean;
        // 0x8 is set only by invalidateAll, so the layout manager is applied once per invalidation
        // with false.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        // Example: a new non-empty list (0x2) gives isEmpty false, hence baseShow(baseRcList,
        // true).
        if ((dirtyFlags & 0xeL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelListRightIsNotEmpty);
        }
        // Runs for any low bit, so a loadOver change alone still updates the ConstraintLayout: for
        // an empty list with loadOver true it gets true.
        if ((dirtyFlags & 0xfL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelLoadOverGetBoolean);
        }
    }
    // dirty flag
    private     long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loadOver
        flag 1 (0x2L): model.listRight
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.listRight is not empty
        flag 5 (0x20L): model.listRight is empty
    flag mapping end*/
}
