/*
 * Keeps the change-phone screen and its model in step both ways. A bitmask of dirty flags records
 * which model fields changed, and executeBindings later pushes only the affected values into the
 * two text inputs and the button text. Text typed by the user flows back into the model's
 * observable fields through two inverse listeners. A click on the button view calls the model's
 * sendCode. Flag updates happen under a lock on this object, while rebinding runs separately
 * through requestRebind.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kh.redball.BR;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts that need an id map and no
     * extra views looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Binding for the shared title layout found at slot 4 of the view array; null when that slot
     * is empty.
     */
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etCode's text changes and copies the new text into model.code, so edits reach
        // the model without explicit save code.
        @Override
        public void onChange() {
            // Inverse of ObservableField<String> model.getCode()
            //         is model.getCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getCode()
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;
            // model
            com.kh.redball.views.changePhone.model.ModelActivityChangePhone model = mModel;
            // model.getCode() != null
            boolean modelCodeJavaLangObjectNull = false;



            // When no model or no code field is set, the typed text is simply dropped rather than
            // stored.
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
    /**
     * Same write-back as the etCode listener, but from mboundView1 into model.mobileCode.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ObservableField<String> model.getMobileCode()
            //         is model.getMobileCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.kh.redball.views.changePhone.model.ModelActivityChangePhone model = mModel;
            // model.getMobileCode() != null
            boolean modelMobileCodeJavaLangObjectNull = false;
            // model.getMobileCode()
            androidx.databinding.ObservableField<java.lang.String> modelMobileCode = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMobileCode = model.getMobileCode();

                modelMobileCodeJavaLangObjectNull = (modelMobileCode) != (null);
                if (modelMobileCodeJavaLangObjectNull) {




                    modelMobileCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit meanings are listed in the flag mapping at the end of the class; 0x10 means a full
     * rebind including one-time listener setup.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback137;

    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views from the layout into an array; slot 2 becomes etCode, slots 0, 1 and 3 the
        // other views, and slot 4 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots, which match the registration ids 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.etCode.setTag(null);
        // Wraps the included title view in its own binding when present.
        this.mboundView0 = bindings[4] != null ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Forces a first pass so the initial model values and listeners are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 only, yet every mask checked in executeBindings
                // includes 0x10, so all values are reread and the listeners are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows it was
        // not handled here.
        if (1 == variableId) {
            setModel((com.kh.redball.views.changePhone.model.ModelActivityChangePhone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.changePhone.model.ModelActivityChangePhone Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model bit; in executeBindings 0x8 is part of all three field masks, so a
            // new model rereads codeString, code and mobileCode.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 for codeString, 1 for
        // code, 2 for mobileCode.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCodeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMobileCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCodeString(androidx.databinding.ObservableField<java.lang.String> ModelCodeString, int fieldId) {
        // Only whole-object change notifications set the flag; other field ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.databinding.ObservableField<java.lang.String> ModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the code block, e.g. flags 0x2 run only the 0x1a branches,
                    // updating etCode alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMobileCode(androidx.databinding.ObservableField<java.lang.String> ModelMobileCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes arriving during
            // this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelCodeString = null;
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelMobileCode = null;
        com.kh.redball.views.changePhone.model.ModelActivityChangePhone model = mModel;
        // model.codeString
        java.lang.String modelCodeStringGet = null;
        // model.code
        java.lang.String modelCodeGet = null;
        // model.codeString != null
        boolean modelCodeStringJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.mobileCode
        java.lang.String modelMobileCodeGet = null;
        // model.code != null
        boolean modelCodeJavaLangObjectNull = false;
        // model.mobileCode != null
        boolean modelMobileCodeJavaLangObjectNull = false;

        // 0x1f covers all five bits; a pass with none of them set does no reads.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read model != null
                modelJavaLangObjectNull = (model) != (null);
            // 0x19 means codeString, model or full rebind; with no model, modelCodeString stays
            // null and the registration below drops the old field's listener.
            if((dirtyFlags & 0x19L) != 0) {
                if (modelJavaLangObjectNull) {
                    // read model.codeString
                    modelCodeString = model.getCodeString();
                }
                // Registers slot 0 on the current codeString field so later set calls come back
                // through onFieldChange.
                updateRegistration(0, modelCodeString);


// read model.codeString != null
                modelCodeStringJavaLangObjectNull = (modelCodeString) != (null);
                if (modelCodeStringJavaLangObjectNull) {


                    // read model.codeString.get()
                    modelCodeStringGet = modelCodeString.get();
                }
            }
            // 0x1a joins code, model and full rebind, e.g. flags 0x8 from setModel reach here
            // because 0x8 & 0x1a is nonzero.
            if((dirtyFlags & 0x1aL) != 0) {
                if (modelJavaLangObjectNull) {
                    // read model.code
                    modelCode = model.getCode();
                }
                updateRegistration(1, modelCode);


// read model.code != null
                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {


                    // read model.code.get()
                    modelCodeGet = modelCode.get();
                }
            }
            // 0x1c joins mobileCode, model and full rebind.
            if((dirtyFlags & 0x1cL) != 0) {
                if (modelJavaLangObjectNull) {
                    // read model.mobileCode
                    modelMobileCode = model.getMobileCode();
                }
                updateRegistration(2, modelMobileCode);


// read model.mobileCode != null
                modelMobileCodeJavaLangObjectNull = (modelMobileCode) != (null);
                if (modelMobileCodeJavaLangObjectNull) {


                    // read model.mobileCode.get()
                    modelMobileCodeGet = modelMobileCode.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null modelCodeGet, from a missing model or field, is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelCodeGet);
        }
        // Listener and click wiring happen only on a full rebind, since these objects do not
        // depend on the model and are attached once.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMobileCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Shows codeString on the button view through the base library's baseText adapter.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelCodeStringGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.kh.redball.views.changePhone.model.ModelActivityChangePhone model = mModel;


        if (model != null) {
            // model.sendCode()
            model.sendCode();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.codeString
        flag 1 (0x2L): model.code
        flag 2 (0x4L): model.mobileCode
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
