/*
 * Fills a two-sided lineup row from a FootballMatchLineupPairVo, with the home player on one side
 * and the away player on the other, each with a logo, a name and a shirt number. setModel or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads both sides
 * behind null checks, turns shirt numbers into text, and passes each value to baseSrc, baseText or
 * baseShow. No observable fields are registered, so edits inside the model after setModel appear
 * only after another setModel or invalidateAll.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ItemLineUpBindingImpl extends ItemLineUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no binding tag, so it is found by id into slot 7. The 8-slot
        // array also holds the root at 0 and the tagged views at 1 to 6.
        sViewsWithIds.put(R.id.guideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemLineUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLineUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as follows: 1 is tv1, 2 is iv1, 3 is the home name view, 4 is the away name
        // view, 5 is iv2, 6 is tv2 and 7 is the guideline.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[6]
            );
        // Clearing tags frees the view tag fields that mapBindings read the slot numbers from.
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. Assigning it also drops the all-ones start
                // value.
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
        if (12 == variableId) {
            setModel((com.kh.redball.data.FootballMatchLineupPairVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.FootballMatchLineupPairVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model. Both bits fall under the 0x3 mask in executeBindings, so
            // either one redoes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, so a missing model or a missing side still
        // yields defined values for the view calls below.
        com.kh.redball.data.FootballMatchLineupPairVo model = mModel;
        java.lang.String modelAwayPlayerName = null;
        java.lang.String modelHomePlayerName = null;
        java.lang.String modelHomePlayerLogo = null;
        int safeUnboxModelHomeShirtNumber = 0;
        int safeUnboxModelAwayShirtNumber = 0;
        java.lang.String tvAndroidStringModelHomeShirtNumber = null;
        java.lang.String tvAndroidStringModelAwayShirtNumber = null;
        // True only when away is non-null. It is the show flag for all three away views: iv2, the
        // away name view and tv2.
        boolean modelAwayNotNull = false;
        com.kh.redball.data.FootballMatchLineupPlayerVo modelHome = null;
        // Stays boxed until safeUnbox maps null to 0. String.valueOf then gives "0", or "10" for
        // shirt number 10, as tv1's text.
        java.lang.Integer modelHomeShirtNumber = null;
        java.lang.Integer modelAwayShirtNumber = null;
        // The home non-null flag goes only to tv1; iv1 and the home name view get no show call.
        boolean modelHomeNotNull = false;
        com.kh.redball.data.FootballMatchLineupPlayerVo modelAway = null;
        java.lang.String modelAwayPlayerLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both sides null, so the row gets null names and logos, shirt
                // texts of "0" and false show flags.
                if (model != null) {
                    // read model.home
                    modelHome = model.getHome();
                    // read model.away
                    modelAway = model.getAway();
                }

                if (modelHome != null) {
                    // read model.home.playerLogo
                    modelHomePlayerLogo = modelHome.getPlayerLogo();
                    // read model.home.shirtNumber
                    modelHomeShirtNumber = modelHome.getShirtNumber();
                    // read model.home.playerName
                    modelHomePlayerName = modelHome.getPlayerName();
                }
                // read model.home != null
                modelHomeNotNull = (modelHome) != (null);
                // read model.away != null
                modelAwayNotNull = (modelAway) != (null);
                // Away is read the same way as home, and every away value stays null when away is
                // absent.
                if (modelAway != null) {
                    // read model.away.playerLogo
                    modelAwayPlayerLogo = modelAway.getPlayerLogo();
                    // read model.away.shirtNumber
                    modelAwayShirtNumber = modelAway.getShirtNumber();
                    // read model.away.playerName
                    modelAwayPlayerName = modelAway.getPlayerName();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.home.shirtNumber)
                safeUnboxModelHomeShirtNumber = androidx.databinding.ViewDataBinding.safeUnbox(modelHomeShirtNumber);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.away.shirtNumber)
                safeUnboxModelAwayShirtNumber = androidx.databinding.ViewDataBinding.safeUnbox(modelAwayShirtNumber);
                // read String.valueOf((androidx.databinding.ViewDataBinding.safeUnbox(model.home.shirtNumber)))
                tvAndroidStringModelHomeShirtNumber = java.lang.String.valueOf(safeUnboxModelHomeShirtNumber);
                // read String.valueOf((androidx.databinding.ViewDataBinding.safeUnbox(model.away.shirtNumber)))
                tvAndroidStringModelAwayShirtNumber = java.lang.String.valueOf(safeUnboxModelAwayShirtNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same 0x3 mask as the read block, so values are applied only after a pass
            // that actually read them.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.iv1, modelHomePlayerLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.iv2, modelAwayPlayerLogo);
            // Show calls follow the side's presence. An empty away side still receives null text
            // and a null logo, along with false.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.iv2, modelAwayNotNull);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelHomePlayerName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView4, modelAwayNotNull);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelAwayPlayerName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tv1, tvAndroidStringModelHomeShirtNumber);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.tv1, modelHomeNotNull);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.tv2, modelAwayNotNull);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tv2, tvAndroidStringModelAwayShirtNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
