/*
 * Concrete binding for one voice row. It shows a BeanVoiceRaw's name in voiceFileName and mirrors
 * its observable choose flag onto the checkbox. Bits in mDirtyFlags track the choose field (0x1),
 * the model variable (0x2) and full invalidation (0x4). setModel and onFieldChange set them and
 * request a rebind, and executeBindings re-reads only what those bits cover. Nothing in this class
 * writes checkbox state back to the model.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.BR;

public class ActivityChooseVoiceItemBindingImpl extends ActivityChooseVoiceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Dirty flag value for tracking changes to variables and binding expressions
    private long mDirtyFlags = -1L;

    public ActivityChooseVoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the ConstraintLayout root, 1 checkbox, 2 voiceFileName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChooseVoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the choose observable, registered as index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.voiceFileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks, 0x7 and 0x6, so the first pass sets both the name and
                // the checkbox.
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
        if (com.kh.redball.BR.model == variableId) {
            setModel((com.kh.redball.base.BeanVoiceRaw) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is also in both masks, so a new model refreshes the name and the checkbox and moves
     * the registration onto its choose field.
     */
    public void setModel(@Nullable com.kh.redball.base.BeanVoiceRaw Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.kh.redball.BR.model);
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
    /**
     * Only BR._all, as reported by ObservableField.set, marks 0x1. That refreshes the checkbox
     * alone, because 0x1 is outside the name mask 0x6.
     */
    private boolean onChangeModelChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelChoose, int fieldId) {
        if (fieldId == BR._all) {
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
        com.kh.redball.base.BeanVoiceRaw model = mModel;
        java.lang.Boolean modelChooseGet = null;
        boolean modelChooseGetBoolean = false;
        java.lang.String modelNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelChoose = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // name is read through a plain getter rather than an observable, so a later change to
            // it shows only after setModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelNameGet = model.getName();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.choose
                        modelChoose = model.getChoose();
                    }
                    // Registering null when the model or field is missing drops the old listener,
                    // so the previous model's choose field no longer triggers rebinds.
                    updateRegistration(0, modelChoose);


                    // If the model, the field or its value is null, safeUnbox turns the null
                    // Boolean into false, and baseIsCheck receives false.
                    if (modelChoose != null) {
                        // read model.choose.get()
                        modelChooseGet = modelChoose.get();
                    }


                    // read safeUnbox(model.choose.get())
                    modelChooseGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelChooseGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set, since 0x7 covers all three.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseIsCheck(this.checkbox, modelChooseGetBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the name, possibly null, straight to the base library's baseText.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.voiceFileName, modelNameGet);
        }
    }
}
