/*
 * Concrete binding for the expert miss-back-plan screen, wired the same way as the plain screen:
 * slot 0 of the two-slot mapBindings array is the SmartRefreshLayout and slot 1 is the
 * RecyclerView. The constructor clears both tags, sets the root tag and calls invalidateAll, which
 * writes bit 0x2 and requests a rebind. executeBindings swaps the flags for zero under the lock
 * and, when 0x2 is present, calls baseLinearLayoutManager on the list with false. setModel stores
 * the model without marking anything dirty.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMissBackPlanExpertBindingImpl extends FragmentMissBackPlanExpertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMissBackPlanExpertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMissBackPlanExpertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.baseRcList.setTag(null);
        this.baseSmRefresh.setTag(null);
        setRootTag(root);
        // invalidateAll is last so that the pending pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings has run, because the constructor leaves 0x2
        // set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only id this binding handles; other ids report false to the
        // caller.
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.missBackPlan.model.ModelFragmentMissBackPlanExpert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.home.missBackPlan.model.ModelFragmentMissBackPlanExpert Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a concurrent invalidateAll from being
            // wiped out by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x2 here, so the layout manager is not reapplied when just
        // the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
    }
}
