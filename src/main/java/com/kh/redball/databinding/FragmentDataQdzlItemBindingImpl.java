/*
 * Fills one row of five text views from a TeamPositionDetailVo: the position type, plus four
 * numeric counts turned into strings. It tracks no observable fields, so only setModel or
 * invalidateAll schedule a redraw; changes inside the model object are not noticed. Each pass
 * redraws all five views at once.
 */
package com.kh.redball.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDataQdzlItemBindingImpl extends FragmentDataQdzlItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every mapped view has a binding expression, so none needs a fixed slot.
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

    public FragmentDataQdzlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The six slots hold the root LinearLayout at 0 and the five TextViews at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDataQdzlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1. Together with flag 0 from setModel, it makes up the 0x3 mask that
                // executeBindings checks.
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
        // 12 is the model variable id. Other ids return false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.TeamPositionDetailVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.TeamPositionDetailVo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelGetWon = null;
        com.kh.redball.data.TeamPositionDetailVo model = mModel;
        java.lang.Integer modelGetPosition = null;
        java.lang.Integer modelGetMatches = null;
        java.lang.String modelGetPositionType = null;
        java.lang.Integer modelGetLost = null;
        int safeUnboxModelGetMatches = 0;
        int safeUnboxModelGetWon = 0;
        int safeUnboxModelGetPosition = 0;
        int safeUnboxModelGetLost = 0;
        java.lang.String stringValueOfModelGetMatches = null;
        java.lang.String stringValueOfModelGetWon = null;
        java.lang.String stringValueOfModelGetPosition = null;
        java.lang.String stringValueOfModelGetLost = null;

        // Both checks use the same 0x3 mask, so either flag refreshes every view in one go.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five values stay null and go through the conversions
                // below.
                if (model != null) {
                    // read model.getMatches()
                    modelGetMatches = model.getMatches();
                    // read model.getPositionType()
                    modelGetPositionType = model.getPositionType();
                    // read model.getWon()
                    modelGetWon = model.getWon();
                    // read model.getPosition()
                    modelGetPosition = model.getPosition();
                    // read model.getLost()
                    modelGetLost = model.getLost();
                }


                // read safeUnbox(model.getMatches())
                safeUnboxModelGetMatches = androidx.databinding.ViewDataBinding.safeUnbox(modelGetMatches);
                // read safeUnbox(model.getWon())
                safeUnboxModelGetWon = androidx.databinding.ViewDataBinding.safeUnbox(modelGetWon);
                // read safeUnbox(model.getPosition())
                safeUnboxModelGetPosition = androidx.databinding.ViewDataBinding.safeUnbox(modelGetPosition);
                // read safeUnbox(model.getLost())
                safeUnboxModelGetLost = androidx.databinding.ViewDataBinding.safeUnbox(modelGetLost);

                // safeUnbox maps null to 0, so a missing count shows as "0". For example, getWon()
                // returning 7 gives "7", while a null model gives "0" in all four count views.
                stringValueOfModelGetMatches = String.valueOf(safeUnboxModelGetMatches);
                stringValueOfModelGetWon = String.valueOf(safeUnboxModelGetWon);
                stringValueOfModelGetPosition = String.valueOf(safeUnboxModelGetPosition);
                stringValueOfModelGetLost = String.valueOf(safeUnboxModelGetLost);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // positionType is not converted, so a null model passes null text to this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGetPositionType);
            // Order of views: matches goes to mboundView2, won to mboundView3, lost to mboundView4
            // and position to mboundView5.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, stringValueOfModelGetMatches);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, stringValueOfModelGetWon);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, stringValueOfModelGetLost);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, stringValueOfModelGetPosition);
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
