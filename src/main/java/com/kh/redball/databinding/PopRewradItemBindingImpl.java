/*
 * Binds one reward row to a BeanReward model. The LinearLayout background and the colors of both
 * TextViews follow the model's observable choose flag, and the first TextView also shows the
 * model's redCoin number. setModel and changes to choose only set bits in mDirtyFlags and request
 * a rebind. executeBindings later reads and clears those bits and updates only the views each bit
 * covers. The choose field is watched through registration slot 0, so a new model moves the
 * listener to that model's field.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class PopRewradItemBindingImpl extends PopRewradItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by ID, so
     * mapBindings finds all three views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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

    public PopRewradItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: index 0 is the root LinearLayout, and 1 and 2 are the two
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopRewradItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which the choose observable uses at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones start value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it also falls inside the 0x7 and 0x6 masks, so a full
                // invalidation rebinds every view.
                mDirtyFlags = 0x4L;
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
        // Id 12 is the model variable; any other id changes nothing and returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanReward Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies in both the 0x7 and 0x6 masks, so background, colors and coin text are
            // rebuilt, but the bold call is not repeated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelChoose, int fieldId) {
        // Field id 0 means the observable's whole value changed; only then is bit 0x1 set and true
        // returned so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BeanReward model = mModel;
        java.lang.String colorStr = null;
        int beanRewardRedCoin = 0;
        java.lang.String modelRedCoinValueAttrEqualsModelRedCoinJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelChoose1 = null;
        android.graphics.drawable.Drawable chooseViewAndroidGraphicsDrawableDrawableModelChooseGetBjRechargeItemSelectViewAndroidGraphicsDrawableDrawableModelChooseGetBjRechargeItem = null;
        java.lang.Boolean modelChooseGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.choose
                    modelChoose1 = model.getChoose();
                }
                // Moves slot 0 to the current model's choose field, or to null when there is no
                // model, so later set calls reach onChangeModelChoose.
                updateRegistration(0, modelChoose1);


                // safeUnbox turns a null model, field or value into false, which picks the second
                // color string and bg_recharge_item; true picks the first color and
                // bg_recharge_item_select.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(modelChoose1 != null) {
                        // read model.choose.get()
                        modelChooseGet = modelChoose1.get();
                    }
                }

            // read ViewDataBinding.safeUnbox(model.choose.get()) ? "#FF3333" : "#000000"
            colorStr = ((ViewDataBinding.safeUnbox(modelChooseGet)) ? ("#FF3333") : ("#000000"));
            // read ViewDataBinding.safeUnbox(model.choose.get()) ? @drawable/bg_recharge_item_select : @drawable/bg_recharge_item
            chooseViewAndroidGraphicsDrawableDrawableModelChooseGetBjRechargeItemSelectViewAndroidGraphicsDrawableDrawableModelChooseGetBjRechargeItem = AppCompatResources.getDrawable(mboundView0.getContext(), ViewDataBinding.safeUnbox(modelChooseGet) ? R.drawable.bg_recharge_item_select : R.drawable.bg_recharge_item);

            // Example: if only choose changes, dirtyFlags is 0x1, so this block is skipped and the
            // old coin text stays; with a null model, redCoin stays 0 and the text becomes "0".
            if ((dirtyFlags & 0x6L) != 0) {
                if(model != null) {
                    // read model.redCoin
                    beanRewardRedCoin = model.getRedCoin();
                }


                    // read String.valueOf(model.redCoin)
                    modelRedCoinValueAttrEqualsModelRedCoinJavaLangString = java.lang.String.valueOf(beanRewardRedCoin);
            }
        }
        // Both TextViews receive the same color string, so they switch together with the
        // background.
        if ((dirtyFlags & 0x7L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.mboundView0, chooseViewAndroidGraphicsDrawableDrawableModelChooseGetBjRechargeItemSelectViewAndroidGraphicsDrawableDrawableModelChooseGetBjRechargeItem);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView1, colorStr);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView2, colorStr);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, since nothing else sets 0x4.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the first TextView shows the coin count; the second gets colors but no text
            // from this binding.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, modelRedCoinValueAttrEqualsModelRedCoinJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.choose
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
