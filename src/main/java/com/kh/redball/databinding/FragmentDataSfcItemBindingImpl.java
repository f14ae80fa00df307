/*
 * Binds one TeamSeasonGameBackItemDetailVo to four text views: a name and three won-loss numbers
 * for home, away and all games. setModel stores the model and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. Either bit makes executeBindings call the model's four getters and write
 * all four views in one pass. Flags are read and cleared under the instance lock. Fields inside
 * the model are not observed, so edits to the model show up only after setModel or invalidateAll.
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

import com.kh.redball.data.TeamSeasonGameBackItemDetailVo;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentDataSfcItemBindingImpl extends FragmentDataSfcItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so every view that mapBindings returns is located through
        // its binding tag.
        sViewsWithIds = null;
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

    public FragmentDataSfcItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root LinearLayout in slot 0 and the four text views in slots 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDataSfcItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in the model is observed, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2; without it the views keep their inflated content
        // until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the id that setModel passes to notifyPropertyChanged is handled; other ids return
        // false, and a value of the wrong type fails at the cast.
        if (12 == variableId) {
            setModel((TeamSeasonGameBackItemDetailVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TeamSeasonGameBackItemDetailVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing 0x1 keeps earlier pending bits until executeBindings copies and clears them.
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
            // Swapping the flags under the lock lets a setModel that arrives during binding set
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelAllWonLossNum = null;
        java.lang.Integer modelHomeWonLossNum = null;
        java.lang.String modelAwayWonLossNumIntegerToString = null;
        java.lang.String modelName = null;
        java.lang.Integer modelAwayWonLossNum = null;
        java.lang.String modelAllWonLossNumIntegerToString = null;
        TeamSeasonGameBackItemDetailVo model = mModel;
        java.lang.String modelHomeWonLossNumIntegerToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null. safeUnbox maps a null Integer to 0,
                // so the three number views receive "0" while the name view receives null.
                if (model != null) {
                    // read model.allWonLossNum
                    modelAllWonLossNum = model.getAllWonLossNum();
                    // read model.name
                    modelName = model.getName();
                    // read model.homeWonLossNum
                    modelHomeWonLossNum = model.getHomeWonLossNum();
                    // read model.awayWonLossNum
                    modelAwayWonLossNum = model.getAwayWonLossNum();
                }


                // read String.valueOf(model.allWonLossNum)
                modelAllWonLossNumIntegerToString = String.valueOf(ViewDataBinding.safeUnbox(modelAllWonLossNum));
                // read String.valueOf(model.homeWonLossNum)
                modelHomeWonLossNumIntegerToString = String.valueOf(ViewDataBinding.safeUnbox(modelHomeWonLossNum));
                // read String.valueOf(model.awayWonLossNum)
                modelAwayWonLossNumIntegerToString = String.valueOf(ViewDataBinding.safeUnbox(modelAwayWonLossNum));
        }
        // Example: homeWonLossNum 7 becomes "7" for view 2. The name goes to view 1 through
        // setText, then the home, away and all counts go to views 2, 3 and 4 through baseText.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelName);
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelHomeWonLossNumIntegerToString);
            BaseDataBindingExpandKt.baseText(this.mboundView3, modelAwayWonLossNumIntegerToString);
            BaseDataBindingExpandKt.baseText(this.mboundView4, modelAllWonLossNumIntegerToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
