/*
 * Concrete binding for the voice-choice screen. It wires the root LinearLayout, the RecyclerView
 * and an included title layout, and its only binding work is calling baseLinearLayoutManager on
 * rcList during a full pass. The model is stored for getModel, but no binding expression reads it,
 * so setting it schedules nothing.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChooseVoiceBindingImpl extends ActivityChooseVoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView0;
    // Dirty flag value for tracking changes to variables and binding expressions
    private long mDirtyFlags = -1L;

    public ActivityChooseVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 rcList, 2 the included title. No views are looked up by id,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChooseVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = bindings[2] != null ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rcList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set, and it is set only here; it selects the
                // layout-manager call in executeBindings.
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
        if (com.kh.redball.BR.model == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityChooseVioce) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and nothing else: no dirty bit, notification or rebind, because
     * executeBindings never reads it.
     */
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityChooseVioce Model) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs each time invalidateAll has run, including once from the constructor; false is
            // passed straight to the base library helper.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
    }
}
