/*
 * Fills the settings screen's version label from a ModelActivitySetting and leaves the other rows
 * to code outside the binding. The only observed value is the model's versionName field. Setting
 * the model, or a change to that field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the current value, moves the listener to whichever field the model
 * now holds and writes the prefixed text. The included title layout is wrapped in its own
 * CommonTitleBinding when present.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;
import com.kh.redball.BR;

/**
 * Binds the settings layout. Bits of mDirtyFlags: 0x1 model.versionName, 0x2 model, 0x4 full
 * invalidation.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for the rows and the switch, which carry no expressions; slots 2 to 9 line up with
        // the order of the base constructor's view parameters.
        sViewsWithIds.put(com.kh.redball.R.id.ll_account_safe, 2);
        sViewsWithIds.put(com.kh.redball.R.id.ll_push_setting, 3);
        sViewsWithIds.put(com.kh.redball.R.id.ll_user_proxy, 4);
        sViewsWithIds.put(com.kh.redball.R.id.ll_privacy, 5);
        sViewsWithIds.put(com.kh.redball.R.id.ll_privacy_sdk, 6);
        sViewsWithIds.put(com.kh.redball.R.id.ll_real_name_authentication, 7);
        sViewsWithIds.put(com.kh.redball.R.id.ll_wifi_download, 8);
        sViewsWithIds.put(com.kh.redball.R.id.switch_wifi_download, 9);
    }
    // views
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 the included title, 2 to 9 the rows, 10 the version text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: 0 model.versionName.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The included title is bound separately; if its slot is empty, the field stays null.
        this.mboundView01 = bindings[1] != null ? com.kh.redball.databinding.CommonTitleBinding.bind((View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-invalidation bit, which alone passes the
                // 0x7 mask in executeBindings.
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
        // Only BR.model is accepted; any other id returns false and leaves the binding as it is.
        if (BR.model == variableId) {
            setModel((com.kh.redball.views.setting.model.ModelActivitySetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.setting.model.ModelActivitySetting Model) {
        // The field is set before the dirty bit, so the pass that follows reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, by updateRegistration(0, ...) in executeBindings; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVersionName(androidx.databinding.ObservableField<java.lang.String> ModelVersionName, int fieldId) {
        // Only whole-value change notices mark the version text dirty; other field ids return
        // false and request no rebind.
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
        // The bits are copied and zeroed together under the lock; a change arriving during binding
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.setting.model.ModelActivitySetting Model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelVersionName = null;
        java.lang.String modelVersionNameGet = null;

        // 0x7 is every bit this binding uses, so a field change (0x1), a new model (0x2) or a full
        // invalidation (0x4) each re-reads the version.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Model != null) {
                    // read model.versionName
                    modelVersionName = Model.getVersionName();
                }
                // Registering null when the model or its field is absent removes any listener on
                // an earlier model's field.
                updateRegistration(0, modelVersionName);
                if (modelVersionName != null) {
                    // read model.versionName.get()
                    modelVersionNameGet = modelVersionName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Java string concatenation turns a null value into the text null, so with no model or
            // an unset field the label shows the prefix followed by null; with a value v, it shows
            // the prefix followed by v.
            BaseDataBindingExpandKt.baseText(this.tvVersion, "当前版本 " + modelVersionNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.versionName
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
