/*
 * Fills one row of a head-to-head history list from a MatchClashHistoryDetailVo: match date,
 * competition, team names, full and half-time scores, won-loss and big-small results, and corner
 * counts. setModel or invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits under the lock and derives every display string. It adds
 * further bits to its local copy to record which null and length branches apply, and writes the
 * views only when the model bit (0x1) or the invalidate bit (0x2) was set.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kh.redball.data.MatchClashHistoryDetailVo;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMatchLiveDetailDataDetailHistoryItemBindingImpl extends FragmentMatchLiveDetailDataDetailHistoryItemBinding  {

    // Included layouts
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    // Included views ids
    private static final  SparseIntArray sViewsWithIds = null;

    // views
    private final  LinearLayout mboundView0;
    /**
     * Slots 1 to 9 get, in order: match time, competition, home name, full score, half score, away
     * name, won-loss text, big-small text and corner text.
     */
    private final  TextView mboundView1;
    private final  TextView mboundView2;
    private final  TextView mboundView3;
    private final  TextView mboundView4;
    private final  TextView mboundView5;
    private final  TextView mboundView6;
    private final  TextView mboundView7;
    private final  TextView mboundView8;
    private final  TextView mboundView9;

    /**
     * The 10 is the number of view slots mapped from the layout, indexes 0 through 9, which the
     * private constructor reads one by one.
     */
    public FragmentMatchLiveDetailDataDetailHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always reports false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags used to find each view while mapping are cleared once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marking everything dirty here ensures the first executeBindings pass fills the views
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits; 0x2 together with
                // setModel's 0x1 forms the 0x3 mask that gates every model read below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the same id setModel reports through notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken, and a
        // non-MatchClashHistoryDetailVo value for id 12 fails the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.MatchClashHistoryDetailVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.MatchClashHistoryDetailVo Model) {
        // The field is written before the dirty bit is raised, so the pass scheduled by
        // requestRebind reads the new model; null is accepted and renders zeros and empty text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setModel racing with this pass
            // re-raises its bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchClashHistoryDetailVo model = mModel;
        Integer modelHomeCorner = null;
        Integer modelAwayCorner = null;
        boolean modelHomeCornerNotNull = false;
        boolean modelAwayCornerNotNull = false;
        boolean modelMatchTimeNotNull = false;
        boolean modelHomeWonLossTrendNotNull = false;
        boolean modelHomeBigSmallTrendNotNull = false;
        String fullScore = null;
        String halfScore = null;
        String modelHomeName = null;
        String modelAwayName = null;
        String modelCompetitionName = null;
        String modelMatchTime = null;
        String modelHomeWonLoss = null;
        String modelHomeWonLossTrend = null;
        String modelHomeBigSmall = null;
        String modelHomeBigSmallTrend = null;

        // Local bits: 0x4/0x8 match time null or not, 0x40/0x80 big-small trend, 0x100/0x200
        // won-loss trend, 0x10000/0x20000 home corner, 0x100000/0x200000 away corner; later
        // 0x10/0x20 and 0x1000/0x2000 mark trends empty or not, and 0x4000/0x8000 time shorter
        // than 10 characters or not.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer modelAwayScore = null;
            Integer modelHomeHalfScore = null;
            Integer modelHomeScore = null;
            Integer modelAwayHalfScore = null;

                if (model != null) {
                    // read model.homeCorner
                    modelHomeCorner = model.getHomeCorner();
                    // read model.awayName
                    modelAwayName = model.getAwayName();
                    // read model.awayScore
                    modelAwayScore = model.getAwayScore();
                    // read model.awayCorner
                    modelAwayCorner = model.getAwayCorner();
                    // read model.homeHalfScore
                    modelHomeHalfScore = model.getHomeHalfScore();
                    // read model.homeName
                    modelHomeName = model.getHomeName();
                    // read model.homeWonLoss
                    modelHomeWonLoss = model.getHomeWonLoss();
                    // read model.competitionName
                    modelCompetitionName = model.getCompetitionName();
                    // read model.homeScore
                    modelHomeScore = model.getHomeScore();
                    // read model.matchTime
                    modelMatchTime = model.getMatchTime();
                    // read model.homeWonLossTrend
                    modelHomeWonLossTrend = model.getHomeWonLossTrend();
                    // read model.homeBigSmallTrend
                    modelHomeBigSmallTrend = model.getHomeBigSmallTrend();
                    // read model.awayHalfScore
                    modelAwayHalfScore = model.getAwayHalfScore();
                    // read model.homeBigSmall
                    modelHomeBigSmall = model.getHomeBigSmall();
                }

                modelHomeCornerNotNull = modelHomeCorner != null;
                // safeUnbox turns a null Integer into 0, so home 2, away 1, half 1 and 0 give "2 -
                // 1" and "(1 - 0)", while a null model gives "0 - 0" and "(0 - 0)".
                int awayScoreValue = ViewDataBinding.safeUnbox(modelAwayScore);
                modelAwayCornerNotNull = modelAwayCorner != null;
                int homeHalfScoreValue = ViewDataBinding.safeUnbox(modelHomeHalfScore);
                int homeScoreValue = ViewDataBinding.safeUnbox(modelHomeScore);
                modelMatchTimeNotNull = modelMatchTime != null;
                modelHomeWonLossTrendNotNull = modelHomeWonLossTrend != null;
                modelHomeBigSmallTrendNotNull = modelHomeBigSmallTrend != null;
                int awayHalfScoreValue = ViewDataBinding.safeUnbox(modelAwayHalfScore);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHomeCornerNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAwayCornerNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelMatchTimeNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHomeWonLossTrendNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHomeBigSmallTrendNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // homeScore + " - " + awayScore
                fullScore = String.valueOf(homeScoreValue) + " - " + String.valueOf(awayScoreValue);
                // "(" + homeHalfScore + " - " + awayHalfScore + ")"
                halfScore = "(" + String.valueOf(homeHalfScoreValue) + " - " + String.valueOf(awayHalfScoreValue) + ")";
        }

        boolean modelIsMatchTimeLongerThan10 = false;
        // Bit 0x8 is set only when the time string is non-null; its length then picks 0x8000 for
        // 10 or more characters, else 0x4000.
        if ((dirtyFlags & 0x8L) != 0) {
                if (model != null) {
                    // read model.matchTime
                    modelMatchTime = model.getMatchTime();
                }

                // read model.matchTime.length() >= 10
                modelIsMatchTimeLongerThan10 = (modelMatchTime != null ? modelMatchTime.length() : 0) >= 10;
            if((dirtyFlags & 0x8L) != 0) {
                if(modelIsMatchTimeLongerThan10) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // Non-empty is judged only when the matching non-null bit is set, so a null trend counts
        // as empty.
        boolean modelWonLossTrendIsNotEmpty = (dirtyFlags & 0x200L) != 0
                && (modelHomeWonLossTrend != null ? modelHomeWonLossTrend.length() : 0) > 0;
        boolean modelBigSmallTrendIsNotEmpty = (dirtyFlags & 0x80L) != 0
                && (modelHomeBigSmallTrend != null ? modelHomeBigSmallTrend.length() : 0) > 0;

        String cornerNumber = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Null corners count as 0; home 5 and away 3 give "8", a line break, then "5 - 3".
                int homeCornerValue = modelHomeCornerNotNull ? modelHomeCorner.intValue() : 0;
                int awayCornerValue = modelAwayCornerNotNull ? modelAwayCorner.intValue() : 0;
                // total corners, then "home - away" on the next line
                cornerNumber = String.valueOf(homeCornerValue + awayCornerValue) + "\n"
                        + String.valueOf(homeCornerValue) + " - " + String.valueOf(awayCornerValue);
        }

        // On a model pass exactly one of 0x20/0x10 and one of 0x2000/0x1000 is set, so the blocks
        // below run on every such pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!modelHomeBigSmallTrendNotNull) {
                    modelBigSmallTrendIsNotEmpty = false;
                }
                if (!modelHomeWonLossTrendNotNull) {
                    modelWonLossTrendIsNotEmpty = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelBigSmallTrendIsNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelWonLossTrendIsNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // Without a model pass neither trend is shown.
            modelWonLossTrendIsNotEmpty = false;
            modelBigSmallTrendIsNotEmpty = false;
        }

        boolean modelHomeWonLossNotNull = false;
        boolean modelHomeBigSmallNotNull = false;
        // Won-loss and big-small values are re-read here and their null checks set 0x80000/0x40000
        // and 0x800/0x400.
        if ((dirtyFlags & 0x3030L) != 0) {
            if ((dirtyFlags & 0x3000L) != 0) {
                if (model != null) {
                    // read model.homeWonLoss
                    modelHomeWonLoss = model.getHomeWonLoss();
                }
                modelHomeWonLossNotNull = modelHomeWonLoss != null;
                if((dirtyFlags & 0x3000L) != 0) {
                    if(modelHomeWonLossNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    // read model.homeBigSmall
                    modelHomeBigSmall = model.getHomeBigSmall();
                }
                modelHomeBigSmallNotNull = modelHomeBigSmall != null;
                if((dirtyFlags & 0x30L) != 0) {
                    if(modelHomeBigSmallNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        String modelMatchTimeShort = null;
        // Only times of 10 or more characters are cut, so substring(0, 10) cannot go out of range;
        // a 16-character value keeps its first 10, while a 5-character value stays whole.
        if ((dirtyFlags & 0x8000L) != 0 && modelMatchTime != null) {
            // read model.matchTime.substring(0, 10)
            modelMatchTimeShort = modelMatchTime.substring(0, 10);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (modelIsMatchTimeLongerThan10) {
                modelMatchTime = modelMatchTimeShort;
            }
        }
        else {
            modelMatchTime = null;
        }
        // Outside a model pass, or when the time is null, null is passed to the view.
        if ((dirtyFlags & 0x3L) == 0 || !modelMatchTimeNotNull) {
            modelMatchTime = null;
        }

        String bigSmall = null;
        String bigSmallWithTrend = null;
        if ((dirtyFlags & 0x30L) != 0) {
            // A null big-small value becomes the empty string, so the trend line below never
            // starts with "null".
            bigSmall = modelHomeBigSmallNotNull ? modelHomeBigSmall : "";
            if ((dirtyFlags & 0x20L) != 0) {
                bigSmallWithTrend = bigSmall + "\n" + modelHomeBigSmallTrend;
            }
        }

        String wonLoss = null;
        String wonLossWithTrend = null;
        if ((dirtyFlags & 0x3000L) != 0) {
            wonLoss = modelHomeWonLossNotNull ? modelHomeWonLoss : "";
            if ((dirtyFlags & 0x2000L) != 0) {
                wonLossWithTrend = wonLoss + "\n" + modelHomeWonLossTrend;
            }
        }

        String wonLossText = null;
        String bigSmallText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A non-empty trend goes on a second line; a value "W" with a non-empty trend shows
            // "W", a line break, then the trend, and with an empty or null trend shows just "W".
            String wonLossDisplay = modelWonLossTrendIsNotEmpty ? wonLossWithTrend : wonLoss;
            bigSmallText = String.valueOf(modelBigSmallTrendIsNotEmpty ? bigSmallWithTrend : bigSmall);
            wonLossText = String.valueOf(wonLossDisplay);
        }

        // Views are written only on passes where the model or invalidate bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView1, modelMatchTime);
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelCompetitionName);
            BaseDataBindingExpandKt.baseText(this.mboundView3, modelHomeName);
            TextViewBindingAdapter.setText(this.mboundView4, fullScore);
            TextViewBindingAdapter.setText(this.mboundView5, halfScore);
            BaseDataBindingExpandKt.baseText(this.mboundView6, modelAwayName);
            BaseDataBindingExpandKt.baseText(this.mboundView7, wonLossText);
            // The colour helpers get the raw trend and result values, not the combined display
            // text.
            BaseDataBindingExpandKt.setWonLossColor(this.mboundView7, modelHomeWonLossTrend, modelHomeWonLoss);
            BaseDataBindingExpandKt.baseText(this.mboundView8, bigSmallText);
            BaseDataBindingExpandKt.setBigSmallColor(this.mboundView8, modelHomeBigSmallTrend, modelHomeBigSmall);
            TextViewBindingAdapter.setText(this.mboundView9, cornerNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
