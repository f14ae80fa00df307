/*
 * Shows a country model in a single TextView: its name_zh as text, and a background and text color
 * chosen by whether its observable choose flag is true. setModel, invalidateAll and changes to the
 * observed choose field each set a bit in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits and reapplies only what they cover. The choose field is registered
 * as local field 0, so its changes arrive through onFieldChange.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDatabaseBasketballFootballCountryBindingImpl extends FragmentDatabaseBasketballFootballCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public FragmentDatabaseBasketballFootballCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the root TextView at index 0, which the private constructor
        // then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentDatabaseBasketballFootballCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super reserves one observable slot, local field 0, which is later used
        // for model.choose.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything the first pass needs, so the view is filled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x4, the full-refresh bit. It lies in
                // both masks 0x7 and 0x6, so the next executeBindings reapplies both colors and
                // text.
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
        // Only variable id 12 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows nothing was set.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanCountry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanCountry Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks a new model. It is in both masks, so colors and name are both re-read on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of id 12, the same id that setVariable maps to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; a change reported for any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelChoose, int fieldId) {
        // field id 0 stands for a change of the whole field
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelChooseGet = null;
        com.kh.redball.data.BeanCountry model = mModel;
        boolean modelChooseBind3 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelChoose = null;
        java.lang.String modelName_zh = null;
        java.lang.String modelBgColor = null;
        java.lang.String modelTextColor = null;

        // Example: choose holding true gives background #ffffff and text #E44331. False, a null
        // field or a null model all unbox to false and give #F6F6F6 and #989898.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.choose
                    modelChoose = model.getChoose();
                }
            // Registering again on every pass moves the listener to the current model's choose
            // field, or leaves the slot unobserved when the model or field is null.
            updateRegistration(0, modelChoose);


                if (modelChoose != null) {
                    // read model.choose.get()
                    modelChooseGet = modelChoose.get();
                }


                // read safeUnbox(model.choose.get())
                modelChooseBind3 = androidx.databinding.ViewDataBinding.safeUnbox(modelChooseGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelChooseBind3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read modelChooseBind3 ? #ffffff : #F6F6F6
                modelBgColor = ((modelChooseBind3) ? ("#ffffff") : ("#F6F6F6"));
                // read modelChooseBind3 ? #E44331 : #989898
                modelTextColor = ((modelChooseBind3) ? ("#E44331") : ("#989898"));
        }
        // The name is not observed, so only a new model (0x2) or a full refresh (0x4) re-reads it;
        // a null model leaves modelName_zh null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.name_zh
                    modelName_zh = model.getName_zh();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.mboundView0, modelBgColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView0, modelTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView0, modelName_zh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
