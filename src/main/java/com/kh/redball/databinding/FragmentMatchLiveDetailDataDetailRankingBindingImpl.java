/*
 * Fills a match ranking panel from a screen model. The header (both team names, both logos and the
 * competition name) comes from the model's match detail. Five statistics (matches, won/draw/loss
 * record, goals/goals against, points, rank) for the overall, home and away splits of both teams
 * come from the season points ranking. setModel and the two observable callbacks only set bits in
 * two long flag words under the instance lock and request a rebind. executeBindings later takes
 * those bits, reads the model, formats numbers into strings, puts empty text or "--" where data is
 * missing, and writes the views, refreshing header and statistics independently.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kh.redball.data.FootballMatchVo;
import com.kh.redball.data.PointsRankingVo;
import com.kh.redball.data.SeasonPointsRankingVo;
import com.kh.redball.data.TeamPointsRankingVo;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMatchLiveDetailDataDetailRankingBindingImpl extends FragmentMatchLiveDetailDataDetailRankingBinding {

    /**
     * The layout has no included layouts, so the include table handed to mapBindings is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is found by id alone; every view is located through its binding tag, so this table
     * is null as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView homeLogoView;
    /**
     * Fifteen home-team statistic views start here, one per pairing of split (All, Home, Away)
     * with a statistic. executeBindings fills them from the home team's ranking, or with "--" when
     * that split's record is missing.
     */
    @NonNull
    private final android.widget.TextView homeAllRankView;
    @NonNull
    private final android.widget.TextView homeAllPointsView;
    @NonNull
    private final android.widget.TextView homeAllRecordView;
    @NonNull
    private final android.widget.TextView homeAllGoalsView;
    @NonNull
    private final android.widget.TextView homeAllMatchesView;
    @NonNull
    private final android.widget.TextView homeHomePointsView;
    @NonNull
    private final android.widget.TextView homeHomeMatchesView;
    @NonNull
    private final android.widget.TextView homeHomeGoalsView;
    @NonNull
    private final android.widget.TextView homeHomeRecordView;
    @NonNull
    private final android.widget.TextView homeHomeRankView;
    @NonNull
    private final android.widget.TextView homeAwayMatchesView;
    @NonNull
    private final android.widget.TextView homeAwayRecordView;
    @NonNull
    private final android.widget.TextView homeAwayGoalsView;
    @NonNull
    private final android.widget.TextView homeAwayPointsView;
    @NonNull
    private final android.widget.TextView homeAwayRankView;
    /**
     * Together with homeLogoView, the logo, name and competition views below form the header. They
     * are rewritten only when a bit in the header mask 0xd is dirty, and get empty strings when
     * the match detail is absent.
     */
    @NonNull
    private final android.widget.ImageView awayLogoView;
    @NonNull
    private final android.widget.TextView awayNameView;
    @NonNull
    private final android.widget.TextView homeNameView;
    @NonNull
    private final android.widget.TextView competitionView;
    @NonNull
    private final android.widget.TextView competitionAltView;
    /**
     * Fifteen away-team statistic views follow, with the same split and statistic pattern, filled
     * from the away team's ranking.
     */
    @NonNull
    private final android.widget.TextView awayAllMatchesView;
    @NonNull
    private final android.widget.TextView awayAllRecordView;
    @NonNull
    private final android.widget.TextView awayAllGoalsView;
    @NonNull
    private final android.widget.TextView awayAllPointsView;
    @NonNull
    private final android.widget.TextView awayAllRankView;
    @NonNull
    private final android.widget.TextView awayHomeMatchesView;
    @NonNull
    private final android.widget.TextView awayHomeRecordView;
    @NonNull
    private final android.widget.TextView awayHomeGoalsView;
    @NonNull
    private final android.widget.TextView awayHomePointsView;
    @NonNull
    private final android.widget.TextView awayHomeRankView;
    @NonNull
    private final android.widget.TextView awayAwayMatchesView;
    @NonNull
    private final android.widget.TextView awayAwayRecordView;
    @NonNull
    private final android.widget.TextView awayAwayGoalsView;
    @NonNull
    private final android.widget.TextView awayAwayPointsView;
    @NonNull
    private final android.widget.TextView awayAwayRankView;

    /**
     * Pending-change bits. The low four bits are inputs: 0x1 detail field changed, 0x2 ranking
     * field changed, 0x4 model replaced, 0x8 full invalidation. Higher bits in this word and all
     * bits in mDirtyFlags1 are only set on local copies inside executeBindings to choose which
     * derived values get computed. The initial -1 is narrowed to 0x8 by the invalidateAll call in
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word for derived selection bits that did not fit in the first; invalidateAll clears
     * it and hasPendingBindings tests it too.
     */
    private long mDirtyFlags1 = -1L;

    /**
     * mapBindings walks the root and collects its 37 tagged views into an array indexed by each
     * view's binding number, then passes that array on.
     */
    public FragmentMatchLiveDetailDataDetailRankingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 given to the superclass reserves two observable listener slots: slot 0 for the match
     * detail field and slot 1 for the ranking field. updateRegistration and onFieldChange use
     * those slot numbers.
     */
    private FragmentMatchLiveDetailDataDetailRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        // Each array index must stay matched to the layout's numbering. A wrong index binds the
        // wrong view or, where an ImageView and a TextView trade places, throws
        // ClassCastException. Clearing each tag afterwards removes the marker mapBindings used to
        // find the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homeLogoView = (android.widget.ImageView) bindings[1];
        this.homeLogoView.setTag(null);
        this.homeAllRankView = (android.widget.TextView) bindings[8];
        this.homeAllRankView.setTag(null);
        this.homeAllPointsView = (android.widget.TextView) bindings[7];
        this.homeAllPointsView.setTag(null);
        this.homeAllRecordView = (android.widget.TextView) bindings[5];
        this.homeAllRecordView.setTag(null);
        this.homeAllGoalsView = (android.widget.TextView) bindings[6];
        this.homeAllGoalsView.setTag(null);
        this.homeAllMatchesView = (android.widget.TextView) bindings[4];
        this.homeAllMatchesView.setTag(null);
        this.homeHomePointsView = (android.widget.TextView) bindings[12];
        this.homeHomePointsView.setTag(null);
        this.homeHomeMatchesView = (android.widget.TextView) bindings[9];
        this.homeHomeMatchesView.setTag(null);
        this.homeHomeGoalsView = (android.widget.TextView) bindings[11];
        this.homeHomeGoalsView.setTag(null);
        this.homeHomeRecordView = (android.widget.TextView) bindings[10];
        this.homeHomeRecordView.setTag(null);
        this.homeHomeRankView = (android.widget.TextView) bindings[13];
        this.homeHomeRankView.setTag(null);
        this.homeAwayMatchesView = (android.widget.TextView) bindings[14];
        this.homeAwayMatchesView.setTag(null);
        this.homeAwayRecordView = (android.widget.TextView) bindings[15];
        this.homeAwayRecordView.setTag(null);
        this.homeAwayGoalsView = (android.widget.TextView) bindings[16];
        this.homeAwayGoalsView.setTag(null);
        this.homeAwayPointsView = (android.widget.TextView) bindings[17];
        this.homeAwayPointsView.setTag(null);
        this.homeAwayRankView = (android.widget.TextView) bindings[18];
        this.homeAwayRankView.setTag(null);
        this.awayLogoView = (android.widget.ImageView) bindings[19];
        this.awayLogoView.setTag(null);
        this.homeNameView = (android.widget.TextView) bindings[2];
        this.homeNameView.setTag(null);
        this.awayNameView = (android.widget.TextView) bindings[20];
        this.awayNameView.setTag(null);
        this.competitionAltView = (android.widget.TextView) bindings[21];
        this.competitionAltView.setTag(null);
        this.awayAllMatchesView = (android.widget.TextView) bindings[22];
        this.awayAllMatchesView.setTag(null);
        this.awayAllRecordView = (android.widget.TextView) bindings[23];
        this.awayAllRecordView.setTag(null);
        this.awayAllGoalsView = (android.widget.TextView) bindings[24];
        this.awayAllGoalsView.setTag(null);
        this.awayAllPointsView = (android.widget.TextView) bindings[25];
        this.awayAllPointsView.setTag(null);
        this.awayAllRankView = (android.widget.TextView) bindings[26];
        this.awayAllRankView.setTag(null);
        this.awayHomeMatchesView = (android.widget.TextView) bindings[27];
        this.awayHomeMatchesView.setTag(null);
        this.awayHomeRecordView = (android.widget.TextView) bindings[28];
        this.awayHomeRecordView.setTag(null);
        this.awayHomeGoalsView = (android.widget.TextView) bindings[29];
        this.awayHomeGoalsView.setTag(null);
        this.awayHomePointsView = (android.widget.TextView) bindings[30];
        this.awayHomePointsView.setTag(null);
        this.awayHomeRankView = (android.widget.TextView) bindings[31];
        this.awayHomeRankView.setTag(null);
        this.awayAwayMatchesView = (android.widget.TextView) bindings[32];
        this.awayAwayMatchesView.setTag(null);
        this.awayAwayRecordView = (android.widget.TextView) bindings[33];
        this.awayAwayRecordView.setTag(null);
        this.awayAwayGoalsView = (android.widget.TextView) bindings[34];
        this.awayAwayGoalsView.setTag(null);
        this.awayAwayPointsView = (android.widget.TextView) bindings[35];
        this.awayAwayPointsView.setTag(null);
        this.awayAwayRankView = (android.widget.TextView) bindings[36];
        this.awayAwayRankView.setTag(null);
        this.competitionView = (android.widget.TextView) bindings[3];
        this.competitionView.setTag(null);
        // After linking the root to this binding, invalidateAll schedules the first full bind.
        // Every view is therefore filled once even before a model is set: with no model the header
        // gets empty strings and every statistic shows "--".
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 lies in both the header mask 0xd and the statistics mask 0xe, so a full
            // invalidation recomputes everything. The second word is zeroed because its bits only
            // ever come from a binding pass.
            mDirtyFlags = 0x8L;
            mDirtyFlags1 = 0x0L;
        }
        // The actual view updates are deferred to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set in either word, meaning a change has arrived since the last
        // executeBindings took the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12, the model, is accepted. Any other id leaves variableSet false,
        // telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 12: model variable id
        if (12 == variableId) {
            // A value that is not this model type makes the cast throw ClassCastException.
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail Model) {
        // Setting 0x4 hits both masks. The next pass refreshes header and statistics and moves
        // both observable registrations onto the new model's fields. A null model is allowed and
        // leaves the header empty and every statistic "--".
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifying id 12 lets observers of this binding see that the model variable changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable notifies. localFieldId is the slot given to
        // updateRegistration; any other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
            case 1 :
                return onChangeModelPointsRankingV2((androidx.databinding.ObservableField<com.kh.redball.data.SeasonPointsRankingVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelDetail, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1.
        // Returning true asks the base class to schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPointsRankingV2(androidx.databinding.ObservableField<com.kh.redball.data.SeasonPointsRankingVo> ModelPointsRankingV2, int fieldId) {
        // Same rule for the ranking field, marking bit 0x2. Only the statistics mask 0xe contains
        // that bit, so a ranking update never touches the header views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        // Taking and zeroing both words under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
        }
        // localize variables for thread safety
        ModelFragmentMatchLiveDetailDataDetail model = mModel;
        // These stay null or false when their section is skipped. Later stages only use them
        // behind bit tests that imply the section ran.
        FootballMatchVo modelDetailGetValue = null;
        boolean modelDetailNotNull = false;
        SeasonPointsRankingVo modelPointsRankingV2GetValue = null;
        boolean modelPointsRankingV2NotNull = false;

        // 0xf covers all four input bits. With none set, nothing is read, and every later guard
        // fails, so no view is written.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means the detail changed, the model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<FootballMatchVo> modelDetail = null;
                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
                // Moves listener slot 0 onto the current detail field so later set calls on it
                // reach onChangeModelDetail. With a null model the slot is given null.
                updateRegistration(0, modelDetail);
                if (modelDetail != null) {
                    // read model.detail.get()
                    modelDetailGetValue = modelDetail.get();
                }
                // Also false when the model or its detail field is null, not only when the field
                // holds null.
                modelDetailNotNull = modelDetailGetValue != null;
                // A present detail sets the bits that let the header values be read from it. These
                // are 0x800 home logo, 0x8000 away logo, 0x200 away name and the top bit for home
                // name, plus 0x80 in the second word for the competition. A missing detail sets a
                // separate group instead.
                if (modelDetailNotNull) {
                    dirtyFlags |= 0x2000000000008a00L;
                    dirtyFlags1 |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x1000000000004500L;
                    dirtyFlags1 |= 0x40L;
                }
            }
            // 0xe means the ranking changed, the model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<SeasonPointsRankingVo> modelPointsRankingV2 = null;
                if (model != null) {
                    // read model.pointsRankingV2
                    modelPointsRankingV2 = model.getPointsRankingV2();
                }
                // Moves listener slot 1 onto the current ranking field, or gives it null when
                // there is no model.
                updateRegistration(1, modelPointsRankingV2);
                if (modelPointsRankingV2 != null) {
                    // read model.pointsRankingV2.get()
                    modelPointsRankingV2GetValue = modelPointsRankingV2.get();
                }
                modelPointsRankingV2NotNull = modelPointsRankingV2GetValue != null;
                // 0x20000000 lets the home team ranking be read and 0x200000 in the second word
                // lets the away team ranking be read. The else branch marks the missing case.
                if (modelPointsRankingV2NotNull) {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags1 |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags1 |= 0x100000L;
                }
            }
        }

        // Each header value is read only when its selection bit is set, which requires a present
        // detail. Otherwise it stays null until the empty-string fallback below.
        String modelHomeLogo = (dirtyFlags & 0x800L) != 0 && modelDetailGetValue != null ? modelDetailGetValue.getHomeLogo() : null;
        TeamPointsRankingVo modelPointsRankingV2Home = null;
        boolean homeRankingNotNull = false;
        // This guard passes only when the season ranking was present, so the home team ranking is
        // looked up and its presence recorded.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (modelPointsRankingV2GetValue != null) {
                modelPointsRankingV2Home = modelPointsRankingV2GetValue.getHome();
            }
            homeRankingNotNull = modelPointsRankingV2Home != null;
        }
        String modelAwayLogo = (dirtyFlags & 0x8000L) != 0 && modelDetailGetValue != null ? modelDetailGetValue.getAwayLogo() : null;
        TeamPointsRankingVo modelPointsRankingV2Away = null;
        boolean awayRankingNotNull = false;
        // Same lookup for the away team ranking, guarded by the away selection bit in the second
        // word.
        if ((dirtyFlags1 & 0x200000L) != 0) {
            if (modelPointsRankingV2GetValue != null) {
                modelPointsRankingV2Away = modelPointsRankingV2GetValue.getAway();
            }
            awayRankingNotNull = modelPointsRankingV2Away != null;
        }
        String modelAwayName = (dirtyFlags & 0x200L) != 0 && modelDetailGetValue != null ? modelDetailGetValue.getAwayName() : null;
        String modelCompetition = (dirtyFlags1 & 0x80L) != 0 && modelDetailGetValue != null ? modelDetailGetValue.getCompetitionName() : null;
        String modelHomeName = (dirtyFlags & 0x2000000000000000L) != 0 && modelDetailGetValue != null ? modelDetailGetValue.getHomeName() : null;
        // With no detail, every header string becomes empty, so names and logos of a previous
        // match are overwritten rather than left showing.
        if ((dirtyFlags & 0xdL) != 0) {
            // without match detail the header shows empty values
            if (!modelDetailNotNull) {
                modelAwayName = "";
                modelHomeLogo = "";
                modelAwayLogo = "";
                modelHomeName = "";
                modelCompetition = "";
            }
        }

        // A missing season ranking forces both team flags false, so every split of both teams ends
        // as "--". Each team flag then chooses whether its three split records get fetched.
        if ((dirtyFlags & 0xeL) != 0) {
            if (!modelPointsRankingV2NotNull) {
                homeRankingNotNull = false;
                awayRankingNotNull = false;
            }
            // Home team present: 0x8000000000 enables the all split, 0x200000 the home split, and
            // 0x2 in the second word the away split.
            if (homeRankingNotNull) {
                dirtyFlags |= 0x8000200000L;
                dirtyFlags1 |= 0x2L;
            }
            else {
                dirtyFlags |= 0x4000100000L;
                dirtyFlags1 |= 0x1L;
            }
            // Away team present: 0x8000000 enables the all split, 0x80000000000000 the away split,
            // and 0x200000000000 the home split.
            if (awayRankingNotNull) {
                dirtyFlags |= 0x80200008000000L;
            }
            else {
                dirtyFlags |= 0x40100004000000L;
            }
        }

        PointsRankingVo homeAll = null;
        PointsRankingVo homeHome = null;
        PointsRankingVo homeAway = null;
        boolean homeAllNotNull = false;
        boolean homeHomeNotNull = false;
        boolean homeAwayNotNull = false;
        // Re-reads the home team from the season ranking, then fetches each of its three split
        // records whose bit is set and notes which exist.
        if ((dirtyFlags & 0x8000200000L) != 0 || (dirtyFlags1 & 0x2L) != 0) {
            if (modelPointsRankingV2GetValue != null) {
                modelPointsRankingV2Home = modelPointsRankingV2GetValue.getHome();
            }
            if ((dirtyFlags1 & 0x2L) != 0) {
                if (modelPointsRankingV2Home != null) {
                    homeAway = modelPointsRankingV2Home.getAway();
                }
                homeAwayNotNull = homeAway != null;
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                if (modelPointsRankingV2Home != null) {
                    homeAll = modelPointsRankingV2Home.getAll();
                }
                homeAllNotNull = homeAll != null;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (modelPointsRankingV2Home != null) {
                    homeHome = modelPointsRankingV2Home.getHome();
                }
                homeHomeNotNull = homeHome != null;
            }
        }

        PointsRankingVo awayAll = null;
        PointsRankingVo awayHome = null;
        PointsRankingVo awayAway = null;
        boolean awayAllNotNull = false;
        boolean awayHomeNotNull = false;
        boolean awayAwayNotNull = false;
        // Same for the away team's all, away and home splits.
        if ((dirtyFlags & 0x80200008000000L) != 0) {
            if (modelPointsRankingV2GetValue != null) {
                modelPointsRankingV2Away = modelPointsRankingV2GetValue.getAway();
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (modelPointsRankingV2Away != null) {
                    awayAll = modelPointsRankingV2Away.getAll();
                }
                awayAllNotNull = awayAll != null;
            }
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                if (modelPointsRankingV2Away != null) {
                    awayAway = modelPointsRankingV2Away.getAway();
                }
                awayAwayNotNull = awayAway != null;
            }
            if ((dirtyFlags & 0x200000000000L) != 0) {
                if (modelPointsRankingV2Away != null) {
                    awayHome = modelPointsRankingV2Away.getHome();
                }
                awayHomeNotNull = awayHome != null;
            }
        }

        // A missing team forces all three of its split flags false. Each split flag then sets
        // either the bits its formatting block tests or a separate group for the missing case; a
        // missing split ends up as "--" below.
        if ((dirtyFlags & 0xeL) != 0) {
            if (!homeRankingNotNull) {
                homeHomeNotNull = false;
                homeAllNotNull = false;
                homeAwayNotNull = false;
            }
            if (!awayRankingNotNull) {
                awayAllNotNull = false;
                awayHomeNotNull = false;
                awayAwayNotNull = false;
            }
            if (homeHomeNotNull) {
                dirtyFlags |= 0x20000080020000L;
                dirtyFlags1 |= 0x800200L;
            }
            else {
                dirtyFlags |= 0x10000040010000L;
                dirtyFlags1 |= 0x400100L;
            }
            if (awayAllNotNull) {
                dirtyFlags |= 0x800000000020L;
                dirtyFlags1 |= 0x2022000L;
            }
            else {
                dirtyFlags |= 0x400000000010L;
                dirtyFlags1 |= 0x1011000L;
            }
            if (homeAllNotNull) {
                dirtyFlags |= 0x8000002002000000L;
                dirtyFlags1 |= 0x8800L;
            }
            else {
                dirtyFlags |= 0x4000001001000000L;
                dirtyFlags1 |= 0x4400L;
            }
            if (awayHomeNotNull) {
                dirtyFlags |= 0x202000200800000L;
                dirtyFlags1 |= 0x8L;
            }
            else {
                dirtyFlags |= 0x101000100400000L;
                dirtyFlags1 |= 0x4L;
            }
            if (awayAwayNotNull) {
                dirtyFlags |= 0x808020000002080L;
            }
            else {
                dirtyFlags |= 0x404010000001040L;
            }
            if (homeAwayNotNull) {
                dirtyFlags |= 0x80800080000L;
                dirtyFlags1 |= 0x80020L;
            }
            else {
                dirtyFlags |= 0x40400040000L;
                dirtyFlags1 |= 0x40010L;
            }
        }

        String homeAllMatches = null;
        String homeAllRecord = null;
        String homeAllGoals = null;
        String homeAllPoints = null;
        String homeAllRank = null;
        String homeHomeMatches = null;
        String homeHomeRecord = null;
        String homeHomeGoals = null;
        String homeHomePoints = null;
        String homeHomeRank = null;
        String homeAwayMatches = null;
        String homeAwayRecord = null;
        String homeAwayGoals = null;
        String homeAwayPoints = null;
        String homeAwayRank = null;
        // Formats the home team's fifteen strings. Each one is built only when its own bit is set.
        // A null number becomes 0 through safeUnbox, so a record with some fields unset shows 0
        // for them.
        if ((dirtyFlags & 0x80200828820a0000L) != 0 || (dirtyFlags1 & 0x888a20L) != 0) {
            if (modelPointsRankingV2GetValue != null) {
                modelPointsRankingV2Home = modelPointsRankingV2GetValue.getHome();
            }
            // Home team's away split.
            if ((dirtyFlags & 0x80800080000L) != 0 || (dirtyFlags1 & 0x80020L) != 0) {
                if (modelPointsRankingV2Home != null) {
                    homeAway = modelPointsRankingV2Home.getAway();
                }
                // Single numbers go through String.valueOf: a rank of 4 shows as "4" and an unset
                // rank as "0".
                if ((dirtyFlags & 0x800000000L) != 0) {
                    homeAwayRank = String.valueOf(ViewDataBinding.safeUnbox(homeAway != null ? homeAway.getRank() : null));
                }
                // For example, goals 25 and goals against 12 give "25/12".
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    // goals/goalsAgainst
                    homeAwayGoals = ViewDataBinding.safeUnbox(homeAway != null ? homeAway.getGoals() : null) + "/"
                            + ViewDataBinding.safeUnbox(homeAway != null ? homeAway.getGoalsAgainst() : null);
                }
                // For example, won 10, draw 3 and loss 2 give "10/3/2".
                if ((dirtyFlags1 & 0x20L) != 0) {
                    // won/draw/loss
                    homeAwayRecord = ViewDataBinding.safeUnbox(homeAway != null ? homeAway.getWon() : null) + "/"
                            + ViewDataBinding.safeUnbox(homeAway != null ? homeAway.getDraw() : null) + "/"
                            + ViewDataBinding.safeUnbox(homeAway != null ? homeAway.getLoss() : null);
                }
                if ((dirtyFlags1 & 0x80000L) != 0) {
                    homeAwayMatches = String.valueOf(ViewDataBinding.safeUnbox(homeAway != null ? homeAway.getMatches() : null));
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    homeAwayPoints = String.valueOf(ViewDataBinding.safeUnbox(homeAway != null ? homeAway.getPoints() : null));
                }
            }
            // Home team's overall split, formatted the same way.
            if ((dirtyFlags & 0x8000002002000000L) != 0 || (dirtyFlags1 & 0x8800L) != 0) {
                if (modelPointsRankingV2Home != null) {
                    homeAll = modelPointsRankingV2Home.getAll();
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    homeAllGoals = ViewDataBinding.safeUnbox(homeAll != null ? homeAll.getGoals() : null) + "/"
                            + ViewDataBinding.safeUnbox(homeAll != null ? homeAll.getGoalsAgainst() : null);
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    homeAllMatches = String.valueOf(ViewDataBinding.safeUnbox(homeAll != null ? homeAll.getMatches() : null));
                }
                if ((dirtyFlags1 & 0x8000L) != 0) {
                    homeAllRank = String.valueOf(ViewDataBinding.safeUnbox(homeAll != null ? homeAll.getRank() : null));
                }
                if ((dirtyFlags & 0x8000000000000000L) != 0) {
                    homeAllPoints = String.valueOf(ViewDataBinding.safeUnbox(homeAll != null ? homeAll.getPoints() : null));
                }
                if ((dirtyFlags1 & 0x800L) != 0) {
                    homeAllRecord = ViewDataBinding.safeUnbox(homeAll != null ? homeAll.getWon() : null) + "/"
                            + ViewDataBinding.safeUnbox(homeAll != null ? homeAll.getDraw() : null) + "/"
                            + ViewDataBinding.safeUnbox(homeAll != null ? homeAll.getLoss() : null);
                }
            }
            // Home team's home-games split, formatted the same way.
            if ((dirtyFlags & 0x20000080020000L) != 0 || (dirtyFlags1 & 0x800200L) != 0) {
                if (modelPointsRankingV2Home != null) {
                    homeHome = modelPointsRankingV2Home.getHome();
                }
                if ((dirtyFlags1 & 0x200L) != 0) {
                    homeHomeRecord = ViewDataBinding.safeUnbox(homeHome != null ? homeHome.getWon() : null) + "/"
                            + ViewDataBinding.safeUnbox(homeHome != null ? homeHome.getDraw() : null) + "/"
                            + ViewDataBinding.safeUnbox(homeHome != null ? homeHome.getLoss() : null);
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    homeHomePoints = String.valueOf(ViewDataBinding.safeUnbox(homeHome != null ? homeHome.getPoints() : null));
                }
                if ((dirtyFlags & 0x20000000000000L) != 0) {
                    homeHomeGoals = ViewDataBinding.safeUnbox(homeHome != null ? homeHome.getGoals() : null) + "/"
                            + ViewDataBinding.safeUnbox(homeHome != null ? homeHome.getGoalsAgainst() : null);
                }
                if ((dirtyFlags1 & 0x800000L) != 0) {
                    homeHomeRank = String.valueOf(ViewDataBinding.safeUnbox(homeHome != null ? homeHome.getRank() : null));
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    homeHomeMatches = String.valueOf(ViewDataBinding.safeUnbox(homeHome != null ? homeHome.getMatches() : null));
                }
            }
        }

        String awayAllMatches = null;
        String awayAllRecord = null;
        String awayAllGoals = null;
        String awayAllPoints = null;
        String awayAllRank = null;
        String awayHomeMatches = null;
        String awayHomeRecord = null;
        String awayHomeGoals = null;
        String awayHomePoints = null;
        String awayHomeRank = null;
        String awayAwayMatches = null;
        String awayAwayRecord = null;
        String awayAwayGoals = null;
        String awayAwayPoints = null;
        String awayAwayRank = null;
        // Formats the away team's fifteen strings the same way, re-reading the away team from the
        // season ranking first.
        if ((dirtyFlags & 0xa0a8202008020a0L) != 0 || (dirtyFlags1 & 0x2022008L) != 0) {
            if (modelPointsRankingV2GetValue != null) {
                modelPointsRankingV2Away = modelPointsRankingV2GetValue.getAway();
            }
            // Away team's overall split.
            if ((dirtyFlags & 0x800000000020L) != 0 || (dirtyFlags1 & 0x2022000L) != 0) {
                if (modelPointsRankingV2Away != null) {
                    awayAll = modelPointsRankingV2Away.getAll();
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    awayAllGoals = ViewDataBinding.safeUnbox(awayAll != null ? awayAll.getGoals() : null) + "/"
                            + ViewDataBinding.safeUnbox(awayAll != null ? awayAll.getGoalsAgainst() : null);
                }
                if ((dirtyFlags1 & 0x2000L) != 0) {
                    awayAllRecord = ViewDataBinding.safeUnbox(awayAll != null ? awayAll.getWon() : null) + "/"
                            + ViewDataBinding.safeUnbox(awayAll != null ? awayAll.getDraw() : null) + "/"
                            + ViewDataBinding.safeUnbox(awayAll != null ? awayAll.getLoss() : null);
                }
                if ((dirtyFlags & 0x800000000000L) != 0) {
                    awayAllRank = String.valueOf(ViewDataBinding.safeUnbox(awayAll != null ? awayAll.getRank() : null));
                }
                if ((dirtyFlags1 & 0x20000L) != 0) {
                    awayAllPoints = String.valueOf(ViewDataBinding.safeUnbox(awayAll != null ? awayAll.getPoints() : null));
                }
                if ((dirtyFlags1 & 0x2000000L) != 0) {
                    awayAllMatches = String.valueOf(ViewDataBinding.safeUnbox(awayAll != null ? awayAll.getMatches() : null));
                }
            }
            // Away team's away split, all five of its bits in the first word.
            if ((dirtyFlags & 0x808020000002080L) != 0) {
                if (modelPointsRankingV2Away != null) {
                    awayAway = modelPointsRankingV2Away.getAway();
                }
                if ((dirtyFlags & 0x8000000000000L) != 0) {
                    awayAwayRecord = ViewDataBinding.safeUnbox(awayAway != null ? awayAway.getWon() : null) + "/"
                            + ViewDataBinding.safeUnbox(awayAway != null ? awayAway.getDraw() : null) + "/"
                            + ViewDataBinding.safeUnbox(awayAway != null ? awayAway.getLoss() : null);
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    awayAwayGoals = ViewDataBinding.safeUnbox(awayAway != null ? awayAway.getGoals() : null) + "/"
                            + ViewDataBinding.safeUnbox(awayAway != null ? awayAway.getGoalsAgainst() : null);
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    awayAwayPoints = String.valueOf(ViewDataBinding.safeUnbox(awayAway != null ? awayAway.getPoints() : null));
                }
                if ((dirtyFlags & 0x800000000000000L) != 0) {
                    awayAwayMatches = String.valueOf(ViewDataBinding.safeUnbox(awayAway != null ? awayAway.getMatches() : null));
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    awayAwayRank = String.valueOf(ViewDataBinding.safeUnbox(awayAway != null ? awayAway.getRank() : null));
                }
            }
            // Away team's home split; its rank bit lives in the second word.
            if ((dirtyFlags & 0x202000200800000L) != 0 || (dirtyFlags1 & 0x8L) != 0) {
                if (modelPointsRankingV2Away != null) {
                    awayHome = modelPointsRankingV2Away.getHome();
                }
                if ((dirtyFlags1 & 0x8L) != 0) {
                    awayHomeRank = String.valueOf(ViewDataBinding.safeUnbox(awayHome != null ? awayHome.getRank() : null));
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    awayHomeMatches = String.valueOf(ViewDataBinding.safeUnbox(awayHome != null ? awayHome.getMatches() : null));
                }
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    awayHomeRecord = ViewDataBinding.safeUnbox(awayHome != null ? awayHome.getWon() : null) + "/"
                            + ViewDataBinding.safeUnbox(awayHome != null ? awayHome.getDraw() : null) + "/"
                            + ViewDataBinding.safeUnbox(awayHome != null ? awayHome.getLoss() : null);
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                    awayHomeGoals = ViewDataBinding.safeUnbox(awayHome != null ? awayHome.getGoals() : null) + "/"
                            + ViewDataBinding.safeUnbox(awayHome != null ? awayHome.getGoalsAgainst() : null);
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    awayHomePoints = String.valueOf(ViewDataBinding.safeUnbox(awayHome != null ? awayHome.getPoints() : null));
                }
            }
        }

        // Runs whenever statistics were recomputed, so a split that has vanished since the last
        // pass overwrites its five views with "--" instead of keeping stale numbers. Example:
        // ranking and home team present but the home-games record null. homeHomeNotNull stays
        // false and all five homeHome strings become "--", while the other splits keep their
        // formatted values.
        if ((dirtyFlags & 0xeL) != 0) {
            // missing ranking records are shown as "--"
            if (!homeAllNotNull) {
                homeAllMatches = "--";
                homeAllRecord = "--";
                homeAllGoals = "--";
                homeAllPoints = "--";
                homeAllRank = "--";
            }
            if (!homeHomeNotNull) {
                homeHomeMatches = "--";
                homeHomeRecord = "--";
                homeHomeGoals = "--";
                homeHomePoints = "--";
                homeHomeRank = "--";
            }
            if (!homeAwayNotNull) {
                homeAwayMatches = "--";
                homeAwayRecord = "--";
                homeAwayGoals = "--";
                homeAwayPoints = "--";
                homeAwayRank = "--";
            }
            if (!awayAllNotNull) {
                awayAllMatches = "--";
                awayAllRecord = "--";
                awayAllGoals = "--";
                awayAllPoints = "--";
                awayAllRank = "--";
            }
            if (!awayHomeNotNull) {
                awayHomeMatches = "--";
                awayHomeRecord = "--";
                awayHomeGoals = "--";
                awayHomePoints = "--";
                awayHomeRank = "--";
            }
            if (!awayAwayNotNull) {
                awayAwayMatches = "--";
                awayAwayRecord = "--";
                awayAwayGoals = "--";
                awayAwayPoints = "--";
                awayAwayRank = "--";
            }
        }

        // Header views are written only for bits in 0xd, so a ranking-only update never reaches
        // them. Both competition views get the same text, and the logos receive an empty string
        // when the detail is missing.
        if ((dirtyFlags & 0xdL) != 0) {
                BaseDataBindingExpandKt.baseSrc(this.homeLogoView, modelHomeLogo);
                BaseDataBindingExpandKt.baseSrc(this.awayLogoView, modelAwayLogo);
                BaseDataBindingExpandKt.baseText(this.homeNameView, modelHomeName);
                BaseDataBindingExpandKt.baseText(this.awayNameView, modelAwayName);
                BaseDataBindingExpandKt.baseText(this.competitionAltView, modelCompetition);
                BaseDataBindingExpandKt.baseText(this.competitionView, modelCompetition);
        }
        // All thirty statistic views are written whenever any bit of 0xe is set, not just those
        // whose text changed. Record and goals strings go through TextViewBindingAdapter.setText,
        // which skips a write when the text is unchanged; matches, points and rank go through
        // baseText.
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.homeHomeRecordView, homeHomeRecord);
                TextViewBindingAdapter.setText(this.homeHomeGoalsView, homeHomeGoals);
                BaseDataBindingExpandKt.baseText(this.homeHomePointsView, homeHomePoints);
                BaseDataBindingExpandKt.baseText(this.homeHomeRankView, homeHomeRank);
                BaseDataBindingExpandKt.baseText(this.homeAwayMatchesView, homeAwayMatches);
                TextViewBindingAdapter.setText(this.homeAwayRecordView, homeAwayRecord);
                TextViewBindingAdapter.setText(this.homeAwayGoalsView, homeAwayGoals);
                BaseDataBindingExpandKt.baseText(this.homeAwayPointsView, homeAwayPoints);
                BaseDataBindingExpandKt.baseText(this.homeAwayRankView, homeAwayRank);
                BaseDataBindingExpandKt.baseText(this.awayAllMatchesView, awayAllMatches);
                TextViewBindingAdapter.setText(this.awayAllRecordView, awayAllRecord);
                TextViewBindingAdapter.setText(this.awayAllGoalsView, awayAllGoals);
                BaseDataBindingExpandKt.baseText(this.awayAllPointsView, awayAllPoints);
                BaseDataBindingExpandKt.baseText(this.awayAllRankView, awayAllRank);
                BaseDataBindingExpandKt.baseText(this.awayHomeMatchesView, awayHomeMatches);
                TextViewBindingAdapter.setText(this.awayHomeRecordView, awayHomeRecord);
                TextViewBindingAdapter.setText(this.awayHomeGoalsView, awayHomeGoals);
                BaseDataBindingExpandKt.baseText(this.awayHomePointsView, awayHomePoints);
                BaseDataBindingExpandKt.baseText(this.awayHomeRankView, awayHomeRank);
                BaseDataBindingExpandKt.baseText(this.awayAwayMatchesView, awayAwayMatches);
                TextViewBindingAdapter.setText(this.awayAwayRecordView, awayAwayRecord);
                TextViewBindingAdapter.setText(this.awayAwayGoalsView, awayAwayGoals);
                BaseDataBindingExpandKt.baseText(this.awayAwayPointsView, awayAwayPoints);
                BaseDataBindingExpandKt.baseText(this.awayAwayRankView, awayAwayRank);
                BaseDataBindingExpandKt.baseText(this.homeAllMatchesView, homeAllMatches);
                TextViewBindingAdapter.setText(this.homeAllRecordView, homeAllRecord);
                TextViewBindingAdapter.setText(this.homeAllGoalsView, homeAllGoals);
                BaseDataBindingExpandKt.baseText(this.homeAllPointsView, homeAllPoints);
                BaseDataBindingExpandKt.baseText(this.homeAllRankView, homeAllRank);
                BaseDataBindingExpandKt.baseText(this.homeHomeMatchesView, homeHomeMatches);
        }
    }
}
