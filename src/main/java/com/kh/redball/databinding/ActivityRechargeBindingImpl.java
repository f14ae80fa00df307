/*
 * Binds the recharge screen to a ModelActivityRecharge in both directions. Seven ObservableFields
 * on the model each own one bit of mDirtyFlags, from 0x1 to 0x40: coin, inputCoin, agreement,
 * customRedCoin, banalce, tips and rateStr. setModel adds 0x80, invalidateAll sets 0x100, and
 * executeBindings re-reads only the fields whose own bit, the model bit or the full bit is set
 * before updating their views. In the other direction, two inverse listeners copy the checkbox
 * state into agreement and the edit text into inputCoin, and a click on the SuperTextView calls
 * model.recharge(). Listeners and the list layout helper are installed only on a full rebind.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes slots 10 to 22 for the views that carry an id but no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView27, 10);
        sViewsWithIds.put(R.id.base_ivClose, 11);
        sViewsWithIds.put(R.id.textView59, 12);
        sViewsWithIds.put(R.id.tv_detail, 13);
        sViewsWithIds.put(R.id.textView62, 14);
        sViewsWithIds.put(R.id.ll_history, 15);
        sViewsWithIds.put(R.id.textView63, 16);
        sViewsWithIds.put(R.id.linearLayout9, 17);
        sViewsWithIds.put(R.id.rv_pay_way, 18);
        sViewsWithIds.put(R.id.ll_scan, 19);
        sViewsWithIds.put(R.id.iv_code, 20);
        sViewsWithIds.put(R.id.linearLayout10, 21);
        sViewsWithIds.put(R.id.tv_proxy, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ckAgreeCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.agreement.get()
            //         is model.agreement.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = ckAgree.isChecked();
            // localize variables for thread safety
            // model.agreement != null
            boolean modelAgreementJavaLangObjectNull = false;
            // model != null ? model.agreement : null
            androidx.databinding.ObservableField<java.lang.Boolean> modelAgreement1 = null;
            // model
            com.kh.redball.views.mine.model.ModelActivityRecharge model = mModel;
            // model != null
            boolean modelJavaLangObjectNull1 = false;
            // model.agreement.set((java.lang.Boolean) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.Boolean> modelAgreementCallbackArg0 = null;



            // Both null checks must pass before the target field is chosen; otherwise the flag
            // stays false and the write is skipped.
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {


                modelAgreement1 = model.getAgreement();

                modelAgreementJavaLangObjectNull = (modelAgreement1) != (null);
                if (modelAgreementJavaLangObjectNull) {




                    modelAgreementCallbackArg0 = modelAgreement1;
                }
            }
            if (modelAgreementJavaLangObjectNull) {
                // The set fires onChangeModelAgreement, which records 0x4 and rebinds. setChecked
                // then finds the box already in that state and leaves it, so the update does not
                // loop.
                modelAgreementCallbackArg0.set((java.lang.Boolean) callbackArg_0);
            }
        }
    };
    /**
     * Text-side counterpart for etCustom: after an edit, the current text is read and stored in
     * model.inputCoin, again only when both the model and inputCoin are non-null.
     */
    private androidx.databinding.InverseBindingListener etCustomTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.inputCoin.get()
            //         is model.inputCoin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustom);
            // localize variables for thread safety
            // model.inputCoin != null
            boolean modelInputCoinJavaLangObjectNull = false;
            // model
            com.kh.redball.views.mine.model.ModelActivityRecharge model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.inputCoin.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> modelInputCoinCallbackArg0 = null;
            // model != null ? model.inputCoin : null
            androidx.databinding.ObservableField<java.lang.String> modelInputCoin1 = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelInputCoin1 = model.getInputCoin();

                modelInputCoinJavaLangObjectNull = (modelInputCoin1) != (null);
                if (modelInputCoinJavaLangObjectNull) {




                    modelInputCoinCallbackArg0 = modelInputCoin1;
                }
            }
            if (modelInputCoinJavaLangObjectNull) {
                // The set records 0x2 through onChangeModelInputCoin. The following rebind calls
                // setText with matching text, which the adapter leaves unchanged, so the cursor is
                // not reset.
                modelInputCoinCallbackArg0.set((java.lang.String) callbackArg_0);
            }
        }
    };

    /**
     * 23 slots: 0 to 9 are views with expressions or listeners, and 10 to 22 come from
     * sViewsWithIds.
     */
    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable-field slots registered in executeBindings (0 to 6). Parent
        // fields are taken by slot, for example ckAgree from 8, etCustom from 5 and rcMoney from
        // 3.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            );
        // ckAgree and etCustom are parent fields that are also bound views, so they are handled
        // like the private ones below.
        this.ckAgree.setTag(null);
        this.etCustom.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.coorchice.library.SuperTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcMoney.setTag(null);
        this.textView60.setTag(null);
        this.textView64.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Makes the first rebind write every view and install the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: every read mask in executeBindings includes 0x100, so this
                // bit alone re-reads all seven fields.
                mDirtyFlags = 0x100L;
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
        // 12 is the only accepted variable id; for any other id nothing changes and false is
        // returned.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityRecharge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityRecharge Model) {
        this.mModel = Model;
        synchronized(this) {
            // Every read mask, 0x181 through 0x1c0, contains 0x80, so a new model re-reads all
            // seven fields and re-registers listeners. 0x80 is not checked on its own, so
            // listeners are not installed again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and each handler
        // maps its slot to one dirty bit. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelInputCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelCustomRedCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelBanalce((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelRateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCoin(androidx.databinding.ObservableField<java.lang.String> ModelCoin, int fieldId) {
        // Only fieldId 0, the whole-value notification from set, records the bit. Other ids return
        // false, and the base class then schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInputCoin(androidx.databinding.ObservableField<java.lang.String> ModelInputCoin, int fieldId) {
        // Also reached when etCustomTextListener writes typed text back.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAgreement(androidx.databinding.ObservableField<java.lang.Boolean> ModelAgreement, int fieldId) {
        // Also reached when ckAgreeCheckedListener writes the checkbox state back.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCustomRedCoin(androidx.databinding.ObservableField<java.lang.String> ModelCustomRedCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBanalce(androidx.databinding.ObservableField<java.lang.String> ModelBanalce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTips(androidx.databinding.ObservableField<java.lang.String> ModelTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateStr(androidx.databinding.ObservableField<java.lang.String> ModelRateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a change made while views are being written,
            // including write-backs from the inverse listeners, causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelCoin = null;
        boolean modelCoinIsOther = false;
        androidx.databinding.ObservableField<java.lang.String> modelInputCoin = null;
        java.lang.String modelInputCoinGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelAgreement = null;
        boolean modelAgreementGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelCustomRedCoin = null;
        java.lang.String modelCustomRedCoinGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelBanalce = null;
        java.lang.String modelBanalceGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTips = null;
        java.lang.String modelTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelRateStr = null;
        java.lang.String modelRateStrGet = null;
        com.kh.redball.views.mine.model.ModelActivityRecharge model = mModel;

        // 0x1ff covers bits 0 to 8; with none set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 = coin (0x1) | model (0x80) | full (0x100). Example: typing in etCustom sets
            // only 0x2, and 0x2 & 0x181 is 0, so the card visibility is not recomputed.
            if ((dirtyFlags & 0x181L) != 0) {

                if (model != null) {
                    // read model.coin
                    modelCoin = model.getCoin();
                }
                // Moves slot 0 to the current coin field, or unregisters when it is null; a null
                // coin leaves modelCoinIsOther false.
                updateRegistration(0, modelCoin);

                // the custom amount card is shown only while the "other" amount is selected
                modelCoinIsOther = (modelCoin != null ? modelCoin.get() : null) == "其他";
            }
            // 0x182 = inputCoin plus the model and full bits.
            if ((dirtyFlags & 0x182L) != 0) {

                if (model != null) {
                    // read model.inputCoin
                    modelInputCoin = model.getInputCoin();
                }
                updateRegistration(1, modelInputCoin);


                if (modelInputCoin != null) {
                    // read model.inputCoin.get()
                    modelInputCoinGet = modelInputCoin.get();
                }
            }
            // 0x184 = agreement plus the model and full bits; safeUnbox turns a missing value into
            // false, so the box shows unchecked.
            if ((dirtyFlags & 0x184L) != 0) {

                if (model != null) {
                    // read model.agreement
                    modelAgreement = model.getAgreement();
                }
                updateRegistration(2, modelAgreement);

                // read model.agreement.get()
                modelAgreementGet = ViewDataBinding.safeUnbox(modelAgreement != null ? modelAgreement.get() : null);
            }
            // 0x188 = customRedCoin plus the model and full bits.
            if ((dirtyFlags & 0x188L) != 0) {

                if (model != null) {
                    // read model.customRedCoin
                    modelCustomRedCoin = model.getCustomRedCoin();
                }
                updateRegistration(3, modelCustomRedCoin);


                if (modelCustomRedCoin != null) {
                    // read model.customRedCoin.get()
                    modelCustomRedCoinGet = modelCustomRedCoin.get();
                }
            }
            // 0x190 = banalce plus the model and full bits.
            if ((dirtyFlags & 0x190L) != 0) {

                if (model != null) {
                    // read model.banalce
                    modelBanalce = model.getBanalce();
                }
                updateRegistration(4, modelBanalce);


                if (modelBanalce != null) {
                    // read model.banalce.get()
                    modelBanalceGet = modelBanalce.get();
                }
            }
            // 0x1a0 = tips plus the model and full bits.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (model != null) {
                    // read model.tips
                    modelTips = model.getTips();
                }
                updateRegistration(5, modelTips);


                if (modelTips != null) {
                    // read model.tips.get()
                    modelTipsGet = modelTips.get();
                }
            }
            // 0x1c0 = rateStr plus the model and full bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (model != null) {
                    // read model.rateStr
                    modelRateStr = model.getRateStr();
                }
                updateRegistration(6, modelRateStr);


                if (modelRateStr != null) {
                    // read model.rateStr.get()
                    modelRateStrGet = modelRateStr.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x184L) != 0) {

            // On the first pass this runs before the listener is attached at the next step, so the
            // initial state is not written back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckAgree, modelAgreementGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full rebind. The plain OnCheckedChangeListener is null, so only the
            // inverse listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, ckAgreeCheckedListener);
            // Attached before the setText call below, so on the first pass a text change made by
            // that call also reaches etCustomTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomTextListener);
            // mCallback1 routes clicks to _internalCallbackOnClick.
            this.mboundView9.setOnClickListener(mCallback1);
            // Passes rcMoney and 3 to the base library helper, only on a full rebind.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseGridLayoutManager(this.rcMoney, 3);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustom, modelInputCoinGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelRateStrGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives false whenever coin is null or holds another value.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView4, modelCoinIsOther);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Null when customRedCoin or the model is absent.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelCustomRedCoinGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // banalce text goes to textView60.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView60, modelBanalceGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // tips text goes to textView64.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView64, modelTipsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.kh.redball.views.mine.model.ModelActivityRecharge model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only click source; with no model set,
        // the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.recharge();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.coin
        flag 1 (0x2L): model.inputCoin
        flag 2 (0x4L): model.agreement
        flag 3 (0x8L): model.customRedCoin
        flag 4 (0x10L): model.banalce
        flag 5 (0x20L): model.tips
        flag 6 (0x40L): model.rateStr
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
