/*
 * Binds a basketball match model to a fixed ranking layout of 23 views: both teams' logos and
 * names, won-lost records, rank text, and paired rows of per-team stats. setModel, or a
 * whole-value change on the model's detail or teamOverviewV2 ObservableField, ORs a bit into
 * mDirtyFlags under synchronized(this) and asks for a rebind. executeBindings then takes and
 * clears those bits, reads only the model paths they mark, turns numbers and nulls into display
 * strings, and writes them to the views through BaseDataBindingExpandKt. Bits 0x1 to 0x8 are
 * inputs, while the higher bits are set inside executeBindings from null checks so that a
 * dependent value is read only on the branch that uses it.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.data.BasketballMatchVo;
import com.kh.redball.data.MatchTeamOverviewDetailVo;
import com.kh.redball.data.MatchTeamOverviewVo;
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMatchLiveDetailDataDetailRankingBasketballBindingImpl extends FragmentMatchLiveDetailDataDetailRankingBasketballBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views reached only
     * by id, so mapBindings finds every bound view from its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view at slot N of the array that mapBindings fills. This
     * ImageView receives the away logo, and slot 6 receives the home logo.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slots 9 to 22 are away/home pairs, odd for the away team and even for the home team. The
     * order is wonRate, gameBack, streaks, pointsAvg, last10, home, away.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Slots 2 and 4 show the away and home team names, slots 3 and 5 their won-lost text, and
     * slots 7 and 8 their rank text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view tree and returns an array of 23 slots indexed by each view's
     * binding tag. The private constructor then casts each slot into its typed field.
     */
    public FragmentMatchLiveDetailDataDetailRankingBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailRankingBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: detail in slot 0 and teamOverviewV2 in
        // slot 1. These match the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view has been captured, since mapBindings only needs it to
        // locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so a later bind or lookup on the same root view finds
        // it.
        setRootTag(root);
        // Starts with the 0x8 bit so the first executeBindings fills every view even before any
        // model is set. With no model, names, logos, won-lost and rank views get empty strings,
        // and the stat rows get the text produced for null input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask tested in executeBindings (0xd, 0xe, 0xf), so a full
                // invalidate reruns both the detail and the team overview branches. Assigning
                // instead of OR-ing replaces any pending bits, which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, as the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for the model. Any other id leaves the binding unchanged and
        // returns false, so the caller knows the variable was not taken; a value of the wrong type
        // fails the cast with ClassCastException.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model makes executeBindings reread detail and
            // teamOverviewV2 and move both listener registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that the model with id 12 changed, then schedules
        // executeBindings. The flag is set first so that pass sees it.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for detail, 1 for
        // teamOverviewV2. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
            case 1 :
                return onChangeModelTeamOverviewV2((androidx.databinding.ObservableField<com.kh.redball.data.MatchTeamOverviewVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> ModelDetail, int fieldId) {
        // Only a whole-value change, such as ObservableField.set, counts. Returning true lets the
        // base class schedule a rebind, while other field ids are left alone.
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    // 0x1 lies in 0xd but not in 0xe, so a new detail value rebinds only the logo
                    // and name views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTeamOverviewV2(androidx.databinding.ObservableField<com.kh.redball.data.MatchTeamOverviewVo> ModelTeamOverviewV2, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    // 0x2 lies in 0xe but not in 0xd, so a new team overview rebinds only the
                    // ranking and stat views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during binding
        // sets fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if setModel runs
        // meanwhile.
        ModelFragmentMatchLiveDetailDataBasketball model = mModel;
        ObservableField<BasketballMatchVo> modelDetail = null;
        BasketballMatchVo modelDetailGet = null;
        boolean modelDetailNotNull = false;
        ObservableField<MatchTeamOverviewVo> modelTeamOverviewV2 = null;
        MatchTeamOverviewVo modelTeamOverviewV2Get = null;
        MatchTeamOverviewDetailVo modelTeamOverviewV2Away = null;
        MatchTeamOverviewDetailVo modelTeamOverviewV2Home = null;
        boolean modelTeamOverviewV2AwayNotNull = false;
        boolean modelTeamOverviewV2HomeNotNull = false;
        java.lang.String modelTeamOverviewV2AwayLast10 = null;
        java.lang.String modelTeamOverviewV2AwayHome = null;
        java.lang.Float modelTeamOverviewV2AwayGameBack = null;
        java.lang.String modelTeamOverviewV2AwayAway = null;
        java.lang.Float modelTeamOverviewV2AwayPointsAvg = null;
        java.lang.String modelTeamOverviewV2AwayWonRate = null;
        java.lang.String modelTeamOverviewV2AwayStreaks = null;
        java.lang.String modelTeamOverviewV2HomeHome = null;
        java.lang.String modelTeamOverviewV2HomeAway = null;
        java.lang.Float modelTeamOverviewV2HomePointsAvg = null;
        java.lang.Float modelTeamOverviewV2HomeGameBack = null;
        java.lang.String modelTeamOverviewV2HomeStreaks = null;
        java.lang.String modelTeamOverviewV2HomeLast10 = null;
        java.lang.String modelTeamOverviewV2HomeWonRate = null;
        java.lang.String modelTeamOverviewV2AwayLast10String = null;
        java.lang.String modelTeamOverviewV2AwayHomeString = null;
        java.lang.String modelTeamOverviewV2AwayGameBackString = null;
        java.lang.String modelTeamOverviewV2AwayAwayString = null;
        java.lang.String modelTeamOverviewV2AwayPointsAvgString = null;
        java.lang.String modelTeamOverviewV2HomeHomeString = null;
        java.lang.String modelTeamOverviewV2HomeAwayString = null;
        java.lang.String modelTeamOverviewV2HomePointsAvgString = null;
        java.lang.String modelTeamOverviewV2HomeGameBackString = null;
        java.lang.String modelTeamOverviewV2HomeLast10String = null;
        java.lang.String modelTeamOverviewV2AwayRankRegion = null;
        java.lang.Integer modelTeamOverviewV2AwayPosition = null;
        boolean modelTeamOverviewV2AwayPositionNotNull = false;
        java.lang.String modelTeamOverviewV2AwayWonLose = null;
        java.lang.String modelTeamOverviewV2HomeRankRegion = null;
        java.lang.Integer modelTeamOverviewV2HomePosition = null;
        boolean modelTeamOverviewV2HomePositionNotNull = false;
        java.lang.String modelTeamOverviewV2HomeWonLose = null;
        java.lang.String modelDetailHomeLogo = null;
        java.lang.String modelDetailHomeName = null;
        java.lang.String modelDetailAwayLogo = null;
        java.lang.String modelDetailAwayName = null;
        java.lang.String modelDetailHomeLogoOrEmpty = null;
        java.lang.String modelDetailHomeNameOrEmpty = null;
        java.lang.String modelDetailAwayLogoOrEmpty = null;
        java.lang.String modelDetailAwayNameOrEmpty = null;
        java.lang.String modelTeamOverviewV2AwayWonLoseOrEmpty = null;
        java.lang.String modelTeamOverviewV2HomeWonLoseOrEmpty = null;
        java.lang.String modelTeamOverviewV2AwayPositionText = null;
        java.lang.String modelTeamOverviewV2HomePositionText = null;
        java.lang.String modelTeamOverviewV2AwayRank = null;
        java.lang.String modelTeamOverviewV2HomeRank = null;
        java.lang.String modelTeamOverviewV2AwayRankOrEmpty = null;
        java.lang.String modelTeamOverviewV2HomeRankOrEmpty = null;

        // 0xf covers all four input bits; with none set, the branch bits below stay clear, no
        // model value is read and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means the model, its detail field, or a full invalidate changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read Model.detail
                        modelDetail = model.getDetail();
                    }
                    // Moves listener slot 0 to the current detail field, dropping the old one. A
                    // null field just clears the slot, so set calls on a replaced field no longer
                    // trigger rebinds.
                    updateRegistration(0, modelDetail);


                    if (modelDetail != null) {
                        // read Model.detail.get()
                        modelDetailGet = modelDetail.get();
                    }


                    // read Model.detail.get() != null
                    modelDetailNotNull = (modelDetailGet) != (null);
                if((dirtyFlags & 0xdL) != 0) {
                    // A present detail selects bits 0x20, 0x2000, 0x20000 and 0x200000, which gate
                    // the reads of home name, away name, home logo and away logo further down. A
                    // missing one selects the matching lower bits, and those four views get empty
                    // strings.
                    if(modelDetailNotNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // 0xe means the model, its teamOverviewV2 field, or a full invalidate changed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read Model.teamOverviewV2
                        modelTeamOverviewV2 = model.getTeamOverviewV2();
                    }
                    // Moves listener slot 1 to the current team overview field, as slot 0 does for
                    // detail.
                    updateRegistration(1, modelTeamOverviewV2);


                    if (modelTeamOverviewV2 != null) {
                        // read Model.teamOverviewV2.get()
                        modelTeamOverviewV2Get = modelTeamOverviewV2.get();
                    }


                    if (modelTeamOverviewV2Get != null) {
                        // read Model.teamOverviewV2.get().away
                        modelTeamOverviewV2Away = modelTeamOverviewV2Get.getAway();
                        // read Model.teamOverviewV2.get().home
                        modelTeamOverviewV2Home = modelTeamOverviewV2Get.getHome();
                    }


                    // These seven away stats feed views directly and need no branch, so they are
                    // read here. A missing away side leaves them all null.
                    if (modelTeamOverviewV2Away != null) {
                        modelTeamOverviewV2AwayLast10 = modelTeamOverviewV2Away.getLast10();
                        modelTeamOverviewV2AwayHome = modelTeamOverviewV2Away.getHome();
                        modelTeamOverviewV2AwayGameBack = modelTeamOverviewV2Away.getGameBack();
                        modelTeamOverviewV2AwayAway = modelTeamOverviewV2Away.getAway();
                        modelTeamOverviewV2AwayPointsAvg = modelTeamOverviewV2Away.getPointsAvg();
                        modelTeamOverviewV2AwayWonRate = modelTeamOverviewV2Away.getWonRate();
                        modelTeamOverviewV2AwayStreaks = modelTeamOverviewV2Away.getStreaks();
                    }
                    // read Model.teamOverviewV2.get().away != null
                    modelTeamOverviewV2AwayNotNull = (modelTeamOverviewV2Away) != (null);
                    // read Model.teamOverviewV2.get().home != null
                    modelTeamOverviewV2HomeNotNull = (modelTeamOverviewV2Home) != (null);
                if((dirtyFlags & 0xeL) != 0) {
                    // A present away side selects 0x80 for its won-lost text and 0x200 for its
                    // rank text. A present home side selects 0x80000 and 0x8000 for the same two
                    // values.
                    if(modelTeamOverviewV2AwayNotNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelTeamOverviewV2HomeNotNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    if (modelTeamOverviewV2Home != null) {
                        modelTeamOverviewV2HomeHome = modelTeamOverviewV2Home.getHome();
                        modelTeamOverviewV2HomeAway = modelTeamOverviewV2Home.getAway();
                        modelTeamOverviewV2HomePointsAvg = modelTeamOverviewV2Home.getPointsAvg();
                        modelTeamOverviewV2HomeGameBack = modelTeamOverviewV2Home.getGameBack();
                        modelTeamOverviewV2HomeStreaks = modelTeamOverviewV2Home.getStreaks();
                        modelTeamOverviewV2HomeLast10 = modelTeamOverviewV2Home.getLast10();
                        modelTeamOverviewV2HomeWonRate = modelTeamOverviewV2Home.getWonRate();
                    }


                    // String.valueOf on a null String gives the text null, so a missing last10,
                    // home or away value shows as that word, unlike the OrEmpty values below.
                    modelTeamOverviewV2AwayLast10String = java.lang.String.valueOf(modelTeamOverviewV2AwayLast10);
                    modelTeamOverviewV2AwayHomeString = java.lang.String.valueOf(modelTeamOverviewV2AwayHome);
                    modelTeamOverviewV2AwayAwayString = java.lang.String.valueOf(modelTeamOverviewV2AwayAway);
                    modelTeamOverviewV2HomeHomeString = java.lang.String.valueOf(modelTeamOverviewV2HomeHome);
                    modelTeamOverviewV2HomeAwayString = java.lang.String.valueOf(modelTeamOverviewV2HomeAway);
                    modelTeamOverviewV2HomeLast10String = java.lang.String.valueOf(modelTeamOverviewV2HomeLast10);
                    // safeUnbox turns a null Float into 0f, so a missing gameBack or pointsAvg
                    // shows as 0.0, while 2.5f shows as 2.5.
                    modelTeamOverviewV2AwayGameBackString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelTeamOverviewV2AwayGameBack));
                    modelTeamOverviewV2AwayPointsAvgString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelTeamOverviewV2AwayPointsAvg));
                    modelTeamOverviewV2HomePointsAvgString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelTeamOverviewV2HomePointsAvg));
                    modelTeamOverviewV2HomeGameBackString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelTeamOverviewV2HomeGameBack));
            }
        }
        // the branch flags set above decide which of the dependent values below get read
        if ((dirtyFlags & 0x88280L) != 0) {

                // Runs only when a branch bit from the team overview block is set, so it reads the
                // same model and field that block just read.
                if (model != null) {
                    // read Model.teamOverviewV2
                    modelTeamOverviewV2 = model.getTeamOverviewV2();
                }
                updateRegistration(1, modelTeamOverviewV2);


                if (modelTeamOverviewV2 != null) {
                    // read Model.teamOverviewV2.get()
                    modelTeamOverviewV2Get = modelTeamOverviewV2.get();
                }
            // 0x280 is 0x200 or 0x80: either away text needs the away side object.
            if ((dirtyFlags & 0x280L) != 0) {

                    if (modelTeamOverviewV2Get != null) {
                        // read Model.teamOverviewV2.get().away
                        modelTeamOverviewV2Away = modelTeamOverviewV2Get.getAway();
                    }
                // Away rank text needs rankRegion and position, read only when the away side is
                // present.
                if ((dirtyFlags & 0x200L) != 0) {

                        if (modelTeamOverviewV2Away != null) {
                            // read Model.teamOverviewV2.get().away.rankRegion
                            modelTeamOverviewV2AwayRankRegion = modelTeamOverviewV2Away.getRankRegion();
                            // read Model.teamOverviewV2.get().away.position
                            modelTeamOverviewV2AwayPosition = modelTeamOverviewV2Away.getPosition();
                        }


                        // read Model.teamOverviewV2.get().away.position != null
                        modelTeamOverviewV2AwayPositionNotNull = (modelTeamOverviewV2AwayPosition) != (null);
                    if((dirtyFlags & 0x200L) != 0) {
                        // A non-null position selects 0x800, which builds the position text.
                        // Without one, 0x400 leaves the rank as the region alone.
                        if(modelTeamOverviewV2AwayPositionNotNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // Away won-lost text, built only when the away side is present.
                if ((dirtyFlags & 0x80L) != 0) {
                        java.lang.Integer modelTeamOverviewV2AwayWon = null;
                        java.lang.Integer modelTeamOverviewV2AwayLost = null;

                        // Missing counts unbox to 0. For example, won 30 and lost 12 give 30胜12负,
                        // while two nulls give 0胜0负.
                        if (modelTeamOverviewV2Away != null) {
                            modelTeamOverviewV2AwayWon = modelTeamOverviewV2Away.getWon();
                            modelTeamOverviewV2AwayLost = modelTeamOverviewV2Away.getLost();
                        }


                        // read String.valueOf(away.won) + "胜" + String.valueOf(away.lost) + "负"
                        modelTeamOverviewV2AwayWonLose = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelTeamOverviewV2AwayWon)) + "胜" + java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelTeamOverviewV2AwayLost)) + "负";
                }
            }
            // Mirror of the away blocks for the home side, selected by 0x8000 for rank and 0x80000
            // for won-lost.
            if ((dirtyFlags & 0x88000L) != 0) {

                    if (modelTeamOverviewV2Get != null) {
                        // read Model.teamOverviewV2.get().home
                        modelTeamOverviewV2Home = modelTeamOverviewV2Get.getHome();
                    }
                if ((dirtyFlags & 0x80000L) != 0) {
                        java.lang.Integer modelTeamOverviewV2HomeLost = null;
                        java.lang.Integer modelTeamOverviewV2HomeWon = null;

                        if (modelTeamOverviewV2Home != null) {
                            modelTeamOverviewV2HomeLost = modelTeamOverviewV2Home.getLost();
                            modelTeamOverviewV2HomeWon = modelTeamOverviewV2Home.getWon();
                        }


                        // read String.valueOf(home.won) + "胜" + String.valueOf(home.lost) + "负"
                        modelTeamOverviewV2HomeWonLose = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelTeamOverviewV2HomeWon)) + "胜" + java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelTeamOverviewV2HomeLost)) + "负";
                }
                if ((dirtyFlags & 0x8000L) != 0) {

                        if (modelTeamOverviewV2Home != null) {
                            // read Model.teamOverviewV2.get().home.rankRegion
                            modelTeamOverviewV2HomeRankRegion = modelTeamOverviewV2Home.getRankRegion();
                            // read Model.teamOverviewV2.get().home.position
                            modelTeamOverviewV2HomePosition = modelTeamOverviewV2Home.getPosition();
                        }


                        // read Model.teamOverviewV2.get().home.position != null
                        modelTeamOverviewV2HomePositionNotNull = (modelTeamOverviewV2HomePosition) != (null);
                    if((dirtyFlags & 0x8000L) != 0) {
                        // 0x800000 builds the home position text, and 0x400000 leaves the home
                        // rank as the region alone.
                        if(modelTeamOverviewV2HomePositionNotNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
            }
        }

        // Each of the four detail reads runs only on the present-detail branch bit chosen earlier,
        // so a missing detail is never dereferenced.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (modelDetailGet != null) {
                    // read Model.detail.get().homeLogo
                    modelDetailHomeLogo = modelDetailGet.getHomeLogo();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (modelDetailGet != null) {
                    // read Model.detail.get().homeName
                    modelDetailHomeName = modelDetailGet.getHomeName();
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                if (modelDetailGet != null) {
                    // read Model.detail.get().awayLogo
                    modelDetailAwayLogo = modelDetailGet.getAwayLogo();
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                if (modelDetailGet != null) {
                    // read Model.detail.get().awayName
                    modelDetailAwayName = modelDetailGet.getAwayName();
                }
        }

        // With no detail, names and logos become empty strings instead of null.
        if ((dirtyFlags & 0xdL) != 0) {

                // read Model.detail.get() != null ? ... : ""
                modelDetailHomeNameOrEmpty = ((modelDetailNotNull) ? (modelDetailHomeName) : (""));
                modelDetailAwayNameOrEmpty = ((modelDetailNotNull) ? (modelDetailAwayName) : (""));
                modelDetailHomeLogoOrEmpty = ((modelDetailNotNull) ? (modelDetailHomeLogo) : (""));
                modelDetailAwayLogoOrEmpty = ((modelDetailNotNull) ? (modelDetailAwayLogo) : (""));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // A missing side shows an empty string here, not the 0胜0负 its won-lost text would
                // give.
                modelTeamOverviewV2AwayWonLoseOrEmpty = ((modelTeamOverviewV2AwayNotNull) ? (modelTeamOverviewV2AwayWonLose) : (""));
                modelTeamOverviewV2HomeWonLoseOrEmpty = ((modelTeamOverviewV2HomeNotNull) ? (modelTeamOverviewV2HomeWonLose) : (""));
        }
        // Prefixes the position with 第, so position 3 gives 第3.
        if ((dirtyFlags & 0x800L) != 0) {

                // read "第" + Model.teamOverviewV2.get().away.position
                modelTeamOverviewV2AwayPositionText = "第" + modelTeamOverviewV2AwayPosition;
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                // read "第" + Model.teamOverviewV2.get().home.position
                modelTeamOverviewV2HomePositionText = "第" + modelTeamOverviewV2HomePosition;
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // String concatenation turns a null rankRegion into the text null. With region
                // West and position 3 the result is West第3, and with no position it is just West.
                modelTeamOverviewV2AwayRank = modelTeamOverviewV2AwayRankRegion + ((modelTeamOverviewV2AwayPositionNotNull) ? (modelTeamOverviewV2AwayPositionText) : (""));
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                modelTeamOverviewV2HomeRank = modelTeamOverviewV2HomeRankRegion + ((modelTeamOverviewV2HomePositionNotNull) ? (modelTeamOverviewV2HomePositionText) : (""));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // A missing side again shows empty rank text instead of null.
                modelTeamOverviewV2AwayRankOrEmpty = ((modelTeamOverviewV2AwayNotNull) ? (modelTeamOverviewV2AwayRank) : (""));
                modelTeamOverviewV2HomeRankOrEmpty = ((modelTeamOverviewV2HomeNotNull) ? (modelTeamOverviewV2HomeRank) : (""));
        }

        // Views are written only for groups whose bits are set: detail-driven views under 0xd,
        // team overview views under 0xe.
        if ((dirtyFlags & 0xdL) != 0) {
            BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelDetailAwayLogoOrEmpty);
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelDetailAwayNameOrEmpty);
            BaseDataBindingExpandKt.baseText(this.mboundView4, modelDetailHomeNameOrEmpty);
            BaseDataBindingExpandKt.baseSrc(this.mboundView6, modelDetailHomeLogoOrEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // wonRate and streaks are passed as read and may be null. The gameBack, pointsAvg,
            // last10, home and away rows always get a string.
            BaseDataBindingExpandKt.baseText(this.mboundView10, modelTeamOverviewV2HomeWonRate);
            BaseDataBindingExpandKt.baseText(this.mboundView11, modelTeamOverviewV2AwayGameBackString);
            BaseDataBindingExpandKt.baseText(this.mboundView12, modelTeamOverviewV2HomeGameBackString);
            BaseDataBindingExpandKt.baseText(this.mboundView13, modelTeamOverviewV2AwayStreaks);
            BaseDataBindingExpandKt.baseText(this.mboundView14, modelTeamOverviewV2HomeStreaks);
            BaseDataBindingExpandKt.baseText(this.mboundView15, modelTeamOverviewV2AwayPointsAvgString);
            BaseDataBindingExpandKt.baseText(this.mboundView16, modelTeamOverviewV2HomePointsAvgString);
            BaseDataBindingExpandKt.baseText(this.mboundView17, modelTeamOverviewV2AwayLast10String);
            BaseDataBindingExpandKt.baseText(this.mboundView18, modelTeamOverviewV2HomeLast10String);
            BaseDataBindingExpandKt.baseText(this.mboundView19, modelTeamOverviewV2AwayHomeString);
            BaseDataBindingExpandKt.baseText(this.mboundView20, modelTeamOverviewV2HomeHomeString);
            BaseDataBindingExpandKt.baseText(this.mboundView21, modelTeamOverviewV2AwayAwayString);
            BaseDataBindingExpandKt.baseText(this.mboundView22, modelTeamOverviewV2HomeAwayString);
            BaseDataBindingExpandKt.baseText(this.mboundView3, modelTeamOverviewV2AwayWonLoseOrEmpty);
            BaseDataBindingExpandKt.baseText(this.mboundView5, modelTeamOverviewV2HomeWonLoseOrEmpty);
            BaseDataBindingExpandKt.baseText(this.mboundView7, modelTeamOverviewV2AwayRankOrEmpty);
            BaseDataBindingExpandKt.baseText(this.mboundView8, modelTeamOverviewV2HomeRankOrEmpty);
            BaseDataBindingExpandKt.baseText(this.mboundView9, modelTeamOverviewV2AwayWonRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: Model.detail
        0x2L: Model.teamOverviewV2
        0x4L: Model
        0x8L: null
        higher bits: branches chosen by the null checks in executeBindings
    flag mapping end*/
}
