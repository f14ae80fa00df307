/*
 * Binds the basketball comparison layout. It finds the layout's views once, keeps a bit set of
 * pending changes, and on each rebind copies the match's team names, logos and per-team statistics
 * from the model into text views and progress bars. Changes arrive through setModel,
 * invalidateAll, and the two ObservableFields model.statsDetailV2 and model.detail via
 * onFieldChange, and each only ORs a bit into mDirtyFlags. executeBindings then takes and clears
 * those bits under the lock and runs only the branches whose masks match. So a stats change leaves
 * the team header alone, and a detail change leaves the statistics alone.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

/**
 * Must be built on a view inflated from the matching layout, because the constructor casts fixed
 * slots of the bindings array to specific view types.
 */
public class FragmentMatchLiveDetailCompareLsjfBasketballBindingImpl extends FragmentMatchLiveDetailCompareLsjfBasketballBinding {

    /**
     * Null here, so mapBindings creates no bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three view ids map to slots 34, 35 and 36 of the bindings array, so mapBindings places
        // those views by id. The private constructor reads them back from exactly those slots as
        // textView117, textView1191 and textView119.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView117, 34);
        sViewsWithIds.put(R.id.textView1191, 35);
        sViewsWithIds.put(R.id.textView119, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * The CircleProgressBar fields at slots 6, 9 and 12 each get two floats in executeBindings:
     * the away value through baseLeft and the home value through baseRight, one bar per shooting
     * percentage.
     */
    @NonNull
    private final com.kh.redball.views.custom.CircleProgressBar mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * The HorizontalProgressBar fields come in pairs per statistic: 16/17 score, 20/21 rebounds,
     * 24/25 assists, 28/29 blocks and 32/33 steals. Both bars of a pair get the home value through
     * baseLeft1 and the away value through baseRight1.
     */
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView16;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView20;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView24;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView25;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView28;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView32;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView33;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.kh.redball.views.custom.CircleProgressBar mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.kh.redball.views.custom.CircleProgressBar mboundView9;

