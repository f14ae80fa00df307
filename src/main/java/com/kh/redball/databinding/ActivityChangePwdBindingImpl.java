/*
 * Ties a change-password screen's layout to a ModelActivityChangePwd. Four edit texts are two-way
 * bound to the model's ObservableField<String> imgCode, code, pwd1 and pwd2, a text view shows
 * codeString, and three clickable views call refreshImgCode, sendCode and setPwd. Each observable
 * and the model variable owns one bit of mDirtyFlags. setModel, the field-change callbacks and
 * invalidateAll set bits and request a rebind; executeBindings takes and clears the bits, re-reads
 * only the fields whose bits are set and pushes them into the views. Typing flows back through the
 * four InverseBindingListener fields, which write each edit text's string into the matching model
 * field.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.BR;
import com.kh.redball.R;

/**
 * Implements the callback Listener so the three click listeners built in the constructor route
 * clicks back to _internalCallbackOnClick along with their source id.
 */
public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_img_code is looked up by id, into slot 9 of the 10-slot bindings array. It
        // carries no binding expression here and is only handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img_code, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView7;
    /**
     * Source ids: mCallback121 is 1 (refreshImgCode, set on mboundView2), mCallback122 is 2
     * (sendCode, on mboundView4) and mCallback123 is 3 (setPwd, on mboundView7).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etConfirmPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etConfirmPwd once executeBindings attaches it with
        // setTextWatcher. The set below marks bit 0x4 through onChangeModelPwd2, and the next pass
        // calls setText with the same string; TextViewBindingAdapter skips unchanged text, so the
        // round trip stops there.
        @Override
        public void onChange() {
            // Inverse of model.pwd2
            //         is model.pwd2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
            // localize variables for thread safety
            // model.pwd2
            androidx.databinding.ObservableField<java.lang.String> modelPwd2 = null;
            // model
            com.kh.redball.views.setting.model.ModelActivityChangePwd model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPwd2 = model.getPwd2();

                // When the model has no pwd2 field the typed text is dropped; no field is created
                // here.
                if (modelPwd2 != null) {
                    modelPwd2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etImgCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etImgCode into model.imgCode, which marks bit 0x1 on the way back.
        @Override
        public void onChange() {
            // Inverse of model.imgCode
            //         is model.imgCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etImgCode);
            // localize variables for thread safety
            // model.imgCode
            androidx.databinding.ObservableField<java.lang.String> modelImgCode = null;
            // model
            com.kh.redball.views.setting.model.ModelActivityChangePwd model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelImgCode = model.getImgCode();

                if (modelImgCode != null) {
                    modelImgCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etNewPwd into model.pwd1, which marks bit 0x8 on the way back.
        @Override
        public void onChange() {
            // Inverse of model.pwd1
            //         is model.pwd1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // model.pwd1
            androidx.databinding.ObservableField<java.lang.String> modelPwd1 = null;
            // model
            com.kh.redball.views.setting.model.ModelActivityChangePwd model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPwd1 = model.getPwd1();

                if (modelPwd1 != null) {
                    modelPwd1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etSmsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etSmsCode into model.code, which marks bit 0x10 on the way back.
        @Override
        public void onChange() {
            // Inverse of model.code
            //         is model.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsCode);
            // localize variables for thread safety
            // model.code
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;
            // model
            com.kh.redball.views.setting.model.ModelActivityChangePwd model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCode = model.getCode();

                if (modelCode != null) {
                    modelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag value for tracking changes to variables and binding expressions
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 10 slots, 0 to 8 from the layout's tagged views and 9 from iv_img_code,
     * before the private constructor wires them.
     */
    public ActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can listen to, matching localFieldId cases 0
        // to 4 in onFieldChange. Slots 6, 1, 5, 3 and 9 go to the parent's view fields.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            );
        this.etConfirmPwd.setTag(null);
        this.etImgCode.setTag(null);
        this.etNewPwd.setTag(null);
        this.etSmsCode.setTag(null);
        // Slot 8 is an included title layout, bound on its own through CommonTitleBinding.bind; it
        // stays null when the slot is empty.
        this.mboundView0 = bindings[8] != null ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback121 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Views show model values only after the executeBindings pass that this schedules has run.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 imgCode, 0x2 codeString, 0x4 pwd2, 0x8 pwd1 and 0x10 code
     * (the observables in registration order 0 to 4), 0x20 the model variable, 0x40 full
     * invalidation. 0x40 is in every mask of executeBindings, and it is the only bit that attaches
     * the text watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which replaces the -1L start value and any pending
                // bits. Nothing is lost, because 0x40 alone selects every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked; the included title binding is not consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.model; any other id is ignored and reported as not set.
        boolean variableSet = true;
        if (com.kh.redball.BR.model == variableId) {
            setModel((com.kh.redball.views.setting.model.ModelActivityChangePwd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 lies in all five field masks (0x61, 0x62, 0x64, 0x68, 0x70) but not in 0x40. With
     * dirty 0x20, 0x20 & 0x61 is non-zero, so imgCode is re-read and re-registered, while 0x20 &
     * 0x40 is 0, so the listeners are not attached again. They read mModel at event time anyway.
     */
    public void setModel(@Nullable com.kh.redball.views.setting.model.ModelActivityChangePwd Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.kh.redball.BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration: 0 imgCode, 1 codeString, 2 pwd2, 3
     * pwd1, 4 code. A true result tells the framework that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelImgCode(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeModelCodeString(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeModelPwd2(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeModelPwd1(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeModelCode(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, the id that ObservableField.set reports) marks bit 0x1;
     * any other property id returns false.
     */
    private boolean onChangeModelImgCode(androidx.databinding.ObservableField<java.lang.String> ModelImgCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the next three keep the same rule for bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeModelCodeString(androidx.databinding.ObservableField<java.lang.String> ModelCodeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPwd2(androidx.databinding.ObservableField<java.lang.String> ModelPwd2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPwd1(androidx.databinding.ObservableField<java.lang.String> ModelPwd1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.databinding.ObservableField<java.lang.String> ModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while this pass runs stay
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImgCodeGet = null;
        com.kh.redball.views.setting.model.ModelActivityChangePwd model = mModel;
        java.lang.String modelCodeStringGet = null;
        java.lang.String modelPwd2Get = null;
        java.lang.String modelPwd1Get = null;
        androidx.databinding.ObservableField<java.lang.String> modelImgCode = null;
        java.lang.String modelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCodeString = null;
        androidx.databinding.ObservableField<java.lang.String> modelPwd2 = null;
        androidx.databinding.ObservableField<java.lang.String> modelPwd1 = null;
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;

        // 0x7f covers all seven bits. Each inner block runs when its own field bit, the model bit
        // 0x20 or the full bit 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.imgCode
                        modelImgCode = model.getImgCode();
                    }
                    // Moves the listener for local field 0 onto the current imgCode observable.
                    // Passing null when the model or field is missing drops the registration, so a
                    // replaced model's field no longer triggers rebinds.
                    updateRegistration(0, modelImgCode);


                    // With a null model or field, modelImgCodeGet stays null and etImgCode ends up
                    // empty.
                    if (modelImgCode != null) {
                        // read model.imgCode.get()
                        modelImgCodeGet = modelImgCode.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.codeString
                        modelCodeString = model.getCodeString();
                    }
                    // codeString has no inverse listener, so it flows one way into mboundView4
                    // only.
                    updateRegistration(1, modelCodeString);


                    if (modelCodeString != null) {
                        // read model.codeString.get()
                        modelCodeStringGet = modelCodeString.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.pwd2
                        modelPwd2 = model.getPwd2();
                    }
                    updateRegistration(2, modelPwd2);


                    if (modelPwd2 != null) {
                        // read model.pwd2.get()
                        modelPwd2Get = modelPwd2.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.pwd1
                        modelPwd1 = model.getPwd1();
                    }
                    updateRegistration(3, modelPwd1);


                    if (modelPwd1 != null) {
                        // read model.pwd1.get()
                        modelPwd1Get = modelPwd1.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.code
                        modelCode = model.getCode();
                    }
                    updateRegistration(4, modelCode);


                    if (modelCode != null) {
                        // read model.code.get()
                        modelCodeGet = modelCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Written only when pwd2, the model or everything is dirty, so typing in another field
            // does not reset this one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, modelPwd2Get);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on full invalidation (0x40), which happens once from the constructor
            // unless invalidateAll is called again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImgCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etImgCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmsCodeandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback121);
            this.mboundView4.setOnClickListener(mCallback122);
            this.mboundView7.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etImgCode, modelImgCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, modelPwd1Get);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsCode, modelCodeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The base library's baseText puts codeString on mboundView4, the same view whose
            // click triggers sendCode.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelCodeStringGet);
        }
    }
    /**
     * Dispatches by source id. Each case reads mModel at click time and does nothing when no model
     * is set; any other id falls through the switch with no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.setting.model.ModelActivityChangePwd model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.sendCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.setting.model.ModelActivityChangePwd model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.setPwd();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.setting.model.ModelActivityChangePwd model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.refreshImgCode();
                }
                break;
            }
        }
    }
}
