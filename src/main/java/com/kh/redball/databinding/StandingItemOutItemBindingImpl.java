/*
 * Binds a football standings row: it takes a FootballSeasonTableDetailVo and fills ten views with
 * position, team, totals, won/draw/loss, goals, points and promotion data. setModel sets bit 0x1
 * and invalidateAll sets bit 0x2 in mDirtyFlags, and both then request a rebind. executeBindings
 * snapshots and clears the flags under the lock and reads the model once. For each nullable number
 * it records a present/absent bit, converts present values to text, substitutes defaults for
 * absent ones, and writes every view in one pass.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StandingItemOutItemBindingImpl extends StandingItemOutItemBinding  {

    /**
     * Neither table is used: no included layouts and no extra id-only views, so the ten numbered
     * slots are the whole binding.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings collects exactly 10 bound views from root into an array ordered by binding
     * index.
     */
    public StandingItemOutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StandingItemOutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        // Slot N maps to mboundViewN; a layout whose slot type differs fails here with
        // ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view has its tag cleared so the tag does not stay on the view after
        // lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Calling invalidateAll at the end of construction guarantees the first rebind populates
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but 0x2 alone still satisfies every 0x3 check in
                // executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the flag field
            // starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only accepted variable and matches the id sent to notifyPropertyChanged;
        // other ids return false. A non-FootballSeasonTableDetailVo value throws
        // ClassCastException.
        if (12 == variableId) {
            setModel((com.kh.redball.data.FootballSeasonTableDetailVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.FootballSeasonTableDetailVo Model) {
        // The field is assigned before the lock is taken; the 0x1 bit then ensures the next
        // executeBindings reads this value, and repeated calls before it runs merge into one pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setModel racing with this pass re-marks 0x1
        // and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, false or empty so that a null model falls through to the defaults
        // below.
        java.lang.Integer modelGoals = null;
        java.lang.Integer modelGoalsAgainst = null;
        java.lang.Integer modelWon = null;
        java.lang.Integer modelTotal = null;
        java.lang.Integer modelLoss = null;
        java.lang.Integer modelPoints = null;
        java.lang.Integer modelDraw = null;
        java.lang.Integer modelPosition = null;
        boolean modelHasPromotion = false;
        boolean modelGoalsNotNull = false;
        boolean modelGoalsAgainstNotNull = false;
        boolean modelWonNotNull = false;
        boolean modelTotalNotNull = false;
        boolean modelLossNotNull = false;
        boolean modelPointsNotNull = false;
        boolean modelDrawNotNull = false;
        boolean modelPositionNotNull = false;
        java.lang.String backgroundColor = null;
        java.lang.String formattedTeamLogo = null;
        java.lang.String modelPromotionName = null;
        java.lang.String modelTeamName = null;
        java.lang.String stringValueOfModelGoals = null;
        java.lang.String stringValueOfModelPosition = null;
        java.lang.String stringValueOfModelPoints = null;
        java.lang.String stringValueOfModelTotal = null;
        java.lang.String stringValueOfModelWon = null;
        java.lang.String stringValueOfModelGoalsAgainst = null;
        java.lang.String stringValueOfModelDraw = null;
        java.lang.String stringValueOfModelLoss = null;
        java.lang.String modelPositionString = null;
        java.lang.String modelTotalString = null;
        java.lang.String modelPointString = null;
        java.lang.String formattedGoals = null;
        java.lang.String formattedWonDrawLoss = null;
        // A single read keeps this pass consistent even if setModel swaps the model mid-pass.
        com.kh.redball.data.FootballSeasonTableDetailVo model = mModel;

        // Either trigger bit (0x1 model, 0x2 invalidate) recomputes everything; there is no
        // finer-grained update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null and hasPromotion false, which later yields
                // position "", totals "0", won/draw/loss "0/0/0", goals "0/0" and background
                // "#ffffff".
                if (model != null) {
                    // read model.goals
                    modelGoals = model.getGoals();
                    // read model.goalsAgainst
                    modelGoalsAgainst = model.getGoalsAgainst();
                    // read model.won
                    modelWon = model.getWon();
                    // read model.formattedTeamLogo
                    formattedTeamLogo = model.getFormattedTeamLogo();
                    // read model.promotionName
                    modelPromotionName = model.getPromotionName();
                    // read model.total
                    modelTotal = model.getTotal();
                    // read model.loss
                    modelLoss = model.getLoss();
                    // read model.points
                    modelPoints = model.getPoints();
                    // read model.draw
                    modelDraw = model.getDraw();
                    // read model.teamName
                    modelTeamName = model.getTeamName();
                    // read model.position
                    modelPosition = model.getPosition();
                    // read model.hasPromotion
                    modelHasPromotion = model.getHasPromotion();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // hasPromotion true sets 0x8000, false sets 0x4000, in the local copy only.
                if(modelHasPromotion) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (model.goals) != (null)
                modelGoalsNotNull = (modelGoals) != (null);
                // read (model.goalsAgainst) != (null)
                modelGoalsAgainstNotNull = (modelGoalsAgainst) != (null);
                // read (model.won) != (null)
                modelWonNotNull = (modelWon) != (null);
                // read (model.total) != (null)
                modelTotalNotNull = (modelTotal) != (null);
                // read (model.loss) != (null)
                modelLossNotNull = (modelLoss) != (null);
                // read (model.points) != (null)
                modelPointsNotNull = (modelPoints) != (null);
                // read (model.draw) != (null)
                modelDrawNotNull = (modelDraw) != (null);
                // read (model.position) != (null)
                modelPositionNotNull = (modelPosition) != (null);
                // read (model.hasPromotion) ? ("#FADCDE") : ("#ffffff")
                backgroundColor = ((modelHasPromotion) ? ("#FADCDE") : ("#ffffff"));
            // Each nullable number gets a false/true bit pair; the true bit (here 0x80 for goals)
            // gates the String.valueOf conversion further down so absent values are never
            // converted.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelGoalsNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // goalsAgainst uses 0x10000/0x20000; 0x20000 enables its conversion.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelGoalsAgainstNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // won uses 0x100/0x200; 0x200 enables its conversion.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelWonNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // total uses 0x400/0x800.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTotalNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // loss uses 0x40000/0x80000.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelLossNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // points uses 0x1000/0x2000.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPointsNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // draw uses 0x10/0x20.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDrawNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // position uses 0x4/0x8; 0x8 means position is present.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPositionNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.goals))
        if ((dirtyFlags & 0x80L) != 0) {
                // Runs only when goals is non-null, so safeUnbox simply unboxes, for example 40
                // becomes "40".
                stringValueOfModelGoals = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelGoals));
        }
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.position))
        if ((dirtyFlags & 0x8L) != 0) {
                // Position text is built only when present; the absent case is replaced by ""
                // below rather than "0".
                stringValueOfModelPosition = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelPosition));
        }
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.points))
        if ((dirtyFlags & 0x2000L) != 0) {
                stringValueOfModelPoints = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelPoints));
        }
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.total))
        if ((dirtyFlags & 0x800L) != 0) {
                stringValueOfModelTotal = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelTotal));
        }
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.won))
        if ((dirtyFlags & 0x200L) != 0) {
                stringValueOfModelWon = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelWon));
        }
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.goalsAgainst))
        if ((dirtyFlags & 0x20000L) != 0) {
                stringValueOfModelGoalsAgainst = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelGoalsAgainst));
        }
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.draw))
        if ((dirtyFlags & 0x20L) != 0) {
                stringValueOfModelDraw = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelDraw));
        }
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.loss))
        if ((dirtyFlags & 0x80000L) != 0) {
                stringValueOfModelLoss = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelLoss));
        }

        // Each conversion above left its string null when the value was absent; the ternaries
        // below depend on the NotNull booleans to never use those null strings.
        if ((dirtyFlags & 0x3L) != 0) {

                // missing position shows as empty, other missing numbers show as "0"
                modelPositionString = ((modelPositionNotNull) ? (stringValueOfModelPosition) : (""));
                // For example, total 30 gives "30" and a null total gives "0".
                modelTotalString = ((modelTotalNotNull) ? (stringValueOfModelTotal) : ("0"));
                modelPointString = ((modelPointsNotNull) ? (stringValueOfModelPoints) : ("0"));
                // goals/goalsAgainst
                formattedGoals = ((modelGoalsNotNull) ? (stringValueOfModelGoals) : ("0")) + ("/")
                        + ((modelGoalsAgainstNotNull) ? (stringValueOfModelGoalsAgainst) : ("0"));
                // won/draw/loss
                formattedWonDrawLoss = ((modelWonNotNull) ? (stringValueOfModelWon) : ("0")) + ("/")
                        + ((modelDrawNotNull) ? (stringValueOfModelDraw) : ("0")) + ("/")
                        + ((modelLossNotNull) ? (stringValueOfModelLoss) : ("0"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // hasPromotion true gives "#FADCDE", false gives "#ffffff", passed to viewBg for the
            // row container.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.mboundView1, backgroundColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelPositionString);
            // The logo comes from getFormattedTeamLogo, not a raw logo field, and is handed to
            // baseSrc for the image view.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView3, formattedTeamLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelTeamName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelTotalString);
            // The two slash-joined strings go through TextViewBindingAdapter.setText, while the
            // other texts go through baseText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, formattedWonDrawLoss);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, formattedGoals);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView8, modelPointString);
            // mboundView9 gets both the hasPromotion flag through baseShow and the promotion name
            // through baseText; here the flag comes from the model itself, not from the name being
            // non-null.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView9, modelHasPromotion);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView9, modelPromotionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2, 3 (0x4L, 0x8L): model.position != null (false, true)
        flag 4, 5 (0x10L, 0x20L): model.draw != null (false, true)
        flag 6, 7 (0x40L, 0x80L): model.goals != null (false, true)
        flag 8, 9 (0x100L, 0x200L): model.won != null (false, true)
        flag 10, 11 (0x400L, 0x800L): model.total != null (false, true)
        flag 12, 13 (0x1000L, 0x2000L): model.points != null (false, true)
        flag 14, 15 (0x4000L, 0x8000L): model.hasPromotion (false, true)
        flag 16, 17 (0x10000L, 0x20000L): model.goalsAgainst != null (false, true)
        flag 18, 19 (0x40000L, 0x80000L): model.loss != null (false, true)
    flag mapping end*/
}
