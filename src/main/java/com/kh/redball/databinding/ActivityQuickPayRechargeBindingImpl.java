/*
 * Keeps the views of a quick-pay recharge screen and a ModelActivityQuickPayRecharge in step in
 * both directions. Model changes reach the views through one dirty-flag word. Each of the model's
 * fourteen observable fields owns one low bit (0x1 to 0x2000), setModel sets 0x4000 and
 * invalidateAll sets 0x8000. executeBindings takes and clears that word, re-reads only the flagged
 * fields and pushes them to views. User edits travel the other way: the InverseBindingListener
 * fields copy EditText text or the checkbox state into the matching model field, which marks its
 * bit dirty again, and two click callbacks route taps on mboundView15 and mboundView30 to the
 * model's executeRecognizeBank and executeCreatePayOrder.
 */
package com.kh.redball.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.kh.redball.BR;
import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Extends the layout's binding base with concrete view fields and implements the click Listener
 * interface, so the two OnClickListener instances built in the constructor call back into
 * _internalCallbackOnClick with their source ids.
 */
public class ActivityQuickPayRechargeBindingImpl extends ActivityQuickPayRechargeBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings gets no include table; the CommonTitleBinding at slot 31 is
     * attached by hand in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 32 to 35 of the bindings
        // array, after slots 0 to 31, so mapBindings can still find them for the base class
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvChangeCard, 32);
        sViewsWithIds.put(R.id.ivCardChecked, 33);
        sViewsWithIds.put(R.id.ivBankArrow, 34);
        sViewsWithIds.put(R.id.tvAgreement, 35);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Null when mapBindings found nothing at slot 31; executeBindings never reads it, so a null
     * here does not affect any pass.
     */
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.EditText mboundView18;
    @NonNull
    private final android.widget.EditText mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.EditText mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.EditText mboundView23;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.EditText mboundView26;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Source id 1, set on mboundView15; mCallback27 carries source id 2 and goes on mboundView30.
     * These ids are the values _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbAgreementandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox state changes and copies cbAgreement.isChecked() into
        // model.isAgreementChecked, doing nothing when either the model or that field is null. The
        // set reaches onChangeModelIsAgreementChecked, marks 0x20, and the next pass calls
        // setChecked with the same value, so the box does not flip back.
        @Override
        public void onChange() {
            // model
            com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge model = mModel;
            // model.isAgreementChecked != null
            boolean modelIsAgreementCheckedJavaLangObjectNull1 = false;
            // model.isAgreementChecked
            androidx.databinding.ObservableBoolean modelIsAgreementChecked = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // cbAgreement.isChecked()
            boolean nCheckedCbAgreement = false;

            nCheckedCbAgreement = cbAgreement.isChecked();
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelIsAgreementChecked = model.isAgreementChecked();

                modelIsAgreementCheckedJavaLangObjectNull1 = (modelIsAgreementChecked) != (null);
                if (modelIsAgreementCheckedJavaLangObjectNull1) {

                    modelIsAgreementChecked.set(((boolean) (nCheckedCbAgreement)));
                }
            }
        }
    };
    /**
     * Copies the card-number EditText mboundView14 into model.cardNo, but only when model and
     * cardNo are both non-null; otherwise the edit stays in the view alone. Setting cardNo marks
     * 0x400, and the pass then calls TextViewBindingAdapter.setText, which compares with the text
     * already shown, so the echo does not loop.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // model.cardNo
            androidx.databinding.ObservableField<java.lang.String> modelCardNo = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.cardNo != null
            boolean modelCardNoJavaLangObjectNull = false;
            // model
            com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge model = mModel;
            // mboundView14.getText()
            java.lang.String mboundView14GetText = null;

            // getTextString turns the view's CharSequence into a String, so the model field holds
            // plain text rather than the editable buffer.
            mboundView14GetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelCardNo = model.getCardNo();

                modelCardNoJavaLangObjectNull = (modelCardNo) != (null);
                if (modelCardNoJavaLangObjectNull) {

                    modelCardNo.set(((java.lang.String) (mboundView14GetText)));
                }
            }
        }
    };
    /**
     * Copies mboundView18's text into model.cardHolderName under the same two null checks; the
     * change comes back as dirty bit 0x800 and is written to the same view by the 0xc800 block.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mboundView18.getText()
            java.lang.String mboundView18GetText = null;
            // model.cardHolderName
            androidx.databinding.ObservableField<java.lang.String> modelCardHolderName = null;
            // model
            com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.cardHolderName != null
            boolean modelCardHolderNameJavaLangObjectNull = false;

            mboundView18GetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelCardHolderName = model.getCardHolderName();

                modelCardHolderNameJavaLangObjectNull = (modelCardHolderName) != (null);
                if (modelCardHolderNameJavaLangObjectNull) {

                    modelCardHolderName.set(((java.lang.String) (mboundView18GetText)));
                }
            }
        }
    };
    /**
     * Copies mboundView19's text into model.cardHolderId under the same two null checks; the
     * change comes back as dirty bit 0x10 and the 0xc010 block writes it back.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // TextViewBindingAdapter.getTextString(mboundView19)
            java.lang.String androidDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView19 = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.cardHolderId != null
            boolean modelCardHolderIdJavaLangObjectNull = false;
            // model
            com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge model = mModel;
            // model.cardHolderId
            androidx.databinding.ObservableField<java.lang.String> modelCardHolderId = null;

            androidDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView19 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelCardHolderId = model.getCardHolderId();

                modelCardHolderIdJavaLangObjectNull = (modelCardHolderId) != (null);
                if (modelCardHolderIdJavaLangObjectNull) {

                    modelCardHolderId.set(((java.lang.String) (androidDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView19)));
                }
            }
        }
    };
    /**
     * Copies mboundView21's text into model.phoneNo. Example: typing a digit sets phoneNo,
     * onChangeModelPhoneNo ORs in 0x1000, and executeBindings runs the 0xd000 blocks (0xc000 |
     * 0x1000) to re-read phoneNo and write it to mboundView21.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // model.phoneNo != null
            boolean modelPhoneNoJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge model = mModel;
            // model.phoneNo
            androidx.databinding.ObservableField<java.lang.String> modelPhoneNo = null;
            // mboundView21.getText()
            java.lang.String mboundView21GetText = null;

            mboundView21GetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelPhoneNo = model.getPhoneNo();

                modelPhoneNoJavaLangObjectNull = (modelPhoneNo) != (null);
                if (modelPhoneNoJavaLangObjectNull) {

                    modelPhoneNo.set(((java.lang.String) (mboundView21GetText)));
                }
            }
        }
    };
    /**
     * Copies mboundView23's text into model.expiredDate; the change comes back as dirty bit
     * 0x2000, handled by the 0xe000 blocks. The row mboundView22 is given isCreditCard by
     * baseShow.
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // TextViewBindingAdapter.getTextString(mboundView23)
            java.lang.String androidDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView23 = null;
            // model.expiredDate != null
            boolean modelExpiredDateJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge model = mModel;
            // model.expiredDate
            androidx.databinding.ObservableField<java.lang.String> modelExpiredDate = null;

            androidDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView23 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelExpiredDate = model.getExpiredDate();

                modelExpiredDateJavaLangObjectNull = (modelExpiredDate) != (null);
                if (modelExpiredDateJavaLangObjectNull) {

                    modelExpiredDate.set(((java.lang.String) (androidDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView23)));
                }
            }
        }
    };
    /**
     * Copies mboundView26's text into model.cvv2; the change comes back as dirty bit 0x1, handled
     * by the 0xc001 blocks. The row mboundView25 is given isCreditCard by baseShow.
     */
    private InverseBindingListener mboundView26androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // TextViewBindingAdapter.getTextString(mboundView26)
            java.lang.String androidDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView26 = null;
            // model.cvv2 != null
            boolean modelCvv2JavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.cvv2
            androidx.databinding.ObservableField<java.lang.String> modelCvv2 = null;
            // model
            com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge model = mModel;

            androidDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView26 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView26);
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelCvv2 = model.getCvv2();

                modelCvv2JavaLangObjectNull = (modelCvv2) != (null);
                if (modelCvv2JavaLangObjectNull) {

                    modelCvv2.set(((java.lang.String) (androidDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView26)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 36-slot array: tagged views in slots 0 to 31
     * and the four id-only views from sViewsWithIds in 32 to 35. The private constructor casts
     * each slot to its view type, so these slot numbers and the layout's must agree.
     */
    public ActivityQuickPayRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityQuickPayRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 tells the base class how many observable slots to keep for updateRegistration and
        // onFieldChange, matching local ids 0 to 13. The remaining arguments fill the base class's
        // named view fields from their slots.
        super(bindingComponent, root, 14
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            );
        // The binding tags are only needed while mapBindings locates the views, so each view found
        // here gets its tag cleared.
        this.cardBankSelect.setTag(null);
        this.cardBankSelectBound.setTag(null);
        this.cbAgreement.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 31 holds the root of the included title layout; it is bound only when present,
        // which is why mboundView11 is nullable.
        this.mboundView11 = (bindings[31] != null) ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View) bindings[31]) : null;
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.coorchice.library.SuperTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.EditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.EditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.coorchice.library.SuperTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBankDetail.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBoundBankDetail.setTag(null);
        this.tvBoundBankName.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // The first pass then runs under 0x8000, which both reads every field and installs the
        // listeners, since only that bit installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; 0x8000 alone is enough
                // because every field block and every baseShow or setText block in executeBindings
                // includes it in its mask.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any stored bit, whether a field bit, 0x4000 or 0x8000, means a rebind is due. The
            // branch bits above 0xffff are only ever set on executeBindings' local copy, so they
            // never appear here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of the model; any other id is not handled and the method returns
        // false for it.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge Model) {
        // Stores the model and then sets 0x4000. Because every field block tests 0xc000 plus its
        // own bit, the next pass re-reads the fields and moves their registrations to the new
        // model's objects. With a null model isNewCard reads as false, so the bound-card views are
        // the ones given true.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that variable 12 changed, separately from the view
        // rebind requested next.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot 5 here
        // is model.isAgreementChecked there; the two numberings must stay in step. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCvv2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSelectedBankNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsCreditCard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCardHolderId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelIsAgreementChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelSelectedCardDetailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelAgreementUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelIsNewCard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModelHasBankRecognized((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModelCardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelCardHolderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelPhoneNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelExpiredDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCvv2(androidx.databinding.ObservableField<java.lang.String> ModelCvv2, int fieldId) {
        // Only the whole-value notification BR._all counts, which ObservableField and
        // ObservableBoolean fire when set gets a new value. Each handler ORs one bit: slot n sets
        // 1 << n, so slot 0 sets 0x1 and slot 13 sets 0x2000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is now dirty, so it schedules a
            // rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedBankNameText(androidx.databinding.ObservableField<java.lang.String> ModelSelectedBankNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCreditCard(androidx.databinding.ObservableBoolean ModelIsCreditCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmountText(androidx.databinding.ObservableField<java.lang.String> ModelAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCardHolderId(androidx.databinding.ObservableField<java.lang.String> ModelCardHolderId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsAgreementChecked(androidx.databinding.ObservableBoolean ModelIsAgreementChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedCardDetailText(androidx.databinding.ObservableField<java.lang.String> ModelSelectedCardDetailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is part only of 0xc380, so a new agreement url makes the pass re-read isNewCard and
     * recompute showAgreement.
     */
    private boolean onChangeModelAgreementUrl(androidx.databinding.ObservableField<java.lang.String> ModelAgreementUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 drives the most views: it is part of 0xc380, 0xc300 and 0xc100 in executeBindings.
     */
    private boolean onChangeModelIsNewCard(androidx.databinding.ObservableBoolean ModelIsNewCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is part of 0xc380 and 0xc300, so a recognition change recomputes all three row flags
     * and the agreement row.
     */
    private boolean onChangeModelHasBankRecognized(androidx.databinding.ObservableBoolean ModelHasBankRecognized, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCardNo(androidx.databinding.ObservableField<java.lang.String> ModelCardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCardHolderName(androidx.databinding.ObservableField<java.lang.String> ModelCardHolderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNo(androidx.databinding.ObservableField<java.lang.String> ModelPhoneNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpiredDate(androidx.databinding.ObservableField<java.lang.String> ModelExpiredDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty word under the lock, so a field change arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost. From here on
        // only the local copy is used, and bits above 0xffff are added to it as branch markers.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCvv2Get = null;
        java.lang.String modelSelectedBankNameTextGet = null;
        boolean modelIsCreditCardGet = false;
        java.lang.String modelAmountTextGet = null;
        java.lang.String modelCardHolderIdGet = null;
        boolean modelIsAgreementCheckedGet = false;
        java.lang.String modelSelectedCardDetailTextGet = null;
        boolean modelIsNewCardGet = false;
        // !model.isNewCard.get()
        boolean notModelIsNewCard = false;
        java.lang.String modelCardNoGet = null;
        java.lang.String modelCardHolderNameGet = null;
        java.lang.String modelPhoneNoGet = null;
        java.lang.String modelExpiredDateGet = null;
        boolean modelHasBankRecognizedGet = false;
        // new card whose bank has not been recognized yet
        boolean newCardNotRecognized = false;
        // new card whose bank has been recognized
        boolean newCardRecognized = false;
        // bound card, or new card with recognized bank
        boolean boundCardOrRecognized = false;
        // agreement row is shown only for a recognized new card with an agreement url
        boolean showAgreement = false;
        // Read once into a local; every getter below goes through this copy, so a setModel during
        // the pass does not mix two models.
        com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge model = mModel;

        // 0xffff covers the fourteen field bits plus 0x4000 and 0x8000; each block inside adds
        // 0xc000 to its own bit, so a new model or a full invalidate re-reads every field.
        if ((dirtyFlags & 0xffffL) != 0) {

            if ((dirtyFlags & 0xc001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelCvv2 = null;
                if (model != null) {
                    // read model.cvv2
                    modelCvv2 = model.getCvv2();
                }
                // updateRegistration points slot 0 at the current cvv2 object, or at nothing when
                // it is null, moving the listener off any old one, so later sets on it reach
                // onChangeModelCvv2.
                updateRegistration(0, modelCvv2);

                if (modelCvv2 != null) {
                    // read model.cvv2.get()
                    modelCvv2Get = modelCvv2.get();
                }
            }

            if ((dirtyFlags & 0xc002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelSelectedBankNameText = null;
                if (model != null) {
                    // read model.selectedBankNameText
                    modelSelectedBankNameText = model.getSelectedBankNameText();
                }
                updateRegistration(1, modelSelectedBankNameText);

                if (modelSelectedBankNameText != null) {
                    // read model.selectedBankNameText.get()
                    modelSelectedBankNameTextGet = modelSelectedBankNameText.get();
                }
            }

            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.databinding.ObservableBoolean modelIsCreditCard = null;
                if (model != null) {
                    // read model.isCreditCard
                    modelIsCreditCard = model.isCreditCard();
                }
                updateRegistration(2, modelIsCreditCard);

                if (modelIsCreditCard != null) {
                    // read model.isCreditCard.get()
                    modelIsCreditCardGet = modelIsCreditCard.get();
                }
            }

            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelAmountText = null;
                if (model != null) {
                    // read model.amountText
                    modelAmountText = model.getAmountText();
                }
                updateRegistration(3, modelAmountText);

                if (modelAmountText != null) {
                    // read model.amountText.get()
                    modelAmountTextGet = modelAmountText.get();
                }
            }

            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelCardHolderId = null;
                if (model != null) {
                    // read model.cardHolderId
                    modelCardHolderId = model.getCardHolderId();
                }
                updateRegistration(4, modelCardHolderId);

                if (modelCardHolderId != null) {
                    // read model.cardHolderId.get()
                    modelCardHolderIdGet = modelCardHolderId.get();
                }
            }

            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.databinding.ObservableBoolean modelIsAgreementChecked = null;
                if (model != null) {
                    // read model.isAgreementChecked
                    modelIsAgreementChecked = model.isAgreementChecked();
                }
                updateRegistration(5, modelIsAgreementChecked);

                if (modelIsAgreementChecked != null) {
                    // read model.isAgreementChecked.get()
                    modelIsAgreementCheckedGet = modelIsAgreementChecked.get();
                }
            }

            if ((dirtyFlags & 0xc040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelSelectedCardDetailText = null;
                if (model != null) {
                    // read model.selectedCardDetailText
                    modelSelectedCardDetailText = model.getSelectedCardDetailText();
                }
                updateRegistration(6, modelSelectedCardDetailText);

                if (modelSelectedCardDetailText != null) {
                    // read model.selectedCardDetailText.get()
                    modelSelectedCardDetailTextGet = modelSelectedCardDetailText.get();
                }
            }

            // Entered for 0x100 and also for 0x200 and 0x80, because newCardRecognized and
            // showAgreement below need isNewCard's value whenever hasBankRecognized or
            // agreementUrl changes.
            if ((dirtyFlags & 0xc380L) != 0) {
                androidx.databinding.ObservableBoolean modelIsNewCard = null;
                if (model != null) {
                    // read model.isNewCard
                    modelIsNewCard = model.isNewCard();
                }
                updateRegistration(8, modelIsNewCard);

                if (modelIsNewCard != null) {
                    // read model.isNewCard.get()
                    modelIsNewCardGet = modelIsNewCard.get();
                }
                // These bits record which way isNewCard went, so later blocks know whether to read
                // hasBankRecognized: 0x20000 or 0x10000 in the 0xc380 case, 0x80000 or 0x40000 in
                // the 0xc300 case, and 0x800000 for a bound card or 0x400000 for a new one.
                if((dirtyFlags & 0xc380L) != 0) {
                    if(modelIsNewCardGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc300L) != 0) {
                    if(modelIsNewCardGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc300L) != 0) {
                    // read !model.isNewCard.get()
                    notModelIsNewCard = !modelIsNewCardGet;
                    if(notModelIsNewCard) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelCardNo = null;
                if (model != null) {
                    // read model.cardNo
                    modelCardNo = model.getCardNo();
                }
                updateRegistration(10, modelCardNo);

                if (modelCardNo != null) {
                    // read model.cardNo.get()
                    modelCardNoGet = modelCardNo.get();
                }
            }

            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelCardHolderName = null;
                if (model != null) {
                    // read model.cardHolderName
                    modelCardHolderName = model.getCardHolderName();
                }
                updateRegistration(11, modelCardHolderName);

                if (modelCardHolderName != null) {
                    // read model.cardHolderName.get()
                    modelCardHolderNameGet = modelCardHolderName.get();
                }
            }

            if ((dirtyFlags & 0xd000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelPhoneNo = null;
                if (model != null) {
                    // read model.phoneNo
                    modelPhoneNo = model.getPhoneNo();
                }
                updateRegistration(12, modelPhoneNo);

                if (modelPhoneNo != null) {
                    // read model.phoneNo.get()
                    modelPhoneNoGet = modelPhoneNo.get();
                }
            }

            if ((dirtyFlags & 0xe000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelExpiredDate = null;
                if (model != null) {
                    // read model.expiredDate
                    modelExpiredDate = model.getExpiredDate();
                }
                updateRegistration(13, modelExpiredDate);

                if (modelExpiredDate != null) {
                    // read model.expiredDate.get()
                    modelExpiredDateGet = modelExpiredDate.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4a0000L) != 0) {
                // The guard is 0x4a0000, the union of 0x400000, 0x80000 and 0x20000, each set only
                // when isNewCard is true; so hasBankRecognized is read and registered in slot 9
                // only for a new card, and is otherwise left false.
                androidx.databinding.ObservableBoolean modelHasBankRecognized = null;
                if (model != null) {
                    // read model.hasBankRecognized
                    modelHasBankRecognized = model.getHasBankRecognized();
                }
                updateRegistration(9, modelHasBankRecognized);

                if (modelHasBankRecognized != null) {
                    // read model.hasBankRecognized.get()
                    modelHasBankRecognizedGet = modelHasBankRecognized.get();
                }
            // 0x80000 means isNewCard was true in the 0xc300 case. Example: isNewCard true and
            // hasBankRecognized false give newCardNotRecognized true, so the mboundView13 row gets
            // baseShow(true).
            if ((dirtyFlags & 0x80000L) != 0) {
                // read !model.hasBankRecognized.get()
                newCardNotRecognized = !modelHasBankRecognizedGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc380L) != 0) {

                // read model.isNewCard.get() ? model.hasBankRecognized.get() : false
                newCardRecognized = ((modelIsNewCardGet) ? (modelHasBankRecognizedGet) : (false));
            // 0x200000 marks a recognized new card and gates the agreementUrl read below; 0x100000
            // marks the other outcome.
            if((dirtyFlags & 0xc380L) != 0) {
                if(newCardRecognized) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc300L) != 0) {

                // Keeps newCardNotRecognized true only for a new card. Next, boundCardOrRecognized
                // is true for a bound card and equals hasBankRecognized for a new one, so
                // mboundView30 is given false until the bank is recognized.
                if (!modelIsNewCardGet) {
                    newCardNotRecognized = false;
                }
                // read !model.isNewCard.get() ? true : model.hasBankRecognized.get()
                boundCardOrRecognized = ((notModelIsNewCard) ? (true) : (modelHasBankRecognizedGet));
        }
        else {
                // Outside the 0xc300 case the row flags are never applied, since the baseShow
                // calls that use them share that mask.
                newCardNotRecognized = false;
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {
                // agreementUrl is read and registered in slot 7 only for a recognized new card.
                // Example: isNewCard true, hasBankRecognized true and a non-empty url give
                // showAgreement true; a null or empty url gives false through TextUtils.isEmpty.
                androidx.databinding.ObservableField<java.lang.String> modelAgreementUrl = null;
                if (model != null) {
                    // read model.agreementUrl
                    modelAgreementUrl = model.getAgreementUrl();
                }
                updateRegistration(7, modelAgreementUrl);

                // read !TextUtils.isEmpty(model.agreementUrl.get())
                showAgreement = !TextUtils.isEmpty(((modelAgreementUrl != null) ? (modelAgreementUrl.get()) : (null)));
        }
        // Forces false whenever the agreement branch was not taken, so a bound or unrecognized
        // card never passes true to mboundView28.
        if ((dirtyFlags & 0xc380L) == 0 || !newCardRecognized) {
                showAgreement = false;
        }
        // batch finished
        if ((dirtyFlags & 0xc300L) != 0) {
            // api target 1

            BaseDataBindingExpandKt.baseShow(this.cardBankSelect, newCardRecognized);
            // Three outcomes: a bound card gives only mboundView30 true among these; a new
            // unrecognized card gives only mboundView13 true; a recognized new card gives every
            // one except mboundView13 true.
            BaseDataBindingExpandKt.baseShow(this.mboundView13, newCardNotRecognized);
            BaseDataBindingExpandKt.baseShow(this.mboundView16, newCardRecognized);
            BaseDataBindingExpandKt.baseShow(this.mboundView17, newCardRecognized);
            BaseDataBindingExpandKt.baseShow(this.mboundView20, newCardRecognized);
            BaseDataBindingExpandKt.baseShow(this.mboundView30, boundCardOrRecognized);
            BaseDataBindingExpandKt.baseShow(this.mboundView8, newCardRecognized);
        }
        // Mask 0xc100 leaves out hasBankRecognized: these views follow isNewCard alone, with
        // mboundView9 taking the opposite value from the other three.
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            BaseDataBindingExpandKt.baseShow(this.cardBankSelectBound, notModelIsNewCard);
            BaseDataBindingExpandKt.baseShow(this.mboundView3, notModelIsNewCard);
            BaseDataBindingExpandKt.baseShow(this.mboundView4, notModelIsNewCard);
            BaseDataBindingExpandKt.baseShow(this.mboundView9, modelIsNewCardGet);
        }
        // Pushes isAgreementChecked to cbAgreement; the checkbox listener then writes the same
        // value back, which ObservableBoolean.set ignores when it is unchanged.
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, modelIsAgreementCheckedGet);
        }
        // Listeners are installed only under 0x8000, which includes the constructor's
        // invalidateAll. setModel alone does not reinstall them, and that is not needed: each
        // listener reads mModel when its event fires, so it follows model swaps.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreementandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            // Clicks on mboundView15 arrive as source id 1 in _internalCallbackOnClick.
            this.mboundView15.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            // A constant argument, so it is applied only on the full 0x8000 pass.
            BaseDataBindingExpandKt.baseBlod(this.mboundView2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView26, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView26androidTextAttrChanged);
            // Clicks on mboundView30 arrive as source id 2 in _internalCallbackOnClick.
            this.mboundView30.setOnClickListener(mCallback27);
        }
        // Runs when the value comes back through the inverse listener too; setText's own
        // comparison keeps the cursor from being reset by an identical value.
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelCardNoGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelCardHolderNameGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelCardHolderIdGet);
        }
        // amountText is one-way: mboundView2 has no inverse listener, so only model changes reach
        // it.
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            BaseDataBindingExpandKt.baseText(this.mboundView2, modelAmountTextGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, modelPhoneNoGet);
        }
        // One flag drives both expiry and cvv rows and their dividers; with isCreditCard false
        // they all get baseShow(false), while their EditTexts keep their bindings.
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            BaseDataBindingExpandKt.baseShow(this.mboundView22, modelIsCreditCardGet);
            BaseDataBindingExpandKt.baseShow(this.mboundView24, modelIsCreditCardGet);
            BaseDataBindingExpandKt.baseShow(this.mboundView25, modelIsCreditCardGet);
            BaseDataBindingExpandKt.baseShow(this.mboundView27, modelIsCreditCardGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, modelExpiredDateGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, modelCvv2Get);
        }
        // showAgreement is already forced false unless this is a recognized new card with a
        // non-empty url.
        if ((dirtyFlags & 0xc380L) != 0) {
            // api target 1

            BaseDataBindingExpandKt.baseShow(this.mboundView28, showAgreement);
        }
        // The new-card and bound-card detail views share one value; which of them is meant to be
        // visible is decided by the isNewCard baseShow calls above.
        if ((dirtyFlags & 0xc040L) != 0) {
            // api target 1

            BaseDataBindingExpandKt.baseText(this.tvBankDetail, modelSelectedCardDetailTextGet);
            BaseDataBindingExpandKt.baseText(this.tvBoundBankDetail, modelSelectedCardDetailTextGet);
        }
        // Likewise, both bank-name views get the same text whatever the card state.
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            BaseDataBindingExpandKt.baseText(this.tvBankName, modelSelectedBankNameTextGet);
            BaseDataBindingExpandKt.baseText(this.tvBoundBankName, modelSelectedBankNameTextGet);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. The model is copied
        // to a local before the null check, so a concurrent setModel cannot null it between check
        // and call; with no model the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge model = mModel;
                if (model != null) {
                    // Reached from mboundView30, which is given true by boundCardOrRecognized: a
                    // bound card, or a new card whose bank is recognized.
                    model.executeCreatePayOrder();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge model = mModel;
                if (model != null) {
                    // Reached from mboundView15 inside the card-number row, which is given true
                    // only for a new card whose bank is not yet recognized.
                    model.executeRecognizeBank();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
