/*
 * Keeps the real-name authentication screen and its model in step. Six string ObservableFields on
 * the model are shown in five EditTexts and one TextView, edits in the EditTexts are written back
 * to the model, and three clickable views call refreshImgCode, sendCode and setPwd on it. Changes
 * come in through setModel, invalidateAll or onFieldChange; each sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and touches only the views whose
 * bits are set. mDirtyFlags is shared with the rebind path, so every read or write of it happens
 * under a lock on this object.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.BR;
import com.kh.redball.R;

public class ActivityRealNameAuthenticationBindingImpl extends ActivityRealNameAuthenticationBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null, so mapBindings does no include handling, and the title bar in slot 9 is
     * bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_img_code is found by its view id and lands in slot 10 of the 11-slot bindings
        // array; mapBindings fills the other slots from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img_code, 10);
    }
    // views
    @Nullable
    private final CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView8;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback77;
    @NonNull
    private final View.OnClickListener mCallback76;
    @NonNull
    private final View.OnClickListener mCallback75;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIdcardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.idcard.get()
            //         is model.getIdcard().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdcard);
            // model
            com.kh.redball.views.setting.model.ModelActivityRealNameAuthentication model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.idcard
            androidx.databinding.ObservableField<java.lang.String> modelIdcard = null;
            // model.idcard != null
            boolean modelIdcardJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelIdcard = model.getIdcard();

                modelIdcardJavaLangObjectNull = (modelIdcard) != (null);
                if (modelIdcardJavaLangObjectNull) {




                    // set notifies slot 5, which marks bit 0x20 dirty; on the rebind that follows,
                    // setText finds the text unchanged and leaves the EditText alone.
                    modelIdcard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the idcard listener: the text of etImgCode goes into model.imgCode, and
     * nothing happens when the model or the field is null.
     */
    private InverseBindingListener etImgCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.imgCode.get()
            //         is model.getImgCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etImgCode);
            // model.imgCode != null
            boolean modelImgCodeJavaLangObjectNull = false;
            // model.imgCode
            androidx.databinding.ObservableField<java.lang.String> modelImgCode = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.kh.redball.views.setting.model.ModelActivityRealNameAuthentication model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelImgCode = model.getImgCode();

                modelImgCodeJavaLangObjectNull = (modelImgCode) != (null);
                if (modelImgCodeJavaLangObjectNull) {




                    modelImgCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of etName into model.name; a null model or null field drops the edit.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name.get()
            //         is model.getName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // model.name != null
            boolean modelNameJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.kh.redball.views.setting.model.ModelActivityRealNameAuthentication model = mModel;
            // model.name
            androidx.databinding.ObservableField<java.lang.String> modelName = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelName = model.getName();

                modelNameJavaLangObjectNull = (modelName) != (null);
                if (modelNameJavaLangObjectNull) {




                    modelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of etPhone into model.phone; a null model or null field drops the edit.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            //         is model.getPhone().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;
            // model
            com.kh.redball.views.setting.model.ModelActivityRealNameAuthentication model = mModel;
            // model.phone
            androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPhone = model.getPhone();

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * etSmsCode writes to model.code, not to codeString; codeString only flows out to mboundView7.
     */
    private InverseBindingListener etSmsCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            //         is model.getCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsCode);
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;
            // model
            com.kh.redball.views.setting.model.ModelActivityRealNameAuthentication model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.code
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCode = model.getCode();

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {




                    modelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field id decimals.
    static final int modelImgCode = 0;
    /**
     * Slot numbers 0 to 5 (modelImgCode is 0) are the ids passed to updateRegistration and
     * switched on in onFieldChange. Slot n owns dirty bit 1<<n, so slot 5, idcard, is 0x20.
     */
    static final int modelCodeString = 1;
    static final int modelPhone = 2;
    static final int modelName = 3;
    static final int modelCode = 4;
    static final int modelIdcard = 5;

    /**
     * Maps the 11 view slots of the inflated tree and hands the array to the private constructor.
     */
    public ActivityRealNameAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots. The EditTexts come from slots 2, 4, 1, 3 and 6
        // (idcard, imgCode, name, phone, smsCode) and the ImageView from slot 10.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tags that were used to find the views during mapping.
        this.etIdcard.setTag(null);
        this.etImgCode.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etSmsCode.setTag(null);
        // title bar
        this.mboundView0 = (bindings[9] != null) ? CommonTitleBinding.bind((View) bindings[9]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.coorchice.library.SuperTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Marks the root view so the library can later find this binding from it.
        setRootTag(root);
        // listeners
        mCallback77 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Until it runs, the views show their layout defaults and
        // have no text watchers or click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 alone is enough because every group mask in
                // executeBindings contains it. For example, 0xc1 = 0x80 | 0x40 | 0x01, so all six
                // fields are read again and the watchers and click listeners are attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change to a dirty bit until executeBindings clears the flags; it looks
            // only at this binding's own bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: model variable id
        if (12 == variableId) {
            setModel((com.kh.redball.views.setting.model.ModelActivityRealNameAuthentication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.setting.model.ModelActivityRealNameAuthentication Model) {
        // The reference is stored before taking the lock. Bit 0x40 is in every group mask, so the
        // next executeBindings fetches all six fields from the new model again and moves each
        // registration to them. A null model turns every field into null and sets every bound text
        // to null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 12 changed; this is separate from the view
        // rebind requested next.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when an observed field in slot localFieldId reports a change.
        // Returning true asks for a rebind and false ignores the change, which is also the result
        // for an unknown slot.
        switch (localFieldId) {
            case modelImgCode :
                return onChangeModelImgCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case modelCodeString :
                return onChangeModelCodeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case modelPhone :
                return onChangeModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case modelName :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case modelCode :
                return onChangeModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case modelIdcard :
                return onChangeModelIdcard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImgCode(androidx.databinding.ObservableField<java.lang.String> ModelImgCode, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField reports from set. Bit 0x1 later
        // makes executeBindings refresh etImgCode only.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCodeString(androidx.databinding.ObservableField<java.lang.String> ModelCodeString, int fieldId) {
        // Bit 0x2 later refreshes only the text of mboundView7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.databinding.ObservableField<java.lang.String> ModelPhone, int fieldId) {
        // Bit 0x4 later refreshes only etPhone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        // Bit 0x8 later refreshes only etName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.databinding.ObservableField<java.lang.String> ModelCode, int fieldId) {
        // Bit 0x10 later refreshes only etSmsCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIdcard(androidx.databinding.ObservableField<java.lang.String> ModelIdcard, int fieldId) {
        // Bit 0x20 later refreshes only etIdcard.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImgCodeGet = null;
        java.lang.String modelCodeStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelImgCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelCodeString = null;
        java.lang.String modelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
        java.lang.String modelNameGet = null;
        java.lang.String modelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelIdcard = null;
        java.lang.String modelIdcardGet = null;
        com.kh.redball.views.setting.model.ModelActivityRealNameAuthentication model = mModel;

        // 0xff covers all eight flag bits; when none is set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each group runs when its own field bit, the model bit 0x40 or the full-refresh bit
            // 0x80 is set. For example, a phone change alone gives 0x04: 0x04 & 0xc4 is non-zero
            // but 0x04 & 0xc1 is zero, so only phone is read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.imgCode
                        modelImgCode = model.getImgCode();
                    }
                    // Moves slot 0's listener onto the current field, or drops it when the field
                    // is null, so set calls on a field that has been replaced are no longer heard.
                    updateRegistration(0, modelImgCode);


                    if (modelImgCode != null) {
                        // read model.imgCode.get()
                        modelImgCodeGet = modelImgCode.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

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
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                    updateRegistration(2, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.get()
                        modelPhoneGet = modelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                    updateRegistration(3, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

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
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.idcard
                        modelIdcard = model.getIdcard();
                    }
                    updateRegistration(5, modelIdcard);


                    if (modelIdcard != null) {
                        // read model.idcard.get()
                        modelIdcardGet = modelIdcard.get();
                    }
            }
        }
        // Writes etIdcard when bit 0x20, 0x40 or 0x80 is set. TextViewBindingAdapter.setText skips
        // the write when the content is unchanged, so a value that came from the inverse listener
        // is not pushed back.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdcard, modelIdcardGet);
        }
        // Runs only on a full refresh, so the text watchers and click listeners are installed once
        // and not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdcard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdcardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImgCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etImgCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmsCodeandroidTextAttrChanged);
            // mboundView5 gets source id 1 (refreshImgCode), mboundView7 gets id 2 (sendCode) and
            // mboundView8 gets id 3 (setPwd).
            this.mboundView5.setOnClickListener(mCallback75);
            this.mboundView7.setOnClickListener(mCallback76);
            this.mboundView8.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etImgCode, modelImgCodeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, modelNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, modelPhoneGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsCode, modelCodeGet);
        }
        // codeString is one-way: it is shown on mboundView7 through baseText, and no watcher
        // writes it back.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView7, modelCodeStringGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each click wrapper received in the constructor. Each case reads
        // mModel at click time and ignores the click when no model is set. The clicked view,
        // callbackArg_0, is not used.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull_1 = false;
                // model
                com.kh.redball.views.setting.model.ModelActivityRealNameAuthentication model_1 = mModel;



                modelJavaLangObjectNull_1 = (model_1) != (null);
                if (modelJavaLangObjectNull_1) {




                    model_1.refreshImgCode();
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull_1 = false;
                // model
                com.kh.redball.views.setting.model.ModelActivityRealNameAuthentication model_1 = mModel;



                modelJavaLangObjectNull_1 = (model_1) != (null);
                if (modelJavaLangObjectNull_1) {




                    model_1.sendCode();
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull_1 = false;
                // model
                com.kh.redball.views.setting.model.ModelActivityRealNameAuthentication model_1 = mModel;



                modelJavaLangObjectNull_1 = (model_1) != (null);
                if (modelJavaLangObjectNull_1) {




                    model_1.setPwd();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.imgCode
        flag 1 (0x2L): model.codeString
        flag 2 (0x4L): model.phone
        flag 3 (0x8L): model.name
        flag 4 (0x10L): model.code
        flag 5 (0x20L): model.idcard
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
