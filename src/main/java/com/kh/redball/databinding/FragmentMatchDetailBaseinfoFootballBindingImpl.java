/*
 * Binds the football match-detail base-info layout to a ModelFragmentMatchDetailBaseInfoFootball.
 * The constructor maps the views and calls invalidateAll, and each later executeBindings pass
 * reads the model's eight observable fields and pushes their values into views. Each observable
 * field owns one bit in mDirtyFlags: onFieldChange sets that bit when the field's value is
 * replaced, and setModel sets the model bit. executeBindings snapshots and clears the flags, then
 * recomputes only the expressions whose mask overlaps the snapshot. Bits above the field bits
 * record which branch of a conditional was taken, so dependent values are read only on that
 * branch; every flag read and write is done under synchronized(this).
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Concrete binding: the super constructor call fills the public view fields (imageView, llMatch,
 * rcStatistics, stvStage and others), while the private mboundView fields hold views that only
 * this class updates.
 */
public class FragmentMatchDetailBaseinfoFootballBindingImpl extends FragmentMatchDetailBaseinfoFootballBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, keyed to their slots in the
        // bindings array. They sit after the tagged views in slots 0..21, which is why the public
        // constructor asks mapBindings for 26 slots (0..25).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 22);
        sViewsWithIds.put(R.id.imageView28, 23);
        sViewsWithIds.put(R.id.imageView30, 24);
        sViewsWithIds.put(R.id.rl_peoples, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Shown only when the best-lineup section is enabled, the lineup is null and bestMatchLoadOver
     * is true (showBestLineupEmpty).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Receives the update-time and formation line built from bestLineup.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Receives the solution-count text built from nearMatch.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Its visibility follows whether nearMatch currently holds a value, the same flag that drives
     * llMatch.
     */
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Its visibility follows hasBestLineupSection alone.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    /**
     * mapBindings walks root and fills the 26-slot array, either from layout tags or from the id
     * table above; the private constructor then casts the slots to views.
     */
    public FragmentMatchDetailBaseinfoFootballBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailBaseinfoFootballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local slots; the ids 0..7 passed to updateRegistration and
        // onFieldChange must stay below it.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.AbsoluteLayout) bindings[25]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tag that mapBindings used to find each bound view; the root gets its
        // binding tag through setRootTag instead.
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.llMatch.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rcStatistics.setTag(null);
        this.stvStage.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the full-refresh bit and schedules the
        // first executeBindings pass. That pass computes every expression and also applies the
        // one-time settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 alone is enough, because every mask tested in executeBindings contains
                // 0x200. One pass therefore refreshes every view, and any other pending bits it
                // overwrites are covered by that pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the model variable id, the same id setModel passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailBaseInfoFootball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailBaseInfoFootball Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 8 appears in every field mask, so replacing the model, even with null, re-reads
            // and re-registers all observable fields on the next pass.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own model property before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings and equals the
        // dirty-bit index it marks: slot n sets 1 << n. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasBestLineupSection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelNowStateWithRound((androidx.databinding.ObservableField<com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound>) object, fieldId);
            case 2 :
                return onChangeModelBestLineup((androidx.databinding.ObservableField<com.kh.redball.data.FootballSeasonBestLineupVo>) object, fieldId);
            case 3 :
                return onChangeModelHasLevel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelNearMatch((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
            case 5 :
                return onChangeModelBestMatchLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelLevelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelHasStatistics((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasBestLineupSection(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasBestLineupSection, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableField.set sends, marks the bit;
        // other property ids return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds only the stage-name text on stvStage.
     */
    private boolean onChangeModelNowStateWithRound(androidx.databinding.ObservableField<com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound> ModelNowStateWithRound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds the bestLineup group (mask 0x304) and, through mask 0x325, the empty-state
     * visibility as well.
     */
    private boolean onChangeModelBestLineup(androidx.databinding.ObservableField<com.kh.redball.data.FootballSeasonBestLineupVo> ModelBestLineup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 feeds only the visibility of mboundView19.
     */
    private boolean onChangeModelHasLevel(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 feeds the whole nearMatch group: logos, names, competition, time, count text and two
     * visibilities.
     */
    private boolean onChangeModelNearMatch(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelNearMatch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 appears only in mask 0x325, so a change to it re-evaluates the empty-state chain.
     */
    private boolean onChangeModelBestMatchLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelBestMatchLoadOver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 feeds only the text of mboundView21.
     */
    private boolean onChangeModelLevelText(androidx.databinding.ObservableField<java.lang.String> ModelLevelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 feeds the visibility of both mboundView16 and rcStatistics.
     */
    private boolean onChangeModelHasStatistics(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags under the lock means a field change that
            // arrives mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults hold when the model or a field is null: booleans become false and strings null.
        // For example, a null model passes false to every baseShow call and null to every text
        // setter.
        androidx.databinding.ObservableField<java.lang.Boolean> ModelHasBestLineupSection = null;
        boolean modelHasBestLineupSection = false;
        androidx.databinding.ObservableField<com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound> ModelNowStateWithRound = null;
        com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound modelNowStateWithRoundGetValue = null;
        java.lang.String modelNowStateWithRoundName = null;
        androidx.databinding.ObservableField<com.kh.redball.data.FootballSeasonBestLineupVo> ModelBestLineup = null;
        com.kh.redball.data.FootballSeasonBestLineupVo modelBestLineupGetValue = null;
        java.lang.String modelBestLineupUpdateTimeStr = null;
        java.lang.String modelBestLineupFormation = null;
        boolean modelBestLineupNotNull = false;
        boolean modelBestLineupIsNull = false;
        boolean modelBestLineupHasFormation = false;
        java.lang.String modelBestLineupFormatted = null;
        java.lang.String modelBestLineupTimeFormattedStr = null;
        java.lang.String modelBestLineupInfo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelHasLevel = null;
        boolean modelHasLevel = false;
        androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelNearMatch = null;
        com.kh.redball.data.FootballMatchVo modelNearMatchGetValue = null;
        boolean modelNearMatchNotNull = false;
        java.lang.String modelNearMatchHomeName = null;
        java.lang.String modelNearMatchAwayName = null;
        java.lang.Integer modelNearMatchSolutionCount = null;
        java.lang.String modelNearMatchHomeLogo = null;
        java.lang.String modelNearMatchAwayLogo = null;
        java.lang.String modelNearMatchMatchTimeFormat = null;
        java.lang.String modelNearMatchCompetition = null;
        java.lang.String modelNearMatchSolutionCountText = null;
        androidx.databinding.ObservableField<java.lang.String> ModelLevelText = null;
        java.lang.String modelLevelText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelHasStatistics = null;
        boolean modelHasStatistics = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelBestMatchLoadOver = null;
        boolean modelBestMatchLoadOver = false;
        boolean bestLineupMissing = false;
        boolean showBestLineupEmpty = false;
        com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailBaseInfoFootball model = mModel;
        java.lang.Boolean modelHasBestLineupSectionGetValue = null;
        java.lang.Boolean modelHasLevelGetValue = null;
        java.lang.Boolean modelHasStatisticsGetValue = null;
        java.lang.Boolean modelBestMatchLoadOverGetValue = null;

        // 0x3ff covers the eight field bits plus the model and full-refresh bits; the branch bits
        // above it are set only inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x325 combines hasBestLineupSection, bestLineup, bestMatchLoadOver, model and full
            // refresh, since all of them feed showBestLineupEmpty; any of them forces a re-read of
            // the section flag.
            if ((dirtyFlags & 0x325L) != 0) {

                    if (model != null) {
                        // read model.hasBestLineupSection
                        ModelHasBestLineupSection = model.getHasBestLineupSection();
                    }
                    // Moves slot 0's listener to the current ObservableField, or drops it when the
                    // field is null, so that later set() calls reach onFieldChange.
                    updateRegistration(0, ModelHasBestLineupSection);

                    if (ModelHasBestLineupSection != null) {
                        // read model.hasBestLineupSection.get()
                        modelHasBestLineupSectionGetValue = ModelHasBestLineupSection.get();
                    }

                    // read safeUnbox(model.hasBestLineupSection.get())
                    modelHasBestLineupSection = androidx.databinding.ViewDataBinding.safeUnbox(modelHasBestLineupSectionGetValue);
                // Records which branch of the later ternary applies: bit 15 (true) makes the
                // 0x8000 block read bestLineup, while bit 14 (false) skips that read.
                if((dirtyFlags & 0x325L) != 0) {
                    if(modelHasBestLineupSection) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.nowStateWithRound
                        ModelNowStateWithRound = model.getNowStateWithRound();
                    }
                    updateRegistration(1, ModelNowStateWithRound);

                    if (ModelNowStateWithRound != null) {
                        // read model.nowStateWithRound.get()
                        modelNowStateWithRoundGetValue = ModelNowStateWithRound.get();
                    }

                    if (modelNowStateWithRoundGetValue != null) {
                        // read model.nowStateWithRound.get().name
                        modelNowStateWithRoundName = modelNowStateWithRoundGetValue.getName();
                    }
            }
            // bestLineup feeds both mboundView14's visibility and mboundView15's text;
            // updateTimeStr and formation stay null when the value is null.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.bestLineup
                        ModelBestLineup = model.getBestLineup();
                    }
                    updateRegistration(2, ModelBestLineup);

                    if (ModelBestLineup != null) {
                        // read model.bestLineup.get()
                        modelBestLineupGetValue = ModelBestLineup.get();
                    }

                    if (modelBestLineupGetValue != null) {
                        // read model.bestLineup.get().updateTimeStr
                        modelBestLineupUpdateTimeStr = modelBestLineupGetValue.getUpdateTimeStr();
                        // read model.bestLineup.get().formation
                        modelBestLineupFormation = modelBestLineupGetValue.getFormation();
                    }

                    // read model.bestLineup.get() != null
                    modelBestLineupNotNull = (modelBestLineupGetValue) != (null);
                    // read ("更新日期：") + (model.bestLineup.get().updateTimeStr)
                    modelBestLineupFormatted = ("更新日期：") + (modelBestLineupUpdateTimeStr);
                    // read model.bestLineup.get().formation != null
                    modelBestLineupHasFormation = (modelBestLineupFormation) != (null);
                // Bits 13 and 12 record whether formation is present; the choice itself is applied
                // in the 0x304 block after the branch blocks.
                if((dirtyFlags & 0x304L) != 0) {
                    if(modelBestLineupHasFormation) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read ("更新日期：") + (model.bestLineup.get().updateTimeStr) + ("  阵型：")
                    modelBestLineupTimeFormattedStr = (modelBestLineupFormatted) + ("  阵型：");
            }
            // Read for the visibility of mboundView19; a null field or value unboxes to false.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.hasLevel
                        ModelHasLevel = model.getHasLevel();
                    }
                    updateRegistration(3, ModelHasLevel);

                    if (ModelHasLevel != null) {
                        // read model.hasLevel.get()
                        modelHasLevelGetValue = ModelHasLevel.get();
                    }

                    // read safeUnbox(model.hasLevel.get())
                    modelHasLevel = androidx.databinding.ViewDataBinding.safeUnbox(modelHasLevelGetValue);
            }
            // Read for the upcoming-match card; notNull drives visibility even when individual
            // names or logos are null.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.nearMatch
                        ModelNearMatch = model.getNearMatch();
                    }
                    updateRegistration(4, ModelNearMatch);

                    if (ModelNearMatch != null) {
                        // read model.nearMatch.get()
                        modelNearMatchGetValue = ModelNearMatch.get();
                    }

                    // read model.nearMatch.get() != null
                    modelNearMatchNotNull = (modelNearMatchGetValue) != (null);

                    // When nearMatch is null every field here stays null, and the count text still
                    // builds from safeUnbox(null) = 0, so it shows 0 between its two fixed pieces.
                    if (modelNearMatchGetValue != null) {
                        // read model.nearMatch.get().homeName
                        modelNearMatchHomeName = modelNearMatchGetValue.getHomeName();
                        // read model.nearMatch.get().awayName
                        modelNearMatchAwayName = modelNearMatchGetValue.getAwayName();
                        // read model.nearMatch.get().solutionCount
                        modelNearMatchSolutionCount = modelNearMatchGetValue.getSolutionCount();
                        // read model.nearMatch.get().formattedHomeLogo
                        modelNearMatchHomeLogo = modelNearMatchGetValue.getFormattedHomeLogo();
                        // read model.nearMatch.get().formattedAwayLogo
                        modelNearMatchAwayLogo = modelNearMatchGetValue.getFormattedAwayLogo();
                        // read model.nearMatch.get().matchTimeFormat
                        modelNearMatchMatchTimeFormat = modelNearMatchGetValue.getMatchTimeFormat();
                        // read model.nearMatch.get().competitionName
                        modelNearMatchCompetition = modelNearMatchGetValue.getCompetitionName();
                    }

                    // read ("含") + (safeUnbox(model.nearMatch.get().solutionCount)) + ("个方案")
                    modelNearMatchSolutionCountText = (("含") + (java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelNearMatchSolutionCount)))) + ("个方案");
            }
            // The string is passed on unchanged, so null reaches baseText as null.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.levelText
                        ModelLevelText = model.getLevelText();
                    }
                    updateRegistration(6, ModelLevelText);

                    if (ModelLevelText != null) {
                        // read model.levelText.get()
                        modelLevelText = ModelLevelText.get();
                    }
            }
            // One flag shows or hides both the statistics header and the list.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.hasStatistics
                        ModelHasStatistics = model.getHasStatistics();
                    }
                    updateRegistration(7, ModelHasStatistics);

                    if (ModelHasStatistics != null) {
                        // read model.hasStatistics.get()
                        modelHasStatisticsGetValue = ModelHasStatistics.get();
                    }

                    // read safeUnbox(model.hasStatistics.get())
                    modelHasStatistics = androidx.databinding.ViewDataBinding.safeUnbox(modelHasStatisticsGetValue);
            }
        }
        // Runs only when the section flag is true (bit 15). It reads bestLineup again because the
        // 0x304 group may not have run this pass, for example when only hasBestLineupSection
        // changed; it also keeps slot 2 registered.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (model != null) {
                    // read model.bestLineup
                    ModelBestLineup = model.getBestLineup();
                }
                updateRegistration(2, ModelBestLineup);

                if (ModelBestLineup != null) {
                    // read model.bestLineup.get()
                    modelBestLineupGetValue = ModelBestLineup.get();
                }
                // read model.bestLineup.get() == null
                bestLineupMissing = (modelBestLineupGetValue) == (null);
        }

        // Example: with updateTimeStr X and formation F, the text is the date label, X, two
        // spaces, the formation label, then F. A null formation ends the string at the formation
        // label, and a null updateTimeStr becomes the literal text null through Java string
        // concatenation.
        if ((dirtyFlags & 0x304L) != 0) {

                // read ("更新日期：") + (model.bestLineup.get().updateTimeStr) + ("  阵型：") + (model.bestLineup.get().formation != null ? model.bestLineup.get().formation : (""))
                modelBestLineupInfo = (modelBestLineupTimeFormattedStr) + (modelBestLineupHasFormation ? modelBestLineupFormation : (""));
        }

        // Completes the expression "hasBestLineupSection && bestLineup == null": a false section
        // forces false whatever value the 0x8000 block read.
        if ((dirtyFlags & 0x325L) != 0) {

                // read safeUnbox(model.hasBestLineupSection.get()) ? model.bestLineup.get() == null : false
                bestLineupMissing = modelHasBestLineupSection ? bestLineupMissing : false;
            // Bit 11 (true) makes the 0x800 block read bestMatchLoadOver; bit 10 leaves that value
            // false.
            if((dirtyFlags & 0x325L) != 0) {
                if(bestLineupMissing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
                bestLineupMissing = false;
        }
        // bestMatchLoadOver is read and registered for slot 5 only here, when the lineup is
        // missing inside an enabled section.
        if ((dirtyFlags & 0x800L) != 0) {

                if (model != null) {
                    // read model.bestMatchLoadOver
                    ModelBestMatchLoadOver = model.getBestMatchLoadOver();
                }
                updateRegistration(5, ModelBestMatchLoadOver);

                if (ModelBestMatchLoadOver != null) {
                    // read model.bestMatchLoadOver.get()
                    modelBestMatchLoadOverGetValue = ModelBestMatchLoadOver.get();
                }
                // read safeUnbox(model.bestMatchLoadOver.get())
                modelBestMatchLoadOver = androidx.databinding.ViewDataBinding.safeUnbox(modelBestMatchLoadOverGetValue);
        }

        // Worked cases: section true, lineup null and loadOver true gives true; loadOver false, a
        // non-null lineup or a false section each give false.
        if ((dirtyFlags & 0x325L) != 0) {

                // read (safeUnbox(model.hasBestLineupSection.get()) ? model.bestLineup.get() == null : false) ? safeUnbox(model.bestMatchLoadOver.get()) : false
                showBestLineupEmpty = bestLineupMissing ? modelBestMatchLoadOver : false;
        }
        // Logos go through baseSrc and texts through baseText, while llMatch and mboundView9
        // follow whether nearMatch holds a value.
        if ((dirtyFlags & 0x310L) != 0) {

            BaseDataBindingExpandKt.baseSrc(this.imageView, modelNearMatchHomeLogo);
            BaseDataBindingExpandKt.baseSrc(this.imageView2, modelNearMatchAwayLogo);
            BaseDataBindingExpandKt.baseShow(this.llMatch, modelNearMatchNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelNearMatchSolutionCountText);
            BaseDataBindingExpandKt.baseShow(this.mboundView9, modelNearMatchNotNull);
            BaseDataBindingExpandKt.baseText(this.textView2, modelNearMatchCompetition);
            BaseDataBindingExpandKt.baseText(this.textView3, modelNearMatchHomeName);
            BaseDataBindingExpandKt.baseText(this.textView5, modelNearMatchAwayName);
            BaseDataBindingExpandKt.baseText(this.textView7, modelNearMatchMatchTimeFormat);
        }
        // 0x301 leaves out the bestLineup and loadOver bits, so mboundView10 is refreshed only for
        // section, model or full-refresh changes.
        if ((dirtyFlags & 0x301L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView10, modelHasBestLineupSection);
        }
        // Only the full-refresh bit reaches this block, so the bold style and the two-column grid
        // layout manager on rcStatistics are applied on the first pass and after invalidateAll,
        // never on model or field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            BaseDataBindingExpandKt.baseBlod(this.mboundView11, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView17, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView20, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView21, true);
            BaseDataBindingExpandKt.baseGridLayoutManager(this.rcStatistics, 2);
        }
        // Applies the three-way result computed above to the empty-state container.
        if ((dirtyFlags & 0x325L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView13, showBestLineupEmpty);
        }
        // mboundView14 shows whenever bestLineup holds a value, and mboundView15 gets the combined
        // date and formation line.
        if ((dirtyFlags & 0x304L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView14, modelBestLineupNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelBestLineupInfo);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView16, modelHasStatistics);
            BaseDataBindingExpandKt.baseShow(this.rcStatistics, modelHasStatistics);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView19, modelHasLevel);
        }
        // mboundView21 gets bold once in the 0x200 block and gets levelText here on each levelText
        // change.
        if ((dirtyFlags & 0x340L) != 0) {

            BaseDataBindingExpandKt.baseText(this.mboundView21, modelLevelText);
        }
        // stvStage shows the stage name, which is null when either nowStateWithRound or its value
        // is null.
        if ((dirtyFlags & 0x302L) != 0) {

            BaseDataBindingExpandKt.baseText(this.stvStage, modelNowStateWithRoundName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.hasBestLineupSection
        flag 1 (0x2L): model.nowStateWithRound
        flag 2 (0x4L): model.bestLineup
        flag 3 (0x8L): model.hasLevel
        flag 4 (0x10L): model.nearMatch
        flag 5 (0x20L): model.bestMatchLoadOver
        flag 6 (0x40L): model.levelText
        flag 7 (0x80L): model.hasStatistics
        flag 8 (0x100L): model
        flag 9 (0x200L): null
        flag 10 (0x400L): safeUnbox(model.hasBestLineupSection.get()) ? model.bestLineup.get() == null : false is false
        flag 11 (0x800L): safeUnbox(model.hasBestLineupSection.get()) ? model.bestLineup.get() == null : false is true
        flag 12 (0x1000L): model.bestLineup.get().formation != null is false
        flag 13 (0x2000L): model.bestLineup.get().formation != null is true
        flag 14 (0x4000L): safeUnbox(model.hasBestLineupSection.get()) is false
        flag 15 (0x8000L): safeUnbox(model.hasBestLineupSection.get()) is true
    flag mapping end*/
}
