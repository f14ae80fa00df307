/*
 * Wires the push setting layout into a binding: it maps twelve view slots, wraps the included
 * title in a CommonTitleBinding and hands the rest to the parent constructor. It carries no data
 * expressions. setModel only stores the model, invalidateAll and setVariable keep the usual flag
 * handling, and executeBindings just clears the pending flags without touching any view.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityPushSettingBindingImpl extends ActivityPushSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 come from these ids; slot 0 is the root and slot 1 is the included title,
        // so neither needs an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_msg_notify_master, 2);
        sViewsWithIds.put(R.id.tv_msg_notify_sub, 3);
        sViewsWithIds.put(R.id.divider_after_master, 4);
        sViewsWithIds.put(R.id.group_push_detail, 5);
        sViewsWithIds.put(R.id.switch_plan_update, 6);
        sViewsWithIds.put(R.id.switch_expert_live, 7);
        sViewsWithIds.put(R.id.switch_expert_plan, 8);
        sViewsWithIds.put(R.id.switch_night_dnd, 9);
        sViewsWithIds.put(R.id.tv_night_dnd_sub, 10);
        sViewsWithIds.put(R.id.switch_bottom_nav_vibrate, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Nullable because it stays null when slot 1 holds no view.
     */
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView0;

    public ActivityPushSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means no observable fields are tracked. For example, slot 4 becomes
        // dividerAfterMaster, slot 2 switchMsgNotifyMaster and slot 11 switchBottomNavVibrate.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // The included title's root view is wrapped in its own binding; this private field is
        // separate from any public title field.
        this.mboundView0 = bindings[1] != null ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View) bindings[1]) : null;
        // Slot 0 is the outer LinearLayout root, whose lookup tag is cleared next.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit; executeBindings has no views to write, so it only
                // clears the flags.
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
        // Variable id 12 is routed to setModel; any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.setting.model.ModelActivityPushSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.setting.model.ModelActivityPushSetting Model) {
        // Only stores the reference: no dirty bit, no property notification and no rebind follow,
        // and nothing in this binding reads it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock resets pending state; no view writes
            // follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
