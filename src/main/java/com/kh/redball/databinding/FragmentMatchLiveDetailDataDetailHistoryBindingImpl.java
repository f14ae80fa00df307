/*
 * Binds a match-detail view-model to a row of views: the home team's logo and name, five clickable
 * filter buttons, a match-count label, eight head-to-head stat texts and a RecyclerView. The
 * binding registers five observable fields of the model under local ids 0 to 4. A change to any of
 * them sets a bit in mDirtyFlags, and executeBindings then recomputes and pushes only the groups
 * of values those bits select. Stats that are absent show as "--". Clicks on the five buttons go
 * through numbered OnClickListener wrappers into _internalCallbackOnClick, which writes the chosen
 * filter back to the model, and that change arrives here again as a field change.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kh.redball.data.FootballMatchVo;
import com.kh.redball.data.MatchClashHistoryVo;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Implementing the callback Listener lets each of the five click wrappers call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentMatchLiveDetailDataDetailHistoryBindingImpl extends FragmentMatchLiveDetailDataDetailHistoryBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts to expand and no id-only views to
        // look up; all 18 views are found from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]. Views 1 and 2 show the home logo and name, 3 to 7 are
     * the filter buttons, 8 shows the match count, and 9 to 16 show the stat texts.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView6;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * The callbacks carry source ids 1 to 5 in the order 87, 88, 89, 90, 91, and are attached to
     * mboundView3 through mboundView7 in that same order.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback91;

    public FragmentMatchLiveDetailDataDetailHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 18 is the size of the view array, so indexes 0 to 17 are valid; the private
        // constructor reads each of them once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the ids 0 to 4 that
        // updateRegistration and onFieldChange use. bindings[17] becomes the RecyclerView field
        // rcLsjf in the base class.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // slot is free once binding is set up.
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
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcLsjf.setTag(null);
        // The root view is tagged with this binding, which lets the binding be looked up again
        // from its root.
        setRootTag(root);
        // listeners
        mCallback89 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        // These source ids are the values that _internalCallbackOnClick switches on.
        mCallback87 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.kh.redball.generated.callback.OnClickListener(this, 4);
        mCallback88 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.kh.redball.generated.callback.OnClickListener(this, 5);
        // This queues the first full bind, so nothing is pushed to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is contained in every group mask below (0x61, 0x62, 0x64, 0x68, 0x70),
                // so one pass recomputes every group. It is also the only bit that applies the
                // one-time settings: bold text, click listeners and the layout manager. Assigning
                // the bit rather than OR-ing it drops earlier bits, and no work is lost because
                // 0x40 covers all of them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is still set, meaning a change has been recorded that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the same id that setModel announces through notifyPropertyChanged. Any
        // other id is not handled here, and the method reports false for it.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is part of every group mask, so a new model causes every group to be
            // recomputed and re-registered on the new model's fields. It does not set 0x40, so the
            // click listeners and bold styling are not applied again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        // This schedules executeBindings. The dirty bit must already be set when it runs, or the
        // pass would find nothing to do.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one dirty bit: 0 is 0x1, 1 is 0x2, 2 is 0x4, 3 is 0x8 and 4 is
        // 0x10. Returning true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelClashSameHomeAway((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
            case 2 :
                return onChangeModelClashSameCompetition((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelClashMatches((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelClashHistoryV2((androidx.databinding.ObservableField<com.kh.redball.data.MatchClashHistoryVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClashSameHomeAway(androidx.databinding.ObservableField<java.lang.Boolean> ModelClashSameHomeAway, int fieldId) {
        // ObservableField reports its changes under BR._all, so only that id marks the field
        // dirty. Any other id is ignored and returns false.
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelDetail, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClashSameCompetition(androidx.databinding.ObservableField<java.lang.Boolean> ModelClashSameCompetition, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClashMatches(androidx.databinding.ObservableField<java.lang.Integer> ModelClashMatches, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the history group, whose mask is 0x70. All eight stat texts depend on this
     * one object.
     */
    private boolean onChangeModelClashHistoryV2(androidx.databinding.ObservableField<com.kh.redball.data.MatchClashHistoryVo> ModelClashHistoryV2, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A field change that arrives during
            // this pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that the whole pass works against the same
        // object, even if setModel runs concurrently.
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail Model = mModel;
        String clashSameHomeAwayColor = null;
        FootballMatchVo modelDetailGet = null;
        boolean modelDetailGetNotNull = false;
        String clashSameCompetitionColor = null;
        String clashMatchesText = null;
        String clashMatches6Drawable = null;
        String clashMatches6Color = null;
        String clashMatches10Drawable = null;
        String clashMatches10Color = null;
        String clashMatches20Drawable = null;
        String clashMatches20Color = null;
        MatchClashHistoryVo modelClashHistoryV2Get = null;
        boolean modelClashHistoryV2GetNotNull = false;

        // Mask 0x7f covers bits 0 to 6, so the observable reads below are skipped entirely when
        // none of those bits is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 combines the field bit 0x1, the new-model bit 0x20 and the full-bind bit
            // 0x40. The same pattern of field bit plus 0x60 repeats for each group.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> modelClashSameHomeAway = null;
                if (Model != null) {
                    // read Model.clashSameHomeAway
                    modelClashSameHomeAway = Model.getClashSameHomeAway();
                }
                // Registering under id 0 moves the change listener onto this field. When the model
                // is null, passing null leaves no field watched under that id.
                updateRegistration(0, modelClashSameHomeAway);

                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.clashSameHomeAway.get())
                boolean clashSameHomeAwayValue = ViewDataBinding.safeUnbox(modelClashSameHomeAway != null ? modelClashSameHomeAway.get() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (clashSameHomeAwayValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // For example, true gives "#FF3333" as the text colour of mboundView3, and false
                // or null gives "#757575".
                clashSameHomeAwayColor = clashSameHomeAwayValue ? "#FF3333" : "#757575";
            }

            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<FootballMatchVo> modelDetail = null;
                if (Model != null) {
                    // read Model.detail
                    modelDetail = Model.getDetail();
                }
                updateRegistration(1, modelDetail);

                if (modelDetail != null) {
                    // read Model.detail.get()
                    modelDetailGet = modelDetail.get();
                }
                modelDetailGetNotNull = modelDetailGet != null;
                if ((dirtyFlags & 0x62L) != 0) {
                    if (modelDetailGetNotNull) {
                            // Bit 0x100 enables reading the home logo and bit 0x400000 enables
                            // reading the home name further down. Neither bit is set when the
                            // detail is null, so neither getter runs.
                            dirtyFlags |= 0x400100L;
                    }
                    else {
                            dirtyFlags |= 0x200080L;
                    }
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> modelClashSameCompetition = null;
                if (Model != null) {
                    // read Model.clashSameCompetition
                    modelClashSameCompetition = Model.getClashSameCompetition();
                }
                updateRegistration(2, modelClashSameCompetition);

                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.clashSameCompetition.get())
                boolean clashSameCompetitionValue = ViewDataBinding.safeUnbox(modelClashSameCompetition != null ? modelClashSameCompetition.get() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (clashSameCompetitionValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // This follows the same rule as the home/away colour, applied to mboundView4.
                clashSameCompetitionColor = clashSameCompetitionValue ? "#FF3333" : "#757575";
            }

            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Integer> modelClashMatches = null;
                if (Model != null) {
                    // read Model.clashMatches
                    modelClashMatches = Model.getClashMatches();
                }
                updateRegistration(3, modelClashMatches);

                Integer modelClashMatchesGet = null;
                if (modelClashMatches != null) {
                    // read Model.clashMatches.get()
                    modelClashMatchesGet = modelClashMatches.get();
                }
                // String concatenation keeps a null count as the text "null" in front of the
                // suffix, whereas 10 gives "10 " followed by the suffix character.
                clashMatchesText = modelClashMatchesGet + " \u573a";
                // A null count unboxes to 0. That matches none of 6, 10 or 20, so no button is
                // highlighted.
                int clashMatchesValue = ViewDataBinding.safeUnbox(modelClashMatchesGet);
                boolean clashMatchesIs6 = clashMatchesValue == 6;
                boolean clashMatchesIs20 = clashMatchesValue == 20;
                boolean clashMatchesIs10 = clashMatchesValue == 10;
                if ((dirtyFlags & 0x68L) != 0) {
                    if (clashMatchesIs6) {
                            dirtyFlags |= 0x41000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20800000000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (clashMatchesIs20) {
                            dirtyFlags |= 0x40001000L;
                    }
                    else {
                            dirtyFlags |= 0x20000800L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (clashMatchesIs10) {
                            dirtyFlags |= 0x50000L;
                    }
                    else {
                            dirtyFlags |= 0x28000L;
                    }
                }
                // For example, a count of 10 makes only mboundView6 use "#ffffff" and "#FF3333".
                // The 6 and 20 buttons keep "#F4F4F4" and "#757575".
                clashMatches6Drawable = clashMatchesIs6 ? "#ffffff" : "#F4F4F4";
                clashMatches6Color = clashMatchesIs6 ? "#FF3333" : "#757575";
                clashMatches20Color = clashMatchesIs20 ? "#FF3333" : "#757575";
                clashMatches20Drawable = clashMatchesIs20 ? "#ffffff" : "#F4F4F4";
                clashMatches10Drawable = clashMatchesIs10 ? "#ffffff" : "#F4F4F4";
                clashMatches10Color = clashMatchesIs10 ? "#FF3333" : "#757575";
            }

            // Mask 0x70 combines the history bit 0x10 with 0x60. Every stat text written below
            // depends on it.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<MatchClashHistoryVo> modelClashHistoryV2 = null;
                if (Model != null) {
                    // read Model.clashHistoryV2
                    modelClashHistoryV2 = Model.getClashHistoryV2();
                }
                updateRegistration(4, modelClashHistoryV2);

                if (modelClashHistoryV2 != null) {
                    // read Model.clashHistoryV2.get()
                    modelClashHistoryV2Get = modelClashHistoryV2.get();
                }
                modelClashHistoryV2GetNotNull = modelClashHistoryV2Get != null;
                if ((dirtyFlags & 0x70L) != 0) {
                    if (modelClashHistoryV2GetNotNull) {
                            // These eight bits enable the eight reads of history values below:
                            // won/draw/loss, big/flow/small, win/flow/lose, won percent, win
                            // percent, big percent, goals with goals against, and goals alone.
                            // With no history object none of them is set, and each stat falls back
                            // to "--".
                            dirtyFlags |= 0x14500111100000L;
                    }
                    else {
                            dirtyFlags |= 0xa280088880000L;
                    }
                }
            }
        }

        // "<won>胜<draw>平<loss>负"
        String homeWonDrawLossText = null;
        // For example, homeWon 5, homeDraw 2 and homeLoss 3 give "5胜2平3负". Any null count prints
        // as 0.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            Integer homeWon = null;
            Integer homeLoss = null;
            Integer homeDraw = null;
            if (modelClashHistoryV2Get != null) {
                homeWon = modelClashHistoryV2Get.getHomeWon();
                homeLoss = modelClashHistoryV2Get.getHomeLoss();
                homeDraw = modelClashHistoryV2Get.getHomeDraw();
            }
            homeWonDrawLossText = String.valueOf(ViewDataBinding.safeUnbox(homeWon)) + "\u80dc"
                    + String.valueOf(ViewDataBinding.safeUnbox(homeDraw)) + "\u5e73"
                    + String.valueOf(ViewDataBinding.safeUnbox(homeLoss)) + "\u8d1f";
        }

        // "<big>大<flow>走<small>小"
        String homeBigFlowSmallText = null;
        // This uses the same pattern of three unboxed counts, each followed by its suffix
        // character, where null shows as 0.
        if ((dirtyFlags & 0x100000L) != 0) {
            Integer homeBig = null;
            Integer homeBsFlow = null;
            Integer homeSmall = null;
            if (modelClashHistoryV2Get != null) {
                homeBig = modelClashHistoryV2Get.getHomeBig();
                homeBsFlow = modelClashHistoryV2Get.getHomeBsFlow();
                homeSmall = modelClashHistoryV2Get.getHomeSmall();
            }
            homeBigFlowSmallText = String.valueOf(ViewDataBinding.safeUnbox(homeBig)) + "\u5927"
                    + String.valueOf(ViewDataBinding.safeUnbox(homeBsFlow)) + "\u8d70"
                    + String.valueOf(ViewDataBinding.safeUnbox(homeSmall)) + "\u5c0f";
        }

        // "<win>赢<flow>走<lose>输"
        String homeWinFlowLoseText = null;
        // Note the order: the win count comes first, then flow, then lose, which differs from the
        // order of the getter calls above.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            Integer homeFlow = null;
            Integer homeWin = null;
            Integer homeLose = null;
            if (modelClashHistoryV2Get != null) {
                homeFlow = modelClashHistoryV2Get.getHomeFlow();
                homeWin = modelClashHistoryV2Get.getHomeWin();
                homeLose = modelClashHistoryV2Get.getHomeLose();
            }
            homeWinFlowLoseText = String.valueOf(ViewDataBinding.safeUnbox(homeWin)) + "\u8d62"
                    + String.valueOf(ViewDataBinding.safeUnbox(homeFlow)) + "\u8d70"
                    + String.valueOf(ViewDataBinding.safeUnbox(homeLose)) + "\u8f93";
        }

        String modelDetailHomeLogo = null;
        // Bit 0x100 is only set when the detail is non-null, so both halves of this check agree.
        // The second half guards the getter call.
        if ((dirtyFlags & 0x100L) != 0 && modelDetailGet != null) {
            modelDetailHomeLogo = modelDetailGet.getHomeLogo();
        }

        Integer homeWonPercent = null;
        boolean homeWonPercentNotNull = false;
        // Only the null state is recorded here. The percentage itself is read again where its text
        // is built.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (modelClashHistoryV2Get != null) {
                homeWonPercent = modelClashHistoryV2Get.getHomeWonPercent();
            }
            homeWonPercentNotNull = homeWonPercent != null;
        }

        Integer homeBigPercent = null;
        boolean homeBigPercentNotNull = false;
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (modelClashHistoryV2Get != null) {
                homeBigPercent = modelClashHistoryV2Get.getHomeBigPercent();
            }
            homeBigPercentNotNull = homeBigPercent != null;
        }

        Integer homeGoalsAgainst = null;
        String homeGoalsAgainstText = null;
        // This bit is part of the goals group, so the goals-against text is ready before
        // homeGoalsText uses it.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (modelClashHistoryV2Get != null) {
                homeGoalsAgainst = modelClashHistoryV2Get.getHomeGoalsAgainst();
            }
            homeGoalsAgainstText = String.valueOf(ViewDataBinding.safeUnbox(homeGoalsAgainst));
        }

        String modelDetailHomeName = null;
        // Bit 0x400000 is set together with 0x100, so the name is read exactly when the logo is.
        if ((dirtyFlags & 0x400000L) != 0 && modelDetailGet != null) {
            modelDetailHomeName = modelDetailGet.getHomeName();
        }

        Integer homeWinPercent = null;
        boolean homeWinPercentNotNull = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (modelClashHistoryV2Get != null) {
                homeWinPercent = modelClashHistoryV2Get.getHomeWinPercent();
            }
            homeWinPercentNotNull = homeWinPercent != null;
        }

        // "进<goals>失<goalsAgainst>"
        Integer homeGoals = null;
        boolean homeGoalsNotNull = false;
        String homeGoalsText = null;
        // The wider mask 0x400001000000 runs this block for either the goals read (0x400000000000)
        // or the goals text (0x1000000). The null check below still requires its own bit.
        if ((dirtyFlags & 0x400001000000L) != 0) {
            if (modelClashHistoryV2Get != null) {
                homeGoals = modelClashHistoryV2Get.getHomeGoals();
            }
            homeGoalsNotNull = (dirtyFlags & 0x400000000000L) != 0 && homeGoals != null;
            if ((dirtyFlags & 0x1000000L) != 0) {
                // For example, 12 goals scored and 8 conceded give "进12失8". A null goals count
                // shows as 0 here, not "--".
                homeGoalsText = "\u8fdb" + String.valueOf(ViewDataBinding.safeUnbox(homeGoals)) + "\u5931" + homeGoalsAgainstText;
            }
        }

        String homeLogoText = null;
        String homeNameText = null;
        if ((dirtyFlags & 0x62L) != 0) {
            // Without a detail object, the logo and name are set to an empty string rather than
            // null.
            homeLogoText = modelDetailGetNotNull ? modelDetailHomeLogo : "";
            homeNameText = modelDetailGetNotNull ? modelDetailHomeName : "";
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // When there is no history object, every text becomes "--" and every null-check flag
            // becomes false. Each later percent and total step then also resolves to "--".
            if (!modelClashHistoryV2GetNotNull) {
                homeBigFlowSmallText = "--";
                homeGoalsText = "--";
                homeWinPercentNotNull = false;
                homeWonPercentNotNull = false;
                homeWinFlowLoseText = "--";
                homeGoalsNotNull = false;
                homeBigPercentNotNull = false;
                homeWonDrawLossText = "--";
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // Each flag picks one of a pair of bits. Only the non-null bit, such as
                // 0x1000000000000 for the win percent, enables formatting that value as a
                // percentage below.
                if (homeWinPercentNotNull) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (homeWonPercentNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (homeGoalsNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (homeBigPercentNotNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        else {
            // These resets only apply when the history group is not dirty. In that case the texts
            // are never written, because setText for them is also gated on 0x70.
            homeWonDrawLossText = null;
            homeGoalsText = null;
            homeBigFlowSmallText = null;
            homeWinFlowLoseText = null;
            homeWonPercentNotNull = false;
            homeBigPercentNotNull = false;
            homeWinPercentNotNull = false;
            homeGoalsNotNull = false;
        }

        String homeWonPercentText = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            // For example, a won percent of 60 gives "60%". This block runs only when the percent
            // was found non-null, so safeUnbox never falls back to 0 here.
            homeWonPercentText = String.valueOf(ViewDataBinding.safeUnbox(modelClashHistoryV2Get != null ? modelClashHistoryV2Get.getHomeWonPercent() : homeWonPercent)) + "%";
        }

        String homeBigPercentText = null;
        if ((dirtyFlags & 0x400000000L) != 0) {
            homeBigPercentText = String.valueOf(ViewDataBinding.safeUnbox(modelClashHistoryV2Get != null ? modelClashHistoryV2Get.getHomeBigPercent() : homeBigPercent)) + "%";
        }

        boolean homeGoalsAgainstNotNull = false;
        // Bit 0x4000000 is only set when homeGoals was non-null. Goals against is therefore
        // checked only after goals scored is known.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (modelClashHistoryV2Get != null) {
                homeGoalsAgainst = modelClashHistoryV2Get.getHomeGoalsAgainst();
            }
            homeGoalsAgainstNotNull = homeGoalsAgainst != null;
        }

        String homeWinPercentText = null;
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            homeWinPercentText = String.valueOf(ViewDataBinding.safeUnbox(modelClashHistoryV2Get != null ? modelClashHistoryV2Get.getHomeWinPercent() : homeWinPercent)) + "%";
        }

        String wonPercentText = null;
        String bigPercentText = null;
        if ((dirtyFlags & 0x70L) != 0) {
            // A null percent shows as "--" instead of a number.
            wonPercentText = homeWonPercentNotNull ? homeWonPercentText : "--";
            if (!homeGoalsNotNull) {
                // The total needs both counts. If goals scored is null, the total is suppressed
                // even when goals against is present.
                homeGoalsAgainstNotNull = false;
            }
            bigPercentText = homeBigPercentNotNull ? homeBigPercentText : "--";
            if (!homeWinPercentNotNull) {
                homeWinPercentText = "--";
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (homeGoalsAgainstNotNull) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        else {
            homeWinPercentText = null;
            homeGoalsAgainstNotNull = false;
        }

        // total goals of both sides
        String totalGoalsText = null;
        // For example, 12 goals scored and 8 conceded give "20". The sum is computed as int after
        // unboxing.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (modelClashHistoryV2Get != null) {
                homeGoalsAgainst = modelClashHistoryV2Get.getHomeGoalsAgainst();
                homeGoals = modelClashHistoryV2Get.getHomeGoals();
            }
            int goalsAgainstValue = ViewDataBinding.safeUnbox(homeGoalsAgainst);
            totalGoalsText = String.valueOf(ViewDataBinding.safeUnbox(homeGoals) + goalsAgainstValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // If either count is null, or there is no history object, the total shows "--".
            if (!homeGoalsAgainstNotNull) {
                totalGoalsText = "--";
            }
        }
        else {
            totalGoalsText = null;
        }

        // The logo and name change only with the detail group. They go through
        // BaseDataBindingExpandKt helpers rather than TextViewBindingAdapter.
        if ((dirtyFlags & 0x62L) != 0) {
            BaseDataBindingExpandKt.baseSrc(this.mboundView1, homeLogoText);
            BaseDataBindingExpandKt.baseText(this.mboundView2, homeNameText);
        }
        // All eight stat texts are written together whenever the history group is dirty, even when
        // only one value changed.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, wonPercentText);
            TextViewBindingAdapter.setText(this.mboundView11, homeWinPercentText);
            TextViewBindingAdapter.setText(this.mboundView12, bigPercentText);
            TextViewBindingAdapter.setText(this.mboundView13, homeGoalsText);
            TextViewBindingAdapter.setText(this.mboundView14, homeWonDrawLossText);
            TextViewBindingAdapter.setText(this.mboundView15, homeWinFlowLoseText);
            TextViewBindingAdapter.setText(this.mboundView16, homeBigFlowSmallText);
            TextViewBindingAdapter.setText(this.mboundView9, totalGoalsText);
        }
        // This block runs only on the full-bind bit. A new model or a field change leaves the
        // listeners, bold styling and layout manager as they are.
        if ((dirtyFlags & 0x40L) != 0) {
            BaseDataBindingExpandKt.baseBlod(this.mboundView10, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView11, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView12, true);
            // The buttons mboundView3 to mboundView7 receive source ids 1 to 5, which map to the
            // home/away filter, the same-competition filter and the 6, 10 and 20 match counts.
            this.mboundView3.setOnClickListener(mCallback87);
            this.mboundView4.setOnClickListener(mCallback88);
            this.mboundView5.setOnClickListener(mCallback89);
            this.mboundView6.setOnClickListener(mCallback90);
            this.mboundView7.setOnClickListener(mCallback91);
            BaseDataBindingExpandKt.baseBlod(this.mboundView9, true);
            // rcLsjf is given a layout manager through baseLinearLayoutManager once, at the first
            // full bind.
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLsjf, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The colour depends only on the home/away flag, so mboundView3 is repainted only when
            // that field, the model or the full-bind bit changes.
            BaseDataBindingExpandKt.baseTextColor(this.mboundView3, clashSameHomeAwayColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BaseDataBindingExpandKt.baseTextColor(this.mboundView4, clashSameCompetitionColor);
        }
        // The three count buttons are always repainted together, so that exactly one of them, or
        // none, shows the selected colours.
        if ((dirtyFlags & 0x68L) != 0) {
            BaseDataBindingExpandKt.baseTextColor(this.mboundView5, clashMatches6Color);
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView5, clashMatches6Drawable);
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView6, clashMatches10Drawable);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView6, clashMatches10Color);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView7, clashMatches20Color);
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView7, clashMatches20Drawable);
            // mboundView8 shows the count text built from the current clashMatches value.
            TextViewBindingAdapter.setText(this.mboundView8, clashMatchesText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail Model = null;



        // Each case reads mModel at click time, so a click uses whatever model is current. With no
        // model set, the click does nothing.
        switch(sourceId) {
            // Source 5 comes from mCallback91 on mboundView7.
            case 5: {
                    // model
                    Model = mModel;
                    // model != null
                    modelJavaLangObjectNull = (Model) != (null);
                    // model != null
                    if (modelJavaLangObjectNull) {



                        // Writing 20 to the model reaches this binding as a change to the
                        // clashMatches field, which triggers a rebind that highlights mboundView7.
                        Model.setClashMatches(20);
                    }
                break;
            }
            case 4: {
                    // model
                    Model = mModel;
                    // model != null
                    modelJavaLangObjectNull = (Model) != (null);
                    // model != null
                    if (modelJavaLangObjectNull) {



                        // Source 4 comes from mboundView6. Setting 10 highlights that button on
                        // the next pass.
                        Model.setClashMatches(10);
                    }
                break;
            }
            case 3: {
                    // model
                    Model = mModel;
                    // model != null
                    modelJavaLangObjectNull = (Model) != (null);
                    // model != null
                    if (modelJavaLangObjectNull) {



                        // Source 3 comes from mboundView5. Setting 6 highlights that button on the
                        // next pass.
                        Model.setClashMatches(6);
                    }
                break;
            }
            case 2: {
                    // model
                    Model = mModel;
                    // model != null
                    modelJavaLangObjectNull = (Model) != (null);
                    // model != null
                    if (modelJavaLangObjectNull) {



                        // Source 2 comes from mboundView4. The value passed is always true, so
                        // this click never sets the flag to false.
                        Model.setClashSameCompetition(true);
                    }
                break;
            }
            case 1: {
                    // model
                    Model = mModel;
                    // model != null
                    modelJavaLangObjectNull = (Model) != (null);
                    // model != null
                    if (modelJavaLangObjectNull) {



                        // Source 1 comes from mboundView3. As with source 2, this click only ever
                        // sets the flag to true.
                        Model.setClashSameHomeAway(true);
                    }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.clashSameHomeAway
        flag 1 (0x2L): model.detail
        flag 2 (0x4L): model.clashSameCompetition
        flag 3 (0x8L): model.clashMatches
        flag 4 (0x10L): model.clashHistoryV2
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
