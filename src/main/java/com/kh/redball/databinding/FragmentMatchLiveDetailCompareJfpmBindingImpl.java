/*
 * Binds a 39-view match comparison layout to a ModelFragmentMatchLiveDetailDataCompare. Team names
 * and logos come from the model's detail field, and season standings come from its pointsRankingV2
 * field. setModel, invalidateAll and the two field listeners set bits in two 64-bit dirty words
 * and request a rebind. executeBindings later copies and clears those words under the object's
 * lock, then recomputes only what the set bits reach. While it runs, the local copies gain extra
 * bits that record which side of each null or availability check was taken, and later steps test
 * those bits to decide which getters to call and which views to write.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kh.redball.base.ExpandsKt;
import com.kh.redball.data.FootballMatchVo;
import com.kh.redball.data.PointsRankingVo;
import com.kh.redball.data.SeasonPointsRankingVo;
import com.kh.redball.data.TeamPointsRankingVo;
import com.kh.redball.views.custom.HorizontalProgressBar;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Keeps only view references and the two dirty words; mModel is declared in the parent binding
 * class and read here, not stored separately.
 */
public class FragmentMatchLiveDetailCompareJfpmBindingImpl extends FragmentMatchLiveDetailCompareJfpmBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no extra views are collected by id alone, so every view this class keeps comes
     * from a binding index in the array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Header text view; it is made bold once on the initial pass, and no other step writes to it.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Container whose visibility follows showSections; the won/draw/loss texts and bars bound next
     * to it change in the same pass.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Receives the home won/draw/loss text, or "--" when home overall stats are unavailable.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Receives the away won/draw/loss text, or "--" when away overall stats are unavailable.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Won-count bar: left side gets the away won value and right side the home won value, each 0
     * when that side is unavailable.
     */
    @NonNull
    private final HorizontalProgressBar mboundView13;
    /**
     * Second won-count bar, fed exactly the same left and right values as mboundView13.
     */
    @NonNull
    private final HorizontalProgressBar mboundView14;
    /**
     * Container for the goals row; its visibility follows showSections.
     */
    @NonNull
    private final LinearLayout mboundView15;
    /**
     * Home goals text in the form goals(average), set through baseText from homeGoalsDisplay, or
     * "--" when home stats are unavailable.
     */
    @NonNull
    private final TextView mboundView16;
    /**
     * Away goals text in the form goals(average), or "--" when away stats are unavailable.
     */
    @NonNull
    private final TextView mboundView17;
    /**
     * Goals bar: left side is the away goals value, right side the home goals value.
     */
    @NonNull
    private final HorizontalProgressBar mboundView18;
    /**
     * Second goals bar with the same values as mboundView18.
     */
    @NonNull
    private final HorizontalProgressBar mboundView19;
    /**
     * Home logo image, loaded through baseSrc; it gets an empty string when the match detail is
     * null.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Container for the goals-against row; its visibility follows showSections.
     */
    @NonNull
    private final LinearLayout mboundView20;
    /**
     * Home goals-against text in the form count(average), or "--".
     */
    @NonNull
    private final TextView mboundView21;
    /**
     * Away goals-against text in the form count(average), or "--".
     */
    @NonNull
    private final TextView mboundView22;
    /**
     * Goals-against bar: away on the left, home on the right. Unlike most bars, its own visibility
     * is also set from showSections.
     */
    @NonNull
    private final HorizontalProgressBar mboundView23;
    /**
     * Second goals-against bar; it gets the same values and the same showSections visibility as
     * mboundView23.
     */
    @NonNull
    private final HorizontalProgressBar mboundView24;
    /**
     * Set to "--" on the initial pass only; no data-driven step writes to it afterwards.
     */
    @NonNull
    private final TextView mboundView25;
    /**
     * Set to "--" on the initial pass only, like mboundView25.
     */
    @NonNull
    private final TextView mboundView26;
    /**
     * Bar zeroed on both sides on the initial pass only.
     */
    @NonNull
    private final HorizontalProgressBar mboundView27;
    /**
     * Bar zeroed on both sides on the initial pass only, like mboundView27.
     */
    @NonNull
    private final HorizontalProgressBar mboundView28;
    /**
     * Container for the shots row; its visibility follows showSections.
     */
    @NonNull
    private final LinearLayout mboundView29;
    /**
     * Home team name text; it gets an empty string when the match detail is null.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Home shots text in the form shots(average), or "--".
     */
    @NonNull
    private final TextView mboundView30;
    /**
     * Away shots text in the form shots(average), or "--".
     */
    @NonNull
    private final TextView mboundView31;
    /**
     * Shots bar: away on the left, home on the right.
     */
    @NonNull
    private final HorizontalProgressBar mboundView32;
    /**
     * Second shots bar with the same values as mboundView32.
     */
    @NonNull
    private final HorizontalProgressBar mboundView33;
    /**
     * Container for the shots-on-target row; its visibility follows showSections.
     */
    @NonNull
    private final LinearLayout mboundView34;
    /**
     * Home shots-on-target text in the form count(average), or "--".
     */
    @NonNull
    private final TextView mboundView35;
    /**
     * Away shots-on-target text in the form count(average), or "--".
     */
    @NonNull
    private final TextView mboundView36;
    /**
     * Shots-on-target bar: away on the left, home on the right.
     */
    @NonNull
    private final HorizontalProgressBar mboundView37;
    /**
     * Second shots-on-target bar with the same values as mboundView37.
     */
    @NonNull
    private final HorizontalProgressBar mboundView38;
    /**
     * Away team name text; it gets an empty string when the match detail is null.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Away logo image, loaded through baseSrc; it gets an empty string when the match detail is
     * null.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * Home points/rank text such as "45/3", or "--" when home overall stats are unavailable.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Away points/rank text, or "--" when away overall stats are unavailable.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Points bar: away points on the left, home points on the right.
     */
    @NonNull
    private final HorizontalProgressBar mboundView8;
    /**
     * Second points bar with the same values as mboundView8.
     */
    @NonNull
    private final HorizontalProgressBar mboundView9;

    /**
     * mapBindings walks the root view and collects the tagged views into a 39-slot array. Slot n
     * becomes field mboundViewN, so the count must stay one above the highest index the private
     * constructor reads.
     */
    public FragmentMatchLiveDetailCompareJfpmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each collected view to its field type. A layout change that moves a view to another
     * index or type would surface here as a ClassCastException or a null field.
     */
    private FragmentMatchLiveDetailCompareJfpmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding tracks: local id 0 for model.detail and
        // local id 1 for model.pointsRankingV2. It must match the updateRegistration ids and the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        // Clearing each tag after the view is captured removes the markers mapBindings used to
        // find the views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (HorizontalProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (HorizontalProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (HorizontalProgressBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (HorizontalProgressBar) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (HorizontalProgressBar) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (HorizontalProgressBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (HorizontalProgressBar) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (HorizontalProgressBar) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (HorizontalProgressBar) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (HorizontalProgressBar) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (HorizontalProgressBar) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (HorizontalProgressBar) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (HorizontalProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (HorizontalProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the data binding library can look the binding up
        // from the view.
        setRootTag(root);
        // Replaces the all-ones field initializers with just bit 0x8 and schedules the first pass.
        // Without it, the views would keep their layout defaults until a model arrived.
        invalidateAll();
    }

    /**
     * Bit 0x8 lies inside every entry mask executeBindings tests (0xd, 0xe, 0xf and 0x8), so one
     * pass rebuilds the header, the stats and the fixed "--" row. The second word is zeroed
     * because its bits are only ever added to the local copy during a pass.
     */
    @Override
    public void invalidateAll() {
        // executeBindings reads and clears these words under the same lock. A change that lands
        // during a pass therefore stays set for the next pass instead of being lost.
        synchronized(this) {
                mDirtyFlags = 0x8L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Returns true while either word is non-zero. Right after construction it is true until the
     * first executeBindings clears both words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12, the model, is accepted. Any other id returns false so the caller knows
     * the value was not taken. A non-null value of the wrong type fails the cast with
     * ClassCastException, while null is passed on to setModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: variable id of "model"
        if (12 == variableId) {
            setModel((ModelFragmentMatchLiveDetailDataCompare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe, so the next pass re-reads both observable fields from the
     * new model and moves the listeners onto them. A null model gives empty header strings, "--"
     * texts, zero bars and hidden sections, the same as null fields.
     */
    @Override
    public void setModel(@Nullable ModelFragmentMatchLiveDetailDataCompare Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners observing this binding's property id 12 that the model reference
        // changed.
        notifyPropertyChanged(12);
        // Only schedules a pass, so several changes made before it runs are merged into one
        // executeBindings call.
        super.requestRebind();
    }

    /**
     * Routes a change from a tracked observable by its local id. Returning true makes the library
     * schedule a rebind; unknown ids return false and cause no work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((ObservableField<FootballMatchVo>) object, fieldId);
            case 1 :
                return onChangeModelPointsRankingV2((ObservableField<SeasonPointsRankingVo>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what ObservableField.set reports for a whole-value change, and any other id is
     * ignored. Bit 0x1 is in 0xd but not 0xe, so a new match detail recomputes only the names and
     * logos, not the stats.
     */
    private boolean onChangeModelDetail(ObservableField<FootballMatchVo> ModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in 0xe but not 0xd, so a new ranking value recomputes the stat texts, bars and
     * section visibility while leaving the header untouched.
     */
    private boolean onChangeModelPointsRankingV2(ObservableField<SeasonPointsRankingVo> ModelPointsRankingV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: reads the model, builds the header values and six sets of home and away stat
     * values, falls back to "" or "--" and zero when data is missing, then writes only the views
     * whose trigger bits are set. It adds branch-marker bits only to local copies, so none of them
     * survive the pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Copying then clearing under the lock lets new changes accumulate for the next pass while
        // this one works from a fixed snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The model is read once. A null model is then handled exactly like a model whose
        // observable fields are null.
        ModelFragmentMatchLiveDetailDataCompare model = mModel;
        FootballMatchVo modelDetail;
        int modelDetailNotNull;
        ObservableField<SeasonPointsRankingVo> modelPointsRankingV2;
        SeasonPointsRankingVo pointsRanking;
        int pointsRankingNotNull;
        // 0xf covers all four trigger bits: detail, ranking, model and initial. When none is set,
        // every header and stat local stays null or zero.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is detail, model or initial, the cases in which the match detail may have
            // changed.
            long detailDirty = dirtyFlags & 0xdL;
            if (detailDirty != 0) {
                ObservableField<FootballMatchVo> detailField;
                if (model != null) {
                    detailField = model.getDetail();
                } else {
                    detailField = null;
                }
                // Attaches this binding's listener to the current detail field so a later set()
                // reaches onFieldChange with local id 0. Passing null drops the listener left from
                // a previous model.
                updateRegistration(0, detailField);
                if (detailField != null) {
                    modelDetail = detailField.get();
                } else {
                    modelDetail = null;
                }
                if (modelDetail != null) {
                    modelDetailNotNull = 1;
                } else {
                    modelDetailNotNull = 0;
                }
                if (detailDirty != 0) {
                    if (modelDetailNotNull != 0) {
                        // With a detail present, 0x2a0 marks home logo (0x80), away logo (0x200)
                        // and away name (0x20) for reading below. Bit 0x20 in the second word
                        // marks the home name.
                        dirtyFlags |= 0x2a0L;
                        dirtyFlags_1 |= 0x20L;
                    } else {
                        // With no detail, the empty-value marks are set instead, and the header
                        // values are replaced by empty strings further down.
                        dirtyFlags |= 0x150L;
                        dirtyFlags_1 |= 0x10L;
                    }
                }
            } else {
                // Neither detail bit is set, so the header locals stay null and the header write
                // at the end is skipped too, because it tests the same 0xd mask.
                modelDetailNotNull = 0;
                modelDetail = null;
            }
            // 0xe is ranking, model or initial, the cases in which the season ranking may have
            // changed.
            long rankingDirty = dirtyFlags & 0xeL;
            if (rankingDirty != 0) {
                if (model != null) {
                    modelPointsRankingV2 = model.getPointsRankingV2();
                } else {
                    modelPointsRankingV2 = null;
                }
                // Keeps the listener on pointsRankingV2 in step with the current model, under
                // local id 1.
                updateRegistration(1, modelPointsRankingV2);
                if (modelPointsRankingV2 != null) {
                    pointsRanking = modelPointsRankingV2.get();
                } else {
                    pointsRanking = null;
                }
                if (pointsRanking != null) {
                    pointsRankingNotNull = 1;
                } else {
                    pointsRankingNotNull = 0;
                }
                if (rankingDirty != 0) {
                    long rankingFlags_1;
                    // A present ranking sets 0x2000000 and second-word 8388610 (0x800002): bit 0x2
                    // asks for the home team ranking and bit 0x800000 for the away one. An absent
                    // ranking sets 0x1000000 and 4194305 (0x400001), so neither team is read.
                    if (pointsRankingNotNull != 0) {
                        dirtyFlags |= 0x2000000L;
                        rankingFlags_1 = 8388610L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        rankingFlags_1 = 4194305L;
                    }
                    dirtyFlags_1 |= rankingFlags_1;
                }
            } else {
                // The ranking is not dirty in this pass, so all ranking locals start empty.
                modelPointsRankingV2 = null;
                pointsRanking = null;
                pointsRankingNotNull = 0;
            }
        } else {
            modelPointsRankingV2 = null;
            modelDetail = null;
            modelDetailNotNull = 0;
            pointsRanking = null;
            pointsRankingNotNull = 0;
        }
        String homeLogo;
        // Each header getter runs only when its present-side mark was set, which already implies
        // the detail is non-null.
        if ((dirtyFlags & 0x80L) != 0 && modelDetail != null) {
            homeLogo = modelDetail.getHomeLogo();
        } else {
            homeLogo = null;
        }
        String awayLogo = (dirtyFlags & 0x200L) != 0 && modelDetail != null ? modelDetail.getAwayLogo() : null;
        String awayName = (dirtyFlags & 0x20L) != 0 && modelDetail != null ? modelDetail.getAwayName() : null;
        // 0x2000000 means the ranking was non-null this pass, so the per-team rankings must be
        // fetched.
        long rankingPresentDirty = dirtyFlags & 0x2000000L;
        TeamPointsRankingVo homeRanking;
        int homeRankingNotNull;
        TeamPointsRankingVo awayRanking;
        int awayRankingNotNull;
        // Skips the per-team lookup when there is no ranking or nothing asked for a team, leaving
        // both teams null and unavailable.
        if (rankingPresentDirty == 0 && (dirtyFlags_1 & 0x800002L) == 0) {
            homeRanking = null;
            homeRankingNotNull = 0;
            awayRanking = null;
            awayRankingNotNull = 0;
        } else {
            // Fetches the field again instead of trusting the earlier local, so this block does
            // not depend on which earlier branch ran. Registering the same observable again leaves
            // its listener in place.
            if (model != null) {
                modelPointsRankingV2 = model.getPointsRankingV2();
            }
            updateRegistration(1, modelPointsRankingV2);
            if (modelPointsRankingV2 != null) {
                pointsRanking = modelPointsRankingV2.get();
            }
            if (rankingPresentDirty == 0 && (dirtyFlags_1 & 2L) == 0) {
                homeRanking = null;
                homeRankingNotNull = 0;
            } else {
                if (pointsRanking != null) {
                    homeRanking = pointsRanking.getHome();
                } else {
                    homeRanking = null;
                }
                if (homeRanking != null) {
                    homeRankingNotNull = 1;
                } else {
                    homeRankingNotNull = 0;
                }
                // Second-word 0x200000 records that the home team ranking exists, which later
                // triggers reading its overall stats; 0x100000 records that it is missing.
                if ((dirtyFlags_1 & 2L) != 0) {
                    if (homeRankingNotNull != 0) {
                        dirtyFlags_1 |= 0x200000L;
                    } else {
                        dirtyFlags_1 |= 0x100000L;
                    }
                }
            }
            // Second-word 0x800000 was set only on the ranking-present side, so the away team
            // ranking is read only when a season ranking exists.
            if ((dirtyFlags_1 & 0x800000L) != 0) {
                if (pointsRanking != null) {
                    awayRanking = pointsRanking.getAway();
                } else {
                    awayRanking = null;
                }
                if (awayRanking != null) {
                    awayRankingNotNull = 1;
                } else {
                    awayRankingNotNull = 0;
                }
                // The second-word bit 0x10000000 is added further down, once the home overall
                // stats are found missing. The later check on awayRanking sets the same 0x80000000
                // or 0x40000000 marks.
                if ((dirtyFlags_1 & 0x10000000L) != 0) {
                    if (awayRankingNotNull != 0) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                awayRanking = null;
                awayRankingNotNull = 0;
            }
        }
        String homeName;
        // Second-word 0x20 is the present-side mark from the detail check, so the home name is
        // read only when a detail exists.
        if ((0x20L & dirtyFlags_1) != 0 && modelDetail != null) {
            homeName = modelDetail.getHomeName();
        } else {
            homeName = null;
        }
        // Replaces each header value with an empty string when the detail is null. Without this,
        // the header would hold nulls and show nothing, or stale content, depending on how
        // baseText and baseSrc treat null.
        if ((dirtyFlags & 0xdL) != 0) {
            // without match details the header shows empty names and logos
            if (modelDetailNotNull == 0) {
                awayName = "";
            }
            if (modelDetailNotNull == 0) {
                homeLogo = "";
            }
            if (modelDetailNotNull == 0) {
                awayLogo = "";
            }
            if (modelDetailNotNull == 0) {
                homeName = "";
            }
        } else {
            homeLogo = null;
            homeName = null;
            awayLogo = null;
            awayName = null;
        }
        // A team is available only when both the season ranking and that team's entry are
        // non-null. For example, a ranking with a home entry but a null away entry gives home 1
        // and away 0.
        long teamRankingDirty = dirtyFlags & 0xeL;
        int homeRankingAvailable;
        int awayRankingAvailable;
        if (teamRankingDirty != 0) {
            if (pointsRankingNotNull != 0) {
                homeRankingAvailable = homeRankingNotNull;
            } else {
                homeRankingAvailable = 0;
            }
            if (pointsRankingNotNull != 0) {
                awayRankingAvailable = awayRankingNotNull;
            } else {
                awayRankingAvailable = 0;
            }
            if (teamRankingDirty != 0) {
                // 562949953421312L is 1L<<49 (0x2000000000000), the home-available mark tested
                // before reading home overall stats; 281474976710656L is 1L<<48, the unavailable
                // mark.
                dirtyFlags |= homeRankingAvailable != 0 ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (awayRankingAvailable != 0) {
                    // 0x800000 in the first word marks the away team as available, so its overall
                    // stats are read below.
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            homeRankingAvailable = 0;
            awayRankingAvailable = 0;
        }
        PointsRankingVo awayAll;
        boolean rankingAllNotNull;
        int homeAllNotNull;
        PointsRankingVo homeAll;
        // Reads each team's overall (getAll) stats when either team is available, or when the home
        // ranking exists. Otherwise both overall objects stay null.
        if ((dirtyFlags & 0x2000000800000L) == 0 && (dirtyFlags_1 & 0x200000L) == 0) {
            homeAll = null;
            awayAll = null;
            rankingAllNotNull = false;
            homeAllNotNull = 0;
        } else {
            if (model != null) {
                modelPointsRankingV2 = model.getPointsRankingV2();
            }
            updateRegistration(1, modelPointsRankingV2);
            if (modelPointsRankingV2 != null) {
                pointsRanking = modelPointsRankingV2.get();
            }
            // Home overall stats are fetched when home is available, or when the home ranking
            // exists so that section visibility can tell whether they are present.
            if ((dirtyFlags & 0x2000000000000L) == 0 && (dirtyFlags_1 & 0x200000L) == 0) {
                homeAll = null;
                homeAllNotNull = 0;
            } else {
                if (pointsRanking != null) {
                    homeRanking = pointsRanking.getHome();
                }
                if (homeRanking != null) {
                    homeAll = homeRanking.getAll();
                } else {
                    homeAll = null;
                }
                if (homeAll != null) {
                    homeAllNotNull = 1;
                } else {
                    homeAllNotNull = 0;
                }
            }
            // Away overall stats are read only when away is available. Here rankingAllNotNull
            // records whether away overall stats exist.
            if ((dirtyFlags & 0x800000L) != 0) {
                if (pointsRanking != null) {
                    awayRanking = pointsRanking.getAway();
                }
                if (awayRanking != null) {
                    awayAll = awayRanking.getAll();
                } else {
                    awayAll = null;
                }
                if (awayAll != null) {
                    rankingAllNotNull = true;
                } else {
                    rankingAllNotNull = false;
                }
            } else {
                awayAll = null;
                rankingAllNotNull = false;
            }
        }
        // Combines availability with the presence of overall stats. A team whose ranking entry
        // exists but whose getAll() is null is treated as having no stats and shows "--".
        long allDirty = dirtyFlags & 0xeL;
        boolean awayAllAvailable;
        int homeAllAvailable;
        if (allDirty != 0) {
            if (awayRankingAvailable != 0) {
                awayAllAvailable = rankingAllNotNull;
            } else {
                awayAllAvailable = false;
            }
            if (homeRankingAvailable != 0) {
                homeAllAvailable = homeAllNotNull;
            } else {
                homeAllAvailable = 0;
            }
            if (allDirty != 0) {
                long awayFlags_1;
                if (awayAllAvailable) {
                    // Away available sets 0x8020802800020800 and second-word 2181563008
                    // (0x82080280), turning on every away text and bar-value getter below. The
                    // unavailable side sets the matching 0x4010401400010400 and 1090781504
                    // (0x41040140), under which those stats become "--" and 0.
                    dirtyFlags |= 0x8020802800020800L;
                    awayFlags_1 = 2181563008L;
                } else {
                    dirtyFlags |= 0x4010401400010400L;
                    awayFlags_1 = 1090781504L;
                }
                dirtyFlags_1 |= awayFlags_1;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                long homeFlags_1;
                if (homeAllAvailable != 0) {
                    // Home available sets 0x22082a0228000000 and second-word 133128 (0x20808), the
                    // exact masks the home block below tests. The unavailable side sets
                    // 0x1104150114000000 and 66564 (0x10404).
                    dirtyFlags |= 0x22082a0228000000L;
                    homeFlags_1 = 133128L;
                } else {
                    dirtyFlags |= 0x1104150114000000L;
                    homeFlags_1 = 66564L;
                }
                dirtyFlags_1 |= homeFlags_1;
            }
        } else {
            homeAllAvailable = 0;
            awayAllAvailable = false;
        }
        // Runs only when the ranking exists. A missing home ranking forces homeAllNotNull to 0,
        // and the result is recorded as second-word 0x20000000 (home overall present) or
        // 0x10000000 (absent, so the away team is checked next).
        long homeRankingCheckDirty = dirtyFlags_1 & 2L;
        if (homeRankingCheckDirty != 0) {
            if (homeRankingNotNull == 0) {
                homeAllNotNull = 0;
            }
            if (homeRankingCheckDirty != 0) {
                if (homeAllNotNull != 0) {
                    dirtyFlags_1 |= 0x20000000L;
                } else {
                    dirtyFlags_1 |= 0x10000000L;
                }
            }
        } else {
            // Without a ranking, home overall presence is treated as 0 for the section-visibility
            // decision.
            homeAllNotNull = 0;
        }
        int awayGoalsAgainstNotNull;
        Integer homePoints;
        Integer awayPoints;
        Integer awayShots;
        Integer homeGoals;
        Integer homeGoalsAgainst;
        int homeShotsOnTargetNotNull;
        Integer homeShotsOnTarget;
        Integer homeWon;
        int homeWonNotNull;
        String homeGoalsText;
        Integer homeShots;
        int awayWonNotNull;
        Integer awayWon;
        int homeShotsNotNull;
        String homePointsRankText;
        int homeGoalsNotNull;
        String awayPointsRankText;
        int awayShotsNotNull;
        int awayShotsOnTargetNotNull;
        String awayRecordText;
        String homeRecordText;
        Integer awayShotsOnTarget;
        String awayGoalsText;
        Integer awayGoals;
        String awayGoalsAgainstText;
        int awayGoalsNotNull;
        String homeGoalsAgainstText;
        int homeGoalsAgainstNotNull;
        int homePointsNotNull;
        int awayPointsNotNull;
        Integer awayGoalsAgainst;
        String homeShotsText;
        String homeShotsOnTargetText;
        String awayShotsOnTargetText;
        String awayShotsText;
        // 0xa228aa2a28020800 and 0x920a0a88 are the union of every home and away text or value
        // mark plus the away-check bit 0x10000000. If none is set, every stat local is cleared and
        // no getter runs.
        if ((dirtyFlags & 0xa228aa2a28020800L) == 0 && (dirtyFlags_1 & 0x920a0a88L) == 0) {
            homeShotsText = null;
            awayShotsOnTargetText = null;
            awayGoalsAgainstNotNull = 0;
            awayShotsOnTarget = null;
            awayGoals = null;
            awayShotsNotNull = 0;
            awayGoalsNotNull = 0;
            awayGoalsAgainst = null;
            homePoints = null;
            awayPoints = null;
            homeRecordText = null;
            awayShotsText = null;
            awayShotsOnTargetNotNull = 0;
            awayPointsNotNull = 0;
            awayRecordText = null;
            homePointsRankText = null;
            awayGoalsAgainstText = null;
            awayShots = null;
            homeGoals = null;
            homeGoalsNotNull = 0;
            homePointsNotNull = 0;
            homeGoalsAgainst = null;
            homeGoalsAgainstNotNull = 0;
            homeGoalsAgainstText = null;
            homeShotsOnTargetNotNull = 0;
            homeShotsOnTarget = null;
            homeShotsOnTargetText = null;
            homeWon = null;
            homeWonNotNull = 0;
            awayGoalsText = null;
            homeGoalsText = null;
            homeShots = null;
            awayWonNotNull = 0;
            awayWon = null;
            homeShotsNotNull = 0;
            awayPointsRankText = null;
        } else {
            // Same re-fetch as above, so this block has its own copy of the ranking, with the
            // listener under local id 1 kept.
            if (model != null) {
                modelPointsRankingV2 = model.getPointsRankingV2();
            }
            updateRegistration(1, modelPointsRankingV2);
            if (modelPointsRankingV2 != null) {
                pointsRanking = modelPointsRankingV2.get();
            }
            // These masks equal the home-available marks, so home stats are computed only when the
            // home team has overall stats to show.
            if ((dirtyFlags & 0x22082a0228000000L) == 0 && (dirtyFlags_1 & 0x20808L) == 0) {
                homeShotsText = null;
                homePointsRankText = null;
                homeRecordText = null;
                homeGoalsText = null;
                homeShots = null;
                homeShotsNotNull = 0;
                homePoints = null;
                homeGoals = null;
                homeGoalsNotNull = 0;
                homePointsNotNull = 0;
                homeGoalsAgainst = null;
                homeGoalsAgainstNotNull = 0;
                homeGoalsAgainstText = null;
                homeShotsOnTargetNotNull = 0;
                homeShotsOnTarget = null;
                homeShotsOnTargetText = null;
                homeWon = null;
                homeWonNotNull = 0;
            } else {
                if (pointsRanking != null) {
                    homeRanking = pointsRanking.getHome();
                }
                if (homeRanking != null) {
                    homeAll = homeRanking.getAll();
                }
                // The goals-against average text is built only when its text mark is set. Through
                // safeUnbox, a null average prints as 0.
                long homeGoalsAgainstAvgDirty = dirtyFlags & 0x2000000000000000L;
                String homeGoalsAgainstAvg = homeGoalsAgainstAvgDirty != 0
                        ? String.valueOf(ViewDataBinding.safeUnbox(homeAll != null ? homeAll.getGoalsAgainstAvg() : null))
                        : null;
                // 0x8000000 marks the home goals text and second-word 0x800 the home goals bar
                // value; either one requires the goals getter.
                long homeGoalsDirty = dirtyFlags & 0x8000000L;
                String homeGoalsPrefix;
                if (homeGoalsDirty == 0 && (dirtyFlags_1 & 0x800L) == 0) {
                    homeGoalsPrefix = null;
                    homeGoals = null;
                    homeGoalsNotNull = 0;
                } else {
                    if (homeAll != null) {
                        homeGoals = homeAll.getGoals();
                    } else {
                        homeGoals = null;
                    }
                    // homeGoalsNotNull is 1 only when the bar value was requested and the count is
                    // non-null, and it picks whether the bar uses the count or 0.
                    if ((dirtyFlags_1 & 0x800L) != 0 && homeGoals != null) {
                        homeGoalsNotNull = 1;
                    } else {
                        homeGoalsNotNull = 0;
                    }
                    // safeUnbox turns a null count into 0, so missing goals print as "0(".
                    homeGoalsPrefix = homeGoalsDirty != 0 ? String.valueOf(ViewDataBinding.safeUnbox(homeGoals)) + "(" : null;
                }
                // The home rank text is built only with its mark. A null rank prints as "0", for
                // example points 45 and a null rank give "45/0".
                long homeRankDirty = 0x200000000000000L & dirtyFlags;
                String homeRank = homeRankDirty != 0
                        ? String.valueOf(ViewDataBinding.safeUnbox(homeAll != null ? homeAll.getRank() : null))
                        : null;
                if ((dirtyFlags & 0x200000200000000L) != 0) {
                    if (homeAll != null) {
                        homePoints = homeAll.getPoints();
                    } else {
                        homePoints = null;
                    }
                    if ((dirtyFlags & 0x200000000L) != 0 && homePoints != null) {
                        homePointsNotNull = 1;
                    } else {
                        homePointsNotNull = 0;
                    }
                    if (homeRankDirty != 0) {
                        // Points then rank, joined by "/": points 45 and rank 3 give "45/3".
                        String homePointsPrefix = String.valueOf(ViewDataBinding.safeUnbox(homePoints)) + "/";
                        homePointsRankText = homePointsPrefix + homeRank;
                    } else {
                        homePointsRankText = null;
                    }
                } else {
                    homePointsRankText = null;
                    homePoints = null;
                    homePointsNotNull = 0;
                }
                // Second-word 0x20000 marks the won/draw/loss text. Draw and loss are only needed
                // for that text, so they are read only here.
                long homeRecordDirty = dirtyFlags_1 & 0x20000L;
                String homeDraw;
                String homeLoss;
                if (homeRecordDirty != 0) {
                    Integer draw;
                    Integer loss;
                    if (homeAll != null) {
                        draw = homeAll.getDraw();
                        loss = homeAll.getLoss();
                    } else {
                        draw = null;
                        loss = null;
                    }
                    int drawValue = ViewDataBinding.safeUnbox(draw);
                    int lossValue = ViewDataBinding.safeUnbox(loss);
                    homeDraw = String.valueOf(drawValue);
                    homeLoss = String.valueOf(lossValue);
                } else {
                    homeLoss = null;
                    homeDraw = null;
                }
                // Mark 0x2000000000000000 needs the count for the text and 0x20000000000 needs it
                // for the bar, so either one reads it.
                if ((dirtyFlags & 0x2000020000000000L) != 0) {
                    if (homeAll != null) {
                        homeGoalsAgainst = homeAll.getGoalsAgainst();
                    } else {
                        homeGoalsAgainst = null;
                    }
                    if ((dirtyFlags & 0x20000000000L) != 0 && homeGoalsAgainst != null) {
                        homeGoalsAgainstNotNull = 1;
                    } else {
                        homeGoalsAgainstNotNull = 0;
                    }
                    if (homeGoalsAgainstAvgDirty != 0) {
                        // Count, then the average in brackets: 30 conceded with an average that
                        // prints as 1.2 gives "30(1.2)". A null count prints as 0.
                        String homeGoalsAgainstPrefix = String.valueOf(ViewDataBinding.safeUnbox(homeGoalsAgainst)) + "(";
                        String homeGoalsAgainstWithAvg = homeGoalsAgainstPrefix + homeGoalsAgainstAvg;
                        homeGoalsAgainstText = homeGoalsAgainstWithAvg + ")";
                    } else {
                        homeGoalsAgainstText = null;
                    }
                } else {
                    homeGoalsAgainstText = null;
                    homeGoalsAgainst = null;
                    homeGoalsAgainstNotNull = 0;
                }
                String homeShotsOnTargetPrefix;
                // 0x8000000000000 is the shots-on-target text mark and 0x80000000000 the bar mark.
                if ((dirtyFlags & 0x8080000000000L) != 0) {
                    if (homeAll != null) {
                        homeShotsOnTarget = homeAll.getShotsOnTarget();
                    } else {
                        homeShotsOnTarget = null;
                    }
                    if ((dirtyFlags & 0x8000000000000L) != 0) {
                        homeShotsOnTargetPrefix = String.valueOf(ViewDataBinding.safeUnbox(homeShotsOnTarget)) + "(";
                    } else {
                        homeShotsOnTargetPrefix = null;
                    }
                    if ((dirtyFlags & 0x80000000000L) != 0 && homeShotsOnTarget != null) {
                        homeShotsOnTargetNotNull = 1;
                    } else {
                        homeShotsOnTargetNotNull = 0;
                    }
                } else {
                    homeShotsOnTargetPrefix = null;
                    homeShotsOnTarget = null;
                    homeShotsOnTargetNotNull = 0;
                }
                // The prefix already holds "count(", and this step appends the average and the
                // closing bracket, for example "50(1.9)".
                if ((dirtyFlags & 0x8000000000000L) != 0) {
                    String homeShotsOnTargetWithAvg = homeShotsOnTargetPrefix
                            + String.valueOf(ViewDataBinding.safeUnbox(homeAll != null ? homeAll.getShotsOnTargetAvg() : null));
                    homeShotsOnTargetText = homeShotsOnTargetWithAvg + ")";
                } else {
                    homeShotsOnTargetText = null;
                }
                String homeShotsPrefix;
                // 0x200000000000 is the shots text mark and 0x20000000 the bar mark.
                if ((dirtyFlags & 0x200020000000L) != 0) {
                    if (homeAll != null) {
                        homeShots = homeAll.getShots();
                    } else {
                        homeShots = null;
                    }
                    if ((dirtyFlags & 0x200000000000L) != 0) {
                        homeShotsPrefix = String.valueOf(ViewDataBinding.safeUnbox(homeShots)) + "(";
                    } else {
                        homeShotsPrefix = null;
                    }
                    if ((dirtyFlags & 0x20000000L) != 0 && homeShots != null) {
                        homeShotsNotNull = 1;
                    } else {
                        homeShotsNotNull = 0;
                    }
                } else {
                    homeShotsPrefix = null;
                    homeShots = null;
                    homeShotsNotNull = 0;
                }
                // Second-word 0x8 marks the won bar and 0x20000 the won/draw/loss text, which
                // needs the won count first.
                if ((dirtyFlags_1 & 0x20008L) != 0) {
                    if (homeAll != null) {
                        homeWon = homeAll.getWon();
                    } else {
                        homeWon = null;
                    }
                    if ((dirtyFlags_1 & 8L) != 0 && homeWon != null) {
                        homeWonNotNull = 1;
                    } else {
                        homeWonNotNull = 0;
                    }
                    // Joins won, draw and loss with "/": 12 won, 9 drawn and 5 lost give "12/9/5".
                    // Any null count prints as 0.
                    if (homeRecordDirty != 0) {
                        String homeWonPrefix = String.valueOf(ViewDataBinding.safeUnbox(homeWon)) + "/";
                        String homeWonDraw = homeWonPrefix + homeDraw;
                        String homeWonDrawPrefix = homeWonDraw + "/";
                        homeRecordText = homeWonDrawPrefix + homeLoss;
                    } else {
                        homeRecordText = null;
                    }
                } else {
                    homeRecordText = null;
                    homeWon = null;
                    homeWonNotNull = 0;
                }
                // Goals then average in brackets: 40 goals with an average that prints as 1.5 give
                // "40(1.5)".
                if (homeGoalsDirty != 0) {
                    String homeGoalsWithAvg = homeGoalsPrefix
                            + String.valueOf(ViewDataBinding.safeUnbox(homeAll != null ? homeAll.getGoalsAvg() : null));
                    homeGoalsText = homeGoalsWithAvg + ")";
                } else {
                    homeGoalsText = null;
                }
                // Same format for shots, for example 120 shots with an average that prints as 4.6
                // give "120(4.6)".
                if ((0x200000000000L & dirtyFlags) != 0) {
                    String homeShotsWithAvg = homeShotsPrefix
                            + String.valueOf(ViewDataBinding.safeUnbox(homeAll != null ? homeAll.getShotsAvg() : null));
                    homeShotsText = homeShotsWithAvg + ")";
                } else {
                    homeShotsText = null;
                }
            }
            // These masks equal the away-available marks. Second-word 0x10000000 joins them in the
            // outer test so the away team ranking is fetched even when only its presence is
            // needed.
            long awayAvailableDirty = dirtyFlags & 0x8020802800020800L;
            if (awayAvailableDirty == 0 && (dirtyFlags_1 & 0x92080280L) == 0) {
                awayGoalsAgainstNotNull = 0;
                awayShotsOnTarget = null;
                awayGoals = null;
                awayShotsNotNull = 0;
                awayGoalsNotNull = 0;
                awayGoalsAgainst = null;
                awayPoints = null;
                awayShotsText = null;
                awayShotsOnTargetNotNull = 0;
                awayPointsNotNull = 0;
                awayRecordText = null;
                awayGoalsAgainstText = null;
                awayShots = null;
                awayGoalsText = null;
                awayWonNotNull = 0;
                awayWon = null;
                awayPointsRankText = null;
                awayShotsOnTargetText = null;
            } else {
                // Fetched here so that the presence check further down can run even when the away
                // stats themselves are not needed.
                if (pointsRanking != null) {
                    awayRanking = pointsRanking.getAway();
                }
                // Without the 0x10000000 check bit, this is the away stat mask alone. When it is
                // clear, the stats stay empty and only the presence check follows.
                if (awayAvailableDirty == 0 && (dirtyFlags_1 & 0x82080280L) == 0) {
                    awayShotsOnTargetText = null;
                    awayGoalsAgainstNotNull = 0;
                    awayShotsOnTarget = null;
                    awayGoals = null;
                    awayShotsNotNull = 0;
                    awayGoalsNotNull = 0;
                    awayGoalsAgainst = null;
                    awayPoints = null;
                    awayShotsText = null;
                    awayShotsOnTargetNotNull = 0;
                    awayPointsNotNull = 0;
                    awayRecordText = null;
                    awayGoalsAgainstText = null;
                    awayShots = null;
                    awayGoalsText = null;
                    awayWonNotNull = 0;
                    awayWon = null;
                    awayPointsRankText = null;
                } else {
                    if (awayRanking != null) {
                        awayAll = awayRanking.getAll();
                    }
                    String awayGoalsAgainstPrefix;
                    // Second-word 0x80 marks the away goals-against text and 0x80000000 its bar
                    // value.
                    if ((dirtyFlags_1 & 0x80000080L) != 0) {
                        if (awayAll != null) {
                            awayGoalsAgainst = awayAll.getGoalsAgainst();
                        } else {
                            awayGoalsAgainst = null;
                        }
                        if ((dirtyFlags_1 & 0x80L) != 0) {
                            awayGoalsAgainstPrefix = String.valueOf(ViewDataBinding.safeUnbox(awayGoalsAgainst)) + "(";
                        } else {
                            awayGoalsAgainstPrefix = null;
                        }
                        if ((dirtyFlags_1 & 0x80000000L) != 0 && awayGoalsAgainst != null) {
                            awayGoalsAgainstNotNull = 1;
                        } else {
                            awayGoalsAgainstNotNull = 0;
                        }
                    } else {
                        awayGoalsAgainstPrefix = null;
                        awayGoalsAgainstNotNull = 0;
                        awayGoalsAgainst = null;
                    }
                    // Bit 63 of the first word marks the away goals text, which needs the goals
                    // average.
                    long awayGoalsAvgDirty = dirtyFlags & 0x8000000000000000L;
                    String awayGoalsAvg;
                    if (awayGoalsAvgDirty != 0) {
                        awayGoalsAvg = String.valueOf(ViewDataBinding.safeUnbox(awayAll != null ? awayAll.getGoalsAvg() : null));
                    } else {
                        awayGoalsAvg = null;
                    }
                    // Second-word 0x2000000 marks the away shots text; its average is read only
                    // then.
                    long awayShotsAvgDirty = dirtyFlags_1 & 0x2000000L;
                    String awayShotsAvg;
                    if (awayShotsAvgDirty != 0) {
                        awayShotsAvg = String.valueOf(ViewDataBinding.safeUnbox(awayAll != null ? awayAll.getShotsAvg() : null));
                    } else {
                        awayShotsAvg = null;
                    }
                    // Second-word 0x80000 marks the away won/draw/loss text; draw and loss are
                    // read only for it.
                    long awayRecordDirty = dirtyFlags_1 & 0x80000L;
                    String awayLoss;
                    String awayDraw;
                    if (awayRecordDirty != 0) {
                        Integer loss;
                        Integer draw;
                        if (awayAll != null) {
                            loss = awayAll.getLoss();
                            draw = awayAll.getDraw();
                        } else {
                            loss = null;
                            draw = null;
                        }
                        int lossValue = ViewDataBinding.safeUnbox(loss);
                        int drawValue = ViewDataBinding.safeUnbox(draw);
                        awayLoss = String.valueOf(lossValue);
                        awayDraw = String.valueOf(drawValue);
                    } else {
                        awayLoss = null;
                        awayDraw = null;
                    }
                    // 0x20000000000000 marks the away won bar value, and the record text also
                    // needs the won count.
                    long awayWonDirty = dirtyFlags & 0x20000000000000L;
                    if (awayWonDirty == 0 && awayRecordDirty == 0) {
                        awayRecordText = null;
                        awayWonNotNull = 0;
                        awayWon = null;
                    } else {
                        if (awayAll != null) {
                            awayWon = awayAll.getWon();
                        } else {
                            awayWon = null;
                        }
                        if (awayWonDirty != 0 && awayWon != null) {
                            awayWonNotNull = 1;
                        } else {
                            awayWonNotNull = 0;
                        }
                        // Same "won/draw/loss" format as the home side, for example "10/8/8".
                        if (awayRecordDirty != 0) {
                            String awayWonPrefix = String.valueOf(ViewDataBinding.safeUnbox(awayWon)) + "/";
                            String awayWonDraw = awayWonPrefix + awayDraw;
                            String awayWonDrawPrefix = awayWonDraw + "/";
                            awayRecordText = awayWonDrawPrefix + awayLoss;
                        } else {
                            awayRecordText = null;
                        }
                    }
                    // 0x2000000000 marks the away points/rank text and second-word 0x200 the
                    // points bar value.
                    long awayRankDirty = dirtyFlags & 0x2000000000L;
                    String awayRank = awayRankDirty != 0
                            ? String.valueOf(ViewDataBinding.safeUnbox(awayAll != null ? awayAll.getRank() : null)) : null;
                    if (awayRankDirty == 0 && (dirtyFlags_1 & 0x200L) == 0) {
                        awayPointsRankText = null;
                        awayPoints = null;
                        awayPointsNotNull = 0;
                    } else {
                        if (awayAll != null) {
                            awayPoints = awayAll.getPoints();
                        } else {
                            awayPoints = null;
                        }
                        if ((dirtyFlags_1 & 0x200L) != 0 && awayPoints != null) {
                            awayPointsNotNull = 1;
                        } else {
                            awayPointsNotNull = 0;
                        }
                        if (awayRankDirty != 0) {
                            String awayPointsPrefix = String.valueOf(ViewDataBinding.safeUnbox(awayPoints)) + "/";
                            awayPointsRankText = awayPointsPrefix + awayRank;
                        } else {
                            awayPointsRankText = null;
                        }
                    }
                    // 0x800000000000 marks the away shots-on-target text and is the only case that
                    // reads its average.
                    long awayShotsOnTargetAvgDirty = dirtyFlags & 0x800000000000L;
                    String awayShotsOnTargetAvg = awayShotsOnTargetAvgDirty != 0
                            ? String.valueOf(ViewDataBinding.safeUnbox(awayAll != null ? awayAll.getShotsOnTargetAvg() : null))
                            : null;
                    // 0x800 marks the away shots bar value; the shots count is also read when only
                    // the text needs it.
                    long awayShotsDirty = dirtyFlags & 0x800L;
                    if (awayShotsDirty == 0 && awayShotsAvgDirty == 0) {
                        awayShotsText = null;
                        awayShotsNotNull = 0;
                        awayShots = null;
                    } else {
                        if (awayAll != null) {
                            awayShots = awayAll.getShots();
                        } else {
                            awayShots = null;
                        }
                        if (awayShotsAvgDirty != 0) {
                            String awayShotsPrefix = String.valueOf(ViewDataBinding.safeUnbox(awayShots)) + "(";
                            String awayShotsWithAvg = awayShotsPrefix + awayShotsAvg;
                            awayShotsText = awayShotsWithAvg + ")";
                        } else {
                            awayShotsText = null;
                        }
                        if (awayShotsDirty != 0 && awayShots != null) {
                            awayShotsNotNull = 1;
                        } else {
                            awayShotsNotNull = 0;
                        }
                    }
                    if ((dirtyFlags_1 & 0x80L) != 0) {
                        String awayGoalsAgainstWithAvg = awayGoalsAgainstPrefix + String.valueOf(ViewDataBinding.safeUnbox(awayAll != null
                                ? awayAll.getGoalsAgainstAvg() : null));
                        awayGoalsAgainstText = awayGoalsAgainstWithAvg + ")";
                    } else {
                        awayGoalsAgainstText = null;
                    }
                    // Bit 63 needs the goals count for the text and 0x20000 needs it for the bar.
                    if ((dirtyFlags & 0x8000000000020000L) != 0) {
                        if (awayAll != null) {
                            awayGoals = awayAll.getGoals();
                        } else {
                            awayGoals = null;
                        }
                        if ((dirtyFlags & 0x20000L) != 0 && awayGoals != null) {
                            awayGoalsNotNull = 1;
                        } else {
                            awayGoalsNotNull = 0;
                        }
                        if (awayGoalsAvgDirty != 0) {
                            String awayGoalsPrefix = String.valueOf(ViewDataBinding.safeUnbox(awayGoals)) + "(";
                            String awayGoalsWithAvg = awayGoalsPrefix + awayGoalsAvg;
                            awayGoalsText = awayGoalsWithAvg + ")";
                        } else {
                            awayGoalsText = null;
                        }
                    } else {
                        awayGoalsText = null;
                        awayGoals = null;
                        awayGoalsNotNull = 0;
                    }
                    // 0x800000000000 needs the shots-on-target count for the text and 0x800000000
                    // needs it for the bar.
                    if ((dirtyFlags & 0x800800000000L) != 0) {
                        if (awayAll != null) {
                            awayShotsOnTarget = awayAll.getShotsOnTarget();
                        } else {
                            awayShotsOnTarget = null;
                        }
                        if ((dirtyFlags & 0x800000000L) != 0 && awayShotsOnTarget != null) {
                            awayShotsOnTargetNotNull = 1;
                        } else {
                            awayShotsOnTargetNotNull = 0;
                        }
                        if (awayShotsOnTargetAvgDirty != 0) {
                            String awayShotsOnTargetPrefix = String.valueOf(ViewDataBinding.safeUnbox(awayShotsOnTarget)) + "(";
                            String awayShotsOnTargetWithAvg = awayShotsOnTargetPrefix + awayShotsOnTargetAvg;
                            awayShotsOnTargetText = awayShotsOnTargetWithAvg + ")";
                        } else {
                            awayShotsOnTargetText = null;
                        }
                    } else {
                        awayShotsOnTargetText = null;
                        awayShotsOnTargetNotNull = 0;
                        awayShotsOnTarget = null;
                    }
                }
                // Set only when the home overall stats were absent. It records whether an away
                // team ranking exists so that the away overall stats can decide section
                // visibility.
                long awayRankingCheckDirty = dirtyFlags_1 & 0x10000000L;
                if (awayRankingCheckDirty != 0) {
                    if (awayRanking != null) {
                        awayRankingNotNull = 1;
                    } else {
                        awayRankingNotNull = 0;
                    }
                    if (awayRankingCheckDirty != 0) {
                        if (awayRankingNotNull != 0) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                }
            }
        }
        // Applies availability last: a side without overall stats gets "--" texts and zeroed
        // not-null flags, so its bars read 0 no matter what was computed above.
        long textsDirty = dirtyFlags & 0xeL;
        String homeGoalsDisplay;
        if (textsDirty != 0) {
            // missing ranking data shows "--" and empty progress bars
            if (!awayAllAvailable) {
                awayShotsNotNull = 0;
            }
            if (!awayAllAvailable) {
                awayGoalsNotNull = 0;
            }
            // The home goals text goes through its own local, which becomes "--" when home stats
            // are unavailable and holds the built text otherwise.
            homeGoalsDisplay = homeAllAvailable != 0 ? homeGoalsText : "--";
            if (homeAllAvailable == 0) {
                homeShotsNotNull = 0;
            }
            if (homeAllAvailable == 0) {
                homePointsNotNull = 0;
            }
            if (!awayAllAvailable) {
                awayShotsOnTargetNotNull = 0;
            }
            if (!awayAllAvailable) {
                awayPointsRankText = "--";
            }
            if (homeAllAvailable == 0) {
                homeGoalsAgainstNotNull = 0;
            }
            if (homeAllAvailable == 0) {
                homeShotsOnTargetNotNull = 0;
            }
            if (homeAllAvailable == 0) {
                homeShotsText = "--";
            }
            if (!awayAllAvailable) {
                awayShotsOnTargetText = "--";
            }
            if (homeAllAvailable == 0) {
                homeShotsOnTargetText = "--";
            }
            if (!awayAllAvailable) {
                awayWonNotNull = 0;
            }
            if (homeAllAvailable == 0) {
                homePointsRankText = "--";
            }
            if (homeAllAvailable == 0) {
                homeGoalsAgainstText = "--";
            }
            if (!awayAllAvailable) {
                awayGoalsText = "--";
            }
            if (homeAllAvailable == 0) {
                homeWonNotNull = 0;
            }
            if (!awayAllAvailable) {
                awayGoalsAgainstText = "--";
            }
            if (!awayAllAvailable) {
                awayPointsNotNull = 0;
            }
            if (homeAllAvailable == 0) {
                homeGoalsNotNull = 0;
            }
            if (homeAllAvailable == 0) {
                homeRecordText = "--";
            }
            if (!awayAllAvailable) {
                awayRecordText = "--";
            }
            if (!awayAllAvailable) {
                awayShotsText = "--";
            }
            if (!awayAllAvailable) {
                awayGoalsAgainstNotNull = 0;
            }
            // From here on, each not-null flag sets a mark that decides whether the raw Integer is
            // fetched again for its bar value; the other mark leaves that bar at 0.
            if (textsDirty != 0) {
                if (awayShotsNotNull != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            long goalsDirty = dirtyFlags & 0xeL;
            if (goalsDirty != 0) {
                if (awayGoalsNotNull != 0) {
                    dirtyFlags_1 |= 0x8000000L;
                } else {
                    dirtyFlags_1 |= 0x4000000L;
                }
            }
            if (goalsDirty != 0) {
                if (homeShotsNotNull != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            long pointsDirty = dirtyFlags & 0xeL;
            if (pointsDirty != 0) {
                if (homePointsNotNull != 0) {
                    dirtyFlags_1 |= 0x800000000L;
                } else {
                    dirtyFlags_1 |= 0x400000000L;
                }
            }
            if (pointsDirty != 0) {
                // 36028797018963968L is 1L<<55, the away shots-on-target value mark tested when
                // away values are re-read; 18014398509481984L is 1L<<54, its zero side.
                dirtyFlags |= awayShotsOnTargetNotNull != 0 ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // 549755813888L is 1L<<39, the home goals-against value mark used in the home
                // re-read; 274877906944L is 1L<<38.
                dirtyFlags |= homeGoalsAgainstNotNull != 0 ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (homeShotsOnTargetNotNull != 0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            long wonDirty = dirtyFlags & 0xeL;
            if (wonDirty != 0) {
                // In the second word, 8589934592L is 1L<<33, the away won value mark, and
                // 4294967296L is 1L<<32, its zero side.
                dirtyFlags_1 |= awayWonNotNull != 0 ? 8589934592L : 4294967296L;
            }
            if (wonDirty != 0) {
                if (homeWonNotNull != 0) {
                    dirtyFlags_1 |= 0x2000L;
                } else {
                    dirtyFlags_1 |= 0x1000L;
                }
            }
            if (wonDirty != 0) {
                // 576460752303423488L is 1L<<59, the away points value mark; 288230376151711744L
                // is 1L<<58, its zero side.
                dirtyFlags |= awayPointsNotNull != 0 ? 576460752303423488L : 288230376151711744L;
            }
            long goalsAgainstDirty = dirtyFlags & 0xeL;
            if (goalsAgainstDirty != 0) {
                if (homeGoalsNotNull != 0) {
                    dirtyFlags_1 |= 0x8000L;
                } else {
                    dirtyFlags_1 |= 0x4000L;
                }
            }
            if (goalsAgainstDirty != 0) {
                if (awayGoalsAgainstNotNull != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            awayShotsText = null;
            homeGoalsDisplay = null;
            awayGoalsAgainstNotNull = 0;
            homeRecordText = null;
            awayGoalsText = null;
            homeShotsText = null;
            homeShotsOnTargetText = null;
            awayRecordText = null;
            awayShotsOnTargetText = null;
            homeGoalsAgainstText = null;
            awayGoalsAgainstText = null;
            awayPointsRankText = null;
            homePointsRankText = null;
            awayShotsNotNull = 0;
            awayGoalsNotNull = 0;
            awayShotsOnTargetNotNull = 0;
            awayPointsNotNull = 0;
            homeGoalsNotNull = 0;
            homePointsNotNull = 0;
            homeGoalsAgainstNotNull = 0;
            homeShotsOnTargetNotNull = 0;
            homeWonNotNull = 0;
            awayWonNotNull = 0;
            homeShotsNotNull = 0;
        }
        // Re-reads each home raw count whose value mark was set, walking ranking, then home, then
        // getAll again, so the bar values come from the current objects.
        if ((dirtyFlags & 0x8000280000L) != 0 || (dirtyFlags_1 & 0x80000a000L) != 0) {
            if (pointsRanking != null) {
                homeRanking = pointsRanking.getHome();
            }
            if (homeRanking != null) {
                homeAll = homeRanking.getAll();
            }
            if ((dirtyFlags_1 & 0x8000L) != 0 && homeAll != null) {
                homeGoals = homeAll.getGoals();
            }
            if ((dirtyFlags_1 & 0x800000000L) != 0 && homeAll != null) {
                homePoints = homeAll.getPoints();
            }
            if ((dirtyFlags & 0x8000000000L) != 0 && homeAll != null) {
                homeGoalsAgainst = homeAll.getGoalsAgainst();
            }
            if ((dirtyFlags & 0x80000L) != 0 && homeAll != null) {
                homeShotsOnTarget = homeAll.getShotsOnTarget();
            }
            if ((dirtyFlags & 0x200000L) != 0 && homeAll != null) {
                homeShots = homeAll.getShots();
            }
            if ((dirtyFlags_1 & 0x2000L) != 0 && homeAll != null) {
                homeWon = homeAll.getWon();
            }
        }
        // Re-reads the away raw counts in the same way. It also renews rankingAllNotNull when the
        // away-ranking-present mark 0x80000000 was set, for use in section visibility.
        if ((dirtyFlags & 0x88000008000a000L) != 0 || (dirtyFlags_1 & 0x208000000L) != 0) {
            if (pointsRanking != null) {
                awayRanking = pointsRanking.getAway();
            }
            if (awayRanking != null) {
                awayAll = awayRanking.getAll();
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (awayAll != null) {
                    rankingAllNotNull = true;
                } else {
                    rankingAllNotNull = false;
                }
            }
            // Keeps the earlier value when its mark is clear, unlike the other away counts, which
            // are only ever overwritten.
            awayGoalsAgainst = (dirtyFlags & 0x8000L) != 0 && awayAll != null ? awayAll.getGoalsAgainst() : awayGoalsAgainst;
            if ((dirtyFlags_1 & 0x200000000L) != 0 && awayAll != null) {
                awayWon = awayAll.getWon();
            }
            if ((dirtyFlags & 0x800000000000000L) != 0 && awayAll != null) {
                awayPoints = awayAll.getPoints();
            }
            if ((dirtyFlags & 0x2000L) != 0 && awayAll != null) {
                awayShots = awayAll.getShots();
            }
            if ((dirtyFlags_1 & 0x8000000L) != 0 && awayAll != null) {
                awayGoals = awayAll.getGoals();
            }
            if ((dirtyFlags & 0x80000000000000L) != 0 && awayAll != null) {
                awayShotsOnTarget = awayAll.getShotsOnTarget();
            }
        }
        // Turns each count into the int a bar receives. A not-null flag of 1 uses the count, and
        // anything else gives 0; for example, home shots 120 with home available gives 120, while
        // unavailable gives 0.
        long valuesDirty = dirtyFlags & 0xeL;
        int awayGoalsAgainstValue;
        int homePointsValue;
        int awayPointsValue;
        int awayShotsOnTargetValue;
        int homeShotsOnTargetValue;
        int awayShotsValue;
        int homeShotsValue;
        int homeGoalsAgainstValue;
        int awayGoalsValue;
        int homeGoalsValue;
        int awayWonValue;
        int homeWonValue;
        if (valuesDirty != 0) {
            Integer awayShotsBoxed = awayShotsNotNull != 0 ? awayShots.intValue() : 0;
            Integer awayGoalsAgainstBoxed = awayGoalsAgainstNotNull != 0 ? awayGoalsAgainst.intValue() : 0;
            Integer homeShotsOnTargetBoxed = homeShotsOnTargetNotNull != 0 ? homeShotsOnTarget.intValue() : 0;
            Integer homeShotsBoxed = homeShotsNotNull != 0 ? homeShots.intValue() : 0;
            Integer homeGoalsAgainstBoxed = homeGoalsAgainstNotNull != 0 ? homeGoalsAgainst.intValue() : 0;
            Integer awayShotsOnTargetBoxed = awayShotsOnTargetNotNull != 0 ? awayShotsOnTarget.intValue() : 0;
            Integer awayPointsBoxed = awayPointsNotNull != 0 ? awayPoints.intValue() : 0;
            Integer homeWonBoxed = homeWonNotNull != 0 ? homeWon.intValue() : 0;
            Integer homeGoalsBoxed = homeGoalsNotNull != 0 ? homeGoals.intValue() : 0;
            Integer awayGoalsBoxed = awayGoalsNotNull != 0 ? awayGoals.intValue() : 0;
            Integer awayWonBoxed = awayWonNotNull != 0 ? awayWon.intValue() : 0;
            Integer homePointsBoxed = homePointsNotNull != 0 ? homePoints.intValue() : 0;
            awayShotsValue = ViewDataBinding.safeUnbox(awayShotsBoxed);
            awayGoalsAgainstValue = ViewDataBinding.safeUnbox(awayGoalsAgainstBoxed);
            homeShotsOnTargetValue = ViewDataBinding.safeUnbox(homeShotsOnTargetBoxed);
            homeShotsValue = ViewDataBinding.safeUnbox(homeShotsBoxed);
            homeGoalsAgainstValue = ViewDataBinding.safeUnbox(homeGoalsAgainstBoxed);
            awayShotsOnTargetValue = ViewDataBinding.safeUnbox(awayShotsOnTargetBoxed);
            awayPointsValue = ViewDataBinding.safeUnbox(awayPointsBoxed);
            homeWonValue = ViewDataBinding.safeUnbox(homeWonBoxed);
            homeGoalsValue = ViewDataBinding.safeUnbox(homeGoalsBoxed);
            awayGoalsValue = ViewDataBinding.safeUnbox(awayGoalsBoxed);
            awayWonValue = ViewDataBinding.safeUnbox(awayWonBoxed);
            homePointsValue = ViewDataBinding.safeUnbox(homePointsBoxed);
        } else {
            homeWonValue = 0;
            awayGoalsAgainstValue = 0;
            homeGoalsValue = 0;
            awayWonValue = 0;
            awayGoalsValue = 0;
            awayShotsValue = 0;
            homeGoalsAgainstValue = 0;
            homePointsValue = 0;
            awayPointsValue = 0;
            awayShotsOnTargetValue = 0;
            homeShotsOnTargetValue = 0;
            homeShotsValue = 0;
        }
        // rankingAllNotNull now becomes the section-visibility answer. The away-overall result
        // counts only when home overall stats were missing and an away ranking exists.
        if ((dirtyFlags_1 & 0x10000000L) == 0 || awayRankingNotNull == 0) {
            rankingAllNotNull = false;
        }
        // With a ranking present, home overall stats alone are enough to show the sections.
        // Without a ranking the answer is false.
        if ((dirtyFlags_1 & 2L) != 0) {
            if (homeAllNotNull != 0) {
                rankingAllNotNull = true;
            }
        } else {
            rankingAllNotNull = false;
        }
        boolean showSections;
        if (valuesDirty != 0) {
            // Sections show only when the season ranking exists and either the home overall stats,
            // or failing those the away overall stats, are present.
            showSections = pointsRankingNotNull == 0 ? false : rankingAllNotNull;
        } else {
            showSections = false;
        }
        // Runs on the initial pass only, since nothing but invalidateAll sets 0x8. The bold header
        // and the fixed "--" row with zeroed bars are never rewritten by data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            BaseDataBindingExpandKt.baseBlod(this.mboundView1, true);
            TextViewBindingAdapter.setText(this.mboundView25, "--");
            TextViewBindingAdapter.setText(this.mboundView26, "--");
            ExpandsKt.baseLeft1(this.mboundView27, 0.0F);
            ExpandsKt.baseRight1(this.mboundView27, 0.0F);
            ExpandsKt.baseLeft1(this.mboundView28, 0.0F);
            ExpandsKt.baseRight1(this.mboundView28, 0.0F);
        }
        // Every stat view is written together whenever the ranking, the model or the initial bit
        // is dirty, even if only one team changed.
        if (valuesDirty != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView10, showSections);
            TextViewBindingAdapter.setText(this.mboundView11, homeRecordText);
            TextViewBindingAdapter.setText(this.mboundView12, awayRecordText);
            // Bars take the away value on the left (baseLeft1) and the home value on the right
            // (baseRight1). The int counts are widened to float unchanged, for example 12 becomes
            // 12.0f.
            float awayWonProgress = awayWonValue;
            ExpandsKt.baseLeft1(this.mboundView13, awayWonProgress);
            float homeWonProgress = homeWonValue;
            ExpandsKt.baseRight1(this.mboundView13, homeWonProgress);
            ExpandsKt.baseLeft1(this.mboundView14, awayWonProgress);
            ExpandsKt.baseRight1(this.mboundView14, homeWonProgress);
            BaseDataBindingExpandKt.baseShow(this.mboundView15, showSections);
            BaseDataBindingExpandKt.baseText(this.mboundView16, homeGoalsDisplay);
            BaseDataBindingExpandKt.baseText(this.mboundView17, awayGoalsText);
            float awayGoalsProgress = awayGoalsValue;
            ExpandsKt.baseLeft1(this.mboundView18, awayGoalsProgress);
            float homeGoalsProgress = homeGoalsValue;
            ExpandsKt.baseRight1(this.mboundView18, homeGoalsProgress);
            ExpandsKt.baseLeft1(this.mboundView19, awayGoalsProgress);
            ExpandsKt.baseRight1(this.mboundView19, homeGoalsProgress);
            BaseDataBindingExpandKt.baseShow(this.mboundView20, showSections);
            TextViewBindingAdapter.setText(this.mboundView21, homeGoalsAgainstText);
            TextViewBindingAdapter.setText(this.mboundView22, awayGoalsAgainstText);
            float awayGoalsAgainstProgress = awayGoalsAgainstValue;
            ExpandsKt.baseLeft1(this.mboundView23, awayGoalsAgainstProgress);
            float homeGoalsAgainstProgress = homeGoalsAgainstValue;
            ExpandsKt.baseRight1(this.mboundView23, homeGoalsAgainstProgress);
            // The goals-against bars also get their own visibility from showSections, while the
            // other bars rely only on their row containers.
            BaseDataBindingExpandKt.baseShow(this.mboundView23, showSections);
            ExpandsKt.baseLeft1(this.mboundView24, awayGoalsAgainstProgress);
            ExpandsKt.baseRight1(this.mboundView24, homeGoalsAgainstProgress);
            BaseDataBindingExpandKt.baseShow(this.mboundView24, showSections);
            BaseDataBindingExpandKt.baseShow(this.mboundView29, showSections);
            TextViewBindingAdapter.setText(this.mboundView30, homeShotsText);
            TextViewBindingAdapter.setText(this.mboundView31, awayShotsText);
            float awayShotsProgress = awayShotsValue;
            ExpandsKt.baseLeft1(this.mboundView32, awayShotsProgress);
            float homeShotsProgress = homeShotsValue;
            ExpandsKt.baseRight1(this.mboundView32, homeShotsProgress);
            ExpandsKt.baseLeft1(this.mboundView33, awayShotsProgress);
            ExpandsKt.baseRight1(this.mboundView33, homeShotsProgress);
            BaseDataBindingExpandKt.baseShow(this.mboundView34, showSections);
            TextViewBindingAdapter.setText(this.mboundView35, homeShotsOnTargetText);
            TextViewBindingAdapter.setText(this.mboundView36, awayShotsOnTargetText);
            float awayShotsOnTargetProgress = awayShotsOnTargetValue;
            ExpandsKt.baseLeft1(this.mboundView37, awayShotsOnTargetProgress);
            float homeShotsOnTargetProgress = homeShotsOnTargetValue;
            ExpandsKt.baseRight1(this.mboundView37, homeShotsOnTargetProgress);
            ExpandsKt.baseLeft1(this.mboundView38, awayShotsOnTargetProgress);
            ExpandsKt.baseRight1(this.mboundView38, homeShotsOnTargetProgress);
            TextViewBindingAdapter.setText(this.mboundView6, homePointsRankText);
            TextViewBindingAdapter.setText(this.mboundView7, awayPointsRankText);
            float awayPointsProgress = awayPointsValue;
            ExpandsKt.baseLeft1(this.mboundView8, awayPointsProgress);
            float homePointsProgress = homePointsValue;
            ExpandsKt.baseRight1(this.mboundView8, homePointsProgress);
            ExpandsKt.baseLeft1(this.mboundView9, awayPointsProgress);
            ExpandsKt.baseRight1(this.mboundView9, homePointsProgress);
        }
        // Header writes use the 0xd mask, so they run only when the detail, the model or the
        // initial bit changed, and never for ranking-only updates.
        if ((dirtyFlags & 0xdL) != 0) {
            BaseDataBindingExpandKt.baseSrc(this.mboundView2, homeLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView3, homeName);
            BaseDataBindingExpandKt.baseText(this.mboundView4, awayName);
            BaseDataBindingExpandKt.baseSrc(this.mboundView5, awayLogo);
        }
    }
    // dirty flag bits: 0x1 model.detail, 0x2 model.pointsRankingV2, 0x4 model, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word. Outside a pass it is only ever 0, because its bits are added to the local
     * copy inside executeBindings. The all-ones start value is replaced by invalidateAll during
     * construction.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
