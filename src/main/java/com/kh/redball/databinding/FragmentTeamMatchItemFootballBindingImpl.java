/*
 * Binds one football match item: a FootballMatchVo given through setModel or setVariable is read
 * in executeBindings and pushed into two logo images and a set of text views, and statusId picks
 * the color of the status text. Writers and the binding pass share the mDirtyFlags bitmask under a
 * lock: setModel sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the
 * mask before deciding what to refresh. The constructor finishes its view lookup and tag clearing
 * before invalidateAll queues the first full pass. No observable fields are tracked, so a change
 * inside the same model object shows only after setModel or invalidateAll runs again.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentTeamMatchItemFootballBindingImpl extends FragmentTeamMatchItemFootballBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get indices 11 to 14 in the bindings
        // array, after the bound views at 0 to 10, so the constructor can fetch them by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 11);
        sViewsWithIds.put(R.id.ll_team1, 12);
        sViewsWithIds.put(R.id.ll_team2, 13);
        sViewsWithIds.put(R.id.view4, 14);
    }

    public FragmentTeamMatchItemFootballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-slot array (indices 0 to 14), which
        // the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTeamMatchItemFootballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields can be registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            );
        // Each bound view's tag is cleared once mapping is done, so the tag is left free for other
        // use.
        this.clRoot.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.textView105.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2 and schedules the first pass, so
        // every view is set once, including the fixed bold styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x2 alone already passes every check in
        // executeBindings; a pending 0x1 would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means setModel or invalidateAll has run since the last executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 maps to the model; any other id leaves the binding unchanged and
        // returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.FootballMatchVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.FootballMatchVo Model) {
        // A null model is accepted; the next pass then binds null text and default flags.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind does not bind at once; executeBindings runs on a later pass, so several
        // setModel calls in a row are merged into one refresh.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observable fields, so no field change can
        // mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setModel that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStatusText = null;
        java.lang.String modelHomeName = null;
        boolean modelShowScore = false;
        java.lang.Integer modelStatusId = null;
        java.lang.String textView13AndroidStringContentDatetimesModelMatchTimeFormat = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelStatusId = false;
        java.lang.String textView6AndroidStringBlackAndroidStringBlackAndroidxDatabindingViewDataBindingSafeUnboxModelStatusId = null;
        boolean modelShowHrefScore = false;
        java.lang.String modelAwayName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelShowScoreModelScoreTextModelEmptyString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelShowHrefScoreModelHalfScoreTextModelEmptyString = null;
        java.lang.String modelFormattedAwayLogo = null;
        java.lang.String modelFormattedHomeLogo = null;
        java.lang.String modelWeekText = null;
        java.lang.String modelCompetitionName = null;
        com.kh.redball.data.FootballMatchVo model = mModel;

        // Mask 0x3 is true for a new model (0x1) or a full invalidate (0x2); with a null model
        // every value keeps its default of null strings, false flags and a null statusId.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the score ternaries below still run, but getScoreText and
                // getHalfScoreText are reached only when showScore or showHrefScore is true, which
                // needs a non-null model, so those calls never dereference null.
                if (model != null) {
                    // read model.statusText
                    modelStatusText = model.getStatusText();
                    // read model.homeName
                    modelHomeName = model.getHomeName();
                    // read model.showScore
                    modelShowScore = model.getShowScore();
                    // read model.statusId
                    modelStatusId = model.getStatusId();
                    // read model.matchTimeFormat
                    textView13AndroidStringContentDatetimesModelMatchTimeFormat = model.getMatchTimeFormat();
                    // read model.showHrefScore
                    modelShowHrefScore = model.getShowHrefScore();
                    // read model.awayName
                    modelAwayName = model.getAwayName();
                    // read model.formattedAwayLogo
                    modelFormattedAwayLogo = model.getFormattedAwayLogo();
                    // read model.formattedHomeLogo
                    modelFormattedHomeLogo = model.getFormattedHomeLogo();
                    // read model.weekText
                    modelWeekText = model.getWeekText();
                    // read model.competitionName
                    modelCompetitionName = model.getCompetitionName();
                }

                // read model.showScore ? model.getScoreText() : ""
                androidxDatabindingViewDataBindingSafeUnboxModelShowScoreModelScoreTextModelEmptyString = modelShowScore?model.getScoreText():"";
                // read model.showHrefScore ? model.getHalfScoreText() : ""
                androidxDatabindingViewDataBindingSafeUnboxModelShowHrefScoreModelHalfScoreTextModelEmptyString = modelShowHrefScore?model.getHalfScoreText():"";


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.statusId) == 1
                androidxDatabindingViewDataBindingSafeUnboxModelStatusId = androidx.databinding.ViewDataBinding.safeUnbox(modelStatusId) == 1;
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null statusId into 0, so a missing status counts as not equal
                // to 1: statusId 1 gives textView6 the color "#898989", while null, 0 or 3 give
                // "#FF0303".
                if(androidxDatabindingViewDataBindingSafeUnboxModelStatusId) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.statusId) == 1 ? "#898989" : "#FF0303"
                textView6AndroidStringBlackAndroidStringBlackAndroidxDatabindingViewDataBindingSafeUnboxModelStatusId = ((androidxDatabindingViewDataBindingSafeUnboxModelStatusId) ? ("#898989") : ("#FF0303"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if(modelShowHrefScore) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if(modelShowScore) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
        }

        // All eleven value-dependent settings are refreshed together under the same 0x3 check, so
        // a new model rewrites every one of them even if only one field differs from the old
        // model.
        if ((dirtyFlags & 0x3L) != 0) {

            BaseDataBindingExpandKt.baseSrc(this.imageView, modelFormattedHomeLogo);
            BaseDataBindingExpandKt.baseSrc(this.imageView2, modelFormattedAwayLogo);
            // The half score and score go through the standard TextView adapter, and each is an
            // empty string when its show flag is false; for example showScore false blanks
            // textView4 whatever getScoreText would return.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView105, androidxDatabindingViewDataBindingSafeUnboxModelShowHrefScoreModelHalfScoreTextModelEmptyString);
            BaseDataBindingExpandKt.baseText(this.textView12, modelWeekText);
            BaseDataBindingExpandKt.baseText(this.textView13, textView13AndroidStringContentDatetimesModelMatchTimeFormat);
            BaseDataBindingExpandKt.baseText(this.textView2, modelCompetitionName);
            BaseDataBindingExpandKt.baseText(this.textView3, modelHomeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, androidxDatabindingViewDataBindingSafeUnboxModelShowScoreModelScoreTextModelEmptyString);
            BaseDataBindingExpandKt.baseText(this.textView5, modelAwayName);
            // textView6 gets both its text and its color here, the color coming from the statusId
            // test traced above.
            BaseDataBindingExpandKt.baseText(this.textView6, modelStatusText);
            BaseDataBindingExpandKt.baseTextColor(this.textView6, textView6AndroidStringBlackAndroidStringBlackAndroidxDatabindingViewDataBindingSafeUnboxModelStatusId);
        }
        // Bit 0x2 is set only by invalidateAll, so bold styling on the home and away name views is
        // applied on the first pass and after any later invalidateAll, never on a plain setModel.
        if ((dirtyFlags & 0x2L) != 0) {

            BaseDataBindingExpandKt.baseBlod(this.textView3, true);
            BaseDataBindingExpandKt.baseBlod(this.textView5, true);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
