/*
 * Concrete binding for a won-loss row: it finds the row's views and, on each binding pass, passes
 * the model's teamLogo to baseSrc for the logo image. The six text views are only located, not
 * bound, so their text comes from outside this class. setModel sets bit 0x1 and asks for a rebind,
 * invalidateAll sets 0x2, and executeBindings acts when either bit is set.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentMatchDetailPlayerDataBasketballItem1BindingImpl extends FragmentMatchDetailPlayerDataBasketballItem1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text views are found by id into slots 2 to 7; the logo in slot 1 and the root in
        // slot 0 are found through binding tags instead.
        sViewsWithIds.put(R.id.tv_position, 2);
        sViewsWithIds.put(R.id.tv_team_name, 3);
        sViewsWithIds.put(R.id.tv_won_loss, 4);
        sViewsWithIds.put(R.id.tv_won_rate, 5);
        sViewsWithIds.put(R.id.tv_game_back, 6);
        sViewsWithIds.put(R.id.tv_streaks, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMatchDetailPlayerDataBasketballItem1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the logo and the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailPlayerDataBasketballItem1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's field order; for example, slot 6
        // (tv_game_back) goes in as the second argument, tvGameBack.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find the logo.
        this.ivTeamLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; executeBindings treats it the same as a model
                // change.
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
        // 12 is the model variable id; any other id returns false without effect.
        if (12 == variableId) {
            setModel((com.kh.redball.data.SeasonWonLossVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.SeasonWonLossVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records the new model; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setModel call that arrives during the
            // pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.SeasonWonLossVo model = mModel;
        java.lang.String modelTeamLogo = null;

        // Mask 0x3 covers a model change or a full invalidation. With a null model, null is passed
        // to baseSrc.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.teamLogo
                    modelTeamLogo = model.getTeamLogo();
                }


                // The logo is the only view driven by the model.
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.ivTeamLogo, modelTeamLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
