/*
 * Binds the fragment_match_detail_plan layout to a football plan model, watching its recommendList
 * and loadOver observables. setModel and the change callbacks record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings swaps those bits out under the lock and
 * re-reads only what they cover. The 0x8 bit from invalidateAll also sets up baseBlod and the two
 * layout managers. Every pass that touches the model feeds baseShow for the LinearLayout with a
 * value built from the list's emptiness and, for an empty list, loadOver.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentMatchDetailPlanBindingImpl extends FragmentMatchDetailPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps base_smRefresh by id to slot 6, the slot the private constructor casts to
        // SmartRefreshLayout; changing one number without the other breaks that cast.
        sViewsWithIds.put(R.id.base_smRefresh, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Binding for the included layout at slot 5, left null when the slot has no view.
     */
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView41;

    public FragmentMatchDetailPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the slot array, covering slots 0 through 6 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched observables, matching updateRegistration slots 0 (recommendList) and 1
        // (loadOver).
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags of captured views are cleared; only the root keeps a tag, set by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        Object noDataView = bindings[5];
        // Guards against an empty slot 5 so a layout without the included view still binds.
        this.mboundView41 = (noDataView != null) ? com.kh.redball.databinding.NoDataBinding.bind((View) noDataView) : null;
        this.rcExpert.setTag(null);
        this.rcRecommend.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the views are initialised even before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8, which the 0xf checks in executeBindings treat
                // as "re-read everything".
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit, including the constructor's 0x8, has not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setModel also notifies (12) is accepted; other ids return false without
        // storing anything.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailPlan Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies inside 0xf, so the next pass reads the new model's recommendList and moves
            // slot 0's registration onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 for recommendList, 1 for loadOver; other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRecommendList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRecommendList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2> ModelRecommendList, int fieldId) {
        // A change with fieldId 0 sets 0x1 and returns true so a rebind follows; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Same as the list callback, setting 0x2 for loadOver.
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
            // Swapping the bits out under the lock lets callbacks that fire during this pass queue
            // a further pass rather than be cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2> modelRecommendList = null;
        boolean modelRecommendListIsEmpty = false;
        com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailPlan model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        java.lang.Boolean modelLoadOverGet = null;
        boolean modelRecommendListIsEmptyModelLoadOverGetBoolean = false;

        // With a null model or null list, emptiness stays false, the 0x10 path is taken and
        // baseShow receives false.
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
                // 0x20 marks an empty list and 0x10 a non-empty one; only 0x20 leads to reading
                // loadOver.
                if(modelRecommendListIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // loadOver is observed and read only for an empty list; safeUnbox maps a null field or
        // value to false. Example: empty list, loadOver false gives false; empty list, loadOver
        // true gives true.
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
        // 0x8 comes only from invalidateAll, so baseBlod and the layout managers (true for
        // rcExpert, false for rcRecommend) are not reapplied on ordinary model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView2, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcExpert, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcRecommend, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Applies the combined value on any pass where a low bit was set, including a
            // loadOver-only change (0x2).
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
