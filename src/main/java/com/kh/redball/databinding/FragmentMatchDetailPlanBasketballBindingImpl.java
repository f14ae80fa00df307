/*
 * Binds a fragment layout to a basketball plan model, updating a TextView, two RecyclerViews and a
 * LinearLayout from the model's recommendList and loadOver observables. setModel and the two
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, then does just the view work the set bits call for. Layout
 * managers and baseBlod run only on the pass marked by bit 0x8. The value handed to baseShow for
 * the LinearLayout is rebuilt on every pass from the list's emptiness and, when the list is empty,
 * from loadOver.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentMatchDetailPlanBasketballBindingImpl extends FragmentMatchDetailPlanBasketballBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // base_smRefresh is the only view mapped by id, to slot 6 of the array mapBindings fills;
        // the private constructor casts that slot to the SmartRefreshLayout, so the two numbers
        // must agree.
        sViewsWithIds.put(R.id.base_smRefresh, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Binding for the included layout found in slot 5; it is null when that slot holds no view.
     */
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView41;

    public FragmentMatchDetailPlanBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 7-slot array, one more than the highest slot read
        // below (6), and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailPlanBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches, matching registration slots 0
        // and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each captured view has its tag cleared; setRootTag below then tags only the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        Object noDataView = bindings[5];
        // Slot 5 may be empty, so the included layout is bound only when a view is present.
        this.mboundView41 = (noDataView != null) ? com.kh.redball.databinding.NoDataBinding.bind((View) noDataView) : null;
        this.rcExpert.setTag(null);
        this.rcRecommend.setTag(null);
        setRootTag(root);
        // Queues the first full pass so every view gets its starting value before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone instead of OR-ing it in; that is enough
                // because 0x8 lies inside the 0xf mask that gates every model read in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by the constructor until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same property id setModel passes to notifyPropertyChanged; any other id
        // returns false and the value is ignored.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.basketball.plan.model.ModelFragmentMatchDetailPlanBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchDetail.basketball.plan.model.ModelFragmentMatchDetailPlanBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xf mask, so the next pass re-reads recommendList from the
            // new model and re-registers slot 0 against it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is recommendList and 1 is
        // loadOver; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRecommendList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRecommendList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2> ModelRecommendList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets a rebind follow; any other id
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Same rule as for the list, but the bit set is 0x2 for loadOver.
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
            // Taking and clearing the bits under the same lock the setters use means a change
            // arriving mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2> modelRecommendList = null;
        boolean modelRecommendListIsEmpty = false;
        com.kh.redball.views.matchDetail.basketball.plan.model.ModelFragmentMatchDetailPlanBasketball model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        java.lang.Boolean modelLoadOverGet = null;
        boolean modelRecommendListIsEmptyModelLoadOverGetBoolean = false;

        // Any of bits 0x1, 0x2, 0x4 or 0x8 re-reads the list; with a null model or a null list,
        // modelRecommendListIsEmpty stays false, so baseShow later receives false.
        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.recommendList
                    modelRecommendList = model.getRecommendList();
                }
                updateRegistration(0, modelRecommendList);


                if (modelRecommendList != null) {
                    // read model.recommendList.isEmpty()
                    modelRecommendListIsEmpty = modelRecommendList.isEmpty();
                }
            if((dirtyFlags & 0xfL) != 0) {
                // The emptiness result is folded into dirtyFlags as 0x20 (empty) or 0x10 (not
                // empty) so the next block can decide whether loadOver matters.
                if(modelRecommendListIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // loadOver is read and observed only when the list is empty; safeUnbox turns a null model,
        // field or value into false. Example: an empty list with loadOver true sets 0x20, reads
        // true, and baseShow gets true.
        if ((dirtyFlags & 0x20L) != 0) {


                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                updateRegistration(1, modelLoadOver);


                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // read model.loadOver.get().booleanValue()
                modelRecommendListIsEmptyModelLoadOverGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
        }
        // the no-data view shows only when the list is empty and loading is over
        modelRecommendListIsEmptyModelLoadOverGetBoolean = ((dirtyFlags & 0xfL) != 0) && modelRecommendListIsEmpty && modelRecommendListIsEmptyModelLoadOverGetBoolean;
        // Only invalidateAll sets 0x8, so baseBlod and both layout managers run once per
        // invalidation, with true for rcExpert and false for rcRecommend, and not on each model
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView2, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcExpert, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcRecommend, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs whenever any of the low four bits was set, passing the combined
            // empty-and-loaded value for the LinearLayout.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView4, modelRecommendListIsEmptyModelLoadOverGetBoolean);
        }
    }
    // dirty flag
    private     long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.recommendList
        flag 1 (0x2L): model.loadOver
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.recommendList is not empty
        flag 5 (0x20L): model.recommendList is empty
    flag mapping end*/
}
