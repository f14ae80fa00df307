/*
 * Binds a live match detail layout to a model that holds two observables: the match (matchDetail)
 * and a live flag (showLive). Setting the model, a change in either observable, or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the object lock and reads the match. From it, it derives the center score or "VS",
 * the half-time text, the corner and shootout text and the bracketed positions, and pushes them
 * into the views. Each observable is registered again whenever it is read, so later set() calls
 * reach onFieldChange.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class ActivityMatchLiveDetailBindingImpl extends ActivityMatchLiveDetailBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID in the layout to its slot in the bindings array, covering slots 15 to
        // 40. Slots 0 to 14 have no entry here and are filled by mapBindings from the other views
        // of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 15);
        sViewsWithIds.put(R.id.tl_bar, 16);
        sViewsWithIds.put(R.id.imageView13, 17);
        sViewsWithIds.put(R.id.liveIndicatorButton, 18);
        sViewsWithIds.put(R.id.liveIndicatorIcon, 19);
        sViewsWithIds.put(R.id.liveIndicatorText, 20);
        sViewsWithIds.put(R.id.cl_home_team, 21);
        sViewsWithIds.put(R.id.cardView6, 22);
        sViewsWithIds.put(R.id.textView35, 23);
        sViewsWithIds.put(R.id.constraintLayout3, 24);
        sViewsWithIds.put(R.id.cardView61, 25);
        sViewsWithIds.put(R.id.superPlayerView, 26);
        sViewsWithIds.put(R.id.fl_dlna_casting_placeholder, 27);
        sViewsWithIds.put(R.id.iv_dlna_casting_placeholder, 28);
        sViewsWithIds.put(R.id.tv_dlna_casting_placeholder_status, 29);
        sViewsWithIds.put(R.id.viewLiveChromeTouchOverlay, 30);
        sViewsWithIds.put(R.id.viewLiveBottomChromeGradient, 31);
        sViewsWithIds.put(R.id.ll_floating_action_buttons, 32);
        sViewsWithIds.put(R.id.btn_cast, 33);
        sViewsWithIds.put(R.id.btn_landscape, 34);
        sViewsWithIds.put(R.id.viewTopChromeGradient, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.match_title_bar_compose, 37);
        sViewsWithIds.put(R.id.tab_recommend_plan, 38);
        sViewsWithIds.put(R.id.vp_main, 39);
        sViewsWithIds.put(R.id.svg, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView detailText;
    @NonNull
    private final androidx.cardview.widget.CardView liveCard;
    @NonNull
    private final android.widget.ImageView homeLogoImage;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.ImageView awayLogoImage;

    /**
     * mapBindings walks root and fills a 41-slot array, indices 0 to 40, before delegating to the
     * private constructor.
     */
    public ActivityMatchLiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable slots this binding tracks. Slot 0 is
     * model.matchDetail and slot 1 is model.showLive, matching the ids used in updateRegistration
     * and onFieldChange.
     */
    private ActivityMatchLiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[33]
            , (androidx.compose.ui.platform.ComposeView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.compose.ui.platform.ComposeView) bindings[37]
            , (com.tencent.liteav.demo.superplayer.SuperPlayerView) bindings[26]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[40]
            , (com.google.android.material.tabs.TabLayout) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[35]
            , (androidx.viewpager2.widget.ViewPager2) bindings[39]
            );
        // Clears the tags of the bound views once mapBindings has found them; setRootTag then
        // links root to this binding.
        this.cl1.setTag(null);
        this.constraintLayout4.setTag(null);
        this.linearLayout3.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.detailText = (android.widget.TextView) bindings[12];
        this.detailText.setTag(null);
        this.liveCard = (androidx.cardview.widget.CardView) bindings[13];
        this.liveCard.setTag(null);
        this.homeLogoImage = (android.widget.ImageView) bindings[2];
        this.homeLogoImage.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.awayLogoImage = (android.widget.ImageView) bindings[8];
        this.awayLogoImage.setTag(null);
        this.textView130.setTag(null);
        this.textView131.setTag(null);
        this.textView132.setTag(null);
        this.textView133.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so views are filled even before any model is set, with null
        // texts and false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than ORs into, any pending bits. 0x8 alone makes executeBindings treat
        // every source as changed, because both the 0xd and 0xe masks include it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and routed to setModel. Any other id returns false so
        // the caller knows it was not handled, and a wrong object type for id 12 fails at the
        // cast.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelActivityMatchLiveDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelActivityMatchLiveDetail Model) {
        // Stores the model first, then sets bit 0x4 so the next pass re-reads both observables
        // from the new model. notifyPropertyChanged(12) informs listeners of this binding's own
        // property before the rebind is requested.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true reports that the
        // change needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMatchDetail((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
            case 1 :
                return onChangeModelShowLive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMatchDetail(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelMatchDetail, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends. Only that sets
        // bit 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowLive(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowLive, int fieldId) {
        // Same rule for showLive, which sets bit 0x2.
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
        // Snapshots the bits and clears them under the lock, so a change arriving while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, and every later read in this pass uses this local, which may be
        // null.
        com.kh.redball.views.matchLiveDetail.model.ModelActivityMatchLiveDetail model = mModel;
        // Every derived value starts as null or false, so a null model or an empty matchDetail
        // gives the views null text and false flags.
        androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> modelMatchDetail = null;
        com.kh.redball.data.FootballMatchVo matchVo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowLive = null;
        boolean showLiveValue = false;
        boolean hasMatch = false;
        boolean showLive = false;
        boolean showScore = false;
        boolean showHrefScore = false;
        java.lang.String statusOrTimeText = null;
        java.lang.String awayPosition = null;
        java.lang.String homePosition = null;
        java.lang.String awayName = null;
        java.lang.String homeName = null;
        java.lang.String awayLogo = null;
        java.lang.String homeLogo = null;
        com.kh.redball.data.BeanFootballMatchScoreV2 awayScore = null;
        com.kh.redball.data.BeanFootballMatchScoreV2 homeScore = null;
        boolean hasAwayPosition = false;
        boolean hasAwayScore = false;
        boolean hasHomeScore = false;
        boolean hasHomePosition = false;
        java.lang.String awayPositionText = null;
        java.lang.String homePositionText = null;
        boolean showAwayPosition = false;
        boolean showHomePosition = false;
        java.lang.Integer awayScoreValue = null;
        java.lang.Integer awayHalfScore = null;
        java.lang.Integer awayCornerKicks = null;
        java.lang.Integer awayShootoutScore = null;
        java.lang.Integer homeScoreValue = null;
        java.lang.Integer homeHalfScore = null;
        java.lang.Integer homeCornerKicks = null;
        java.lang.Integer homeShootoutScore = null;
        java.lang.String scoreText = null;
        java.lang.String halfScoreText = null;
        java.lang.String statsText = null;
        java.lang.String centerText = null;

        // Bit meanings: 0x1 matchDetail changed, 0x2 showLive changed, 0x4 new model, 0x8 full
        // invalidate. 0xd groups what needs the match re-read and 0xe what needs showLive re-read;
        // 0xf is either.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.matchDetail
                            modelMatchDetail = model.getMatchDetail();
                        }
                        // Registers the current observable in slot 0, so a later set() on it
                        // reaches onFieldChange.
                        updateRegistration(0, modelMatchDetail);

                        if (modelMatchDetail != null) {
                            // read model.matchDetail.get()
                            matchVo = modelMatchDetail.get();
                        }

                        // With no match, every field read here stays null or false, so hasMatch
                        // and the has* flags below all come out false.
                        if (matchVo != null) {
                            awayPosition = matchVo.getAwayPosition();
                            statusOrTimeText = matchVo.getStatusOrTimeText();
                            awayScore = matchVo.getAwayScore();
                            showLive = matchVo.getShowLive();
                            homeScore = matchVo.getHomeScore();
                            showScore = matchVo.getShowScore();
                            showHrefScore = matchVo.getShowHrefScore();
                            awayName = matchVo.getAwayName();
                            awayLogo = matchVo.getFormattedAwayLogo();
                            homeName = matchVo.getHomeName();
                            homePosition = matchVo.getHomePosition();
                            homeLogo = matchVo.getFormattedHomeLogo();
                        }
                    // Bits above 0xf exist only in this local copy. 0x8000 means the score is
                    // shown and later gates building scoreText; 0x4000 marks the opposite case.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(showScore) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // hasMatch is what baseShow receives for cl1. Each has* flag records
                        // whether the object or string was present, not whether it is non-empty.
                        hasMatch = (matchVo) != (null);
                        hasAwayPosition = (awayPosition) != (null);
                        hasAwayScore = (awayScore) != (null);
                        hasHomeScore = (homeScore) != (null);
                        hasHomePosition = (homePosition) != (null);

                    // mark which score parts have to be read further down
                    if((dirtyFlags & 0xdL) != 0) {
                        // 0x200000 lets the later step test the away position for emptiness;
                        // without a position that test is skipped.
                        if(hasAwayPosition) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // 0x20 is set only when the score is shown and an away score exists, and it
                    // alone gates reading the away goals.
                    if((dirtyFlags & 0x8000L) != 0) {
                        if(hasAwayScore) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // 0x80a00 combines 0x200 (away half score), 0x800 (away corners) and 0x80000
                    // (away shootout); the 0x40500 group marks them as absent.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(hasAwayScore) {
                                dirtyFlags |= 0x80a00L;
                        }
                        else {
                                dirtyFlags |= 0x40500L;
                        }
                    }
                    // For the home side the same three parts use 0x2000000 (half score), 0x80
                    // (corners) and 0x800000 (shootout).
                    if((dirtyFlags & 0xdL) != 0) {
                        if(hasHomeScore) {
                                dirtyFlags |= 0x2800080L;
                        }
                        else {
                                dirtyFlags |= 0x1400040L;
                        }
                    }
                    // 0x2000 gates reading the home goals, again only when the score is shown.
                    if((dirtyFlags & 0x8000L) != 0) {
                        if(hasHomeScore) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // 0x20000 lets the home position be tested for emptiness further down.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(hasHomePosition) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // Built even when the position is null, which gives "[null]". Such text is
                        // paired with a false visibility flag below, while a position "3" gives
                        // "[3]".
                        awayPositionText = ("[") + (awayPosition) + ("]");
                        homePositionText = ("[") + (homePosition) + ("]");
                }

                // Independent of the match: runs when showLive changed, the model is new, or on
                // invalidate.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.showLive
                            modelShowLive = model.getShowLive();
                        }
                        // Registers slot 1, so a later set() on showLive reaches
                        // onChangeModelShowLive.
                        updateRegistration(1, modelShowLive);

                        // safeUnbox turns a missing model, field or value into false.
                        showLiveValue = androidx.databinding.ViewDataBinding.safeUnbox(modelShowLive != null ? modelShowLive.get() : null);
                }
        }

        if ((dirtyFlags & 0x200000L) != 0) {
                // Reached only with a non-null away position, so the result is true exactly when
                // the position is non-empty; an empty string hides it.
                showAwayPosition = !(awayPosition != null ? awayPosition.isEmpty() : false);
        }
        // 0x2882aa0 is the union of every score-part bit, so when neither side has a score this
        // block is skipped and all score values stay null. It reads matchDetail again to fetch the
        // score objects.
        if ((dirtyFlags & 0x2882aa0L) != 0) {
                if (model != null) {
                    modelMatchDetail = model.getMatchDetail();
                }
                updateRegistration(0, modelMatchDetail);
                if (modelMatchDetail != null) {
                    matchVo = modelMatchDetail.get();
                }
                // 0x80a20 holds the away half, corners, shootout and goals bits. Each getter runs
                // only if its own bit is set and the score object is present.
                if ((dirtyFlags & 0x80a20L) != 0) {
                        if (matchVo != null) {
                            awayScore = matchVo.getAwayScore();
                        }
                        if ((dirtyFlags & 0x20L) != 0 && awayScore != null) {
                            awayScoreValue = awayScore.getScore();
                        }
                        if ((dirtyFlags & 0x200L) != 0 && awayScore != null) {
                            awayHalfScore = awayScore.getHalfScore();
                        }
                        if ((dirtyFlags & 0x800L) != 0 && awayScore != null) {
                            awayCornerKicks = awayScore.getCornerKicks();
                        }
                        if ((dirtyFlags & 0x80000L) != 0 && awayScore != null) {
                            awayShootoutScore = awayScore.getShootoutScore();
                        }
                }
                // 0x2802080 holds the matching home bits for corners, goals, shootout and half
                // score.
                if ((dirtyFlags & 0x2802080L) != 0) {
                        if (matchVo != null) {
                            homeScore = matchVo.getHomeScore();
                        }
                        if ((dirtyFlags & 0x80L) != 0 && homeScore != null) {
                            homeCornerKicks = homeScore.getCornerKicks();
                        }
                        if ((dirtyFlags & 0x800000L) != 0 && homeScore != null) {
                            homeShootoutScore = homeScore.getShootoutScore();
                        }
                        if ((dirtyFlags & 0x2000000L) != 0 && homeScore != null) {
                            homeHalfScore = homeScore.getHalfScore();
                        }
                        if ((dirtyFlags & 0x2000L) != 0 && homeScore != null) {
                            homeScoreValue = homeScore.getScore();
                        }
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // Reached only with a non-null home position; true when it is non-empty.
                showHomePosition = !(homePosition != null ? homePosition.isEmpty() : false);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // Runs only when the score is shown, and a side without a score counts as 0. Home
                // 2 and away 1 give "2-1"; home 2 with no away score gives "2-0".
                int awayGoals = hasAwayScore ? awayScoreValue.intValue() : 0;
                int homeGoals = hasHomeScore ? homeScoreValue.intValue() : 0;
                // home goals first, then away goals
                scoreText = ((homeGoals) + ("-")) + (awayGoals);
        }
        // Runs whenever the match was re-read, even if the score is hidden, so the half-time and
        // stats texts are rebuilt each time; a side with no score object contributes zeros.
        if ((dirtyFlags & 0xdL) != 0) {
                int homeCorners = hasHomeScore ? homeCornerKicks.intValue() : 0;
                int awayHalf = hasAwayScore ? awayHalfScore.intValue() : 0;
                int awayCorners = hasAwayScore ? awayCornerKicks.intValue() : 0;
                // A null position forces the flag false, matching the emptiness check that was
                // skipped above.
                if (!hasHomePosition) {
                        showHomePosition = false;
                }
                int awayShootout = hasAwayScore ? awayShootoutScore.intValue() : 0;
                if (!hasAwayPosition) {
                        showAwayPosition = false;
                }
                int homeShootout = hasHomeScore ? homeShootoutScore.intValue() : 0;
                int homeHalf = hasHomeScore ? homeHalfScore.intValue() : 0;
                // Home first: home half 1 and away half 0 give "上半场(1-0)".
                halfScoreText = ("上半场(") + (homeHalf) + ("-") + (awayHalf) + (")");
                // Corners first, then shootout, with home before away in each: 5 and 3 corners and
                // no shootout give "角（5:3）点（0:0）".
                statsText = ("角（") + (homeCorners) + (":") + (awayCorners) + ("）点（") + (homeShootout) + (":") + (awayShootout) + ("）");
        }
        else {
                // When only showLive changed, both flags reset to false. The views that use them
                // are not touched in that case, because their update is also gated by 0xd.
                showAwayPosition = false;
                showHomePosition = false;
        }

        if ((dirtyFlags & 0xdL) != 0) {
                // "VS" until the match says to show the score, then the home-away text such as
                // "2-1".
                centerText = !showScore ? "VS" : scoreText;
        }
        // Views fed by match data are updated only when the match was re-read; a showLive change
        // alone leaves them as they were.
        if ((dirtyFlags & 0xdL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.cl1, hasMatch);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.linearLayout3, showScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, statsText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.liveCard, showLive);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.homeLogoImage, homeLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.statusText, statusOrTimeText);
            // Gets the whole match object, which is null when there is none, right after the
            // status text is set on the same view.
            com.kh.redball.utils.BindingAdapters.setRunningTimer(this.statusText, matchVo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.awayLogoImage, awayLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView130, awayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView131, centerText);
            // Visibility comes from the match's showHrefScore flag, while the text is the
            // half-time line built above.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView132, showHrefScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView132, halfScoreText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView133, showAwayPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView133, awayPositionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, homeName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView19, showHomePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, homePositionText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // constraintLayout4 follows model.showLive, while liveCard above follows the match's
            // own showLive value.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.constraintLayout4, showLiveValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
