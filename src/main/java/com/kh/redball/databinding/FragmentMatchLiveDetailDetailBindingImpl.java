/*
 * Binds a layout in which a NestedScrollView and a LinearLayout host eight included layouts, each
 * with its own child binding. This class does no view work of its own and only forwards the model.
 * setModel sets bit 0x1 and requests a rebind. executeBindings then hands the same
 * ModelFragmentMatchLiveDetailDataDetail to all eight children and runs their pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach all eight children, so the
 * whole tree is refreshed, reported and tied to a lifecycle as one unit.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentMatchLiveDetailDetailBindingImpl extends FragmentMatchLiveDetailDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the bindings array. setIncludes says that view slot 1, the
        // LinearLayout, contains eight includes whose bindings land in slots 2 to 9. The name,
        // slot and layout-id arrays must stay aligned entry by entry: the first name goes to slot
        // 2 with the first layout id, and so on.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_match_live_detail_data_detail_jqfb", "fragment_match_live_detail_data_detail_ranking", "fragment_match_live_detail_data_detail_history", "fragment_match_live_detail_data_near_fight", "fragment_match_live_detail_data_detail_near_match", "fragment_match_live_detail_data_detail_href", "fragment_match_live_detail_data_detail_hurt", "fragment_match_live_detail_data_detail_turn"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.fragment_match_live_detail_data_detail_jqfb, R.layout.fragment_match_live_detail_data_detail_ranking,
                R.layout.fragment_match_live_detail_data_detail_history, R.layout.fragment_match_live_detail_data_near_fight, R.layout.fragment_match_live_detail_data_detail_near_match,
                R.layout.fragment_match_live_detail_data_detail_href, R.layout.fragment_match_live_detail_data_detail_hurt, R.layout.fragment_match_live_detail_data_detail_turn});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailJqfbBinding mboundView11;
    @NonNull
    private final com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailRankingBinding mboundView12;
    @NonNull
    private final com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryBinding mboundView13;
    @NonNull
    private final com.kh.redball.databinding.FragmentMatchLiveDetailDataNearFightBinding mboundView14;
    @NonNull
    private final com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailNearMatchBinding mboundView15;
    @NonNull
    private final com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefBinding mboundView16;
    @NonNull
    private final com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBinding mboundView17;
    @NonNull
    private final com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnBinding mboundView18;

    public FragmentMatchLiveDetailDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the scroll view, slot 1 the LinearLayout, and slots 2 to 9 are the child
        // bindings in include order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes no observable fields itself. That is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailJqfbBinding) bindings[2];
        // Registers the child as contained in this binding, so that the child's rebind requests go
        // through this parent. Each of the eight children gets the same call.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailRankingBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.kh.redball.databinding.FragmentMatchLiveDetailDataNearFightBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailNearMatchBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnBinding) bindings[9];
        setContainedBinding(this.mboundView18);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings. For example 0x2 & 0x3 =
                // 0x2, so a full invalidation also passes the current model to every child again.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so every expression in every included layout is evaluated
        // again, not only the model hand-off.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any child has work. The checks stop at the first child
            // that reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // As in the parent layout binding, only id 12 is accepted; anything else returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is set here. The actual hand-off to the children happens in the next
            // executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so the included layouts follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered, so no field change can be claimed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setModel during this pass
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;
        // The children are given the model only when the model or invalidate-all bit is set. Each
        // child's setModel then marks its own dirty state, and a null model is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setModel(model);
            this.mboundView12.setModel(model);
            this.mboundView13.setModel(model);
            this.mboundView14.setModel(model);
            this.mboundView15.setModel(model);
            this.mboundView16.setModel(model);
            this.mboundView17.setModel(model);
            this.mboundView18.setModel(model);
        }
        // This runs on every pass whatever this binding's flags are, so children flush their own
        // pending changes even when nothing here was dirty.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
