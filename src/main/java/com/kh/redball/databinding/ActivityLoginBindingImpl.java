/*
 * Binds the login screen's views to a ModelActivityLogin in both directions. Each model value is
 * an ObservableField; executeBindings reads the ones marked dirty, registers change listeners on
 * them through updateRegistration, and pushes their values into the edit texts, the agreement
 * checkbox, the two layouts chosen by selectType and the send-code label. User edits flow back
 * through the inverse listeners, which write into the same ObservableFields. Clicks on the
 * refresh, send-code and login views all go through one callback switch to the model. The only
 * state shared across threads is mDirtyFlags, a bit set read and written under synchronized(this).
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.kh.redball.R;
import com.kh.redball.views.login.model.ModelActivityLogin;

/**
 * Implements the click Listener so that the three click listeners built in the constructor can all
 * call back into _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings resolves no included layouts through this table; titleBar is bound
     * by hand from slot 12 instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 13 to 21 of the
     * bindings array, so the constructor can hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_scroll, 13);
        sViewsWithIds.put(R.id.imageView11, 14);
        sViewsWithIds.put(R.id.tb_top, 15);
        sViewsWithIds.put(R.id.iv_see_pwd1, 16);
        sViewsWithIds.put(R.id.tv_forget, 17);
        sViewsWithIds.put(R.id.iv_img_code, 18);
        sViewsWithIds.put(R.id.tv_proxy, 19);
        sViewsWithIds.put(R.id.iv_one_key_login, 20);
        sViewsWithIds.put(R.id.iv_wechat_login, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Nullable because slot 12 of the bindings array can be empty, in which case the constructor
     * leaves this field null.
     */
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding titleBar;
    @NonNull
    private final android.widget.LinearLayout accountLayout;
    @NonNull
    private final com.coorchice.library.SuperTextView loginButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mobileAccountEdit;
    @NonNull
    private final android.widget.LinearLayout mobileCodeLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mobileCodeEdit;
    @NonNull
    private final android.widget.TextView refreshImgCodeView;
    @NonNull
    private final android.widget.TextView sendCodeView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener refreshImgCodeClickListener;
    /**
     * The click listener fields are created once in the constructor but attached to their views
     * only during a full bind, when flag 0x200 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener sendCodeClickListener;
    @Nullable
    private final android.view.View.OnClickListener loginClickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener agreementCheckedListener = new InverseBindingListener() {
        // Runs when the user toggles the checkbox and copies isChecked into model.agreement. If
        // the model or its agreement field is null, the new state is not stored anywhere and is
        // lost.
        @Override
        public void onChange() {
            // Inverse of: model.agreement
            boolean modelAgreementGet = ckAgree.isChecked();
            // model
            ModelActivityLogin model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.agreement != null
            boolean modelAgreementJavaLangObjectNull = false;
            // model.agreement
            androidx.databinding.ObservableField<java.lang.Boolean> modelAgreement = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelAgreement = model.getAgreement();

                modelAgreementJavaLangObjectNull = (modelAgreement) != (null);
                if (modelAgreementJavaLangObjectNull) {
                    // Setting the field notifies onChangeModelAgreement, which marks flag 0x40, so
                    // the next bind calls setChecked again with the same value.
                    modelAgreement.set(((boolean) (modelAgreementGet)));
                }
            }
        }
    };
    /**
     * Copies the etCode text into model.code after each edit, with the same null guards as the
     * agreement listener.
     */
    private InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: model.code
            java.lang.String modelCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // model
            ModelActivityLogin model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;
            // model.code
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelCode = model.getCode();

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {
                    // Because this set marks flag 0x2, the next bind calls
                    // TextViewBindingAdapter.setText on etCode. That adapter skips unchanged text,
                    // so the edit does not echo back into the view.
                    modelCode.set(((java.lang.String) (modelCodeGet)));
                }
            }
        }
    };
    /**
     * Copies the etImgCode text into model.imgCode when both the model and the field are non-null.
     */
    private InverseBindingListener imgCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: model.imgCode
            java.lang.String modelImgCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etImgCode);
            // model
            ModelActivityLogin model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.imgCode != null
            boolean modelImgCodeJavaLangObjectNull = false;
            // model.imgCode
            androidx.databinding.ObservableField<java.lang.String> modelImgCode = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelImgCode = model.getImgCode();

                modelImgCodeJavaLangObjectNull = (modelImgCode) != (null);
                if (modelImgCodeJavaLangObjectNull) {
                    modelImgCode.set(((java.lang.String) (modelImgCodeGet)));
                }
            }
        }
    };
    /**
     * Copies the etPwd text into model.pwd when both the model and the field are non-null.
     */
    private InverseBindingListener pwdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: model.pwd
            java.lang.String modelPwdGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // model
            ModelActivityLogin model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.pwd != null
            boolean modelPwdJavaLangObjectNull = false;
            // model.pwd
            androidx.databinding.ObservableField<java.lang.String> modelPwd = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelPwd = model.getPwd();

                modelPwdJavaLangObjectNull = (modelPwd) != (null);
                if (modelPwdJavaLangObjectNull) {
                    modelPwd.set(((java.lang.String) (modelPwdGet)));
                }
            }
        }
    };
    /**
     * Copies the mobileAccountEdit text into model.mobileAccount when both the model and the field
     * are non-null.
     */
    private InverseBindingListener mobileAccountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: model.mobileAccount
            java.lang.String modelMobileAccountGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileAccountEdit);
            // model
            ModelActivityLogin model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mobileAccount != null
            boolean modelMobileAccountJavaLangObjectNull = false;
            // model.mobileAccount
            androidx.databinding.ObservableField<java.lang.String> modelMobileAccount = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelMobileAccount = model.getMobileAccount();

                modelMobileAccountJavaLangObjectNull = (modelMobileAccount) != (null);
                if (modelMobileAccountJavaLangObjectNull) {
                    modelMobileAccount.set(((java.lang.String) (modelMobileAccountGet)));
                }
            }
        }
    };
    /**
     * Copies the mobileCodeEdit text into model.mobileCode when both the model and the field are
     * non-null.
     */
    private InverseBindingListener mobileCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: model.mobileCode
            java.lang.String modelMobileCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileCodeEdit);
            // model
            ModelActivityLogin model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mobileCode != null
            boolean modelMobileCodeJavaLangObjectNull = false;
            // model.mobileCode
            androidx.databinding.ObservableField<java.lang.String> modelMobileCode = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelMobileCode = model.getMobileCode();

                modelMobileCodeJavaLangObjectNull = (modelMobileCode) != (null);
                if (modelMobileCodeJavaLangObjectNull) {
                    modelMobileCode.set(((java.lang.String) (modelMobileCodeGet)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    /* flag mapping
        flag 0 (0x1L): model.codeString
        flag 1 (0x2L): model.code
        flag 2 (0x4L): model.mobileCode
        flag 3 (0x8L): model.imgCode
        flag 4 (0x10L): model.selectType
        flag 5 (0x20L): model.pwd
        flag 6 (0x40L): model.agreement
        flag 7 (0x80L): model.mobileAccount
        flag 8 (0x100L): model
        flag 9 (0x200L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Builds the 22-slot bindings array from the view tree. Slot 0 is the root, slots 1 to 12 are
     * views found by binding tags, and slots 13 to 21 are found through sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the count of observable local fields, matching ids 0 to 7 used in onFieldChange
     * and updateRegistration, along with the views the base class exposes.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ScrollView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags no
        // longer sit on the views.
        this.ckAgree.setTag(null);
        this.etCode.setTag(null);
        this.etImgCode.setTag(null);
        this.etPwd.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object temp0 = bindings[12];
        // Binds the title bar only if its view was found; otherwise the field stays null.
        this.titleBar = (temp0 != null) ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View)temp0) : null;
        this.accountLayout = (android.widget.LinearLayout) bindings[1];
        this.accountLayout.setTag(null);
        this.loginButton = (com.coorchice.library.SuperTextView) bindings[11];
        this.loginButton.setTag(null);
        this.mobileAccountEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mobileAccountEdit.setTag(null);
        this.mobileCodeLayout = (android.widget.LinearLayout) bindings[4];
        this.mobileCodeLayout.setTag(null);
        this.mobileCodeEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mobileCodeEdit.setTag(null);
        this.refreshImgCodeView = (android.widget.TextView) bindings[7];
        this.refreshImgCodeView.setTag(null);
        this.sendCodeView = (android.widget.TextView) bindings[9];
        this.sendCodeView.setTag(null);
        // Tags the root with this binding so that later lookups from the root view find this
        // instance.
        setRootTag(root);
        // listeners
        refreshImgCodeClickListener = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // The numbers 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on:
        // refresh image code, send code and login.
        sendCodeClickListener = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        loginClickListener = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        // Called last so that every view and listener field is already set when the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-bind bit. Every mask in executeBindings includes 0x200, so
                // the next pass rereads every model value and also attaches all listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the -1 initial value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and routed to setModel. For any other id, false is
        // returned so the caller knows it was not taken.
        if (12 == variableId) {
            setModel((com.kh.redball.views.login.model.ModelActivityLogin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.login.model.ModelActivityLogin Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x100 is inside every per-field mask from 0x301 to 0x380, so a new model rereads
            // and reregisters all eight fields. It does not reattach the view listeners, which
            // need bit 0x200.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own model property before scheduling the rebind.
        notifyPropertyChanged(com.kh.redball.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so case n
        // handles the field registered under n and sets dirty bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCodeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMobileCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelImgCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelSelectType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelMobileAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id returns false, which tells the base class that no rebind is needed.
        return false;
    }
    private boolean onChangeModelCodeString(androidx.databinding.ObservableField<java.lang.String> ModelCodeString, int fieldId) {
        // ObservableField.set reports changes with BR._all, so only that id marks the field dirty.
        // Any other id returns false and leaves the flags alone.
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so that the next pass rereads model.code into etCode.
     */
    private boolean onChangeModelCode(androidx.databinding.ObservableField<java.lang.String> ModelCode, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 so that the next pass rereads model.mobileCode into mobileCodeEdit.
     */
    private boolean onChangeModelMobileCode(androidx.databinding.ObservableField<java.lang.String> ModelMobileCode, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 so that the next pass rereads model.imgCode into etImgCode.
     */
    private boolean onChangeModelImgCode(androidx.databinding.ObservableField<java.lang.String> ModelImgCode, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 so that the next pass recomputes which of the two layouts is shown.
     */
    private boolean onChangeModelSelectType(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectType, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 so that the next pass rereads model.pwd into etPwd.
     */
    private boolean onChangeModelPwd(androidx.databinding.ObservableField<java.lang.String> ModelPwd, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 so that the next pass rereads model.agreement into the checkbox.
     */
    private boolean onChangeModelAgreement(androidx.databinding.ObservableField<java.lang.Boolean> ModelAgreement, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 so that the next pass rereads model.mobileAccount into mobileAccountEdit.
     */
    private boolean onChangeModelMobileAccount(androidx.databinding.ObservableField<java.lang.String> ModelMobileAccount, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being updated sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCodeStringGet = null;
        java.lang.String modelCodeGet = null;
        // Reads mModel once into a local so the whole pass works against one model even if
        // setModel runs meanwhile.
        com.kh.redball.views.login.model.ModelActivityLogin model = mModel;
        boolean modelSelectTypeInt0Boolean2 = false;
        java.lang.String modelPwdGet = null;
        java.lang.Boolean modelAgreementGet = null;
        boolean modelSelectTypeInt1Boolean1 = false;
        java.lang.String modelMobileAccountGet = null;
        java.lang.String modelMobileCodeGet = null;
        java.lang.String modelImgCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCodeString = null;
        int modelSelectTypeInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelMobileCode = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelSelectType = null;
        androidx.databinding.ObservableField<java.lang.String> modelImgCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAgreementGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelPwd = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelAgreement = null;
        androidx.databinding.ObservableField<java.lang.String> modelMobileAccount = null;

        // 0x3ff covers all ten flags. With no bit set, no value is read here and the view updates
        // below are skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the codeString bit plus the model bit 0x100 and the full-bind bit 0x200.
            // Each later block follows the same pattern for its own field bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.codeString
                        modelCodeString = model.getCodeString();
                    }
                    // With a null model, modelCodeString stays null, and passing null drops any
                    // listener left on the previous model's field.
                    updateRegistration(0, modelCodeString);


                    if (modelCodeString != null) {
                        // read model.codeString.get()
                        modelCodeStringGet = modelCodeString.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.code
                        modelCode = model.getCode();
                    }
                    updateRegistration(1, modelCode);


                    if (modelCode != null) {
                        // read model.code.get()
                        modelCodeGet = modelCode.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.mobileCode
                        modelMobileCode = model.getMobileCode();
                    }
                    updateRegistration(2, modelMobileCode);


                    if (modelMobileCode != null) {
                        // read model.mobileCode.get()
                        modelMobileCodeGet = modelMobileCode.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.imgCode
                        modelImgCode = model.getImgCode();
                    }
                    updateRegistration(3, modelImgCode);


                    if (modelImgCode != null) {
                        // read model.imgCode.get()
                        modelImgCodeGet = modelImgCode.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                        if (model != null) {
                            // read model.selectType
                            modelSelectType = model.getSelectType();
                        }
                        updateRegistration(4, modelSelectType);


                        // safeUnbox turns a null Integer into 0, so a missing selectType counts as
                        // type 0.
                        if (modelSelectType != null) {
                            // read model.selectType.get()
                            modelSelectTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectType.get());
                        }


                        // read model.selectType == 0
                        modelSelectTypeInt0Boolean2 = (modelSelectTypeInt0) == (0);
                        // read model.selectType == 1
                        modelSelectTypeInt1Boolean1 = (modelSelectTypeInt0) == (1);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.pwd
                        modelPwd = model.getPwd();
                    }
                    updateRegistration(5, modelPwd);


                    if (modelPwd != null) {
                        // read model.pwd.get()
                        modelPwdGet = modelPwd.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.agreement
                        modelAgreement = model.getAgreement();
                    }
                    updateRegistration(6, modelAgreement);


                    if (modelAgreement != null) {
                        // read model.agreement.get()
                        modelAgreementGet = modelAgreement.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.agreement.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelAgreementGet = androidx.databinding.ViewDataBinding.safeUnbox(modelAgreementGet);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.mobileAccount
                        modelMobileAccount = model.getMobileAccount();
                    }
                    updateRegistration(7, modelMobileAccount);


                    if (modelMobileAccount != null) {
                        // read model.mobileAccount.get()
                        modelMobileAccountGet = modelMobileAccount.get();
                    }
            }
        }
        // Only the agreement bit, the model bit or the full-bind bit reaches setChecked.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckAgree, androidxDatabindingViewDataBindingSafeUnboxModelAgreementGet);
        }
        // Listeners are attached only on a full bind, from invalidateAll or the initial -1 flags,
        // and never on an ordinary field change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementCheckedListener);
            // Attaches only the inverse listener, so each text change writes back to the model;
            // the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImgCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, imgCodeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdTextListener);
            this.loginButton.setOnClickListener(loginClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileAccountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileAccountTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileCodeTextListener);
            this.refreshImgCodeView.setOnClickListener(refreshImgCodeClickListener);
            this.sendCodeView.setOnClickListener(sendCodeClickListener);
        }
        // Worked example: after model.code.set("1234"), only bit 0x2 is dirty, so of all the view
        // updates only this setText runs.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelCodeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etImgCode, modelImgCodeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, modelPwdGet);
        }
        // baseShow receives selectType == 0 for accountLayout and selectType == 1 for
        // mobileCodeLayout.
        if ((dirtyFlags & 0x310L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.accountLayout, modelSelectTypeInt0Boolean2);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mobileCodeLayout, modelSelectTypeInt1Boolean1);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileAccountEdit, modelMobileAccountGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileCodeEdit, modelMobileCodeGet);
        }
        // Passes model.codeString to baseText for sendCodeView; the value is null when the model
        // or the field is null.
        if ((dirtyFlags & 0x301L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.sendCodeView, modelCodeStringGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.kh.redball.views.login.model.ModelActivityLogin model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Dispatches by the source id given in the constructor. A click while no model is set does
        // nothing, and ids other than 1 to 3 are ignored.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Reached by clicks on refreshImgCodeView.
                    model.refreshImgCode();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Reached by clicks on sendCodeView.
                    model.sendCode();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Reached by clicks on loginButton.
                    model.login();
                }
                break;
            }
        }
    }
}
