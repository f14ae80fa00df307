/*
 * Fills one basketball history row, a LinearLayout holding six TextViews, from a
 * MatchClashHistoryDetailVo. setModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock, reads the model once
 * and writes match time, competition name, away name, full score, half score and home name. Null
 * scores show as 0, so a null model or one with no scores gives "0-0" and "(0-0)". mDirtyFlags is
 * the only state shared between the setters and the binding pass.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMatchLiveDetailDataDetailHistoryItemBasketballBindingImpl extends FragmentMatchLiveDetailDataDetailHistoryItemBasketballBinding  {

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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentMatchLiveDetailDataDetailHistoryItemBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 7 views, indexed 0 to 6 exactly as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailHistoryItemBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags let mapBindings locate the views; once the views are captured, each tag is
        // reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass runs all its blocks even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone passes the 0x3 mask that every block
                // in executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is due, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id setModel passes to notifyPropertyChanged; any other id is ignored and
        // reported as false, and an object of another type throws ClassCastException at the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.MatchClashHistoryDetailVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.MatchClashHistoryDetailVo Model) {
        // The field is written before bit 0x1 is set, then listeners get property id 12 and a
        // rebind is requested; the views change only when executeBindings runs.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a setModel during the pass leaves
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAwayName = null;
        java.lang.String modelCompetitionName = null;
        java.lang.Integer modelAwayScore = null;
        java.lang.Integer modelHomeScore = null;
        boolean modelAwayScoreNull = false;
        java.lang.String modelMatchTime = null;
        int modelAwayScoreModelNullInt0 = 0;
        boolean modelHomeScoreNull = false;
        int modelHomeScoreModelNullInt0 = 0;
        boolean modelHomeHalfScoreNull = false;
        java.lang.Integer modelHomeHalfScore = null;
        int modelHomeHalfScoreModelNullInt0 = 0;
        java.lang.Integer modelAwayHalfScore = null;
        boolean modelAwayHalfScoreNull = false;
        int modelAwayHalfScoreModelNullInt0 = 0;
        java.lang.String modelHomeName = null;
        // The model is read once into a local, so a concurrent setModel can't change it partway
        // through the pass.
        com.kh.redball.data.MatchClashHistoryDetailVo model = mModel;

        // 0x3 covers both the setModel bit 0x1 and the invalidateAll bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all getter results stay null: the text views get null and
                // every score falls back to 0.
                if (model != null) {
                    // read model.awayName
                    modelAwayName = model.getAwayName();
                    // read model.competitionName
                    modelCompetitionName = model.getCompetitionName();
                    // read model.awayScore
                    modelAwayScore = model.getAwayScore();
                    // read model.homeScore
                    modelHomeScore = model.getHomeScore();
                    // read model.matchTime
                    modelMatchTime = model.getMatchTime();
                    // read model.homeHalfScore
                    modelHomeHalfScore = model.getHomeHalfScore();
                    // read model.awayHalfScore
                    modelAwayHalfScore = model.getAwayHalfScore();
                    // read model.homeName
                    modelHomeName = model.getHomeName();
                }


                // read model.awayScore == null
                modelAwayScoreNull = (modelAwayScore) == (null);
                // read model.homeScore == null
                modelHomeScoreNull = (modelHomeScore) == (null);
                // read model.homeHalfScore == null
                modelHomeHalfScoreNull = (modelHomeHalfScore) == (null);
                // read model.awayHalfScore == null
                modelAwayHalfScoreNull = (modelAwayHalfScore) == (null);
            // Bits 0x4 to 0x200 only record which null branch each score took; they live in the
            // local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAwayScoreNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHomeScoreNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHomeHalfScoreNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAwayHalfScoreNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.awayScore != null ? model.awayScore : 0
                modelAwayScoreModelNullInt0 = ((modelAwayScoreNull) ? (0) : (modelAwayScore.intValue()));
                // read model.homeScore != null ? model.homeScore : 0
                modelHomeScoreModelNullInt0 = ((modelHomeScoreNull) ? (0) : (modelHomeScore.intValue()));
                // read model.homeHalfScore != null ? model.homeHalfScore : 0
                modelHomeHalfScoreModelNullInt0 = ((modelHomeHalfScoreNull) ? (0) : (modelHomeHalfScore.intValue()));
                // read model.awayHalfScore != null ? model.awayHalfScore : 0
                modelAwayHalfScoreModelNullInt0 = ((modelAwayHalfScoreNull) ? (0) : (modelAwayHalfScore.intValue()));
        }

        java.lang.String javaLangStringModelAwayScoreModelNullInt0ModelHomeScoreModelNullInt0 = null;
        java.lang.String javaLangStringModelAwayHalfScoreModelNullInt0ModelHomeHalfScoreModelNullInt0 = null;

        // Away comes first in both strings: awayScore 98 and homeScore 102 give "98-102", and
        // awayHalfScore 50 with homeHalfScore 48 give "(50-48)".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (model.awayScore != null ? model.awayScore : 0) + "-" + (model.homeScore != null ? model.homeScore : 0)
                javaLangStringModelAwayScoreModelNullInt0ModelHomeScoreModelNullInt0 = (((modelAwayScoreModelNullInt0) + ("-")) + (modelHomeScoreModelNullInt0));
                // read "(" + (model.awayHalfScore != null ? model.awayHalfScore : 0) + "-" + (model.homeHalfScore != null ? model.homeHalfScore : 0) + ")"
                javaLangStringModelAwayHalfScoreModelNullInt0ModelHomeHalfScoreModelNullInt0 = (((((("(") + (modelAwayHalfScoreModelNullInt0)) + ("-")) + (modelHomeHalfScoreModelNullInt0))) + (")"));
        }
            if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, modelMatchTime);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelCompetitionName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelAwayName);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringModelAwayScoreModelNullInt0ModelHomeScoreModelNullInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringModelAwayHalfScoreModelNullInt0ModelHomeHalfScoreModelNullInt0);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelHomeName);
        }
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