    /**
     * Entry point when the layout is inflated or bound. mapBindings walks the root view and fills
     * a 37-slot array (indices 0 to 36) with the tagged views and with the views listed in
     * sViewsWithIds.
     */
    public FragmentMatchLiveDetailCompareLsjfBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that the array is filled before any final field is assigned in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array. The 2 passed to super reserves observable slots 0 and 1, which are
     * the registration ids executeBindings uses for statsDetailV2 and detail.
     */
    private FragmentMatchLiveDetailCompareLsjfBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven public text views come from slots 14, 18, 34, 26, 22, 36 and 35, in the
        // parameter order of the superclass constructor. A wrong index would bind values to the
        // wrong view or fail the cast.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            );
        // Slot 0 is the root LinearLayout. The remaining mboundViewN fields take slot N, so the
        // field name and the array index must stay in step.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings matched to locate this view. The
        // binding keeps its own references, so the tag is no longer needed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.kh.redball.views.custom.CircleProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.kh.redball.views.custom.CircleProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.kh.redball.views.custom.CircleProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        // Only four of the seven public text views are cleared. textView117, textView119 and
        // textView1191 were placed through sViewsWithIds, not by tag.
        this.textView115.setTag(null);
        this.textView116.setTag(null);
        this.textView118.setTag(null);
        this.textView1181.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that root returns this instance instead of building another.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Until a model is set, mModel is
        // null: the header gets empty strings, every statistic text gets null and every bar gets
        // 0f.
        invalidateAll();
    }

    /**
     * Forces a full refresh of every bound view on the next pass, whatever changed before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 3 (0x8) rather than ORing it, which replaces the all-ones starting
                // value. 0x8 lies inside both the 0xd and 0xe masks, so the next pass rewrites the
                // header and every statistic.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock. It only schedules executeBindings, which reads the flags under
        // the same lock.
        requestRebind();
    }

    /**
     * Lets callers learn whether a recorded change has not yet reached the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, meaning a change has been recorded but
            // executeBindings has not yet taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that know only the variable id. Id 12 goes to setModel, and the
     * value is cast without a type check, so another type for that id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false, so the caller can tell
            // that this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the model. The next pass rereads both observable fields from the new instance and
     * re-registers on them.
     */
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model) {
        // The reference is stored before the flag is set, so the pass that requestRebind schedules
        // already reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // Worked example: flags 0x0 become 0x4. Then 0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4, so
            // both branches run, and a null model clears both the header and the statistics.
            mDirtyFlags |= 0x4L;
        }
        // Fires the change for id 12, the same id that setVariable routes to setModel, so
        // observers of this binding's model property are told it was replaced.
        notifyPropertyChanged(12);
        // Schedules the pass. Repeated calls before it runs only add flag bits, and they are all
        // handled by one executeBindings.
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered through updateRegistration changes.
     * localFieldId is the slot given at registration: 0 for model.statsDetailV2, 1 for
     * model.detail. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatsDetailV2((androidx.databinding.ObservableField<com.kh.redball.data.MatchStatsDetailVo>) object, fieldId);
            case 1 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
        }
        // Other slots report no change, matching the two slots reserved in the constructor.
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the held value. Any other id returns false and sets no
     * flag. Flag 0x1 passes only the 0xd mask, so a new stats object reruns the statistics branch
     * and leaves the names and logos as they were.
     */
    private boolean onChangeModelStatsDetailV2(androidx.databinding.ObservableField<com.kh.redball.data.MatchStatsDetailVo> ModelStatsDetailV2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * The same rule applies to model.detail with flag 0x2. It passes only the 0xe mask, so a new
     * match detail rewrites the two names and two logos without recomputing any statistic.
     */
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> ModelDetail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Runs on the pass the base class schedules. It snapshots the flags, computes every value into
     * locals, then writes to the views, with each stage gated by the same masks. 0xd means flags
     * 0, 2 and 3 (stats, model, all), and 0xe means flags 1, 2 and 3 (detail, model, all).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a change that lands while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0f. A skipped branch never writes them to views, because every
        // write below sits behind the same mask as the code that fills it.
        androidx.databinding.ObservableField<com.kh.redball.data.MatchStatsDetailVo> ModelStatsDetailV2 = null;
        com.kh.redball.data.MatchStatsDetailVo modelStatsDetailV2 = null;
        com.kh.redball.data.MatchTeamStatsVo modelStatsDetailV2AwayTeamStats = null;
        com.kh.redball.data.MatchTeamStatsVo modelStatsDetailV2HomeTeamStats = null;
        java.lang.Integer modelStatsDetailV2AwayTeamStatsFieldGoalPercentage = null;
        java.lang.Integer modelStatsDetailV2AwayTeamStatsSteals = null;
        java.lang.Integer modelStatsDetailV2AwayTeamStatsBlocks = null;
        java.lang.Integer modelStatsDetailV2AwayTeamStatsAssists = null;
        java.lang.Integer modelStatsDetailV2AwayTeamStatsThreePointsPercentage = null;
        java.lang.Integer modelStatsDetailV2AwayTeamStatsFreeThrowPercentage = null;
        java.lang.Integer modelStatsDetailV2AwayTeamStatsScore = null;
        java.lang.Integer modelStatsDetailV2AwayTeamStatsRebounds = null;
        java.lang.Integer modelStatsDetailV2HomeTeamStatsFieldGoalPercentage = null;
        java.lang.Integer modelStatsDetailV2HomeTeamStatsSteals = null;
        java.lang.Integer modelStatsDetailV2HomeTeamStatsBlocks = null;
        java.lang.Integer modelStatsDetailV2HomeTeamStatsAssists = null;
        java.lang.Integer modelStatsDetailV2HomeTeamStatsThreePointsPercentage = null;
        java.lang.Integer modelStatsDetailV2HomeTeamStatsFreeThrowPercentage = null;
        java.lang.Integer modelStatsDetailV2HomeTeamStatsScore = null;
        java.lang.Integer modelStatsDetailV2HomeTeamStatsRebounds = null;
        java.lang.String modelFormatPercentModelStatsDetailV2AwayTeamStatsFieldGoalPercentage = null;
        java.lang.String modelFormatAvgModelStatsDetailV2AwayTeamStatsSteals = null;
        java.lang.String modelFormatAvgModelStatsDetailV2AwayTeamStatsBlocks = null;
        java.lang.String modelFormatAvgModelStatsDetailV2AwayTeamStatsAssists = null;
        java.lang.String modelFormatPercentModelStatsDetailV2AwayTeamStatsThreePointsPercentage = null;
        java.lang.String modelFormatPercentModelStatsDetailV2AwayTeamStatsFreeThrowPercentage = null;
        java.lang.String modelFormatAvgModelStatsDetailV2AwayTeamStatsScore = null;
        java.lang.String modelFormatAvgModelStatsDetailV2AwayTeamStatsRebounds = null;
        java.lang.String modelFormatPercentModelStatsDetailV2HomeTeamStatsFieldGoalPercentage = null;
        java.lang.String modelFormatAvgModelStatsDetailV2HomeTeamStatsSteals = null;
        java.lang.String modelFormatAvgModelStatsDetailV2HomeTeamStatsBlocks = null;
        java.lang.String modelFormatAvgModelStatsDetailV2HomeTeamStatsAssists = null;
        java.lang.String modelFormatPercentModelStatsDetailV2HomeTeamStatsThreePointsPercentage = null;
        java.lang.String modelFormatPercentModelStatsDetailV2HomeTeamStatsFreeThrowPercentage = null;
        java.lang.String modelFormatAvgModelStatsDetailV2HomeTeamStatsScore = null;
        java.lang.String modelFormatAvgModelStatsDetailV2HomeTeamStatsRebounds = null;
        // Float locals feed the progress bars. They keep 0f only when model is null, while the
        // matching text locals stay null.
        float modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsFieldGoalPercentage = 0f;
        float modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsSteals = 0f;
        float modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsBlocks = 0f;
        float modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsAssists = 0f;
        float modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsThreePointsPercentage = 0f;
        float modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsFreeThrowPercentage = 0f;
        float modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsScore = 0f;
        float modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsRebounds = 0f;
        float modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsFieldGoalPercentage = 0f;
        float modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsSteals = 0f;
        float modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsBlocks = 0f;
        float modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsAssists = 0f;
        float modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsThreePointsPercentage = 0f;
        float modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsFreeThrowPercentage = 0f;
        float modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsScore = 0f;
        float modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsRebounds = 0f;
        androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> ModelDetail = null;
        com.kh.redball.data.BasketballMatchVo modelDetail = null;
        // Chooses whether names and logos come from the detail object or from empty strings.
        boolean modelDetailJavaLangObjectNull = false;
        java.lang.String modelDetailAwayNameJavaLangStringModelEmptyString = null;
        java.lang.String modelDetailHomeNameJavaLangStringModelEmptyString = null;
        java.lang.String modelDetailAwayLogo = null;
        java.lang.String modelDetailHomeLogo = null;
        java.lang.String modelDetailAwayNameJavaLangStringModelEmptyStringModelDetailAwayName = null;
        java.lang.String modelDetailHomeNameJavaLangStringModelEmptyStringModelDetailHomeName = null;

        // 0xf covers all four flags, so any recorded change enters here. The model is read once
        // into a local, so both branches see the same instance even if setModel runs meanwhile.
        if ((dirtyFlags & 0xfL) != 0) {

                // read model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball model = mModel;

                // Worked example: a statsDetailV2 change leaves flags 0x1. Then 0x1 & 0xd = 0x1
                // enters this branch, while 0x1 & 0xe = 0 skips the detail branch.
                if ((dirtyFlags & 0xdL) != 0) {

                        // With a null model, every value below becomes null text or 0f. With a
                        // non-null model but a null statsDetailV2, null value or null team stats,
                        // the Integer reads yield null, and formatPercent, formatAvg and
                        // formatAvgFloat are still called with that null.
                        if (model != null) {
                            // read model.statsDetailV2
                            ModelStatsDetailV2 = model.getStatsDetailV2();
                        }
                        // Re-registers slot 0 on every pass, so if the model's statsDetailV2 now
                        // returns a different ObservableField, the new one is listened to. Passing
                        // null drops the listener.
                        updateRegistration(0, ModelStatsDetailV2);

                        // read model.statsDetailV2.get()
                        modelStatsDetailV2 = ModelStatsDetailV2 != null ? ModelStatsDetailV2.get() : null;

                        // read model.statsDetailV2.get().awayTeamStats
                        modelStatsDetailV2AwayTeamStats = modelStatsDetailV2 != null ? modelStatsDetailV2.getAwayTeamStats() : null;
                        // read model.statsDetailV2.get().homeTeamStats
                        modelStatsDetailV2HomeTeamStats = modelStatsDetailV2 != null ? modelStatsDetailV2.getHomeTeamStats() : null;

                        // read model.statsDetailV2.get().awayTeamStats.fieldGoalPercentage
                        modelStatsDetailV2AwayTeamStatsFieldGoalPercentage = modelStatsDetailV2AwayTeamStats != null ? modelStatsDetailV2AwayTeamStats.getFieldGoalPercentage() : null;
                        // read model.statsDetailV2.get().awayTeamStats.steals
                        modelStatsDetailV2AwayTeamStatsSteals = modelStatsDetailV2AwayTeamStats != null ? modelStatsDetailV2AwayTeamStats.getSteals() : null;
                        // read model.statsDetailV2.get().awayTeamStats.blocks
                        modelStatsDetailV2AwayTeamStatsBlocks = modelStatsDetailV2AwayTeamStats != null ? modelStatsDetailV2AwayTeamStats.getBlocks() : null;
                        // read model.statsDetailV2.get().awayTeamStats.assists
                        modelStatsDetailV2AwayTeamStatsAssists = modelStatsDetailV2AwayTeamStats != null ? modelStatsDetailV2AwayTeamStats.getAssists() : null;
                        // read model.statsDetailV2.get().awayTeamStats.threePointsPercentage
                        modelStatsDetailV2AwayTeamStatsThreePointsPercentage = modelStatsDetailV2AwayTeamStats != null ? modelStatsDetailV2AwayTeamStats.getThreePointsPercentage() : null;
                        // read model.statsDetailV2.get().awayTeamStats.freeThrowPercentage
                        modelStatsDetailV2AwayTeamStatsFreeThrowPercentage = modelStatsDetailV2AwayTeamStats != null ? modelStatsDetailV2AwayTeamStats.getFreeThrowPercentage() : null;
                        // read model.statsDetailV2.get().awayTeamStats.score
                        modelStatsDetailV2AwayTeamStatsScore = modelStatsDetailV2AwayTeamStats != null ? modelStatsDetailV2AwayTeamStats.getScore() : null;
                        // read model.statsDetailV2.get().awayTeamStats.rebounds
                        modelStatsDetailV2AwayTeamStatsRebounds = modelStatsDetailV2AwayTeamStats != null ? modelStatsDetailV2AwayTeamStats.getRebounds() : null;

                        // read model.statsDetailV2.get().homeTeamStats.freeThrowPercentage
                        modelStatsDetailV2HomeTeamStatsFreeThrowPercentage = modelStatsDetailV2HomeTeamStats != null ? modelStatsDetailV2HomeTeamStats.getFreeThrowPercentage() : null;
                        // read model.statsDetailV2.get().homeTeamStats.score
                        modelStatsDetailV2HomeTeamStatsScore = modelStatsDetailV2HomeTeamStats != null ? modelStatsDetailV2HomeTeamStats.getScore() : null;
                        // read model.statsDetailV2.get().homeTeamStats.assists
                        modelStatsDetailV2HomeTeamStatsAssists = modelStatsDetailV2HomeTeamStats != null ? modelStatsDetailV2HomeTeamStats.getAssists() : null;
                        // read model.statsDetailV2.get().homeTeamStats.blocks
                        modelStatsDetailV2HomeTeamStatsBlocks = modelStatsDetailV2HomeTeamStats != null ? modelStatsDetailV2HomeTeamStats.getBlocks() : null;
                        // read model.statsDetailV2.get().homeTeamStats.steals
                        modelStatsDetailV2HomeTeamStatsSteals = modelStatsDetailV2HomeTeamStats != null ? modelStatsDetailV2HomeTeamStats.getSteals() : null;
                        // read model.statsDetailV2.get().homeTeamStats.rebounds
                        modelStatsDetailV2HomeTeamStatsRebounds = modelStatsDetailV2HomeTeamStats != null ? modelStatsDetailV2HomeTeamStats.getRebounds() : null;
                        // read model.statsDetailV2.get().homeTeamStats.threePointsPercentage
                        modelStatsDetailV2HomeTeamStatsThreePointsPercentage = modelStatsDetailV2HomeTeamStats != null ? modelStatsDetailV2HomeTeamStats.getThreePointsPercentage() : null;
                        // read model.statsDetailV2.get().homeTeamStats.fieldGoalPercentage
                        modelStatsDetailV2HomeTeamStatsFieldGoalPercentage = modelStatsDetailV2HomeTeamStats != null ? modelStatsDetailV2HomeTeamStats.getFieldGoalPercentage() : null;

                        // read model.formatPercent(model.statsDetailV2.get().awayTeamStats.fieldGoalPercentage)
                        modelFormatPercentModelStatsDetailV2AwayTeamStatsFieldGoalPercentage = model != null ? model.formatPercent(modelStatsDetailV2AwayTeamStatsFieldGoalPercentage) : null;
                        // read model.formatAvg(model.statsDetailV2.get().awayTeamStats.steals)
                        modelFormatAvgModelStatsDetailV2AwayTeamStatsSteals = model != null ? model.formatAvg(modelStatsDetailV2AwayTeamStatsSteals) : null;
                        // read model.formatAvg(model.statsDetailV2.get().awayTeamStats.blocks)
                        modelFormatAvgModelStatsDetailV2AwayTeamStatsBlocks = model != null ? model.formatAvg(modelStatsDetailV2AwayTeamStatsBlocks) : null;
                        // read model.formatAvg(model.statsDetailV2.get().awayTeamStats.assists)
                        modelFormatAvgModelStatsDetailV2AwayTeamStatsAssists = model != null ? model.formatAvg(modelStatsDetailV2AwayTeamStatsAssists) : null;
                        // read model.formatPercent(model.statsDetailV2.get().awayTeamStats.threePointsPercentage)
                        modelFormatPercentModelStatsDetailV2AwayTeamStatsThreePointsPercentage = model != null ? model.formatPercent(modelStatsDetailV2AwayTeamStatsThreePointsPercentage) : null;
                        // read model.formatPercent(model.statsDetailV2.get().awayTeamStats.freeThrowPercentage)
                        modelFormatPercentModelStatsDetailV2AwayTeamStatsFreeThrowPercentage = model != null ? model.formatPercent(modelStatsDetailV2AwayTeamStatsFreeThrowPercentage) : null;
                        // read model.formatAvg(model.statsDetailV2.get().awayTeamStats.score)
                        modelFormatAvgModelStatsDetailV2AwayTeamStatsScore = model != null ? model.formatAvg(modelStatsDetailV2AwayTeamStatsScore) : null;
                        // read model.formatAvg(model.statsDetailV2.get().awayTeamStats.rebounds)
                        modelFormatAvgModelStatsDetailV2AwayTeamStatsRebounds = model != null ? model.formatAvg(modelStatsDetailV2AwayTeamStatsRebounds) : null;

                        // read model.formatPercent(model.statsDetailV2.get().homeTeamStats.freeThrowPercentage)
                        modelFormatPercentModelStatsDetailV2HomeTeamStatsFreeThrowPercentage = model != null ? model.formatPercent(modelStatsDetailV2HomeTeamStatsFreeThrowPercentage) : null;
                        // read model.formatAvg(model.statsDetailV2.get().homeTeamStats.score)
                        modelFormatAvgModelStatsDetailV2HomeTeamStatsScore = model != null ? model.formatAvg(modelStatsDetailV2HomeTeamStatsScore) : null;
                        // read model.formatAvg(model.statsDetailV2.get().homeTeamStats.assists)
                        modelFormatAvgModelStatsDetailV2HomeTeamStatsAssists = model != null ? model.formatAvg(modelStatsDetailV2HomeTeamStatsAssists) : null;
                        // read model.formatAvg(model.statsDetailV2.get().homeTeamStats.blocks)
                        modelFormatAvgModelStatsDetailV2HomeTeamStatsBlocks = model != null ? model.formatAvg(modelStatsDetailV2HomeTeamStatsBlocks) : null;
                        // read model.formatAvg(model.statsDetailV2.get().homeTeamStats.steals)
                        modelFormatAvgModelStatsDetailV2HomeTeamStatsSteals = model != null ? model.formatAvg(modelStatsDetailV2HomeTeamStatsSteals) : null;
                        // read model.formatAvg(model.statsDetailV2.get().homeTeamStats.rebounds)
                        modelFormatAvgModelStatsDetailV2HomeTeamStatsRebounds = model != null ? model.formatAvg(modelStatsDetailV2HomeTeamStatsRebounds) : null;
                        // read model.formatPercent(model.statsDetailV2.get().homeTeamStats.threePointsPercentage)
                        modelFormatPercentModelStatsDetailV2HomeTeamStatsThreePointsPercentage = model != null ? model.formatPercent(modelStatsDetailV2HomeTeamStatsThreePointsPercentage) : null;
                        // read model.formatPercent(model.statsDetailV2.get().homeTeamStats.fieldGoalPercentage)
                        modelFormatPercentModelStatsDetailV2HomeTeamStatsFieldGoalPercentage = model != null ? model.formatPercent(modelStatsDetailV2HomeTeamStatsFieldGoalPercentage) : null;

                        // read model.formatAvgFloat(model.statsDetailV2.get().awayTeamStats.fieldGoalPercentage)
                        modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsFieldGoalPercentage = model != null ? model.formatAvgFloat(modelStatsDetailV2AwayTeamStatsFieldGoalPercentage) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().awayTeamStats.steals)
                        modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsSteals = model != null ? model.formatAvgFloat(modelStatsDetailV2AwayTeamStatsSteals) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().awayTeamStats.blocks)
                        modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsBlocks = model != null ? model.formatAvgFloat(modelStatsDetailV2AwayTeamStatsBlocks) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().awayTeamStats.assists)
                        modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsAssists = model != null ? model.formatAvgFloat(modelStatsDetailV2AwayTeamStatsAssists) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().awayTeamStats.threePointsPercentage)
                        modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsThreePointsPercentage = model != null ? model.formatAvgFloat(modelStatsDetailV2AwayTeamStatsThreePointsPercentage) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().awayTeamStats.freeThrowPercentage)
                        modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsFreeThrowPercentage = model != null ? model.formatAvgFloat(modelStatsDetailV2AwayTeamStatsFreeThrowPercentage) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().awayTeamStats.score)
                        modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsScore = model != null ? model.formatAvgFloat(modelStatsDetailV2AwayTeamStatsScore) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().awayTeamStats.rebounds)
                        modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsRebounds = model != null ? model.formatAvgFloat(modelStatsDetailV2AwayTeamStatsRebounds) : 0f;

                        // read model.formatAvgFloat(model.statsDetailV2.get().homeTeamStats.freeThrowPercentage)
                        modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsFreeThrowPercentage = model != null ? model.formatAvgFloat(modelStatsDetailV2HomeTeamStatsFreeThrowPercentage) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().homeTeamStats.score)
                        modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsScore = model != null ? model.formatAvgFloat(modelStatsDetailV2HomeTeamStatsScore) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().homeTeamStats.assists)
                        modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsAssists = model != null ? model.formatAvgFloat(modelStatsDetailV2HomeTeamStatsAssists) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().homeTeamStats.blocks)
                        modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsBlocks = model != null ? model.formatAvgFloat(modelStatsDetailV2HomeTeamStatsBlocks) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().homeTeamStats.steals)
                        modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsSteals = model != null ? model.formatAvgFloat(modelStatsDetailV2HomeTeamStatsSteals) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().homeTeamStats.rebounds)
                        modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsRebounds = model != null ? model.formatAvgFloat(modelStatsDetailV2HomeTeamStatsRebounds) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().homeTeamStats.threePointsPercentage)
                        modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsThreePointsPercentage = model != null ? model.formatAvgFloat(modelStatsDetailV2HomeTeamStatsThreePointsPercentage) : 0f;
                        // read model.formatAvgFloat(model.statsDetailV2.get().homeTeamStats.fieldGoalPercentage)
                        modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsFieldGoalPercentage = model != null ? model.formatAvgFloat(modelStatsDetailV2HomeTeamStatsFieldGoalPercentage) : 0f;
            }

            // Header branch. It also runs on flags 2 and 3, so setModel and invalidateAll refresh
            // the names and logos as well.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read model.detail
                    ModelDetail = model != null ? model.getDetail() : null;
                // Slot 1 is re-registered the same way as slot 0, so a replaced detail
                // ObservableField keeps routing its changes to onChangeModelDetail.
                updateRegistration(1, ModelDetail);

                    // read model.detail.get()
                    modelDetail = ModelDetail != null ? ModelDetail.get() : null;

                    // read model.detail.get() != null
                    modelDetailJavaLangObjectNull = (modelDetail) != (null);

                    // team names and logos fall back to empty text until the match detail is loaded
                    if(modelDetailJavaLangObjectNull) {
                            // read model.detail.get().awayName
                            modelDetailAwayNameJavaLangStringModelEmptyString = modelDetail.getAwayName();
                            // read model.detail.get().homeName
                            modelDetailHomeNameJavaLangStringModelEmptyString = modelDetail.getHomeName();
                            // read model.detail.get().awayLogo
                            modelDetailAwayLogo = modelDetail.getAwayLogo();
                            // read model.detail.get().homeLogo
                            modelDetailHomeLogo = modelDetail.getHomeLogo();
                    } else {
                            // The four header locals get empty strings, so each header view
                            // receives an empty value instead of keeping the previous detail's
                            // name or logo.
                            modelDetailAwayNameJavaLangStringModelEmptyString = "";
                            modelDetailHomeNameJavaLangStringModelEmptyString = "";
                            modelDetailAwayLogo = "";
                            modelDetailHomeLogo = "";
                    }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

                modelDetailAwayNameJavaLangStringModelEmptyStringModelDetailAwayName = ((modelDetailJavaLangObjectNull) ? (modelDetailAwayNameJavaLangStringModelEmptyString) : (""));
                modelDetailHomeNameJavaLangStringModelEmptyStringModelDetailHomeName = ((modelDetailJavaLangObjectNull) ? (modelDetailHomeNameJavaLangStringModelEmptyString) : (""));
        }
        // Header writes: away logo and name go to slots 1 and 2, home name and logo to slots 3 and
        // 4. baseSrc handles the images and baseText the names.
        if ((dirtyFlags & 0xeL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelDetailAwayLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelDetailAwayNameJavaLangStringModelEmptyStringModelDetailAwayName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelDetailHomeNameJavaLangStringModelEmptyStringModelDetailHomeName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView4, modelDetailHomeLogo);
        }
        // Statistics writes. Percent texts: three-pointers go away to slot 5 and home to slot 7,
        // field goals away to 8 and home to 10, free throws away to 11 and home to 13.
        if ((dirtyFlags & 0xdL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView10, modelFormatPercentModelStatsDetailV2HomeTeamStatsFieldGoalPercentage);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView11, modelFormatPercentModelStatsDetailV2AwayTeamStatsFreeThrowPercentage);
            // Each circle bar gets away through baseLeft and home through baseRight: slot 12 free
            // throws, slot 6 three-pointers, slot 9 field goals. Both values come from
            // formatAvgFloat on the same Integer that formatPercent turns into text.
            com.kh.redball.base.ExpandsKt.baseLeft(this.mboundView12, modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsFreeThrowPercentage);
            com.kh.redball.base.ExpandsKt.baseRight(this.mboundView12, modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsFreeThrowPercentage);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView13, modelFormatPercentModelStatsDetailV2HomeTeamStatsFreeThrowPercentage);
            // Home totals go to the text slot just before each bar pair: 15 score, 19 rebounds, 23
            // assists, 27 blocks. The matching away totals go to public text views near the end of
            // this block.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView15, modelFormatAvgModelStatsDetailV2HomeTeamStatsScore);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView16, modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsScore);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView16, modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsScore);
            // Both bars of a pair get the same two values, so a change in either team's score
            // moves slots 16 and 17 together. The order of the left and right calls does not
            // matter because they set separate values.
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView17, modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsScore);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView17, modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsScore);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView19, modelFormatAvgModelStatsDetailV2HomeTeamStatsRebounds);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView20, modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsRebounds);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView20, modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsRebounds);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView21, modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsRebounds);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView21, modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsRebounds);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView23, modelFormatAvgModelStatsDetailV2HomeTeamStatsAssists);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView24, modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsAssists);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView24, modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsAssists);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView25, modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsAssists);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView25, modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsAssists);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView27, modelFormatAvgModelStatsDetailV2HomeTeamStatsBlocks);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView28, modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsBlocks);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView28, modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsBlocks);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView29, modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsBlocks);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView29, modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsBlocks);
            // Steals text goes to slot 30 for away and slot 31 for home. Bars 32 and 33 take home
            // through baseLeft1 and away through baseRight1, like the other pairs.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView30, modelFormatAvgModelStatsDetailV2AwayTeamStatsSteals);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView31, modelFormatAvgModelStatsDetailV2HomeTeamStatsSteals);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView32, modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsSteals);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView32, modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsSteals);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView33, modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsSteals);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView33, modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsSteals);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelFormatPercentModelStatsDetailV2AwayTeamStatsThreePointsPercentage);
            com.kh.redball.base.ExpandsKt.baseLeft(this.mboundView6, modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsThreePointsPercentage);
            com.kh.redball.base.ExpandsKt.baseRight(this.mboundView6, modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsThreePointsPercentage);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView7, modelFormatPercentModelStatsDetailV2HomeTeamStatsThreePointsPercentage);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView8, modelFormatPercentModelStatsDetailV2AwayTeamStatsFieldGoalPercentage);
            com.kh.redball.base.ExpandsKt.baseLeft(this.mboundView9, modelFormatAvgFloatModelStatsDetailV2AwayTeamStatsFieldGoalPercentage);
            com.kh.redball.base.ExpandsKt.baseRight(this.mboundView9, modelFormatAvgFloatModelStatsDetailV2HomeTeamStatsFieldGoalPercentage);
            // Away totals for score, rebounds, blocks and assists land on textView115,
            // textView116, textView118 and textView1181. textView117, textView119 and textView1191
            // get no value in this pass.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView115, modelFormatAvgModelStatsDetailV2AwayTeamStatsScore);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView116, modelFormatAvgModelStatsDetailV2AwayTeamStatsRebounds);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView118, modelFormatAvgModelStatsDetailV2AwayTeamStatsBlocks);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView1181, modelFormatAvgModelStatsDetailV2AwayTeamStatsAssists);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.statsDetailV2
        flag 1 (0x2L): model.detail
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
