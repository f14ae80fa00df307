/*
 * Keeps the set-password screen and its ModelActivitySetPwd in sync in both directions. Five
 * ObservableFields on the model (pwd2, pwd1, codeString, code, mobileCode) are watched under local
 * field ids 0 to 4. Their change callbacks, setModel and invalidateAll each OR one bit into
 * mDirtyFlags, and executeBindings later copies and clears those bits and refreshes only the views
 * whose mask matches. Edits typed into the three edit texts flow back into the model through
 * inverse listeners. Taps on the code text view and the SuperTextView end in sendCode or setPwd
 * through _internalCallbackOnClick.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the click Listener so both OnClickListener instances built in the constructor route
 * back into _internalCallbackOnClick with their source id.
 */
public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no includes resolved here and no id-only views,
     * so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher on mboundView2 after the user edits it, and copies the
        // current text into model.code; the same pattern serves pwd1 and pwd2 below.
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            //         is model.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model
            com.kh.redball.views.setting.model.ModelActivitySetPwd model = mModel;
            // model.code
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;



            // A null model drops the edit silently, since there is nothing to write into.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // The field is fetched again on every edit rather than cached, so a model swapped
                // in through setModel receives the next keystroke.
                modelCode = model.getCode();

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {




                    // Setting the field fires onChangeModelCode, which marks bit 0x8 and schedules
                    // a rebind that writes the same text back; TextViewBindingAdapter.setText
                    // compares old and new text first, so this round trip does not loop.
                    modelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors mboundView4's text into model.pwd1, skipping the write when the model or the field
     * is null.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.pwd1.get()
            //         is model.pwd1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model.pwd1
            androidx.databinding.ObservableField<java.lang.String> modelPwd1 = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.kh.redball.views.setting.model.ModelActivitySetPwd model = mModel;
            // model.pwd1 != null
            boolean modelPwd1JavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPwd1 = model.getPwd1();

                modelPwd1JavaLangObjectNull = (modelPwd1) != (null);
                if (modelPwd1JavaLangObjectNull) {




                    modelPwd1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors mboundView5's text into model.pwd2, with the same null checks.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.pwd2.get()
            //         is model.pwd2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // model.pwd2
            androidx.databinding.ObservableField<java.lang.String> modelPwd2 = null;
            // model
            com.kh.redball.views.setting.model.ModelActivitySetPwd model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.pwd2 != null
            boolean modelPwd2JavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPwd2 = model.getPwd2();

                modelPwd2JavaLangObjectNull = (modelPwd2) != (null);
                if (modelPwd2JavaLangObjectNull) {




                    modelPwd2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Source id 2 of this listener selects setPwd in _internalCallbackOnClick, and id 1 of
     * mCallback59 selects sendCode; the ids, not the field names, pick the action.
     */
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Bits: 0x1 pwd2, 0x2 pwd1, 0x4 codeString, 0x8 code, 0x10 mobileCode, 0x20 model replaced,
     * 0x40 full invalidation. The -1 start is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ActivitySetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array from the tagged views; slots 0 to 6 are the bound
        // views and slot 7 is the included title layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five local field ids, one per watched ObservableField, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // The title binding is nullable and stays null when slot 7 is empty.
        this.mboundView0 = (bindings[7] != null) ? com.kh.redball.databinding.CommonTitleBinding.bind((View) bindings[7]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free for other code.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any pending bits, because 0x40 falls inside
                // every mask in executeBindings and so forces a full refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a field change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares; any other id is ignored and reported
        // with false, so callers can try several bindings.
        if (1 == variableId) {
            setModel((com.kh.redball.views.setting.model.ModelActivitySetPwd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.setting.model.ModelActivitySetPwd Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 lies in all five field masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // makes every field be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding learn that model changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its dirty bit: 0 pwd2 to 0x1, 1 pwd1 to 0x2, 2 codeString to
        // 0x4, 3 code to 0x8, 4 mobileCode to 0x10; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPwd2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPwd1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCodeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMobileCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPwd2(androidx.databinding.ObservableField<java.lang.String> ModelPwd2, int fieldId) {
        // Field id 0 means the whole ObservableField value changed; other ids are ignored and
        // return false so no rebind follows. The four handlers below follow the same rule with
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPwd1(androidx.databinding.ObservableField<java.lang.String> ModelPwd1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCodeString(androidx.databinding.ObservableField<java.lang.String> ModelCodeString, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so changes arriving while the views are
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.mobileCode
        androidx.databinding.ObservableField<java.lang.String> modelMobileCode = null;
        // model.pwd2
        androidx.databinding.ObservableField<java.lang.String> modelPwd2 = null;
        // model.codeString
        androidx.databinding.ObservableField<java.lang.String> modelCodeString = null;
        // model.pwd1
        androidx.databinding.ObservableField<java.lang.String> modelPwd1 = null;
        // model.code
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        // model.pwd1.get()
        java.lang.String modelPwd1Get = null;
        // model.mobileCode.get()
        java.lang.String modelMobileCodeGet = null;
        // model.pwd2.get()
        java.lang.String modelPwd2Get = null;
        // model.codeString.get()
        java.lang.String modelCodeStringGet = null;
        // model
        com.kh.redball.views.setting.model.ModelActivitySetPwd model = mModel;
        // model.code.get()
        java.lang.String modelCodeGet = null;

        // 0x7f covers every bit, so no field is read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: typing in mboundView5 sets pwd2, adding bit 0x1; 0x1 & 0x61 is non-zero,
            // while 0x62, 0x64, 0x68 and 0x70 all miss, so only pwd2 is re-read and only
            // mboundView5's text is set.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        // read model.pwd2
                        modelPwd2 = model.getPwd2();
                    }
                    // Re-registering under id 0 moves the change listener to the current field,
                    // and passing null when the model or field is missing detaches the old one.
                    updateRegistration(0, modelPwd2);


                    // A null model or field leaves modelPwd2Get null, and that null is then bound
                    // as the text.
                    if (modelPwd2 != null) {
                        // read model.pwd2.get()
                        modelPwd2Get = modelPwd2.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (model != null) {
                        // read model.pwd1
                        modelPwd1 = model.getPwd1();
                    }
                    updateRegistration(1, modelPwd1);


                    if (modelPwd1 != null) {
                        // read model.pwd1.get()
                        modelPwd1Get = modelPwd1.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (model != null) {
                        // read model.codeString
                        modelCodeString = model.getCodeString();
                    }
                    updateRegistration(2, modelCodeString);


                    if (modelCodeString != null) {
                        // read model.codeString.get()
                        modelCodeStringGet = modelCodeString.get();
                    }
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
            // When mobileCode changes, the null checks run as above and the value ends in baseText
            // on mboundView1 below.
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
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs only for bits 0x10, 0x20 or 0x40, so edits to the password fields never touch
            // this view.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, modelMobileCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Only the code field is pushed into mboundView2; the inverse listener carries edits
            // back the other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCodeGet);
        }
        // Only a full invalidation reaches this block, so text watchers and click listeners are
        // attached once after construction or invalidateAll, not on every model or field change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback59);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView3 shows codeString while also carrying the sendCode click listener.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelCodeStringGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPwd1Get);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // pwd2 is written into mboundView5, the field whose inverse listener feeds the same
            // ObservableField.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelPwd2Get);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety


        // inlined state.onClick()
        switch(sourceId) {
            case 2: {
                // mModel is read at click time, so a click after setModel reaches the new model,
                // and a click with no model does nothing.
                com.kh.redball.views.setting.model.ModelActivitySetPwd modelPwdAndroidViewViewOnClickListenerMModel = mModel;
                if (modelPwdAndroidViewViewOnClickListenerMModel != null) {
                    modelPwdAndroidViewViewOnClickListenerMModel.setPwd();
                }
                break;
            }
            case 1: {
                // Source id 1 is the listener attached to mboundView3.
                com.kh.redball.views.setting.model.ModelActivitySetPwd modelSendCodeAndroidViewViewOnClickListenerMModel = mModel;
                if (modelSendCodeAndroidViewViewOnClickListenerMModel != null) {
                    modelSendCodeAndroidViewViewOnClickListenerMModel.sendCode();
                }
                break;
            }
        }
    }
}
