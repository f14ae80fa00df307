/*
 * Binds one FootballMatchOddsVo to a LinearLayout with four TextViews: won odds tinted by the won
 * marker, draw odds with no tint, loss odds tinted by the loss marker, and the model's formatted
 * update text. setModel and invalidateAll set bit 0x1 or 0x2 of mDirtyFlags under the instance
 * lock and request a rebind. executeBindings then takes and clears the bits, adds branch bits in a
 * local copy, and writes the views only when 0x1 or 0x2 was set. The model is not observed, so
 * later edits inside it show only after setModel or invalidateAll.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.data.FootballMatchOddsVo;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ItemIndexNumberDetailBindingImpl extends ItemIndexNumberDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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

    public ItemIndexNumberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views: slot 0 must be the LinearLayout and slots 1 to 4 TextViews,
        // or the casts below throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIndexNumberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing inside the model is watched, which is why onFieldChange can
        // always return false.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits, including the all-ones start value, with 0x2 so the next pass
                // rewrites every view.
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
        // Only id 12 is taken and passed to setModel; other ids return false without touching the
        // binding.
        if (12 == variableId) {
            setModel((com.kh.redball.data.FootballMatchOddsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.FootballMatchOddsVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model and, like 0x2, makes the next pass write all four text
            // views.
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
            // Taken and zeroed under one lock, so a setModel during this pass leaves its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FootballMatchOddsVo model = mModel;
        long modelDirtyFlags = dirtyFlags & 0x3L;
        int modelLossUpDownValue;
        int modelWonUpDownValue;
        boolean lossUp;
        boolean wonUp;
        String modelDrawText;
        String modelGetFormattedUpdate;
        String modelWonText;
        String modelLossText;

        if (modelDirtyFlags != 0) {
                Integer modelGetLossUpDown;
                Float modelGetDraw;
                Float modelGetWon;
                Float modelGetLoss;
                Integer modelGetWonUpDown;
                // A null model leaves every read null; the odds then show as "0.0", both markers
                // unbox to 0 and both tints become #999999.
                if (model != null) {
                    // read model.lossUpDown
                    modelGetLossUpDown = model.getLossUpDown();
                    // read model.formattedUpdate
                    modelGetFormattedUpdate = model.getFormattedUpdate();
                    // read model.draw
                    modelGetDraw = model.getDraw();
                    // read model.won
                    modelGetWon = model.getWon();
                    // read model.loss
                    modelGetLoss = model.getLoss();
                    // read model.wonUpDown
                    modelGetWonUpDown = model.getWonUpDown();
                }
                else {
                    modelGetWonUpDown = null;
                    modelGetLossUpDown = null;
                    modelGetFormattedUpdate = null;
                    modelGetDraw = null;
                    modelGetWon = null;
                    modelGetLoss = null;
                }

                // safeUnbox maps a null Float to 0f and a null Integer to 0, so a missing value
                // prints "0.0" and a missing marker is neither up nor down.
                modelLossUpDownValue = ViewDataBinding.safeUnbox(modelGetLossUpDown);
                float modelDrawValue = ViewDataBinding.safeUnbox(modelGetDraw);
                float modelWonValue = ViewDataBinding.safeUnbox(modelGetWon);
                float modelLossValue = ViewDataBinding.safeUnbox(modelGetLoss);
                modelWonUpDownValue = ViewDataBinding.safeUnbox(modelGetWonUpDown);
                // 1 marks a rising value, 2 a falling one
                lossUp = modelLossUpDownValue == 1;
                modelDrawText = String.valueOf(modelDrawValue);
                modelWonText = String.valueOf(modelWonValue);
                modelLossText = String.valueOf(modelLossValue);
                wonUp = modelWonUpDownValue == 1;
            // Bits 0x20 or 0x10 record whether loss is up; 0x3 is set here, so the next test
            // always passes and records 0x200 or 0x100 for won.
            if(modelDirtyFlags != 0) {
                if(lossUp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(wonUp) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            modelWonUpDownValue = 0;
            modelDrawText = null;
            modelGetFormattedUpdate = null;
            modelLossUpDownValue = 0;
            modelWonText = null;
            lossUp = false;
            wonUp = false;
            modelLossText = null;
        }
        // Runs only when won is not up: marker 2 gives #00A65A, anything else #999999; when won is
        // up, wonColor is left null here and set below.
        long wonNotUpFlags = 0x100L & dirtyFlags;
        String wonColor;
        if (wonNotUpFlags != 0) {
                boolean wonDown = modelWonUpDownValue == 2;
            if(wonNotUpFlags != 0) {
                if(wonDown) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                wonColor = wonDown ? "#00A65A" : "#999999";
        }
        else {
            wonColor = null;
        }
        // Same rule for loss, keyed on bit 0x10, which is set when loss is not up.
        long lossNotUpFlags = 0x10L & dirtyFlags;
        String lossNotUpColor;
        if (lossNotUpFlags != 0) {
                boolean lossDown = modelLossUpDownValue == 2;
            if(lossNotUpFlags != 0) {
                if(lossDown) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                lossNotUpColor = lossDown ? "#00A65A" : "#999999";
        }
        else {
            lossNotUpColor = null;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        String lossColor;
        if (bindDirtyFlags != 0) {
                // An up marker gives #FF3333 and otherwise the not-up color applies; e.g. loss
                // marker 1 gives #FF3333, 2 gives #00A65A, 0 gives #999999.
                lossColor = lossUp ? "#FF3333" : lossNotUpColor;
                // Won reuses wonColor: it is overwritten with #FF3333 only when up, and otherwise
                // keeps the not-up color from above.
                if (wonUp) {
                    wonColor = "#FF3333";
                }
        }
        else {
            wonColor = null;
            lossColor = null;
        }
        // Views change only when 0x1 or 0x2 was set; mboundView2 gets draw text with no color, and
        // mboundView4 gets the formatted update text as the model returns it.
        if (bindDirtyFlags != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView1, modelWonText);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView1, wonColor);
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelDrawText);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView3, lossColor);
            BaseDataBindingExpandKt.baseText(this.mboundView3, modelLossText);
            BaseDataBindingExpandKt.baseText(this.mboundView4, modelGetFormattedUpdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
