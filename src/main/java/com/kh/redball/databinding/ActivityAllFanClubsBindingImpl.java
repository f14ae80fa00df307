/*
 * Concrete binding for activity_all_fan_clubs. It places the inflated views into fields and keeps
 * a dirty mask, but binds no values. The constructor fills four slots through mapBindings: slot 0
 * is the root LinearLayout, slot 1 the included title view, slot 2 the fan club list and slot 3
 * the empty TextView. It then calls invalidateAll to request a pass. executeBindings only clears
 * the mask. setModel only stores the model, so changing it causes no view update.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityAllFanClubsBindingImpl extends ActivityAllFanClubsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFanClubList, 2);
        // Both public views are found by id at slots 2 and 3; slots 0 and 1 are filled by
        // mapBindings without this table.
        sViewsWithIds.put(R.id.tvEmpty, 3);
    }
    // views
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityAllFanClubsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must cover the highest slot used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllFanClubsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The title binding is created only when slot 1 holds a view; otherwise mboundView0 stays
        // null.
        this.mboundView0 = bindings[1] != null ? CommonTitleBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Requests a first pass; since executeBindings only clears the mask, the pass just ends
        // the pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask stays non-zero from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one accepted; others return false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityAllFanClubs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityAllFanClubs Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock, so hasPendingBindings returns false after the
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
