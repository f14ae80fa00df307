/*
 * The concrete binding for the basketball filter layout, whose only view, the RecyclerView in slot
 * 0, is also its root. Construction maps that one slot, clears its tag and calls invalidateAll,
 * which sets bit 0x2. The first executeBindings then applies the base library's grid layout
 * manager helper to rcList with the value 3. Setting the model only stores it, so only a later
 * invalidateAll repeats that step.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentScoreNoLetterBasketballBindingImpl extends FragmentScoreNoLetterBasketballBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids and no includes: the single view is found through its binding tag.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public FragmentScoreNoLetterBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, used for the root list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentScoreNoLetterBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rcList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets, and executeBindings checks only that
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (12 == variableId) {
            setModel((com.kh.redball.views.scope.model.ModelFragmentScopeFilterNoLetterBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScopeFilterNoLetterBasketball Model) {
        // This only stores the reference: no dirty bit is set, no property change is announced and
        // no rebind is requested, and executeBindings reads no model value.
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
            // The flags are swapped to zero under the lock, so an invalidateAll that arrives
            // during this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when invalidateAll has set bit 0x2, so the layout manager helper is applied
        // once per full invalidation and not on model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseGridLayoutManager(this.rcList, 3);
        }
    }
}
