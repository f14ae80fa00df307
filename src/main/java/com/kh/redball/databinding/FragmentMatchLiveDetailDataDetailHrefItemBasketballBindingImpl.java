/*
 * Keeps the seven text cells of one won/loss comparison row and redraws them from a
 * BasketballHalfAllWonLossRow. setModel and invalidateAll each set a dirty bit and schedule a
 * rebind. executeBindings takes and clears the bits under the object's lock and writes all seven
 * cells when either bit is set and a model is present. Views are located once at construction and
 * kept in final fields.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills one row of R.layout.fragment_match_live_detail_data_detail_href_item_basketball from a BasketballHalfAllWonLossRow: the away team first (as the section's header), its
 * counts at home, away and in all, the type name in the middle, then the home team's counts in all,
 * away and at home (the order in which the model sums its totals).
 * A missing count shows 0. The row is refreshed only when setModel runs or everything is invalidated.
 */
public class FragmentMatchLiveDetailDataDetailHrefItemBasketballBindingImpl extends FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding  {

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

    public FragmentMatchLiveDetailDataDetailHrefItemBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings finds all eight views by binding tag: slot 0 is the
        // LinearLayout root and slots 1 to 7 are the cells in the order listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailHrefItemBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup frees it; a view of another type in a slot fails its cast
        // with ClassCastException.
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
        // Sets the invalidate bit and schedules the first pass, which writes nothing while there
        // is no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits, including the all-ones initial value, with the
                // invalidate bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is owed, for example right after construction or after
            // setModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is taken; others return false, and a non-null value of another type throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BasketballHalfAllWonLossRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BasketballHalfAllWonLossRow Model) {
        this.mModel = Model;
        // The bit is set under the lock so a pass clearing the flags at the same time cannot erase
        // it.
        synchronized(this) {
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
        // Copy-and-clear in one locked step, so a model set while the cells are being written
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all seven cells in this pass come from the same model even if setModel
        // runs meanwhile.
        com.kh.redball.data.BasketballHalfAllWonLossRow model = mModel;
        // A null model leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // safeUnbox turns the boxed count into a primitive, so String.valueOf prints digits: a
            // count of 7 becomes "7", never the word "null".
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.getAwayHomeWonLossNum())));
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.getAwayAwayWonLossNum())));
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.getAwayAllWonLossNum())));
            // The type name is the only cell passed on without conversion.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, model.getTypeName());
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.getHomeAllWonLossNum())));
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.getHomeAwayWonLossNum())));
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView7, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.getHomeHomeWonLossNum())));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
