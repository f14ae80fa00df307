/*
 * Binds the views of a refreshable screen that holds a scroll view and two recycler views. The
 * constructor finds the views through a four-slot bindings array, hands them to the parent and
 * marks the binding dirty. executeBindings takes the dirty flags under the lock and, when bit 0x2
 * is set, gives both recycler views a linear layout manager. setModel only stores the model and
 * sets no flag, so a new model does not by itself cause a rebind.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentScoreLetterBasketballBindingImpl extends FragmentScoreLetterBasketballBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has an id but no binding expression, so it gets fixed slot 3 after the
        // tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.nestedScrollView, 3);
    }

    public FragmentScoreLetterBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, which covers slots 0 through 3 and must match the
        // highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentScoreLetterBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free for other use.
        this.baseSmRefresh.setTag(null);
        this.rcLetter.setTag(null);
        this.rcList.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings pass installs the layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only bit 0x2 (expressions that depend on no
                // variable) is pending and any earlier model bit is dropped.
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
        // Only variable id 12 is the model. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (12 == variableId) {
            setModel((com.kh.redball.views.scope.model.ModelFragmentScopeFilterLetterBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScopeFilterLetterBasketball Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock that invalidateAll uses, so a flag
        // set after the snapshot is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, so this runs on the first bind and after a full
        // invalidation, not on model changes.
        if ((dirtyFlags & 0x2L) != 0) {
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLetter, false);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
