/*
 * Fills one row of team statistics from a MatchTeamStatsRowV2: a description, the home value as
 * text, the away value in textView115, two progress bars fed the same home and away numbers, and
 * the row's visibility. setModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes every value to the
 * views in one pass. Bit 0x1 marks a model change and 0x2 marks a full invalidation; either one
 * refreshes every view, because each view depends only on the model.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMatchLiveDetailCountBasketballDetailItemBindingImpl extends FragmentMatchLiveDetailCountBasketballDetailItemBinding {

    /**
     * Both are null: the layout has no included layouts and no views that are mapped only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView4;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView5;

    /**
     * mapBindings walks the tree into six slots. Slot 0 is the root LinearLayout and slot 1
     * becomes the public textView115.
     */
    public FragmentMatchLiveDetailCountBasketballDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailCountBasketballDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets to null each view tag that held the marker used to locate the view during
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.textView115.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the empty state of a null model before any
        // setModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the full-refresh bit already covers any bits
                // still pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed the flags. The lock pairs with the
            // writers in setModel and invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "model" variable
        if (12 == variableId) {
            // A value of any other type throws ClassCastException here.
            setModel((com.kh.redball.data.MatchTeamStatsRowV2) variable);
        }
        else {
            // Tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.MatchTeamStatsRowV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs the bit in, so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 12. The views themselves change only when the
        // scheduled rebind runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears under the lock, so a setModel that arrives during this pass sets fresh
        // bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.MatchTeamStatsRowV2 model = mModel;
        java.lang.String modelItemDesc = null;
        java.lang.String modelHomeN = null;
        // Defaults that apply when model is null: null texts and 0f for both bar values.
        float modelHomeD = 0f;
        float modelAwayD = 0f;
        java.lang.String modelAwayNText = null;
        boolean modelAwayNotNull = false;
        boolean modelHomeNotNull = false;
        boolean modelRowVisible = false;

        // 0x3 combines the model bit 0x1 with the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String modelAway = null;
            java.lang.String modelAwayN = null;
            if (model != null) {
                modelHomeN = model.getHomeN();
                modelHomeD = model.getHomeD();
                modelAwayD = model.getAwayD();
                modelItemDesc = model.getItemDesc();
                modelAway = model.getAway();
                modelAwayN = model.getAwayN();
            }

            modelAwayNotNull = modelAway != null;
            modelAwayNText = java.lang.String.valueOf(modelAwayN);
            // only check the home side when the away side is missing
            if (modelAwayNotNull) {
                // 0x8 and 0x4 exist only in this local copy. They record which branch of the
                // visibility test is needed, so home is read only when away is null.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: with away null and home non-null, 0x4 is set, home is read and the row
            // becomes visible. With both null the value stays false and baseShow receives false.
            modelHomeNotNull = (model != null ? model.getHome() : null) != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the row is shown when either side has a value
            modelRowVisible = modelAwayNotNull ? true : modelHomeNotNull;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All eight setters run together because every value comes from the same model.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView0, modelRowVisible);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelItemDesc);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelHomeN);
            // Both progress bars receive the same home and away numbers.
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView4, modelHomeD);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView4, modelAwayD);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView5, modelHomeD);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView5, modelAwayD);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView115, modelAwayNText);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
