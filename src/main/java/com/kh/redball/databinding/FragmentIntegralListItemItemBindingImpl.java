/*
 * Binds one row of a season table to a FootballSeasonTableDetailVo: position, team logo and name,
 * total, win and ball strings, points, and a promotion label whose presence also decides the row
 * background. setModel and invalidateAll mark mDirtyFlags and request a rebind. executeBindings
 * takes and clears the flags under the lock, reads every model field in one go and writes all ten
 * views together, since every write sits behind the same 0x3 mask. The model is read once per
 * pass, so later changes inside the same object reach the views only through another setModel or
 * invalidateAll.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentIntegralListItemItemBindingImpl extends FragmentIntegralListItemItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates all ten views by their binding tags alone.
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

    public FragmentIntegralListItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root ConstraintLayout, 1 the row LinearLayout that gets the
        // background, 2 the position text, 3 the logo image and 4 to 9 the remaining text views in
        // declaration order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentIntegralListItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Ensures the first frame shows the model's values, or the null-model defaults, without
        // waiting for setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation reruns every view write
                // exactly like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable id 12 is accepted; a value of another type fails the cast with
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
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks the model as changed; notifyPropertyChanged then tells outside listeners
            // before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // requestRebind only schedules the work, so several setModel calls before executeBindings
        // runs collapse into one pass with the last model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the model is observed here, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock, so a concurrent setModel sets bits for a later
            // pass rather than being wiped.
            mDirtyFlags = 0;
        }
        java.lang.Integer modelPosition = null;
        java.lang.String modelBallStr = null;
        int viewDataBindingSafeUnboxModelPosition = 0;
        com.kh.redball.data.FootballSeasonTableDetailVo model = mModel;
        java.lang.String modelHasPromotionBackgroundColor = null;
        java.lang.String javaLangStringValueOfViewDataBindingSafeUnboxModelTotal = null;
        java.lang.String modelFormattedTeamLogo = null;
        java.lang.String javaLangStringValueOfViewDataBindingSafeUnboxModelPosition = null;
        java.lang.String modelPromotionName = null;
        java.lang.String javaLangStringValueOfViewDataBindingSafeUnboxModelPoints = null;
        java.lang.Integer modelTotal = null;
        int viewDataBindingSafeUnboxModelTotal = 0;
        java.lang.Integer modelPoints = null;
        java.lang.String modelWinStr = null;
        int viewDataBindingSafeUnboxModelPoints = 0;
        java.lang.String modelTeamName = null;
        boolean modelHasPromotion = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local at its default: null strings, null Integers and
                // hasPromotion false.
                if (model != null) {
                    // read model.position
                    modelPosition = model.getPosition();
                    // read model.ballStr
                    modelBallStr = model.getBallStr();
                    // read model.total
                    modelTotal = model.getTotal();
                    // read model.points
                    modelPoints = model.getPoints();
                    // read model.winStr
                    modelWinStr = model.getWinStr();
                    // read model.hasPromotion
                    modelHasPromotion = model.getHasPromotion();
                    // read model.formattedTeamLogo
                    modelFormattedTeamLogo = model.getFormattedTeamLogo();
                    // read model.promotionName
                    modelPromotionName = model.getPromotionName();
                    // read model.teamName
                    modelTeamName = model.getTeamName();
                }


                // read ViewDataBinding.safeUnbox(model.position)
                viewDataBindingSafeUnboxModelPosition = ViewDataBinding.safeUnbox(modelPosition);
                // read ViewDataBinding.safeUnbox(model.total)
                viewDataBindingSafeUnboxModelTotal = ViewDataBinding.safeUnbox(modelTotal);
                // read ViewDataBinding.safeUnbox(model.points)
                viewDataBindingSafeUnboxModelPoints = ViewDataBinding.safeUnbox(modelPoints);
            // Records whether the row is promoted as bit 0x8 or 0x4 in the local copy of the
            // flags; both sit outside the 0x3 mask that guards the view writes.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHasPromotion) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(model.position).toString()
                javaLangStringValueOfViewDataBindingSafeUnboxModelPosition = java.lang.String.valueOf(viewDataBindingSafeUnboxModelPosition);
                // read ViewDataBinding.safeUnbox(model.total).toString()
                javaLangStringValueOfViewDataBindingSafeUnboxModelTotal = java.lang.String.valueOf(viewDataBindingSafeUnboxModelTotal);
                // read ViewDataBinding.safeUnbox(model.points).toString()
                javaLangStringValueOfViewDataBindingSafeUnboxModelPoints = java.lang.String.valueOf(viewDataBindingSafeUnboxModelPoints);

            // promoted rows get a highlighted background
            modelHasPromotionBackgroundColor = ((modelHasPromotion) ? ("#FADCDE") : ("#ffffff"));
        }

        // With a null model the background gets "#ffffff", the texts receive null or "0", and view
        // 9 is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            BaseDataBindingExpandKt.viewBg(this.mboundView1, modelHasPromotionBackgroundColor);
            // safeUnbox turned a null Integer into 0: a null position shows "0" and a position of
            // 3 shows "3"; total and points follow the same rule.
            BaseDataBindingExpandKt.baseText(this.mboundView2, javaLangStringValueOfViewDataBindingSafeUnboxModelPosition);
            // Passes formattedTeamLogo, not a raw logo field, to baseSrc; a null value is passed
            // through unchanged.
            BaseDataBindingExpandKt.baseSrc(this.mboundView3, modelFormattedTeamLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView4, modelTeamName);
            BaseDataBindingExpandKt.baseText(this.mboundView5, javaLangStringValueOfViewDataBindingSafeUnboxModelTotal);
            BaseDataBindingExpandKt.baseText(this.mboundView6, modelWinStr);
            BaseDataBindingExpandKt.baseText(this.mboundView7, modelBallStr);
            BaseDataBindingExpandKt.baseText(this.mboundView8, javaLangStringValueOfViewDataBindingSafeUnboxModelPoints);
            // Visibility and text of the promotion label are both set on every pass, so switching
            // the binding to a non-promoted model hides the label whatever text it held.
            BaseDataBindingExpandKt.baseShow(this.mboundView9, modelHasPromotion);
            BaseDataBindingExpandKt.baseText(this.mboundView9, modelPromotionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
