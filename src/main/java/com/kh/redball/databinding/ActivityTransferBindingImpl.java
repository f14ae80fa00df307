/*
 * Binds the transfer screen's layout. The constructor has mapBindings collect six view slots and
 * passes the two tab items, the tab layout and the pager to the base class. It then wraps the
 * included title, marks the binding dirty and requests a rebind. Dirty state lives in mDirtyFlags
 * and is guarded by synchronizing on this. executeBindings only clears that state, so no view
 * receives model data and setting the model changes nothing on screen.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class ActivityTransferBindingImpl extends ActivityTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the six-entry array that mapBindings fills; slots 0 and 1
        // hold the root and the included title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_top, 2);
        sViewsWithIds.put(R.id.tb_football, 3);
        sViewsWithIds.put(R.id.tb_basketball, 4);
        sViewsWithIds.put(R.id.vp_main, 5);
    }
    // included title layout, absent when the view was not found
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding titleTop;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not index order: 4, 3, 2, then 5.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.titleTop = bindings[1] != null ? com.kh.redball.databinding.CommonTitleBinding.bind((View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and executeBindings clears it without
                // reading it.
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
        // Id 12 is the model; any other id returns false so the caller knows it was not applied.
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelActivityTransfer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelActivityTransfer Model) {
        // Only stores the model: no dirty bit and no notification, so a new model triggers no
        // rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views; clearing the flags just ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so pending work is reported even before the constructor's invalidateAll
     * overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
