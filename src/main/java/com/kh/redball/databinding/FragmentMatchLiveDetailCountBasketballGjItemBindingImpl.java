/*
 * Fills one row that compares a home entry with an away entry of a BeanBasketballLiveGJ. The row
 * shows a description and, for each side, a logo, a shirt number prefixed with #, a name and a
 * numeric value as text. setModel or invalidateAll sets a dirty bit and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock, reads the model and its two sides
 * with separate null checks, and writes all nine bound views in one pass. The away and home views
 * carry ids but no bound values, so code reaches them only through the public fields.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentMatchLiveDetailCountBasketballGjItemBindingImpl extends FragmentMatchLiveDetailCountBasketballGjItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots after the bound ones: away at 10
        // and home at 11. The constructor casts both and hands them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.away, 10);
        sViewsWithIds.put(R.id.home, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView mboundView2;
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
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView mboundView9;

    public FragmentMatchLiveDetailCountBasketballGjItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 9 are the bound views, and 10 and 11 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailCountBasketballGjItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // The root LinearLayout receives no value in executeBindings; it is kept so that its tag
        // can be reset.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView) bindings[2];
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues the first bind, so a row without a model shows empty texts, 0.0 values and #
        // shirt prefixes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since 0x2 alone already forces the full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "model" variable
        if (12 == variableId) {
            // A value of the wrong type throws ClassCastException; any other variable id returns
            // false.
            setModel((com.kh.redball.data.BeanBasketballLiveGJ) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanBasketballLiveGJ Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs the bit in, so a pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Property id 12 matches the id that setVariable accepts for the model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field is ever registered and none can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock: changes made while this pass runs set new bits and
        // trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BeanBasketballLiveGJ model = mModel;
        java.lang.String modelItemDesc = null;
        java.lang.String modelHomeLogo = null;
        java.lang.String modelHomeName = null;
        java.lang.String modelHomeDataText = null;
        java.lang.String modelHomeShirtNumText = null;
        java.lang.String modelAwayLogo = null;
        java.lang.String modelAwayName = null;
        java.lang.String modelAwayDataText = null;
        java.lang.String modelAwayShirtNumText = null;

        // 0x3 covers both the model bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
            com.kh.redball.data.BeanBasketballLiveGJData modelHome = null;
            com.kh.redball.data.BeanBasketballLiveGJData modelAway = null;
            float modelHomeData = 0f;
            float modelAwayData = 0f;
            java.lang.String modelHomeShirtNum = null;
            java.lang.String modelAwayShirtNum = null;

            // A null model leaves both sides null, so every side-specific value keeps its default.
            if (model != null) {
                modelHome = model.getHome();
                modelItemDesc = model.getItemDesc();
                modelAway = model.getAway();
            }

            // Each side is checked on its own, so a missing home side still lets the away values
            // through, and the reverse.
            if (modelHome != null) {
                modelHomeLogo = modelHome.getLogo();
                modelHomeData = modelHome.getData();
                modelHomeName = modelHome.getName();
                modelHomeShirtNum = modelHome.getShirtNum();
            }
            if (modelAway != null) {
                modelAwayData = modelAway.getData();
                modelAwayShirtNum = modelAway.getShirtNum();
                modelAwayLogo = modelAway.getLogo();
                modelAwayName = modelAway.getName();
            }

            // String.valueOf on a float always includes a decimal point: data 12f shows as 12.0,
            // and a missing side shows 0.0.
            modelHomeDataText = java.lang.String.valueOf(modelHomeData);
            // Concatenation adds the prefix: shirt number 23 becomes #23.
            modelHomeShirtNumText = ("#") + (modelHomeShirtNum);
            modelAwayDataText = java.lang.String.valueOf(modelAwayData);
            modelAwayShirtNumText = ("#") + (modelAwayShirtNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, modelItemDesc);
            // Slots 2 to 5 carry the away side and 6 to 9 the home side, in mirrored order: logo,
            // shirt number, name, value, then value, shirt number, name, logo.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView2, modelAwayLogo);
            // Shirt numbers go through TextViewBindingAdapter.setText, while the other texts go
            // through baseText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAwayShirtNumText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelAwayName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelAwayDataText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelHomeDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelHomeShirtNumText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView8, modelHomeName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView9, modelHomeLogo);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
