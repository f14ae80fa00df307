/*
 * Concrete binding for activity_account_safe. It resolves the layout's views and keeps tvChangePwd
 * in step with the model's changePwd observable through baseText. mDirtyFlags carries three bits:
 * 0x1 when the observed field changes, 0x2 when a new model is set, and 0x4 for a full
 * invalidation. Any set bit causes executeBindings to re-register the observable, read its value
 * and pass it on.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three rows are found by id and placed in slots 3 to 5. The first three slots come
        // from the layout's tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_change_phone, 3);
        sViewsWithIds.put(R.id.ll_change_pwd, 4);
        sViewsWithIds.put(R.id.ll_destory, 5);
    }
    // views
    @Nullable
    private final CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: 0 the root layout, 1 tvChangePwd, 2 the included title, 3 to 5 the
        // phone, password and destory rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single changePwd observable that executeBindings registers at
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Null when the layout has no included title view in slot 2.
        this.mboundView0 = (bindings[2] != null) ? CommonTitleBinding.bind((View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Removes the lookup tags left on the bound views once they are resolved.
        this.tvChangePwd.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit set, so the first pass runs even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any other flags, because 0x4 alone already forces a complete rebind.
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
        // Only id 12, the model variable, is accepted. Other ids return false without changing
        // state.
        if (12 == variableId) {
            setModel((com.kh.redball.views.setting.model.ModelActivityAccountSafe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.setting.model.ModelActivityAccountSafe Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model as replaced and then schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the changePwd field registered during binding.
                return onChangeModelChangePwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChangePwd(androidx.databinding.ObservableField<java.lang.String> ModelChangePwd, int fieldId) {
        // ObservableField changes arrive as field id 0, and only those mark bit 0x1.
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
            // Reading and clearing together under the lock means no flag is lost between the two
            // steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.setting.model.ModelActivityAccountSafe model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelChangePwd = null;
        java.lang.String modelChangePwdGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.changePwd
                    modelChangePwd = model.getChangePwd();
                }
                // Re-points slot 0 at the current model's field, or clears it when there is none,
                // so later edits to the field are observed.
                updateRegistration(0, modelChangePwd);


                // With no model or field, null is passed to baseText.
                if (modelChangePwd != null) {
                    // read model.changePwd.get()
                    modelChangePwdGet = modelChangePwd.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvChangePwd, modelChangePwdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.changePwd
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
