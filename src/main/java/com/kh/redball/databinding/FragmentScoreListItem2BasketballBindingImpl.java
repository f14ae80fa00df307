/*
 * Fills one basketball row of a score list from a BasketballMatchVo: team names and logos,
 * competition, a collection icon, an away-home score total, period time and a colour-issue label.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and reads the model once. It then adds more bits to
 * its local copy to record which nullable values were present, so later blocks pick a fallback
 * without checking again. The constructor maps 27 view slots, clears their tags and calls
 * invalidateAll, so a new binding always starts with one full pass.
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
import com.kh.redball.data.BasketballMatchScoreVo;
import com.kh.redball.data.BasketballMatchTimerVo;
import com.kh.redball.data.BasketballMatchVo;
import com.kh.redball.utils.BindingAdapters;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentScoreListItem2BasketballBindingImpl extends FragmentScoreListItem2BasketballBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 20 to 26 of the bindings
        // array; slots 0 to 19 hold the views that mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_team1, 20);
        sViewsWithIds.put(R.id.linearLayout17, 21);
        sViewsWithIds.put(R.id.linearLayout19, 22);
        sViewsWithIds.put(R.id.ll_team2, 23);
        sViewsWithIds.put(R.id.textView4, 24);
        sViewsWithIds.put(R.id.view5, 25);
        sViewsWithIds.put(R.id.guideline2, 26);
    }
    // bit 0x1: model changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Slot 19, which receives the colour-issue text; it is kept here rather than passed to the
     * superclass constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView19;

    /**
     * Public entry point: mapBindings fills a 27-slot array (indexes 0 to 26) from the root view,
     * and the private constructor then casts each slot to its view type.
     */
    public FragmentScoreListItem2BasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentScoreListItem2BasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange answers false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[25]
            );
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.clRoot.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.ivCollection.setTag(null);
        this.llAwayScore.setTag(null);
        this.llHomeScore.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.superTextView2.setTag(null);
        this.superTextView4.setTag(null);
        this.superTextView5.setTag(null);
        this.superTextView6.setTag(null);
        this.textView104.setTag(null);
        this.textView2.setTag(null);
        this.textView21.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView71.setTag(null);
        this.tvPeriodTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone makes executeBindings run every block, so
                // a pending 0x1 is covered by it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, from setModel or invalidateAll, means executeBindings has not yet
            // run for that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the model and any other id is declined with false; a value of another
        // type for id 12 fails the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BasketballMatchVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BasketballMatchVo Model) {
        // The model is stored before bit 0x1 is set, so the rebind this call requests reads the
        // new value; listeners of property 12 are notified in between.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setModel that lands while this pass
        // runs sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketballMatchVo model = mModel;
        String colorIssue = null;
        Integer remainTime = null;
        BasketballMatchScoreVo awayScore = null;
        BasketballMatchScoreVo homeScore = null;
        boolean hasColorIssue = false;
        boolean hasMatchTimeFormat1 = false;
        boolean hasRemainTime = false;
        boolean hasAwayScore = false;
        boolean hasHomeScore = false;
        boolean hasStatusId = false;
        int statusId = 0;
        boolean statusIdIsOne = false;
        Drawable collectionDrawable = null;
        String solutionCountText = null;
        String awayName = null;
        String homeName = null;
        int liveStatusColor = 0;
        String competitionName = null;
        String homeLogo = null;
        String awayLogo = null;
        String matchTimeFormat1 = null;

        // Runs when the model changed (0x1) or on a full rebind (0x2); with a null model every
        // local keeps its null, false or 0 default.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer solutionCount = null;
            Integer collectFlag = null;
            Integer statusIdValue = null;
            if (model != null) {
                awayName = model.getAwayName();
                colorIssue = model.getColorIssue();
                homeName = model.getHomeName();
                liveStatusColor = model.getLiveStatusColor();
                matchTimeFormat1 = model.getMatchTimeFormat1();
                competitionName = model.getCompetitionName();
                remainTime = model.getRemainTime();
                awayScore = model.getAwayScore();
                homeLogo = model.getHomeLogo();
                solutionCount = model.getSolutionCount();
                collectFlag = model.getCollectFlag();
                homeScore = model.getHomeScore();
                awayLogo = model.getAwayLogo();
                statusIdValue = model.getStatusId();
            }
            hasColorIssue = colorIssue != null;
            hasMatchTimeFormat1 = matchTimeFormat1 != null;
            hasRemainTime = remainTime != null;
            hasAwayScore = awayScore != null;
            // safeUnbox turns null into 0, so a missing count shows as 0 and a missing collect
            // flag counts as not collected.
            int solutionCountValue = ViewDataBinding.safeUnbox(solutionCount);
            int collectFlagValue = ViewDataBinding.safeUnbox(collectFlag);
            hasHomeScore = homeScore != null;
            statusId = ViewDataBinding.safeUnbox(statusIdValue);
            hasStatusId = statusIdValue != null;

            // Each nullable value sets one bit of a pair, in the local copy only: 0x10000/0x20000
            // colour issue, 0x4/0x8 format1, 0x100/0x200 remain time, 0x1000/0x2000 away score,
            // 0x40/0x80 home score, 0x4000/0x8000 status id. For example, a null remainTime and a
            // present homeScore add 0x100 and 0x80.
            dirtyFlags |= hasColorIssue ? 0x20000L : 0x10000L;
            dirtyFlags |= hasMatchTimeFormat1 ? 0x8L : 0x4L;
            dirtyFlags |= hasRemainTime ? 0x200L : 0x100L;
            dirtyFlags |= hasAwayScore ? 0x2000L : 0x1000L;
            dirtyFlags |= hasHomeScore ? 0x80L : 0x40L;
            dirtyFlags |= hasStatusId ? 0x8000L : 0x4000L;

            // Only a collectFlag of 1 selects collection_yes; 0, null or any other value gives
            // collection_no, and bit 0x20 or 0x10 is recorded to match.
            boolean collected = collectFlagValue == 1;
            statusIdIsOne = statusId == 1;
            dirtyFlags |= collected ? 0x20L : 0x10L;

            // The count sits between two fixed pieces of text; with solutionCount 3 the middle
            // part reads "3".
            solutionCountText = "\u542b" + String.valueOf(solutionCountValue) + "\u4e2a\u65b9\u6848";
            // The drawable is resolved through the collection icon's own context.
            collectionDrawable = AppCompatResources.getDrawable(ivCollection.getContext(),
                    collected ? R.drawable.collection_yes : R.drawable.collection_no);
        }

        int homeTotalScore = 0;
        // Runs only when homeScore was present (bit 0x80). It sums four quarter fields and four
        // overtime fields, with a null field adding 0; for example, quarters of 30, 19, 22 and 19
        // with no overtime give 90.
        if ((dirtyFlags & 0x80L) != 0) {
            Integer firstScore = null;
            Integer secondScore = null;
            Integer threeScore = null;
            Integer fourScore = null;
            Integer overtimeScore = null;
            Integer firstOtScore = null;
            Integer secondOtScore = null;
            Integer nthOtScore = null;
            if (homeScore != null) {
                firstOtScore = homeScore.getFirstOtScore();
                fourScore = homeScore.getFourScore();
                overtimeScore = homeScore.getOvertimeScore();
                secondOtScore = homeScore.getSecondOtScore();
                threeScore = homeScore.getThreeScore();
                nthOtScore = homeScore.getNthOtScore();
                firstScore = homeScore.getFirstScore();
                secondScore = homeScore.getSecondScore();
            }
            homeTotalScore = ViewDataBinding.safeUnbox(firstScore) + ViewDataBinding.safeUnbox(secondScore)
                    + ViewDataBinding.safeUnbox(threeScore) + ViewDataBinding.safeUnbox(fourScore)
                    + ViewDataBinding.safeUnbox(overtimeScore) + ViewDataBinding.safeUnbox(firstOtScore)
                    + ViewDataBinding.safeUnbox(secondOtScore) + ViewDataBinding.safeUnbox(nthOtScore);
        }

        int awayTotalScore = 0;
        // The same sum for the away side, gated on 0x2000; quarters of 20, 25, 18 and 22 give 85.
        if ((dirtyFlags & 0x2000L) != 0) {
            Integer firstScore = null;
            Integer secondScore = null;
            Integer threeScore = null;
            Integer fourScore = null;
            Integer overtimeScore = null;
            Integer firstOtScore = null;
            Integer secondOtScore = null;
            Integer nthOtScore = null;
            if (awayScore != null) {
                secondScore = awayScore.getSecondScore();
                firstScore = awayScore.getFirstScore();
                fourScore = awayScore.getFourScore();
                threeScore = awayScore.getThreeScore();
                firstOtScore = awayScore.getFirstOtScore();
                secondOtScore = awayScore.getSecondOtScore();
                nthOtScore = awayScore.getNthOtScore();
                overtimeScore = awayScore.getOvertimeScore();
            }
            awayTotalScore = ViewDataBinding.safeUnbox(firstScore) + ViewDataBinding.safeUnbox(secondScore)
                    + ViewDataBinding.safeUnbox(threeScore) + ViewDataBinding.safeUnbox(fourScore)
                    + ViewDataBinding.safeUnbox(overtimeScore) + ViewDataBinding.safeUnbox(firstOtScore)
                    + ViewDataBinding.safeUnbox(secondOtScore) + ViewDataBinding.safeUnbox(nthOtScore);
        }

        // scores are shown once the match has a status other than 1
        boolean showScore = (dirtyFlags & 0x8000L) != 0 && statusId != 1;

        String matchTimeFormat = null;
        BasketballMatchTimerVo timer = null;
        boolean hasTimer = false;
        // Bits 0x104 mean format1 was null (0x4) or remainTime was null (0x100); only in those
        // cases are the fallback fields read from the model.
        if ((dirtyFlags & 0x104L) != 0) {
            if ((dirtyFlags & 0x4L) != 0 && model != null) {
                matchTimeFormat = model.getMatchTimeFormat();
            }
            // The timer is fetched only when remainTime is missing; a present timer adds bit
            // 0x800, otherwise 0x400 is added.
            if ((dirtyFlags & 0x100L) != 0) {
                if (model != null) {
                    timer = model.getTimer();
                }
                hasTimer = timer != null;
                dirtyFlags |= hasTimer ? 0x800L : 0x400L;
            }
        }

        // A remainTime of 42 gives "42"; when remainTime is null, 0x200 is unset and the text
        // stays null.
        String remainTimeText = (dirtyFlags & 0x200L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(remainTime)) : null;
        String colorIssueText = null;
        String scoreText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing colour issue is shown as an empty string.
            colorIssueText = hasColorIssue ? colorIssue : "";
            if (!hasMatchTimeFormat1) {
                // When getMatchTimeFormat1 is null, getMatchTimeFormat fills in, and the result
                // feeds both textView21 and textView7.
                matchTimeFormat1 = matchTimeFormat;
            }
            if (!hasHomeScore) {
                homeTotalScore = 0;
            }
            if (!hasAwayScore) {
                awayTotalScore = 0;
            }
            // Without a status id the scores stay hidden.
            if (!hasStatusId) {
                showScore = false;
            }
            // The away total comes first: away 85 and home 90 give "85-90".
            scoreText = String.valueOf(awayTotalScore) + "-" + String.valueOf(homeTotalScore);
        } else {
            matchTimeFormat1 = null;
            showScore = false;
        }

        String timerText = null;
        if ((dirtyFlags & 0x100L) != 0) {
            // A present timer supplies its time text; with no timer the text is empty.
            timerText = hasTimer ? timer.getTime() : "";
        }
        // remainTime takes priority over the timer: 42 together with a timer gives "42", and with
        // neither the text is empty.
        String periodTimeText = (dirtyFlags & 0x3L) != 0 ? (hasRemainTime ? remainTimeText : timerText) : null;

        // All model-driven writes happen together, on a model change or a full rebind. showScore
        // drives both score containers, textView21 and textView71; statusIdIsOne drives
        // textView104 and textView7. textView21 and textView7 both show the chosen time format.
        if ((dirtyFlags & 0x3L) != 0) {
            BaseDataBindingExpandKt.baseSrc(imageView, awayLogo);
            BaseDataBindingExpandKt.baseSrc(imageView2, homeLogo);
            ImageViewBindingAdapter.setImageDrawable(ivCollection, collectionDrawable);
            BaseDataBindingExpandKt.baseShow(llAwayScore, showScore);
            BaseDataBindingExpandKt.baseShow(llHomeScore, showScore);
            TextViewBindingAdapter.setText(mboundView19, colorIssueText);
            BaseDataBindingExpandKt.baseShow(textView104, statusIdIsOne);
            TextViewBindingAdapter.setText(textView104, solutionCountText);
            BaseDataBindingExpandKt.baseText(textView2, competitionName);
            BaseDataBindingExpandKt.baseShow(textView21, showScore);
            BaseDataBindingExpandKt.baseText(textView21, matchTimeFormat1);
            BaseDataBindingExpandKt.baseText(textView3, awayName);
            BaseDataBindingExpandKt.baseText(textView5, homeName);
            // The running-timer adapter receives the whole model, possibly null. textView6 is
            // coloured from liveStatusColor, which stays 0 when there is no model.
            BindingAdapters.setBasketballRunningTimer(textView6, model);
            textView6.setTextColor(liveStatusColor);
            BaseDataBindingExpandKt.baseShow(textView7, statusIdIsOne);
            BaseDataBindingExpandKt.baseText(textView7, matchTimeFormat1);
            BaseDataBindingExpandKt.baseShow(textView71, showScore);
            TextViewBindingAdapter.setText(textView71, scoreText);
            TextViewBindingAdapter.setText(tvPeriodTime, periodTimeText);
        }
        // Fixed values applied only on a full rebind, never on setModel alone: the four
        // SuperTextViews are hidden and emptied, textView6 is shown and tvPeriodTime is hidden.
        if ((dirtyFlags & 0x2L) != 0) {
            BaseDataBindingExpandKt.baseShow(superTextView2, false);
            BaseDataBindingExpandKt.baseText(superTextView2, "");
            BaseDataBindingExpandKt.baseShow(superTextView4, false);
            BaseDataBindingExpandKt.baseText(superTextView4, "");
            BaseDataBindingExpandKt.baseShow(superTextView5, false);
            BaseDataBindingExpandKt.baseText(superTextView5, "");
            BaseDataBindingExpandKt.baseShow(superTextView6, false);
            BaseDataBindingExpandKt.baseText(superTextView6, "");
            BaseDataBindingExpandKt.baseShow(textView6, true);
            BaseDataBindingExpandKt.baseShow(tvPeriodTime, false);
        }
    }
}
