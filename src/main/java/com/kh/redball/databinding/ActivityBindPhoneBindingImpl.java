/*
 * Ties the phone-binding screen's views to the ModelActivityBindPhone held in mModel, in both
 * directions. The checkbox and three edit texts push user edits back into the model's observable
 * fields through inverse listeners, while executeBindings pushes observable values into the views.
 * The shared long mDirtyFlags records what must be refreshed: observable changes, setModel and
 * invalidateAll set bits, requestRebind schedules a pass, and executeBindings reads and clears the
 * bits and refreshes only the matching views. Clicks on ivImgCode, tvGetCode and btnBind become
 * model.refreshImgCode, sendCode and bind calls, and do nothing while the model is null.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;
import com.kh.redball.generated.callback.OnClickListener;

/**
 * Acts as the Listener handed to each OnClickListener built in the constructor;
 * _internalCallbackOnClick switches on the ids 1 to 3 given to them there.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression; mapBindings stores them at these indexes,
        // 8 to 10 of the 11-slot bindings array, which the private constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_ivClose, 8);
        sViewsWithIds.put(R.id.imageView11, 9);
        sViewsWithIds.put(R.id.tv_proxy, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener ckAgreeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes and copies it into model.agreement; the ternary
        // boxes the primitive, so the field receives TRUE or FALSE, never null. With a null model
        // or a null agreement field the change is dropped.
        @Override
        public void onChange() {
            // Inverse of model.agreement.get()
            boolean ckAgreeisChecked = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.kh.redball.views.login.model.ModelActivityBindPhone model = mModel;
            // model.agreement
            androidx.databinding.ObservableField<java.lang.Boolean> modelAgreement = null;
            // model.agreement != null
            boolean modelAgreementJavaLangObjectNull = false;



            ckAgreeisChecked = ckAgree.isChecked();
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAgreement = model.getAgreement();

                modelAgreementJavaLangObjectNull = (modelAgreement) != (null);
                if (modelAgreementJavaLangObjectNull) {




                    modelAgreement.set((ckAgreeisChecked)? ((java.lang.Boolean) true) : ((java.lang.Boolean) false));
                }
            }
        }
    };
    /**
     * Copies etCode's current text into model.code after each edit; skipped silently when the
     * model or that field is null.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;
            // model
            com.kh.redball.views.login.model.ModelActivityBindPhone model = mModel;
            // etCode.getTextString()
            java.lang.String etCodeTextString = null;
            // model.code
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;

            // getTextString turns the view's CharSequence into a String before it is stored in the
            // observable.
            etCodeTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);

            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCode = model.getCode();

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {




                    modelCode.set(((java.lang.String) (etCodeTextString)));
                }
            }
        }
    };
    /**
     * Same write-back for etImgCode into model.imgCode, with the same silent skip on a null model
     * or field.
     */
    private androidx.databinding.InverseBindingListener etImgCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.imgCode != null
            boolean modelImgCodeJavaLangObjectNull = false;
            // model
            com.kh.redball.views.login.model.ModelActivityBindPhone model = mModel;
            // etImgCode.getTextString()
            java.lang.String etImgCodeTextString = null;
            // model.imgCode
            androidx.databinding.ObservableField<java.lang.String> modelImgCode = null;

            etImgCodeTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etImgCode);

            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelImgCode = model.getImgCode();

                modelImgCodeJavaLangObjectNull = (modelImgCode) != (null);
                if (modelImgCodeJavaLangObjectNull) {




                    modelImgCode.set(((java.lang.String) (etImgCodeTextString)));
                }
            }
        }
    };
    /**
     * Writes etPhone's text into model.mobileCode, the same field executeBindings reads back into
     * etPhone, so the phone box is two-way bound to mobileCode.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mobileCode != null
            boolean modelMobileCodeJavaLangObjectNull = false;
            // model.mobileCode
            androidx.databinding.ObservableField<java.lang.String> modelMobileCode = null;
            // etPhone.getTextString()
            java.lang.String etPhoneTextString = null;
            // model
            com.kh.redball.views.login.model.ModelActivityBindPhone model = mModel;

            etPhoneTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);

            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMobileCode = model.getMobileCode();

                modelMobileCodeJavaLangObjectNull = (modelMobileCode) != (null);
                if (modelMobileCodeJavaLangObjectNull) {




                    modelMobileCode.set(((java.lang.String) (etPhoneTextString)));
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 imgCode, 0x2 codeString, 0x4 agreement, 0x8 code, 0x10
     * mobileCode (matching local field ids 0 to 4), 0x20 a new model, 0x40 a full pass that also
     * attaches listeners. It is read and written under synchronized(this); the starting -1 is
     * replaced by 0x40 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback11;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback10;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback9;


    public ActivityBindPhoneBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 11 views into the bindings array before the private
        // constructor casts them to their field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.btnBind.setTag(null);
        this.ckAgree.setTag(null);
        this.etCode.setTag(null);
        this.etImgCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivImgCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 3);
        // The ids 3, 2 and 1 given here are the cases in _internalCallbackOnClick: 1 refreshes the
        // image code, 2 sends the code, 3 binds.
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        // Schedules the first full pass, which is the only one that attaches the listeners and
        // click callbacks under flag 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40 alone already passes every mask in
                // executeBindings, since each mask (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70, 0x40)
                // includes it.
                mDirtyFlags = 0x40L;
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
        // Only variable id 12 is accepted and handed to setModel; any other id leaves the binding
        // untouched and returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.login.model.ModelActivityBindPhone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.login.model.ModelActivityBindPhone Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is part of each field mask (0x61, 0x62, 0x64, 0x68, 0x70), so the next pass
            // rereads and re-registers all five observables of the new model; it is not 0x40, so
            // listeners are not attached again.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that property 12 changed before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given to updateRegistration to its dirty bit: 0 imgCode, 1
        // codeString, 2 agreement, 3 code, 4 mobileCode; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImgCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCodeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMobileCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImgCode(androidx.databinding.ObservableField<java.lang.String> ModelImgCode, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and so triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCodeString(androidx.databinding.ObservableField<java.lang.String> ModelCodeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAgreement(androidx.databinding.ObservableField<java.lang.Boolean> ModelAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.databinding.ObservableField<java.lang.String> ModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMobileCode(androidx.databinding.ObservableField<java.lang.String> ModelMobileCode, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshots and clears the flags in one locked step, so bits set by changes arriving
        // during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImgCodeGet = null;
        com.kh.redball.views.login.model.ModelActivityBindPhone model = mModel;
        java.lang.String modelCodeStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelImgCode = null;
        java.lang.String modelCodeGet = null;
        java.lang.String modelMobileCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCodeString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelAgreement = null;
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelMobileCode = null;
        java.lang.Boolean modelAgreementGet = null;
        boolean safeUnboxModelAgreementGet = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after setModel the snapshot is 0x20, and 0x20 & 0x61 is nonzero, so imgCode
            // is reread; after a change to imgCode alone the snapshot is 0x1, and only this block
            // and the etImgCode update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.imgCode
                        modelImgCode = model.getImgCode();
                    }
                    // Registers the current imgCode observable as local field 0 so its changes
                    // reach onFieldChange; passing null, as with no model, drops the earlier
                    // registration.
                    updateRegistration(0, modelImgCode);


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
                    updateRegistration(1, modelCodeString);


                    if (modelCodeString != null) {
                        // read model.codeString.get()
                        modelCodeStringGet = modelCodeString.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.agreement
                        modelAgreement = model.getAgreement();
                    }
                    updateRegistration(2, modelAgreement);


                    // A null model, field or value leaves modelAgreementGet null, which safeUnbox
                    // turns into false, so the checkbox is then shown unchecked.
                    if (modelAgreement != null) {
                        // read model.agreement.get()
                        modelAgreementGet = modelAgreement.get();
                    }


                    // read safeUnbox(model.agreement.get())
                    safeUnboxModelAgreementGet = androidx.databinding.ViewDataBinding.safeUnbox(modelAgreementGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.code
                        modelCode = model.getCode();
                    }
                    updateRegistration(3, modelCode);


                    if (modelCode != null) {
                        // read model.code.get()
                        modelCodeGet = modelCode.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.mobileCode
                        modelMobileCode = model.getMobileCode();
                    }
                    updateRegistration(4, modelMobileCode);


                    if (modelMobileCode != null) {
                        // read model.mobileCode.get()
                        modelMobileCodeGet = modelMobileCode.get();
                    }
            }
        }
        // Only a full pass attaches the click callbacks and inverse listeners; they stay in place
        // across later partial passes, including after setModel.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnBind.setOnClickListener(mCallback11);
            // The inverse listener is installed with no other change callback; it fires on every
            // user change and writes it to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, ckAgreeandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImgCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etImgCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivImgCode.setOnClickListener(mCallback9);
            this.tvGetCode.setOnClickListener(mCallback10);
        }
        // setChecked and setText leave the view alone when the value is unchanged, so a model
        // update made by an inverse listener does not echo back into the view and loop.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckAgree, safeUnboxModelAgreementGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelCodeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etImgCode, modelImgCodeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, modelMobileCodeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // codeString is one-way: tvGetCode shows it through baseText and has no inverse
            // listener.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvGetCode, modelCodeStringGet);
        }
    }
    /**
     * Receives click ids 1 to 3 from the callbacks built in the constructor; mModel is read at
     * click time, so a model set later is used, and a null model makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // model
                com.kh.redball.views.login.model.ModelActivityBindPhone model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.refreshImgCode();
                }
                break;
            }
            case 2: {
                // model
                com.kh.redball.views.login.model.ModelActivityBindPhone model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.sendCode();
                }
                break;
            }
            case 3: {
                // model
                com.kh.redball.views.login.model.ModelActivityBindPhone model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.bind();
                }
                break;
            }
        }
    }
}
