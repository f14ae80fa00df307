/*
 * Binds a layout of text fields, a checkbox and three clickable views to a
 * ModelActivityForgetPassword in both directions. Each of the model's seven ObservableFields owns
 * one bit of mDirtyFlags, and a model swap and a full invalidation own two more bits. When a field
 * changes, onFieldChange sets its bit. executeBindings later takes and clears the flags, re-reads
 * only the fields whose bits are set, and pushes their values into the views. Text watchers and a
 * checked-change listener, installed on the full-invalidation pass, write user edits back into the
 * same fields, and three click listeners call refreshImgCode, sendCode or forgetPwd on whatever
 * model is current at click time.
 */
package com.kh.redball.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.views.login.model.ModelActivityForgetPassword;

/**
 * Implementing the generated-callback Listener interface lets the three click listeners created in
 * the constructor route every click back into _internalCallbackOnClick with their source id.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * A null include table means mapBindings resolves no included child bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 10 to 16 of the bindings array; slots 0 to 9 are filled from
     * the layout's binding tags, which is why mapBindings is asked for 17 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are static because every instance binds the same layout and only reads them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_ivClose, 10);
        sViewsWithIds.put(R.id.textView23, 11);
        sViewsWithIds.put(R.id.imageView11, 12);
        sViewsWithIds.put(R.id.iv_img_code, 13);
        sViewsWithIds.put(R.id.iv_see_pwd1, 14);
        sViewsWithIds.put(R.id.iv_see_pwd2, 15);
        sViewsWithIds.put(R.id.tv_proxy, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The private mboundViewN views take part in expressions but are not exposed as public fields;
     * N is the slot they occupy in the bindings array.
     */
    @NonNull
    private final AppCompatEditText mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final SuperTextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener ckAgreeandroidCheckedAttrChanged = new InverseBindingListener() {
        // Pushes the checkbox state into model.agreement; when no model or no agreement field is
        // set, the edit is dropped and not stored anywhere else.
        @Override
        public void onChange() {
            // Inverse of model.agreement.get()
            boolean callbackArg_0 = ckAgree.isChecked();
            // mModel is read once into a local so a concurrent setModel cannot swap it between the
            // null check and the set.
            ModelActivityForgetPassword model = mModel;
            if (model != null) {
                ObservableField<Boolean> modelAgreement = model.getAgreement();
                if (modelAgreement != null) {
                    modelAgreement.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for text: getTextString turns the view's current text into a String, which is
     * written into model.imgCode.
     */
    private InverseBindingListener etImgCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.imgCode.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etImgCode);
            ModelActivityForgetPassword model = mModel;
            if (model != null) {
                ObservableField<String> modelImgCode = model.getImgCode();
                if (modelImgCode != null) {
                    modelImgCode.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPwd1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.pwd1.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd1);
            ModelActivityForgetPassword model = mModel;
            if (model != null) {
                ObservableField<String> modelPwd1 = model.getPwd1();
                if (modelPwd1 != null) {
                    modelPwd1.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPwd2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.pwd2.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd2);
            ModelActivityForgetPassword model = mModel;
            if (model != null) {
                ObservableField<String> modelPwd2 = model.getPwd2();
                if (modelPwd2 != null) {
                    modelPwd2.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * mboundView1 is the view whose edits go into model.mobileCode.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mobileCode.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            ModelActivityForgetPassword model = mModel;
            if (model != null) {
                ObservableField<String> modelMobileCode = model.getMobileCode();
                if (modelMobileCode != null) {
                    modelMobileCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * mboundView4 edits go into model.code.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            ModelActivityForgetPassword model = mModel;
            if (model != null) {
                ObservableField<String> modelCode = model.getCode();
                if (modelCode != null) {
                    modelCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * mboundView5 is a TextView, yet it still gets a watcher, so any text change on it, including
     * one made from code, is written into model.codeString.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.codeString.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            ModelActivityForgetPassword model = mModel;
            if (model != null) {
                ObservableField<String> modelCodeString = model.getCodeString();
                if (modelCodeString != null) {
                    modelCodeString.set(callbackArg_0);
                }
            }
        }
    };
    // Callbacks
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Click listeners carrying source ids 1, 2 and 3; they are final and created once, and
     * executeBindings attaches them to mboundView3, mboundView5 and mboundView9.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills 17 slots, using tags for slots 0 to 9 and
     * sViewsWithIds for slots 10 to 16.
     */
    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the base class is the number of observable fields this binding can watch,
     * matching local ids 0 to 6 used with updateRegistration and onFieldChange.
     */
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // The tags mapBindings used to find views are cleared once the views are stored, so no
        // view keeps a leftover tag.
        this.ckAgree.setTag(null);
        this.etImgCode.setTag(null);
        this.etPwd1.setTag(null);
        this.etPwd2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.coorchice.library.SuperTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so DataBindingUtil lookups on the root view can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback49 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass with every bit covered, so views get their initial
        // values and listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it in, because bit 0x100 falls inside every mask that
     * executeBindings tests, so any other pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work; the lock matches the writers in the
     * onChange methods and setModel.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted, and it is passed straight to setModel, even when null; any
     * other id returns false, so the caller knows the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                setModel((com.kh.redball.views.login.model.ModelActivityForgetPassword) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Setting bit 0x80 forces every field block in executeBindings to re-read from the new model
     * and move its observer registration off the old model's fields.
     */
    @Override
    public void setModel(@Nullable com.kh.redball.views.login.model.ModelActivityForgetPassword Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property 12 changed, then asks for a rebind
        // pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot chosen in executeBindings' updateRegistration calls: 0 imgCode, 1
     * codeString, 2 agreement, 3 pwd2, 4 pwd1, 5 code, 6 mobileCode; unknown slots return false
     * and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelImgCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCodeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelPwd2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPwd1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelMobileCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set reports; only then is the
     * field's bit set and true returned, which tells the base class to schedule executeBindings.
     */
    private boolean onChangeModelImgCode(androidx.databinding.ObservableField<java.lang.String> ModelImgCode, int fieldId) {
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
    private boolean onChangeModelPwd2(androidx.databinding.ObservableField<java.lang.String> ModelPwd2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPwd1(androidx.databinding.ObservableField<java.lang.String> ModelPwd1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.databinding.ObservableField<java.lang.String> ModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMobileCode(androidx.databinding.ObservableField<java.lang.String> ModelMobileCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change that arrives during this pass sets a
     * fresh bit and gets its own later pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelCodeStringGet = null;
        java.lang.String ModelCodeGet = null;
        java.lang.String ModelMobileCodeGet = null;
        java.lang.String ModelImgCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelAgreement = null;
        java.lang.Boolean ModelAgreementGet = null;
        com.kh.redball.views.login.model.ModelActivityForgetPassword Model = mModel;
        java.lang.String ModelPwd2Get = null;
        androidx.databinding.ObservableField<java.lang.String> ModelImgCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAgreementGet = false;
        androidx.databinding.ObservableField<java.lang.String> ModelCodeString = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMobileCode = null;
        androidx.databinding.ObservableField<java.lang.String> ModelPwd2 = null;
        java.lang.String ModelPwd1Get = null;
        androidx.databinding.ObservableField<java.lang.String> ModelPwd1 = null;
        androidx.databinding.ObservableField<java.lang.String> ModelCode = null;

        // 0x1ff is the union of all nine bits, so an empty flag set skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block's mask is its field bit plus 0x80 and 0x100. For example, a pwd2 change
            // sets only 0x8; 0x8 & 0x181 is 0, so this block is skipped, while 0x8 & 0x188 is
            // nonzero, so only the pwd2 block re-reads.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (Model != null) {
                        // read model.imgCode
                        ModelImgCode = Model.getImgCode();
                    }
                // updateRegistration moves slot 0's listener to the current imgCode field, or
                // drops it when the model or field is null, so changes on an old model's fields
                // stop causing rebinds.
                updateRegistration(0, ModelImgCode);


                if (ModelImgCode != null) {
                    // read model.imgCode.get()
                    ModelImgCodeGet = ModelImgCode.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (Model != null) {
                        // read model.codeString
                        ModelCodeString = Model.getCodeString();
                    }
                updateRegistration(1, ModelCodeString);


                if (ModelCodeString != null) {
                    // read model.codeString.get()
                    ModelCodeStringGet = ModelCodeString.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (Model != null) {
                        // read model.agreement
                        ModelAgreement = Model.getAgreement();
                    }
                updateRegistration(2, ModelAgreement);


                if (ModelAgreement != null) {
                    // read model.agreement.get()
                    ModelAgreementGet = ModelAgreement.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.agreement.get())
                androidxDatabindingViewDataBindingSafeUnboxModelAgreementGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelAgreementGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (Model != null) {
                        // read model.pwd2
                        ModelPwd2 = Model.getPwd2();
                    }
                updateRegistration(3, ModelPwd2);


                if (ModelPwd2 != null) {
                    // read model.pwd2.get()
                    ModelPwd2Get = ModelPwd2.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (Model != null) {
                        // read model.pwd1
                        ModelPwd1 = Model.getPwd1();
                    }
                updateRegistration(4, ModelPwd1);


                if (ModelPwd1 != null) {
                    // read model.pwd1.get()
                    ModelPwd1Get = ModelPwd1.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (Model != null) {
                        // read model.code
                        ModelCode = Model.getCode();
                    }
                updateRegistration(5, ModelCode);


                if (ModelCode != null) {
                    // read model.code.get()
                    ModelCodeGet = ModelCode.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (Model != null) {
                        // read model.mobileCode
                        ModelMobileCode = Model.getMobileCode();
                    }
                updateRegistration(6, ModelMobileCode);


                if (ModelMobileCode != null) {
                    // read model.mobileCode.get()
                    ModelMobileCodeGet = ModelMobileCode.get();
                }
            }
        }
        // setChecked is applied only when the agreement, model or invalidate bit is set; because
        // the adapter skips an unchanged state, the write-back listener does not loop.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckAgree, androidxDatabindingViewDataBindingSafeUnboxModelAgreementGet);
        }
        // Watchers and click listeners are installed only on the 0x100 pass, not on a model swap;
        // they read mModel when they fire, so they keep working after setModel without being
        // reattached.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckAgree, null, ckAgreeandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImgCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etImgCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwd1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwd2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback48);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback49);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback50);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. For
        // example, typing "ab" into etPwd1 sets pwd1 to "ab", sets bit 0x10, and this pass then
        // finds "ab" already shown, so the cursor stays put and the watcher does not fire again.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etImgCode, ModelImgCodeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd1, ModelPwd1Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd2, ModelPwd2Get);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ModelMobileCodeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ModelCodeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ModelCodeStringGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mboundView3 and calls refreshImgCode, id 2 comes from mboundView5
        // and calls sendCode, and id 3 comes from mboundView9 and calls forgetPwd; a click while
        // no model is set does nothing.
        switch(sourceId) {
            case 2: {
                // model
                com.kh.redball.views.login.model.ModelActivityForgetPassword model1 = mModel;
                // model != null
                boolean model1JavaLangObjectNull = false;


                // The model is read at click time, not bind time, so a click after setModel
                // reaches the new model.
                model1JavaLangObjectNull = (model1) != (null);
                if (model1JavaLangObjectNull) {


                    model1.sendCode();
                }
                break;
            }
            case 3: {
                // model
                com.kh.redball.views.login.model.ModelActivityForgetPassword model1 = mModel;
                // model != null
                boolean model1JavaLangObjectNull = false;


                model1JavaLangObjectNull = (model1) != (null);
                if (model1JavaLangObjectNull) {


                    model1.forgetPwd();
                }
                break;
            }
            case 1: {
                // model
                com.kh.redball.views.login.model.ModelActivityForgetPassword model1 = mModel;
                // model != null
                boolean model1JavaLangObjectNull = false;


                model1JavaLangObjectNull = (model1) != (null);
                if (model1JavaLangObjectNull) {


                    model1.refreshImgCode();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.imgCode
        flag 1 (0x2L): model.codeString
        flag 2 (0x4L): model.agreement
        flag 3 (0x8L): model.pwd2
        flag 4 (0x10L): model.pwd1
        flag 5 (0x20L): model.code
        flag 6 (0x40L): model.mobileCode
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
