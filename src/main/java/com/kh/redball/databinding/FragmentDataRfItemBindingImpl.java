/*
 * Binds one TeamSeasonSingleDoubleVo to a row of six text views: a stats type label, counts for
 * total, single and double matches, and single and double rates shown with a percent sign.
 * setModel stores the object, sets a dirty bit and asks for a rebind. executeBindings later reads
 * the bits, pulls each needed field from the model once, turns the numbers into strings and writes
 * all six views. mDirtyFlags is shared between the setters and executeBindings and is swapped
 * under the instance lock. Fields inside the model are not observed, so edits to the model show up
 * only after setModel or invalidateAll runs again.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kh.redball.R;
import com.kh.redball.data.TeamSeasonSingleDoubleVo;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentDataRfItemBindingImpl extends FragmentDataRfItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. ll_point goes into slot 7 of the array
        // that mapBindings fills, which is why the constructor asks for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_point, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public FragmentDataRfItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 8 views: the tagged ones in slots 0 to 6
        // and ll_point in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDataRfItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. bindings[7] becomes the parent's ll_point view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is free afterwards;
        // every bound view below gets the same step.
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
        setRootTag(root);
        // Queues the first full binding. Up to here mDirtyFlags still holds its all-ones starting
        // value; invalidateAll replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it. executeBindings tests 0x3, so this bit alone
                // forces every view to be written even if no model was ever set.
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
        // Only the id that setModel also passes to notifyPropertyChanged is accepted; any other id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        if (12 == variableId) {
            setModel((TeamSeasonSingleDoubleVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TeamSeasonSingleDoubleVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. OR-ing keeps any bit already pending until
            // executeBindings clears them all.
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
        // Flags are copied and cleared in one locked step. A setModel that arrives while views are
        // being written then sets bits for the next pass, and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double modelDoubleRate = null;
        java.lang.Integer modelDoubleMatches = null;
        java.lang.String modelDoubleRateModelSingleRateToString = null;
        java.lang.String modelDoubleMatchesIntegerToString = null;
        java.lang.String modelStatsType = null;
        java.lang.String modelSingleRateModelTotalMatchesToString = null;
        java.lang.String modelTotalMatchesIntegerToString = null;
        TeamSeasonSingleDoubleVo model = mModel;
        java.lang.Double modelSingleRate = null;
        java.lang.Integer modelTotalMatches = null;
        java.lang.String modelSingleRateToStringModelSinglePercent = null;
        java.lang.String modelSingleMatchesIntegerToString = null;
        java.lang.Integer modelSingleMatches = null;
        java.lang.String modelDoubleRateModelDoubleRateToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every field stays null. safeUnbox then turns null counts into
                // 0 and null rates into 0.0, so the number views receive "0" and the rate views
                // "0.0%", while the label view receives null.
                if (model != null) {
                    // read model.doubleMatches
                    modelDoubleMatches = model.getDoubleMatches();
                    // read model.doubleRate
                    modelDoubleRate = model.getDoubleRate();
                    // read model.statsType
                    modelStatsType = model.getStatsType();
                    // read model.singleRate
                    modelSingleRate = model.getSingleRate();
                    // read model.totalMatches
                    modelTotalMatches = model.getTotalMatches();
                    // read model.singleMatches
                    modelSingleMatches = model.getSingleMatches();
                }


                // read String.valueOf(model.doubleMatches)
                modelDoubleMatchesIntegerToString = String.valueOf(ViewDataBinding.safeUnbox(modelDoubleMatches));
                // read String.valueOf(model.doubleRate)
                modelDoubleRateModelSingleRateToString = String.valueOf(ViewDataBinding.safeUnbox(modelDoubleRate));
                // read String.valueOf(model.singleRate)
                modelSingleRateModelTotalMatchesToString = String.valueOf(ViewDataBinding.safeUnbox(modelSingleRate));
                // read String.valueOf(model.totalMatches)
                modelTotalMatchesIntegerToString = String.valueOf(ViewDataBinding.safeUnbox(modelTotalMatches));
                // read String.valueOf(model.singleMatches)
                modelSingleMatchesIntegerToString = String.valueOf(ViewDataBinding.safeUnbox(modelSingleMatches));


                // read String.valueOf(model.doubleRate) + "%"
                modelDoubleRateModelDoubleRateToString = (modelDoubleRateModelSingleRateToString) + ("%");
                // read String.valueOf(model.singleRate) + "%"
                modelSingleRateToStringModelSinglePercent = (modelSingleRateModelTotalMatchesToString) + ("%");
        }
        // Example: doubleRate 52.5 becomes "52.5" and then "52.5%" for view 6, and singleMatches
        // 12 becomes "12" for view 3. The single-rate text sits in the variable named
        // modelSingleRateModelTotalMatchesToString. The label and both rates use the standard
        // setText adapter; the three counts go through baseText.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelStatsType);
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelTotalMatchesIntegerToString);
            BaseDataBindingExpandKt.baseText(this.mboundView3, modelSingleMatchesIntegerToString);
            BaseDataBindingExpandKt.baseText(this.mboundView4, modelDoubleMatchesIntegerToString);
            TextViewBindingAdapter.setText(this.mboundView5, modelSingleRateToStringModelSinglePercent);
            TextViewBindingAdapter.setText(this.mboundView6, modelDoubleRateModelDoubleRateToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
