/*
 * Concrete binding for the activity_match_setting layout. mapBindings fills six slots: the root
 * LinearLayout at 0, the title view at 1, and the tab and pager views at 2 to 5 by ID. The layout
 * binds no expressions and tracks no observables. So setModel only stores the model, onFieldChange
 * always returns false, and executeBindings just clears the pending bit.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class ActivityMatchSettingBindingImpl extends ActivityMatchSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_top, 2);
        sViewsWithIds.put(R.id.tb_football, 3);
        sViewsWithIds.put(R.id.tb_basketball, 4);
        sViewsWithIds.put(R.id.vp_main, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Null when slot 1 is empty; otherwise the title view is wrapped with CommonTitleBinding.bind.
     */
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding commonTitle;

    public ActivityMatchSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMatchSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, consistent with onFieldChange never accepting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        java.lang.Object commonTitleView = bindings[1];
        this.commonTitle = commonTitleView != null ? com.kh.redball.databinding.CommonTitleBinding.bind((View) commonTitleView) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; any non-zero value counts as pending.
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
        // Id 12 is routed to setModel; other ids return false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityMatchSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityMatchSetting Model) {
        // No dirty bit is set and no rebind is requested here, so setting the model changes no
        // view.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
