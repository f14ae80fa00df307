/*
 * Binds a layout whose only mapped view is the RecyclerView rcList, and the single binding step
 * gives that list a grid layout manager with 3 as its count. The constructor maps the view, tags
 * the root and calls invalidateAll. The dirty bit set there makes the next executeBindings run the
 * grid call, while setModel only stores the model and marks nothing dirty.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.views.scope.model.ModelFragmentScopeFilterNoLetter;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentScoreNoLetterBindingImpl extends FragmentScoreNoLetterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, the only
     * bit executeBindings checks.
     */
    private long mDirtyFlags = -1L;

    public FragmentScoreNoLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the tagged views under root; there are no
        // included layouts or id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentScoreNoLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the tag mapBindings used to locate the list, leaving the view's tag free.
        this.rcList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters, invalidateAll and executeBindings may touch
        // from different threads.
        synchronized(this) {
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
        // Only variable id 12 is accepted and routed to setModel; any other id changes nothing and
        // returns false.
        if (12 == variableId) {
            setModel((ModelFragmentScopeFilterNoLetter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ModelFragmentScopeFilterNoLetter Model) {
        // No dirty bit is set and no rebind is requested, so setting a model schedules no binding
        // pass.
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
            // Copying and clearing the flags under the lock means a change made while binding runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // Runs only after a full invalidation, so the grid manager is installed once
                    // per invalidateAll and never on a model change.
                    BaseDataBindingExpandKt.baseGridLayoutManager(this.rcList, 3);
        }
    }
}
