/*
 * Fills a LinearLayout's seven TextViews from a BeanBasketballMatchDataItem model. setModel or
 * invalidateAll sets dirty bits under the instance lock and requests a rebind. executeBindings
 * later takes and clears those bits, reads each model getter once, builds the bracketed half score
 * and the two two-line texts, and writes all seven views. The model's values are read as plain
 * getters with no observation. A change inside the model reaches the views only after setModel or
 * invalidateAll is called again.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBasketballMatchItemBindingImpl extends FragmentBasketballMatchItemBinding {

    /**
     * There is no include table and no id-only view map, so mapBindings fills its array only with
     * the tagged views, in slots 0 to 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * The count 8 sizes the bindings array. Slot 0 is the root LinearLayout and slots 1 to 7 are
     * the TextViews that the private constructor casts in order.
     */
    public FragmentBasketballMatchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBasketballMatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each setTag(null) clears the tag through which mapBindings placed that view in its slot.
        // setRootTag below then links the root view back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views get model text without waiting for a setModel call.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the dirty bits with 0x2, the full-refresh bit. executeBindings
     * treats it like a model change because its mask 0x3 covers both bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setModel or invalidateAll until the next executeBindings zeroes
     * mDirtyFlags. The field's initial all-ones value also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted and routed to setModel. Any other id changes nothing and
     * returns false. A value that is not a BeanBasketballMatchDataItem fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanBasketballMatchDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 0x1, so the rebind that follows reads the new model.
     * notifyPropertyChanged(12) informs property listeners of the variable change.
     */
    public void setModel(@Nullable com.kh.redball.data.BeanBasketballMatchDataItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The base was given zero local fields and nothing is registered, so no field notification
     * ever marks this binding dirty.
     */
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setModel that arrives during this
        // pass sets fresh bits and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so every read in this pass uses one model reference even if setModel runs
        // meanwhile.
        com.kh.redball.data.BeanBasketballMatchDataItem modelAliasZJP = mModel;
        java.lang.Object beanBasketballMatchDataBigOrSmall = null;
        java.lang.String beanBasketballMatchDataHomeTeamName = null;
        java.lang.String beanBasketballMatchDataHalfScore = null;
        java.lang.String stringInsertStringStringInsertStringStringInsertBeanBasketballMatchDataHalfScore = null;
        java.lang.String halfScoreText = null;
        java.lang.Object beanBasketballMatchDataAsiaDraw = null;
        java.lang.String asiaDrawLine = null;
        java.lang.String asiaDrawText = null;
        java.lang.String beanBasketballMatchDataScore = null;
        java.lang.Object beanBasketballMatchDataWonOrLoss = null;
        java.lang.String beanBasketballMatchDataMatchTime = null;
        java.lang.String beanBasketballMatchDataAwayTeamName = null;
        java.lang.Object beanBasketballMatchDataBsDraw = null;
        java.lang.String bsDrawLine = null;
        java.lang.String bsDrawText = null;

        // With a null model every value stays null, and Java string concatenation turns each null
        // operand into the text "null"; for example, halfScore null gives "(null)". Worked
        // example: halfScore "45:40" gives "(45:40)", and asiaDraw "-3.5" with wonOrLoss "x" gives
        // "-3.5", a newline, then "x".
        if ((dirtyFlags & 0x3L) != 0) {



                if (modelAliasZJP != null) {
                    // read model.bigOrSmall
                    beanBasketballMatchDataBigOrSmall = modelAliasZJP.getBigOrSmall();
                    // read model.halfScore
                    beanBasketballMatchDataHalfScore = modelAliasZJP.getHalfScore();
                    // read model.homeTeamName
                    beanBasketballMatchDataHomeTeamName = modelAliasZJP.getHomeTeamName();
                    // read model.awayTeamName
                    beanBasketballMatchDataAwayTeamName = modelAliasZJP.getAwayTeamName();
                    // read model.asiaDraw
                    beanBasketballMatchDataAsiaDraw = modelAliasZJP.getAsiaDraw();
                    // read model.Score
                    beanBasketballMatchDataScore = modelAliasZJP.getScore();
                    // read model.wonOrLoss
                    beanBasketballMatchDataWonOrLoss = modelAliasZJP.getWonOrLoss();
                    // read model.matchTime
                    beanBasketballMatchDataMatchTime = modelAliasZJP.getMatchTime();
                    // read model.bsDraw
                    beanBasketballMatchDataBsDraw = modelAliasZJP.getBsDraw();
                }


                // read ("(") + (model.halfScore)
                stringInsertStringStringInsertStringStringInsertBeanBasketballMatchDataHalfScore = ("(") + (beanBasketballMatchDataHalfScore);
                // read (model.asiaDraw) + ("\n")
                asiaDrawLine = (beanBasketballMatchDataAsiaDraw) + ("\n");
                // read (model.bsDraw) + ("\n")
                bsDrawLine = (beanBasketballMatchDataBsDraw) + ("\n");
                // read (("(") + (model.halfScore)) + (")")
                halfScoreText = (stringInsertStringStringInsertStringStringInsertBeanBasketballMatchDataHalfScore) + (")");
                // read ((model.asiaDraw) + ("\n")) + (model.wonOrLoss)
                asiaDrawText = (asiaDrawLine) + (beanBasketballMatchDataWonOrLoss);
                // read ((model.bsDraw) + ("\n")) + (model.bigOrSmall)
                bsDrawText = (bsDrawLine) + (beanBasketballMatchDataBigOrSmall);


        }
        // Uses the same 0x3 mask, so the views are written only after a model or full-refresh bit.
        // Slot 1 receives matchTime, 2 the home team name, 3 the score, 4 the bracketed half
        // score, 5 the away team name, and 6 and 7 the two-line texts.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, beanBasketballMatchDataMatchTime);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, beanBasketballMatchDataHomeTeamName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, beanBasketballMatchDataScore);
            // This view alone uses the standard TextViewBindingAdapter.setText, which skips the
            // write when the text is unchanged. The other six go through baseText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, halfScoreText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, beanBasketballMatchDataAwayTeamName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, asiaDrawText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView7, bsDrawText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
