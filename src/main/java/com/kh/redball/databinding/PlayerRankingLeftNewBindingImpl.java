/*
 * Renders a TeamStatsItemVo into a single TextView: the text comes from statsItemName, and the
 * background and text colors come from the model's choose flag. Besides the model, the binding
 * listens to the choose ObservableField as local field 0, so toggling it marks bit 0x1 and
 * refreshes only the colors. setModel marks bit 0x2 and invalidateAll sets bit 0x4.
 * executeBindings consumes all the bits at once and re-registers the listener on whichever choose
 * field the current model holds.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerRankingLeftNewBindingImpl extends PlayerRankingLeftNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public PlayerRankingLeftNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PlayerRankingLeftNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observable choose field that executeBindings
        // registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x4 falls inside both the 0x7 color mask and the 0x6 text mask, so the first pass
        // sets the text and the colors together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (12 == variableId) {
            setModel((com.kh.redball.data.TeamStatsItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.TeamStatsItemVo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the choose field registered by updateRegistration; no other
                // slot exists, so every other id yields false.
                return onChangeModelChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelChoose, int fieldId) {
        // ObservableField reports a change to its own value with field id 0. Returning true tells
        // the base binding to rebind, and only the color bit 0x1 is marked.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock keeps any change that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelStatsItemNameJavaLangString = null;
        com.kh.redball.data.TeamStatsItemVo model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelChooseGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelChoose = null;
        java.lang.Boolean modelChooseGet = null;
        java.lang.String modelChooseBgColor = null;
        java.lang.String modelChooseTextColor = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.choose
                        modelChoose = model.getChoose();
                    }
                    // Runs on every color or model change so the listener follows the current
                    // model's choose field; a null model passes null, which drops the earlier
                    // registration.
                    updateRegistration(0, modelChoose);


                    if (modelChoose != null) {
                        // read model.choose.get()
                        modelChooseGet = modelChoose.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelChooseGet != null) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // The text depends only on the model, so a bare choose toggle (bit 0x1 alone)
                // skips reading statsItemName, and the 0x6 text step below stays off.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (model != null) {
                            // read model.statsItemName
                            androidxDatabindingViewDataBindingSafeUnboxModelStatsItemNameJavaLangString = model.getStatsItemName();
                        }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.choose.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelChooseGet = androidx.databinding.ViewDataBinding.safeUnbox(modelChooseGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelChooseGet) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.choose.get()) ? "#ffffff" : "#F6F6F6"
                        modelChooseBgColor = ((androidxDatabindingViewDataBindingSafeUnboxModelChooseGet) ? ("#ffffff") : ("#F6F6F6"));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.choose.get()) ? "#E44331" : "#989898"
                        modelChooseTextColor = ((androidxDatabindingViewDataBindingSafeUnboxModelChooseGet) ? ("#E44331") : ("#989898"));
        }
        // Example: a choose value of true sends "#ffffff" to viewBg and "#E44331" to
        // baseTextColor. False, a null value, a null field and a null model all unbox to false and
        // send "#F6F6F6" and "#989898".
        if ((dirtyFlags & 0x7L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.mboundView0, modelChooseBgColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView0, modelChooseTextColor);
        }
        // Skipped when only bit 0x1 is set, so the text already shown is kept as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxModelStatsItemNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.choose
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.choose.get() == null
        flag 4 (0x10L): model.choose.get() != null
        flags 5, 7 (0x20L, 0x80L): model.choose.get() is false
        flags 6, 8 (0x40L, 0x100L): model.choose.get() is true
    flag mapping end*/
}
