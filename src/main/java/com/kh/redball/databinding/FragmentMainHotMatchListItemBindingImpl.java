/*
 * Fills the hot match list item from a FootballMatchVo: the competition name, match time, solution
 * count and both team names go into five TextViews. setModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the model once and writes every text through
 * BaseDataBindingExpandKt.baseText. Because the constructor calls invalidateAll, a first pass runs
 * even with no model set. In that pass every name and time is null and the count shows "0".
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMainHotMatchListItemBindingImpl extends FragmentMainHotMatchListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentMainHotMatchListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views by index from the root tree. Indexes 3 and 4
        // become the base class team fields, while 0, 1, 2 and 5 are kept privately here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMainHotMatchListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared once it has been mapped, so the tag carries nothing
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTeam1.setTag(null);
        this.tvTeam2.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x3 mask in executeBindings already treats this bit
                // like the model bit, so any replaced 0x1 is not lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; any other id returns false and stores nothing. A value that is
        // not a FootballMatchVo fails the cast, while null passes through.
        if (12 == variableId) {
            setModel((com.kh.redball.data.FootballMatchVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.FootballMatchVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so both requests are served by one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the property change before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen together, so a setModel on another thread during the pass sets
            // a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if mModel changes
        // meanwhile.
        com.kh.redball.data.FootballMatchVo model = mModel;
        java.lang.String homeNameModelGetHomeName = null;
        java.lang.String awayNameModelGetAwayName = null;
        java.lang.String competitionNameModelGetCompetitionName = null;
        java.lang.String matchTimeFormatModelGetMatchTimeFormat = null;
        java.lang.Integer solutionCountModelGetSolutionCount = null;
        java.lang.String integerToStringSolutionCountModelGetSolutionCount = null;
        int solutionCountModelGetSolutionCount1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and the count stays null. safeUnbox
                // then yields 0, shown as "0"; a solutionCount of 7 becomes "7".
                if (model != null) {
                    // read model.homeName
                    homeNameModelGetHomeName = model.getHomeName();
                    // read model.awayName
                    awayNameModelGetAwayName = model.getAwayName();
                    // read model.competitionName
                    competitionNameModelGetCompetitionName = model.getCompetitionName();
                    // read model.matchTimeFormat
                    matchTimeFormatModelGetMatchTimeFormat = model.getMatchTimeFormat();
                    // read model.solutionCount
                    solutionCountModelGetSolutionCount = model.getSolutionCount();
                }


                // read safeUnbox(model.solutionCount)
                solutionCountModelGetSolutionCount1 = androidx.databinding.ViewDataBinding.safeUnbox(solutionCountModelGetSolutionCount);


                // read String.valueOf(safeUnbox(model.solutionCount))
                integerToStringSolutionCountModelGetSolutionCount = java.lang.String.valueOf(solutionCountModelGetSolutionCount1);
        }
        // Views are left untouched when neither the model bit nor the invalidate bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written in every pass, including with null values when no model
            // is set.
            BaseDataBindingExpandKt.baseText(this.mboundView1, competitionNameModelGetCompetitionName);
            BaseDataBindingExpandKt.baseText(this.mboundView2, matchTimeFormatModelGetMatchTimeFormat);
            BaseDataBindingExpandKt.baseText(this.mboundView5, integerToStringSolutionCountModelGetSolutionCount);
            BaseDataBindingExpandKt.baseText(this.tvTeam1, homeNameModelGetHomeName);
            BaseDataBindingExpandKt.baseText(this.tvTeam2, awayNameModelGetAwayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
