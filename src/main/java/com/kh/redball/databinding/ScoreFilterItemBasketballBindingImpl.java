/*
 * Keeps a CheckBox in step with one FilterCompetitionVo. The display name becomes the text, and
 * the choose field sets the checked state. setModel and invalidateAll set dirty bits and ask for a
 * rebind. executeBindings later reads and clears those bits under the lock, then pushes values to
 * the view. The choose field is observed, so changing it alone reapplies the check state and
 * leaves the text alone.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one FilterCompetitionVo to a CheckBox: the competition name, checked while choose is true.
 */
public class ScoreFilterItemBasketballBindingImpl extends ScoreFilterItemBasketballBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.CheckBox mboundView0;

    public ScoreFilterItemBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, the root CheckBox. Both sIncludes and sViewsWithIds are null, so no
        // included layouts or id lookups are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ScoreFilterItemBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x4, so the first pass sets both the text
        // and the check state.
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
        // 12 is the id notified for model. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setModel((com.kh.redball.data.FilterCompetitionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.FilterCompetitionVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model, and executeBindings then rereads both the name and
            // choose.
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
        // ObservableField reports its own set calls with the _all id. Returning true lets the base
        // class schedule a rebind for bit 0x1.
        if (fieldId == com.kh.redball.BR._all) {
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
            mDirtyFlags = 0;
        }
        java.lang.String modelDisplayName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelChoose = null;
        boolean modelChooseGet = false;
        com.kh.redball.data.FilterCompetitionVo model = mModel;

        // 0x7 matches any of the three bits. With a null model, the name and choose stay null, and
        // updateRegistration(0, null) drops the listener on any earlier choose field, so a
        // replaced model's field no longer triggers rebinds.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    modelChoose = model.getChoose();
                    modelDisplayName = model.getDisplayName();
                }
                updateRegistration(0, modelChoose);
                if (modelChoose != null) {
                    // safeUnbox turns a null Boolean into false, so a choose field holding null
                    // shows unchecked.
                    modelChooseGet = androidx.databinding.ViewDataBinding.safeUnbox(modelChoose.get());
                }
        }
        // 0x6 leaves out the choose bit. After choose.set(true) the flags are 0x1, and 0x1 & 0x6
        // is 0, so the text is skipped and only the check state below is reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView0, modelDisplayName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseIsCheck(this.mboundView0, modelChooseGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.choose
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
