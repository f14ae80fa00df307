/*
 * Turns a model's goal distribution into three text lines and keeps them current. setModel or
 * invalidateAll set bit 1, and a set on the watched ObservableField arrives through onFieldChange
 * and sets bit 0. executeBindings takes and clears the flags under the lock, re-registers the
 * listener on the model's current field, then reads home, away and the easiest time. It rewrites
 * all three views whenever either bit is set. Missing data at any level ends in placeholder text
 * rather than an error.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.data.MatchGoalDistributionVo;
import com.kh.redball.data.TeamGoalDistributionVo;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail;

/**
 * Binds the goal distribution section: one row per team with its goals in each 15-minute bucket,
 * and the easiest goal time, from model.goalDistributionV2. Bit 0 is that field, bit 1 the model.
 */
public class FragmentMatchLiveDetailDataDetailJqfbBindingImpl extends FragmentMatchLiveDetailDataDetailJqfbBinding {

    /**
     * There are no included layouts and no id table, so the three text views are found by the
     * binding tags in the layout, which the constructor then clears.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView homeRow;
    @NonNull
    private final android.widget.TextView awayRow;
    @NonNull
    private final android.widget.TextView easiestTime;
    private long mDirtyFlags = -1;

    public FragmentMatchLiveDetailDataDetailJqfbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the home, away and easiest-time views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailJqfbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the goalDistributionV2 observable registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        ((android.view.View) bindings[0]).setTag(null);
        this.homeRow = (android.widget.TextView) bindings[1];
        this.homeRow.setTag(null);
        this.awayRow = (android.widget.TextView) bindings[2];
        this.awayRow.setTag(null);
        this.easiestTime = (android.widget.TextView) bindings[3];
        this.easiestTime.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass draws placeholders even before a model is set. With no
        // model, each row reads its side label and a dash, and the easiest-time view gets an empty
        // string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; that does no harm
                // because bit 1 alone rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, model or field, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id setModel notifies; any other id changes nothing and returns false.
        if (12 == variableId) {
            setModel((ModelFragmentMatchLiveDetailDataDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ModelFragmentMatchLiveDetailDataDetail Model) {
        // The field is stored before the flag is raised, so the pass that clears the flag reads
        // this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An ObservableField set reports BR._all, so a new value in slot 0 sets bit 0; returning
        // true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** "主 3球：0 1 0 1 0 1" for a team's total and its six buckets. */
    private static String row(String side, @Nullable TeamGoalDistributionVo t) {
        // A null team prints the label and a dash, for example "主 -", instead of failing on the
        // getters.
        if (t == null) return side + " -";
        // The total comes first, then the buckets in time order from 1–15 to 76–90.
        return side + " " + t.getTotalGoals() + "球：" + t.getGoals1To15() + " " + t.getGoals16To30() + " " + t.getGoals31To45()
                + " " + t.getGoals46To60() + " " + t.getGoals61To75() + " " + t.getGoals76To90();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; a setModel arriving mid-pass sets fresh bits that are
            // bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelFragmentMatchLiveDetailDataDetail model = mModel;
        androidx.databinding.ObservableField<MatchGoalDistributionVo> modelGoalDistributionV2 = null;
        MatchGoalDistributionVo goalDistributionV2 = null;
        // Mask 0x3: a new field value (bit 0) or a new model (bit 1) each redo the whole block,
        // since the rows depend on both.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelGoalDistributionV2 = model.getGoalDistributionV2();
            }
            // Called even with null. It moves the slot 0 listener to the current model's field, or
            // drops it when there is none, so an old model's field no longer triggers rebinds.
            updateRegistration(0, modelGoalDistributionV2);
            if (modelGoalDistributionV2 != null) {
                goalDistributionV2 = modelGoalDistributionV2.get();
            }
            // Both teams and the time fall back to null when the distribution itself is null.
            TeamGoalDistributionVo home = goalDistributionV2 != null ? goalDistributionV2.getHome() : null;
            TeamGoalDistributionVo away = goalDistributionV2 != null ? goalDistributionV2.getAway() : null;
            String easiest = goalDistributionV2 != null ? goalDistributionV2.getEasiestGoalTime() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeRow, row("主", home));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayRow, row("客", away));
            // A null easiest time gives an empty string; otherwise the fixed prefix, a space and
            // the value as given are shown.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.easiestTime, easiest == null ? "" : ("最易进球时段 " + easiest));
        }
    }
}
