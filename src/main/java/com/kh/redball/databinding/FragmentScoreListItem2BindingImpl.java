/*
 * Fills one score list row from a FootballMatchVo. setModel stores the match and raises a dirty
 * bit. The data binding runtime later calls executeBindings, which reads the model's getters,
 * derives display strings, show flags, a colour and a drawable, and then pushes them into the
 * row's views through the base library helpers and the androidx binding adapters. The dirty bits
 * live in mDirtyFlags and are guarded by the instance lock. They are cleared at the start of each
 * pass, so bits set while a pass runs stay pending. A null model leaves every derived value at its
 * default: null text, zero counts and false show flags.
 */
package com.kh.redball.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kh.redball.R;
import com.kh.redball.data.BeanFootballMatchScoreV2;
import com.kh.redball.data.FootballMatchVo;
import com.kh.redball.utils.BindingAdapters;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentScoreListItem2BindingImpl extends FragmentScoreListItem2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 to 25 hold views that the layout gives an id but no binding expression.
        // mapBindings puts them at these indices so the constructor can hand them to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_team1, 20);
        sViewsWithIds.put(R.id.linearLayout17, 21);
        sViewsWithIds.put(R.id.linearLayout19, 22);
        sViewsWithIds.put(R.id.ll_team2, 23);
        sViewsWithIds.put(R.id.textView4, 24);
        sViewsWithIds.put(R.id.view5, 25);
    }
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind was requested;
     * executeBindings tests both at once with the mask 0x3. The starting value -1 marks everything
     * pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentScoreListItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the slot array: indices 0 to 25 cover every view the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentScoreListItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered (the count is 0), which is why onFieldChange
        // always returns false. Each cast assumes the slot order produced for this layout; a view
        // of another type in a slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[25]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views.
        this.clRoot.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.ivCollection.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.superTextView2.setTag(null);
        this.superTextView4.setTag(null);
        this.superTextView5.setTag(null);
        this.superTextView6.setTag(null);
        this.textView104.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        this.tvCorner.setTag(null);
        this.tvHalf.setTag(null);
        this.tvScoreValue.setTag(null);
        this.tvStatusOrTime.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass is requested only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them; 0x2 alone still passes
                // the 0x3 mask, so a full pass recomputes everything from the current model.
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
        // 12 is the variable id this layout accepts for its model. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the value was not used. A value of
        // the wrong type throws ClassCastException.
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
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 12, the model, has changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by setModel from another
        // thread during this pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one model even if
        // setModel replaces the field meanwhile.
        FootballMatchVo model = mModel;
        java.lang.String modelColorIssue = null;
        java.lang.String modelAwayName = null;
        java.lang.String modelFormattedAwayLogo = null;
        java.lang.String modelCollect = null;
        java.lang.String modelHomeName = null;
        java.lang.String modelFormattedHomeLogo = null;
        boolean modelShowScore = false;
        boolean modelShowScoreNot = false;
        java.lang.String modelMatchTimeFormat1 = null;
        java.lang.String modelCompetitionName = null;
        java.lang.String modelStatusText = null;
        boolean modelShowResult = false;
        BeanFootballMatchScoreV2 modelAwayScore = null;
        java.lang.Integer modelSolutionCount = null;
        BeanFootballMatchScoreV2 modelHomeScore = null;
        Drawable ivCollectionDrawable = null;
        java.lang.String scoreTextColor = null;
        java.lang.String solutionCountText = null;
        java.lang.String issueText = null;
        boolean homeRedCardsShow = false;
        java.lang.String homeRedCardsText = null;
        boolean awayRedCardsShow = false;
        java.lang.String awayRedCardsText = null;
        boolean homeYellowCardsShow = false;
        java.lang.String homeYellowCardsText = null;
        boolean awayYellowCardsShow = false;
        java.lang.String awayYellowCardsText = null;
        java.lang.String cornerText = null;
        java.lang.String halfText = null;
        java.lang.String scoreText = null;

        // Either bit triggers recomputation. With a null model the getters are skipped and every
        // local keeps its default.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelColorIssue = model.getColorIssue();
                modelAwayName = model.getAwayName();
                modelFormattedAwayLogo = model.getFormattedAwayLogo();
                modelCollect = model.getCollect();
                modelHomeName = model.getHomeName();
                modelFormattedHomeLogo = model.getFormattedHomeLogo();
                modelShowScore = model.getShowScore();
                modelMatchTimeFormat1 = model.getMatchTimeFormat1();
                modelCompetitionName = model.getCompetitionName();
                modelStatusText = model.getStatusText();
                modelShowResult = model.getShowResult();
                modelAwayScore = model.getAwayScore();
                modelSolutionCount = model.getSolutionCount();
                modelHomeScore = model.getHomeScore();
            }

            // With a null model, modelShowScore stays false, so mboundView12 is told to show and
            // tvScoreValue is told not to.
            modelShowScoreNot = !modelShowScore;
            // fall back to the other time format when matchTimeFormat1 is missing
            if (modelMatchTimeFormat1 == null) {
                modelMatchTimeFormat1 = model != null ? model.getMatchTimeFormat() : null;
            }

            // These comparisons are null-safe: a missing collect value counts as not collected,
            // and a missing status counts as not equal to 完场.
            boolean modelCollectEqualsYes = modelCollect != null ? modelCollect.equals("yes") : false;
            boolean modelStatusTextFinished = modelStatusText != null ? modelStatusText.equals("完场") : false;
            // collection_yes is chosen only for the exact string yes. Any other value, including a
            // different letter case, gives collection_no.
            ivCollectionDrawable = modelCollectEqualsYes
                    ? AppCompatResources.getDrawable(ivCollection.getContext(), R.drawable.collection_yes)
                    : AppCompatResources.getDrawable(ivCollection.getContext(), R.drawable.collection_no);
            // red once the match has finished, green otherwise
            scoreTextColor = modelStatusTextFinished ? "#ff0000" : "#ff18b121";
            // safeUnbox turns a null count into 0, so a missing count reads 含0个方案 and a count of 3
            // reads 含3个方案.
            solutionCountText = "含" + String.valueOf(ViewDataBinding.safeUnbox(modelSolutionCount)) + "个方案";

            // A missing score object makes every statistic of that side 0. A present object is
            // unboxed directly, so each of its counters must be non-null.
            int awayRedCards = modelAwayScore != null ? modelAwayScore.getRedCards().intValue() : 0;
            int homeRedCards = modelHomeScore != null ? modelHomeScore.getRedCards().intValue() : 0;
            int awayYellowCards = modelAwayScore != null ? modelAwayScore.getYellowCards().intValue() : 0;
            int homeYellowCards = modelHomeScore != null ? modelHomeScore.getYellowCards().intValue() : 0;
            int awayCornerKicks = modelAwayScore != null ? modelAwayScore.getCornerKicks().intValue() : 0;
            int homeCornerKicks = modelHomeScore != null ? modelHomeScore.getCornerKicks().intValue() : 0;
            int awayHalfScore = modelAwayScore != null ? modelAwayScore.getHalfScore().intValue() : 0;
            int homeHalfScore = modelHomeScore != null ? modelHomeScore.getHalfScore().intValue() : 0;
            int awayScoreValue = modelAwayScore != null ? modelAwayScore.getScore().intValue() : 0;
            int homeScoreValue = modelHomeScore != null ? modelHomeScore.getScore().intValue() : 0;

            // A card badge shows only for a count above zero. For example, 2 red cards gives show
            // true and text 2, while 0 gives show false and text 0.
            homeRedCardsShow = homeRedCards > 0;
            homeRedCardsText = String.valueOf(homeRedCards);
            awayRedCardsShow = awayRedCards > 0;
            awayRedCardsText = String.valueOf(awayRedCards);
            homeYellowCardsShow = homeYellowCards > 0;
            homeYellowCardsText = String.valueOf(homeYellowCards);
            awayYellowCardsShow = awayYellowCards > 0;
            awayYellowCardsText = String.valueOf(awayYellowCards);
            // Home comes first in each pair: 5 home and 2 away corners give 角（5:2）, and half
            // scores of 1 and 0 give 半（1:0）.
            cornerText = "角（" + homeCornerKicks + ":" + awayCornerKicks + "）";
            halfText = "半（" + homeHalfScore + ":" + awayHalfScore + "）";
            // Home 2 and away 1 reads 2:1; a side with no score object reads 0.
            scoreText = String.valueOf(homeScoreValue) + ":" + String.valueOf(awayScoreValue);

            // a non-empty color issue wins over the issue number name
            boolean modelColorIssueNotEmpty = modelColorIssue != null && !modelColorIssue.isEmpty();
            issueText = modelColorIssueNotEmpty ? modelColorIssue : (model != null ? model.getBdSfIssueNumName() : null);
        }

        // Uses the same mask as the computation block, so the views are written only in a pass
        // that also recomputed the values.
        if ((dirtyFlags & 0x3L) != 0) {
            BaseDataBindingExpandKt.baseSrc(this.imageView, modelFormattedHomeLogo);
            BaseDataBindingExpandKt.baseSrc(this.imageView2, modelFormattedAwayLogo);
            ImageViewBindingAdapter.setImageDrawable(this.ivCollection, ivCollectionDrawable);
            // mboundView12 gets the negation of the flag that tvScoreValue gets below, so the two
            // views always receive opposite show flags.
            BaseDataBindingExpandKt.baseShow(this.mboundView12, modelShowScoreNot);
            BaseDataBindingExpandKt.baseShow(this.mboundView17, modelShowResult);
            TextViewBindingAdapter.setText(this.mboundView2, issueText);
            BaseDataBindingExpandKt.baseShow(this.superTextView2, homeRedCardsShow);
            BaseDataBindingExpandKt.baseText(this.superTextView2, homeRedCardsText);
            BaseDataBindingExpandKt.baseShow(this.superTextView4, awayRedCardsShow);
            BaseDataBindingExpandKt.baseText(this.superTextView4, awayRedCardsText);
            BaseDataBindingExpandKt.baseShow(this.superTextView5, homeYellowCardsShow);
            BaseDataBindingExpandKt.baseText(this.superTextView5, homeYellowCardsText);
            BaseDataBindingExpandKt.baseShow(this.superTextView6, awayYellowCardsShow);
            BaseDataBindingExpandKt.baseText(this.superTextView6, awayYellowCardsText);
            TextViewBindingAdapter.setText(this.textView104, solutionCountText);
            BaseDataBindingExpandKt.baseText(this.textView2, modelCompetitionName);
            BaseDataBindingExpandKt.baseText(this.textView3, modelHomeName);
            BaseDataBindingExpandKt.baseText(this.textView5, modelAwayName);
            BaseDataBindingExpandKt.baseText(this.textView7, modelMatchTimeFormat1);
            TextViewBindingAdapter.setText(this.tvCorner, cornerText);
            TextViewBindingAdapter.setText(this.tvHalf, halfText);
            BaseDataBindingExpandKt.baseShow(this.tvScoreValue, modelShowScore);
            // The colour is #ff0000 when the status equals 完场 and #ff18b121 otherwise. The text
            // set next is the home:away score.
            BaseDataBindingExpandKt.baseTextColor(this.tvScoreValue, scoreTextColor);
            TextViewBindingAdapter.setText(this.tvScoreValue, scoreText);
            // The status or time view receives the whole model, which may be null, and the adapter
            // works out the content from it.
            BindingAdapters.setMatchStatusTimer(this.tvStatusOrTime, model);
        }
    }
}
