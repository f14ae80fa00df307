/*
 * Shows a TeamStatsItemVo's stats item name in a single TextView that is the layout root. setModel
 * sets bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings clears
 * the bits under the lock and writes the name when either bit is set. No observable fields are
 * registered.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

/**
 * Fills one row of R.layout.team_ranking_left from a TeamStatsItemVo. The row is refreshed only when setModel runs or
 * everything is invalidated.
 */
public class TeamRankingLeftBindingImpl extends TeamRankingLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is empty, so mapBindings finds no views by id and only the tagged root is bound.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public TeamRankingLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, slot 0, the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TeamRankingLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 in place of the all-ones start value. The first pass then writes the
        // name if a model is already present.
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
        // Only id 12 sets the model. Any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.TeamStatsItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.TeamStatsItemVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: setModel(item) leaves the flags at 0x1. Then 0x1 & 0x3 is nonzero, so the
            // next pass writes item's stats item name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setModel during the pass sets new bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.kh.redball.data.TeamStatsItemVo model = mModel;
        // A null model leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(mboundView0, model.getStatsItemName());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
