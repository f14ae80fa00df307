/*
 * Binds the home fragment's main layout. The constructor resolves twelve view slots and passes the
 * typed views and three nested bindings (expert, hot match, recommend plan) to the parent class,
 * then asks for a first bind. Shared state is mDirtyFlags, a bit set guarded by
 * synchronized(this): setters and child-change callbacks OR bits into it, and executeBindings
 * copies and clears it. A model set here reaches the views only by being forwarded to the
 * recommend-plan binding during executeBindings; the expert and hot-match children get
 * invalidation, the lifecycle owner and rebind passes, but no model.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2, the LinearLayout, hosts three included layouts whose bindings land in slots 5, 6
        // and 7; the 12 is the total slot count, the same number passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"fragment_main_expert", "fragment_main_hot_match", "fragment_main_recommend_plan"},
            new int[] {5, 6, 7},
            new int[] {com.kh.redball.R.layout.fragment_main_expert, com.kh.redball.R.layout.fragment_main_hot_match,
                com.kh.redball.R.layout.fragment_main_recommend_plan});
        // Views found by resource id rather than by binding tag, each mapped to its slot. Search
        // (3) and plan (4) arrive as plain views, and the private constructor wraps each with its
        // own binding's static bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.kh.redball.R.id.search, 3);
        sViewsWithIds.put(com.kh.redball.R.id.plan, 4);
        sViewsWithIds.put(com.kh.redball.R.id.base_smRefresh, 8);
        sViewsWithIds.put(com.kh.redball.R.id.nc_scroll, 9);
        sViewsWithIds.put(com.kh.redball.R.id.homeTopBanner, 10);
        sViewsWithIds.put(com.kh.redball.R.id.fab_back_to_top, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 12-element array indexed by the slot
        // numbers above; the private constructor only casts and distributes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable local fields, which onFieldChange maps as 0 match, 1
        // expert and 2 recommendPan. A null slot 3 or 4 yields a null search or plan binding
        // instead of a failed bind call.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.kh.redball.databinding.FragmentMainExpertBinding) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (com.kh.redball.databinding.FragmentMainHotMatchBinding) bindings[6]
            , (com.kh.redball.views.custom.MyNestedScrollView) bindings[9]
            , (bindings[4] != null) ? com.kh.redball.databinding.FragmentMainPlanBinding.bind((android.view.View) bindings[4]) : null
            , (com.kh.redball.databinding.FragmentMainRecommendPlanBinding) bindings[7]
            , (bindings[3] != null) ? com.kh.redball.databinding.FragmentMainSearchBarBinding.bind((android.view.View) bindings[3]) : null
            );
        // setContainedBinding links each included child to this binding, so a rebind requested by
        // a child is routed through this one.
        setContainedBinding(this.expert);
        // Tags used only to locate views during mapBindings are cleared once the view has been
        // captured.
        this.layoutTopBar.setTag(null);
        setContainedBinding(this.match);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.recommendPan);
        setRootTag(root);
        // Runs last, because it touches the three children, which are assigned only by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. The 0x10 bit forces the model push in
                // executeBindings even when no model was ever set. Starting from the field's
                // all-ones value, the constructor's call leaves exactly 0x10.
                mDirtyFlags = 0x10L;
        }
        // Each child keeps its own flags, so each has to be invalidated directly.
        expert.invalidateAll();
        match.invalidateAll();
        recommendPan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding holds any unconsumed bit, or if any child still
            // does; it returns false only when all four are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (expert.hasPendingBindings()) {
            return true;
        }
        if (match.hasPendingBindings()) {
            return true;
        }
        if (recommendPan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id that setModel notifies with. Any other id returns false and changes
        // nothing.
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.model.ModelFragmentHome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.home.model.ModelFragmentHome Model) {
        // Sets bit 0x8, which lies inside the 0x18 mask tested in executeBindings, so the next
        // pass forwards this model (null included) to recommendPan.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each included child so that all four bindings share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        expert.setLifecycleOwner(lifecycleOwner);
        match.setLifecycleOwner(lifecycleOwner);
        recommendPan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMatch((com.kh.redball.databinding.FragmentMainHotMatchBinding) object, fieldId);
            case 1 :
                return onChangeExpert((com.kh.redball.databinding.FragmentMainExpertBinding) object, fieldId);
            case 2 :
                return onChangeRecommendPan((com.kh.redball.databinding.FragmentMainRecommendPlanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatch(com.kh.redball.databinding.FragmentMainHotMatchBinding Match, int fieldId) {
        // Only a whole-binding change (BR._all) counts. Any other field id returns false and sets
        // no bit.
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpert(com.kh.redball.databinding.FragmentMainExpertBinding Expert, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendPan(com.kh.redball.databinding.FragmentMainRecommendPlanBinding RecommendPan, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that bits set during a running pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.kh.redball.views.home.model.ModelFragmentHome Model = mModel;
        // 0x18 means a model change (0x8) or a full invalidate (0x10). Example: after the
        // constructor the flags are 0x10, 0x10 & 0x18 is nonzero, so recommendPan receives the
        // current model. The child bits 0x1–0x4 select nothing here, and the executeBindingsOn
        // calls below run on every pass.
        if ((dirtyFlags & 0x18L) != 0) {
            this.recommendPan.setModel(Model);
        }
        // Each child runs its own pending bindings after the model has been pushed.
        executeBindingsOn(expert);
        executeBindingsOn(match);
        executeBindingsOn(recommendPan);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): expert
        flag 2 (0x4L): recommendPan
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
