/*
 * Binds a basketball standings row: it pulls fields from a BasketballSeasonTableDetailVo and
 * writes them into ten views found in the inflated layout. setModel or invalidateAll records what
 * changed in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those flags
 * under the object's lock, derives display strings from the model, and pushes them to the views.
 * All ten views are refreshed together whenever either trigger bit is set, so there is no
 * per-field partial update.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StandingItemOutItemBasketballBindingImpl extends StandingItemOutItemBasketballBinding  {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve; every captured view comes from the ten numbered binding slots.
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
     * mapBindings walks the root and returns an array of 10 views indexed by binding number, which
     * the private constructor then unpacks.
     */
    public StandingItemOutItemBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StandingItemOutItemBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        // Array index N becomes mboundViewN; the casts throw ClassCastException if the layout
        // places a different view type at that slot.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured, so the tag does not stay on
        // the view after lookup.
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
        // The root is tagged with this binding before invalidateAll, so the first rebind writes
        // every view even if setModel is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending 0x1 is replaced, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so a full rebind still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12, the same id passed to notifyPropertyChanged in setModel, is accepted; any
        // other id returns false so the caller knows the variable was not taken. A value of the
        // wrong type throws ClassCastException.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BasketballSeasonTableDetailVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BasketballSeasonTableDetailVo Model) {
        // Bit 0x1 is set under the lock and then a rebind is requested; several setModel calls
        // before the rebind runs collapse into one executeBindings that reads the latest mModel.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step; a setModel that arrives after this
        // sets 0x1 again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGameBack = null;
        java.lang.String stringValueOfModelGameBack = null;
        int safeUnboxModelWon = 0;
        int safeUnboxModelPosition = 0;
        java.lang.String backgroundColor = null;
        java.lang.String modelWonRate = null;
        java.lang.String stringValueOfModelWon = null;
        java.lang.String modelTeamLogo = null;
        java.lang.String stringValueOfModelPosition = null;
        java.lang.String modelTeamName = null;
        java.lang.Integer modelWon = null;
        java.lang.String modelPromotionName = null;
        java.lang.String modelStreaks = null;
        java.lang.Integer modelLost = null;
        java.lang.Integer modelPosition = null;
        java.lang.String modelWinLostString = null;
        boolean modelHasPromotion = false;
        // mModel is read once into a local variable so that every value in this pass comes from
        // the same model object.
        com.kh.redball.data.BasketballSeasonTableDetailVo model = mModel;

        // 0x3 covers both setModel (0x1) and invalidateAll (0x2); either one recomputes all
        // derived strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every getter result stays null: safeUnbox turns position and
                // won into 0, so position shows "0", modelHasPromotion is false and the background
                // is "#ffffff".
                if (model != null) {
                    // read model.won
                    modelWon = model.getWon();
                    // read model.gameBack
                    modelGameBack = model.getGameBack();
                    // read model.teamName
                    modelTeamName = model.getTeamName();
                    // read model.promotionName
                    modelPromotionName = model.getPromotionName();
                    // read model.wonRate
                    modelWonRate = model.getWonRate();
                    // read model.teamLogo
                    modelTeamLogo = model.getTeamLogo();
                    // read model.position
                    modelPosition = model.getPosition();
                    // read model.lost
                    modelLost = model.getLost();
                    // read model.streaks
                    modelStreaks = model.getStreaks();
                }


                // read safeUnbox(model.won)
                safeUnboxModelWon = androidx.databinding.ViewDataBinding.safeUnbox(modelWon);
                // read String.valueOf(model.gameBack)
                stringValueOfModelGameBack = java.lang.String.valueOf(modelGameBack);
                // read (model.promotionName) != (null)
                modelHasPromotion = (modelPromotionName) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.position)
                safeUnboxModelPosition = androidx.databinding.ViewDataBinding.safeUnbox(modelPosition);
            if((dirtyFlags & 0x3L) != 0) {
                // The promotion branch is recorded in the local flag copy only; the color itself
                // is picked again below from modelHasPromotion.
                if(modelHasPromotion) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.won))
                stringValueOfModelWon = java.lang.String.valueOf(safeUnboxModelWon);
                // read ((model.promotionName) != (null)) ? ("#FADCDE") : ("#ffffff")
                backgroundColor = ((modelHasPromotion) ? ("#FADCDE") : ("#ffffff"));
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.position))
                stringValueOfModelPosition = java.lang.String.valueOf(safeUnboxModelPosition);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.won)) + (/) + (model.lost)
                modelWinLostString = stringValueOfModelWon + ("/") + (modelLost);
        }
        // The same 0x3 test gates the writes, so views are touched only when something was marked
        // dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            // A non-null promotionName gives "#FADCDE", otherwise "#ffffff"; the string is passed
            // to viewBg for the row container.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.mboundView1, backgroundColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, stringValueOfModelPosition);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView3, modelTeamLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelTeamName);
            // The win/loss text joins the unboxed won with lost, for example won 10 and lost 5
            // give "10/5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelWinLostString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelWonRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfModelGameBack);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView8, modelStreaks);
            // mboundView9 receives both the promotion flag through baseShow and the promotion name
            // through baseText; the flag is derived from that same name being non-null.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView9, modelHasPromotion);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView9, modelPromotionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.promotionName != null ? "#FADCDE" : "#ffffff" (false)
        flag 3 (0x8L): model.promotionName != null ? "#FADCDE" : "#ffffff" (true)
    flag mapping end*/
}
