/*
 * Maps the row's five id'd views into a slot array, hands them to the base class, and writes the
 * PlayerStatsVo's fields into them on each bind pass. setModel sets bit 0 and invalidateAll sets
 * bit 1. executeBindings takes both, and if either is set and a model exists, it writes position,
 * logo, player name, team name and the data string.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

/**
 * Fills one row of R.layout.player_ranking_right from a PlayerStatsVo. The row is refreshed only when setModel runs or
 * everything is invalidated.
 */
public class PlayerRankingRightBindingImpl extends PlayerRankingRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are found by id. Slot 0 is the root LinearLayout, found without an id,
        // which makes the six slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_position, 1);
        sViewsWithIds.put(R.id.iv_player_logo, 2);
        sViewsWithIds.put(R.id.tv_player_name, 3);
        sViewsWithIds.put(R.id.tv_team_name, 4);
        sViewsWithIds.put(R.id.tv_data, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlayerRankingRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayerRankingRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields. The casts follow the base constructor's parameter order, not slot
        // order: logo 2, data 5, name 3, position 1, team 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests the first pass; with no model yet, that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit 0; either bit passes the same mask in
                // executeBindings.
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
        // Only id 12 sets the model; other ids return false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.PlayerStatsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.PlayerStatsVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 marks a new model, and notifyPropertyChanged(12) tells property callbacks on
            // this binding about the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no slot is registered and every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setModel during the pass leaves its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.PlayerStatsVo model = mModel;
        // A null model leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // Position is turned into text with String.valueOf, so 7 becomes "7"; a null position
            // writes an empty string.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvPosition, (model.getPosition() == null ? "" : String.valueOf(model.getPosition())));
            // The logo value goes to baseSrc unchanged, and the three text fields below go to
            // baseText unchanged, nulls included.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.ivPlayerLogo, model.getPlayerLogo());
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvPlayerName, model.getPlayerName());
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvTeamName, model.getTeamName());
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvData, model.getDataStr());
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
