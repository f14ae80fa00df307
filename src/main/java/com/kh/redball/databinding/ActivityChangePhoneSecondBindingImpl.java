/*
 * Binds a two-step phone-change screen to its model. Five EditTexts stay in two-way sync with the
 * model's ObservableField<String> values, six clickable views call model actions, two panels are
 * driven by the isOldPhoneVerified flag, and three text views show model strings. Model and field
 * changes only set bits in mDirtyFlags. executeBindings later snapshots those bits and refreshes
 * just the views whose mask overlaps them. Edits flow back through the InverseBindingListener
 * fields and clicks through OnClickListener wrappers into _internalCallbackOnClick, and both read
 * mModel at call time so they follow whatever model is current.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

/**
 * Implementing the Listener interface lets this one instance serve every click wrapper; the
 * wrapper's numeric id selects the model action in _internalCallbackOnClick.
 */
public class ActivityChangePhoneSecondBindingImpl extends ActivityChangePhoneSecondBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Null because the included title layout is not registered here; the constructor binds it
     * itself from slot 15 of the mapped view array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two image views to slots 16 and 17 of the array that mapBindings fills. Those
        // views have ids but no binding expressions, and the mapping lets the constructor pass
        // them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_old_img_code, 16);
        sViewsWithIds.put(R.id.iv_new_img_code, 17);
    }
    // views
    @Nullable
    private final CommonTitleBinding mboundView0;
    /**
     * Click wrappers are created once in the constructor and attached only when flag 0x400 is set.
     * The number in each name is not the source id it carries: mCallback100 carries 1, through
     * mCallback105, which carries 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNewImgCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etNewImgCode's text changes and copies the text into model.getNewImgCode(). If
        // the model or that field is null, the edit is not stored anywhere. Reading mModel into a
        // local gives the null check and the write one consistent reference.
        @Override
        public void onChange() {
            // Inverse of model.getNewImgCode()
            //         is model.getNewImgCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewImgCode);
            // localize variables for thread safety
            // model.getNewImgCode()
            androidx.databinding.ObservableField<java.lang.String> modelNewImgCode = null;
            // model
            com.kh.redball.views.changePhone.model.ModelActivityChangePhoneSecond model = mModel;
            // model.getNewImgCode() != null
            boolean modelNewImgCodeJavaLangObjectNull = false;

            if (model != null) {
                modelNewImgCode = model.getNewImgCode();
            }
            modelNewImgCodeJavaLangObjectNull = (modelNewImgCode) != (null);
            if (modelNewImgCodeJavaLangObjectNull) {




                // Setting the field fires its change callback, which marks bit 0x80 and requests a
                // rebind. TextViewBindingAdapter.setText then finds the text unchanged and leaves
                // the EditText alone, so the round trip does not loop.
                modelNewImgCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etNewPhone, whose text is stored in model.getMobileCode() (flag 0x20)
     * rather than in a field named after the view.
     */
    private androidx.databinding.InverseBindingListener etNewPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getMobileCode()
            //         is model.getMobileCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPhone);
            // localize variables for thread safety
            // model.getMobileCode()
            androidx.databinding.ObservableField<java.lang.String> modelMobileCode = null;
            // model
            com.kh.redball.views.changePhone.model.ModelActivityChangePhoneSecond model = mModel;
            // model.getMobileCode() != null
            boolean modelMobileCodeJavaLangObjectNull = false;

            if (model != null) {
                modelMobileCode = model.getMobileCode();
            }
            modelMobileCodeJavaLangObjectNull = (modelMobileCode) != (null);
            if (modelMobileCodeJavaLangObjectNull) {




                modelMobileCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etNewSmsCode, stored in model.getNew_code() (flag 0x8).
     */
    private androidx.databinding.InverseBindingListener etNewSmsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getNew_code()
            //         is model.getNew_code().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewSmsCode);
            // localize variables for thread safety
            // model.getNew_code()
            androidx.databinding.ObservableField<java.lang.String> modelNewCode = null;
            // model
            com.kh.redball.views.changePhone.model.ModelActivityChangePhoneSecond model = mModel;
            // model.getNew_code() != null
            boolean modelNewCodeJavaLangObjectNull = false;

            if (model != null) {
                modelNewCode = model.getNew_code();
            }
            modelNewCodeJavaLangObjectNull = (modelNewCode) != (null);
            if (modelNewCodeJavaLangObjectNull) {




                modelNewCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etOldImgCode, stored in model.getOldImgCode() (flag 0x4).
     */
    private androidx.databinding.InverseBindingListener etOldImgCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getOldImgCode()
            //         is model.getOldImgCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldImgCode);
            // localize variables for thread safety
            // model.getOldImgCode()
            androidx.databinding.ObservableField<java.lang.String> modelOldImgCode = null;
            // model
            com.kh.redball.views.changePhone.model.ModelActivityChangePhoneSecond model = mModel;
            // model.getOldImgCode() != null
            boolean modelOldImgCodeJavaLangObjectNull = false;

            if (model != null) {
                modelOldImgCode = model.getOldImgCode();
            }
            modelOldImgCodeJavaLangObjectNull = (modelOldImgCode) != (null);
            if (modelOldImgCodeJavaLangObjectNull) {




                modelOldImgCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etOldSmsCode, stored in model.getOld_code() (flag 0x1).
     */
    private androidx.databinding.InverseBindingListener etOldSmsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getOld_code()
            //         is model.getOld_code().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldSmsCode);
            // localize variables for thread safety
            // model.getOld_code()
            androidx.databinding.ObservableField<java.lang.String> modelOldCode = null;
            // model
            com.kh.redball.views.changePhone.model.ModelActivityChangePhoneSecond model = mModel;
            // model.getOld_code() != null
            boolean modelOldCodeJavaLangObjectNull = false;

            if (model != null) {
                modelOldCode = model.getOld_code();
            }
            modelOldCodeJavaLangObjectNull = (modelOldCode) != (null);
            if (modelOldCodeJavaLangObjectNull) {




                modelOldCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Runtime Diff Flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * These views are held only by this class and are taken from the mapped array by slot. Slot 0
     * is the root layout, slots 2, 6 and 13 show model strings, and slots 4, 6, 7, 11, 13 and 14
     * take clicks.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView7;

    /**
     * mapBindings walks the layout under root and fills an 18-slot array (indices 0 to 17) from
     * the binding tags and from sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityChangePhoneSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] __fieldArray) {
        // The 9 is the number of observable local fields (ids 0 to 8) used by updateRegistration
        // and onFieldChange. The other arguments become the superclass's public view fields.
        super(bindingComponent, root, 9
            , (android.widget.EditText) __fieldArray[10]
            , (android.widget.EditText) __fieldArray[9]
            , (android.widget.EditText) __fieldArray[12]
            , (android.widget.EditText) __fieldArray[3]
            , (android.widget.EditText) __fieldArray[5]
            , (android.widget.ImageView) __fieldArray[17]
            , (android.widget.ImageView) __fieldArray[16]
            , (android.widget.LinearLayout) __fieldArray[1]
            , (android.widget.LinearLayout) __fieldArray[8]
            );
        // Clears the tags that mapBindings relied on to find these views, so no leftover tag stays
        // on them once bound.
        this.etNewImgCode.setTag(null);
        this.etNewPhone.setTag(null);
        this.etNewSmsCode.setTag(null);
        this.etOldImgCode.setTag(null);
        this.etOldSmsCode.setTag(null);
        this.llStepOne.setTag(null);
        this.llStepTwo.setTag(null);
        // Slot 15 holds the root of the included title layout, which gets its own
        // CommonTitleBinding. The field stays null when that slot is empty.
        this.mboundView0 = (__fieldArray[15] != null) ? CommonTitleBinding.bind((android.view.View) __fieldArray[15]) : null;
        this.mboundView01 = (android.widget.LinearLayout) __fieldArray[0];
        this.mboundView01.setTag(null);
        this.mboundView11 = (android.widget.TextView) __fieldArray[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) __fieldArray[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.coorchice.library.SuperTextView) __fieldArray[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) __fieldArray[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) __fieldArray[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) __fieldArray[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) __fieldArray[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.kh.redball.generated.callback.OnClickListener(this, 5);
        // Source ids and the actions _internalCallbackOnClick runs for them: 1 refreshOldImgCode,
        // 2 sendOldCode, 3 verifyOldPhone, 4 refreshNewImgCode, 5 sendNewCode, 6 validate.
        mCallback100 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.kh.redball.generated.callback.OnClickListener(this, 6);
        mCallback101 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback102 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback103 = new com.kh.redball.generated.callback.OnClickListener(this, 4);
        // Runs last so the first rebind sees every view and listener field already assigned. It
        // replaces the all-ones start value of mDirtyFlags with 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them. 0x400 alone is enough because every
                // mask in executeBindings contains 0x400. One pass therefore re-reads every model
                // value and also attaches the text watchers and click listeners, which no other
                // bit does.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it here, so several changes can merge into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted, and the value is cast to the model type, so a value of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.changePhone.model.ModelActivityChangePhoneSecond) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.changePhone.model.ModelActivityChangePhoneSecond Model) {
        // The model is stored before bit 0x200 is set. Every mask in executeBindings from 0x601 to
        // 0x700 contains 0x200, so a new model makes all nine model fields be re-read and
        // re-registered. A null model binds null to each view and drops every field registration.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 12 changed, then schedules the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration in executeBindings: 0 old_code, 1
        // isOldPhoneVerified, 2 oldImgCode, 3 new_code, 4 oldCodeString, 5 mobileCode, 6
        // newCodeString, 7 newImgCode, 8 mobileOld. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOldCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsOldPhoneVerified((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelOldImgCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelNewCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelOldCodeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMobileCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelNewCodeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelNewImgCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelMobileOld((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit, 1 shifted left by its local id (id 0 gives 0x1, id 8 gives
     * 0x100), and returns true so a rebind is requested. A property id other than 0, the
     * whole-object id an ObservableField reports, is ignored.
     */
    private boolean onChangeModelOldCode(androidx.databinding.ObservableField<java.lang.String> ModelOldCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsOldPhoneVerified(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsOldPhoneVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOldImgCode(androidx.databinding.ObservableField<java.lang.String> ModelOldImgCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewCode(androidx.databinding.ObservableField<java.lang.String> ModelNewCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOldCodeString(androidx.databinding.ObservableField<java.lang.String> ModelOldCodeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMobileCode(androidx.databinding.ObservableField<java.lang.String> ModelMobileCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewCodeString(androidx.databinding.ObservableField<java.lang.String> ModelNewCodeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewImgCode(androidx.databinding.ObservableField<java.lang.String> ModelNewImgCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMobileOld(androidx.databinding.ObservableField<java.lang.String> ModelMobileOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once, so every block works from the same model even if setModel runs
        // meanwhile.
        com.kh.redball.views.changePhone.model.ModelActivityChangePhoneSecond model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelOldCode = null;
        java.lang.String modelOldCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewImgCode = null;
        java.lang.String modelNewImgCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelOldCodeString = null;
        java.lang.String modelOldCodeStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMobileCode = null;
        java.lang.String modelMobileCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewCodeString = null;
        java.lang.String modelNewCodeStringGet = null;
        boolean isOldPhoneVerifiedModelIsOldPhoneVerifiedBooleanTrue = false;
        androidx.databinding.ObservableField<java.lang.String> modelNewCode = null;
        java.lang.String modelNewCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelOldImgCode = null;
        java.lang.String modelOldImgCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMobileOld = null;
        java.lang.String modelMobileOldGet = null;
        java.lang.Boolean isOldPhoneVerifiedModelIsOldPhoneVerifiedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isOldPhoneVerifiedModelIsOldPhoneVerified = null;
        boolean isOldPhoneVerifiedModelIsOldPhoneVerifiedBooleanFalse = false;

        // 0x7ff covers all eleven bits (0 to 10), so the read phase is skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: a change to old_code alone sets 0x1. 0x1 & 0x601 is nonzero, but 0x1 &
            // 0x602 and every other mask are zero. So only this field is re-read, and below only
            // etOldSmsCode is updated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.getOld_code()
                        modelOldCode = model.getOld_code();
                    }
                    // Listens to the current field under local id 0, replacing the listener on the
                    // previous model's field. When the field is null, nothing stays registered on
                    // id 0.
                    updateRegistration(0, modelOldCode);


                    if (modelOldCode != null) {
                        // read model.getOld_code().get()
                        modelOldCodeGet = modelOldCode.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.isOldPhoneVerified()
                        isOldPhoneVerifiedModelIsOldPhoneVerified = model.isOldPhoneVerified();
                    }
                    updateRegistration(1, isOldPhoneVerifiedModelIsOldPhoneVerified);


                    if (isOldPhoneVerifiedModelIsOldPhoneVerified != null) {
                        // read model.isOldPhoneVerified().get()
                        isOldPhoneVerifiedModelIsOldPhoneVerifiedGet = isOldPhoneVerifiedModelIsOldPhoneVerified.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing model or flag counts
                    // as not yet verified.
                    isOldPhoneVerifiedModelIsOldPhoneVerifiedBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isOldPhoneVerifiedModelIsOldPhoneVerifiedGet);

                    // read !model.isOldPhoneVerified().get()
                    isOldPhoneVerifiedModelIsOldPhoneVerifiedBooleanFalse = !(isOldPhoneVerifiedModelIsOldPhoneVerifiedBooleanTrue);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read model.getOldImgCode()
                        modelOldImgCode = model.getOldImgCode();
                    }
                    updateRegistration(2, modelOldImgCode);


                    if (modelOldImgCode != null) {
                        // read model.getOldImgCode().get()
                        modelOldImgCodeGet = modelOldImgCode.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.getNew_code()
                        modelNewCode = model.getNew_code();
                    }
                    updateRegistration(3, modelNewCode);


                    if (modelNewCode != null) {
                        // read model.getNew_code().get()
                        modelNewCodeGet = modelNewCode.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.getOldCodeString()
                        modelOldCodeString = model.getOldCodeString();
                    }
                    updateRegistration(4, modelOldCodeString);


                    if (modelOldCodeString != null) {
                        // read model.getOldCodeString().get()
                        modelOldCodeStringGet = modelOldCodeString.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (model != null) {
                        // read model.getMobileCode()
                        modelMobileCode = model.getMobileCode();
                    }
                    updateRegistration(5, modelMobileCode);


                    if (modelMobileCode != null) {
                        // read model.getMobileCode().get()
                        modelMobileCodeGet = modelMobileCode.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (model != null) {
                        // read model.getNewCodeString()
                        modelNewCodeString = model.getNewCodeString();
                    }
                    updateRegistration(6, modelNewCodeString);


                    if (modelNewCodeString != null) {
                        // read model.getNewCodeString().get()
                        modelNewCodeStringGet = modelNewCodeString.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (model != null) {
                        // read model.getNewImgCode()
                        modelNewImgCode = model.getNewImgCode();
                    }
                    updateRegistration(7, modelNewImgCode);


                    if (modelNewImgCode != null) {
                        // read model.getNewImgCode().get()
                        modelNewImgCodeGet = modelNewImgCode.get();
                    }
            }
            // mobileOld is read for display only; no view writes it back.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (model != null) {
                        // read model.getMobileOld()
                        modelMobileOld = model.getMobileOld();
                    }
                    updateRegistration(8, modelMobileOld);


                    if (modelMobileOld != null) {
                        // read model.getMobileOld().get()
                        modelMobileOldGet = modelMobileOld.get();
                    }
            }
        }
        // Writes to views happen after all reads. Each view block uses the same mask as its read
        // block, so a view is written only when its value was just read.
        if ((dirtyFlags & 0x602L) != 0) {

            // llStepOne gets the negated flag and llStepTwo the flag itself, so the two panels
            // always receive opposite values.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.llStepOne, isOldPhoneVerifiedModelIsOldPhoneVerifiedBooleanFalse);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.llStepTwo, isOldPhoneVerifiedModelIsOldPhoneVerifiedBooleanTrue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewImgCode, modelNewImgCodeGet);
        }
        // Bit 0x400 is set only by invalidateAll, so watchers and click listeners are attached
        // once per full invalidation, not on every model change.
        if ((dirtyFlags & 0x400L) != 0) {

            // Each watcher calls the matching InverseBindingListener after the text changes, which
            // copies the text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewImgCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewImgCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewSmsCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldImgCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldImgCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldSmsCodeandroidTextAttrChanged);
            // Pairs views with source ids: view 11 gets 4, view 13 gets 5, view 14 gets 6, view 4
            // gets 1, view 6 gets 2 and view 7 gets 3.
            this.mboundView11.setOnClickListener(mCallback103);
            this.mboundView13.setOnClickListener(mCallback104);
            this.mboundView14.setOnClickListener(mCallback105);
            this.mboundView4.setOnClickListener(mCallback100);
            this.mboundView6.setOnClickListener(mCallback101);
            this.mboundView7.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPhone, modelMobileCodeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewSmsCode, modelNewCodeGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldImgCode, modelOldImgCodeGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldSmsCode, modelOldCodeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // newCodeString and oldCodeString are shown through baseText on the clickable views 13
            // and 6. mobileOld goes to view 2 through the standard setText.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView13, modelNewCodeStringGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMobileOldGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelOldCodeStringGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.kh.redball.views.changePhone.model.ModelActivityChangePhoneSecond model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read at click time, so clicks follow the current model. With no model, a click
        // does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Source ids match the wrappers made in the constructor. An id outside 1 to 6 matches
            // no case, and nothing runs.
            switch(sourceId) {
                case 5: {

                    model.sendNewCode();
                    break;
                }
                case 1: {

                    model.refreshOldImgCode();
                    break;
                }
                case 6: {

                    model.validate();
                    break;
                }
                case 2: {

                    model.sendOldCode();
                    break;
                }
                case 3: {

                    model.verifyOldPhone();
                    break;
                }
                case 4: {

                    model.refreshNewImgCode();
                    break;
                }
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.old_code
        flag 1 (0x2L): model.isOldPhoneVerified
        flag 2 (0x4L): model.oldImgCode
        flag 3 (0x8L): model.new_code
        flag 4 (0x10L): model.oldCodeString
        flag 5 (0x20L): model.mobileCode
        flag 6 (0x40L): model.newCodeString
        flag 7 (0x80L): model.newImgCode
        flag 8 (0x100L): model.mobileOld
        flag 9 (0x200L): model
        flag 10 (0x400L): null
    flag mapping end*/
}
