/*
 * Implements the gift list item binding. executeBindings reads the gift model and its two
 * observable Boolean flags, isSending and choose, and updates the views from them. It sets the
 * button label and enabled state, the background, which price row and name are shown, and the
 * icon, name and price text. Changes arrive through setModel, invalidateAll or onFieldChange, and
 * each one sets a bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock and updates only the view groups whose inputs changed.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class LiveGiftListItemBindingImpl extends LiveGiftListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression are listed here. cardView10 takes slot
        // 9, after the root in slot 0 and the eight bound views in slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView10, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means isSending changed, 0x2 means choose changed, 0x4 means a new model and 0x8
     * means invalidate all. Bits 0x10 to 0x80 only mark branches on the local copy in
     * executeBindings. The all-ones start is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveGiftListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveGiftListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are slot 0 for the isSending observable and slot 1 for the choose
        // observable, matching the ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag below puts
        // this binding on the root.
        this.btnSend.setTag(null);
        this.clContainer.setTag(null);
        this.ivGift.setTag(null);
        this.llPrice.setTag(null);
        this.llPriceSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 12 is the id of the model variable. Any other id returns false, so the caller knows
        // nothing was set.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanLiveGiftV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanLiveGiftV2 Model) {
        // Bit 0x4 matches every mask in executeBindings, so a new model refreshes all views and
        // re-registers both observables against it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 goes to isSending and 1 goes
        // to choose. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsSending((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsSending(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsSending, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change that ObservableField reports when set is called;
            // any other id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelChoose, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String btnSendKtAndroidXDatabindingViewDataBindingSafeUnboxModelIsSendingF = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelChoose = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelIsSending = false;
        boolean btnSendEnabled = false;
        androidx.databinding.ObservableField<java.lang.Boolean> androidXDatabindingObservableFieldIsSending = null;
        androidx.databinding.ObservableField<java.lang.Boolean> androidXDatabindingObservableFieldChoose = null;
        android.graphics.drawable.Drawable clContainerAndroidChooseAndroidXAppcompatContentResAppCompatResourcesGetDrawableClContainerContext = null;
        java.lang.String tvPriceModelGetFormattedPrice = null;
        java.lang.String tvPriceSelectedKtAndroidModelGetFormattedPrice = null;
        com.kh.redball.data.BeanLiveGiftV2 model = mModel;
        java.lang.String ivGiftKtAndroidModelGetFormattedGiftIcon = null;
        java.lang.String tvNameModelGiftName = null;
        boolean androidChoose = false;

        // 0xf covers all four input bits, and the inner masks pick the subset each view group
        // depends on.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means isSending changed, a new model, or invalidate all. Example:
            // choose.set(true) sets only 0x2, and 0x2 & 0xd is 0, so the button text block is
            // skipped while the 0xe block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.isSending
                        androidXDatabindingObservableFieldIsSending = model.isSending();
                    }
                    // Re-registers slot 0 on the observable just read, which drops the listener on
                    // a previous model's field. With a null model the slot has no observable, and
                    // safeUnbox turns the missing value into false.
                    updateRegistration(0, androidXDatabindingObservableFieldIsSending);
                    androidXDatabindingViewDataBindingSafeUnboxModelIsSending = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingObservableFieldIsSending != null ? androidXDatabindingObservableFieldIsSending.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxModelIsSending) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(model.isSending) ? sending label : send label
                    btnSendKtAndroidXDatabindingViewDataBindingSafeUnboxModelIsSendingF = ((androidXDatabindingViewDataBindingSafeUnboxModelIsSending) ? ("\u53d1\u9001\u4e2d\u2026") : ("\u8d60\u9001"));
                    // read !safeUnbox(model.isSending)
                    btnSendEnabled = !androidXDatabindingViewDataBindingSafeUnboxModelIsSending;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.choose
                        androidXDatabindingObservableFieldChoose = model.getChoose();
                    }
                    updateRegistration(1, androidXDatabindingObservableFieldChoose);
                    androidXDatabindingViewDataBindingSafeUnboxModelChoose = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingObservableFieldChoose != null ? androidXDatabindingObservableFieldChoose.get() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxModelChoose) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // A null model or a null choose value counts as false and gets
                    // bg_gift_item_normal. The drawable is loaded through AppCompatResources using
                    // clContainer's context.
                    if (androidXDatabindingViewDataBindingSafeUnboxModelChoose) {
                            clContainerAndroidChooseAndroidXAppcompatContentResAppCompatResourcesGetDrawableClContainerContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(clContainer.getContext(), R.drawable.bg_gift_item_selected);
                    }
                    else {
                            clContainerAndroidChooseAndroidXAppcompatContentResAppCompatResourcesGetDrawableClContainerContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(clContainer.getContext(), R.drawable.bg_gift_item_normal);
                    }

                    // read Boolean.valueOf(!safeUnbox(model.choose))
                    androidChoose = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!androidXDatabindingViewDataBindingSafeUnboxModelChoose));
            }
            // 0xc means only a new model or invalidate all. Icon, name and price come from plain
            // getters rather than observables, so flag changes never reload them.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model all three values stay null and are still passed to the
                    // views below.
                    if (model != null) {
                        // read model.formattedPrice
                        tvPriceModelGetFormattedPrice = model.getFormattedPrice();
                        // read model.formattedGiftIcon
                        ivGiftKtAndroidModelGetFormattedGiftIcon = model.getFormattedGiftIcon();
                        // read model.giftName
                        tvNameModelGiftName = model.getGiftName();
                    }


                    // read model.formattedPrice
                    tvPriceSelectedKtAndroidModelGetFormattedPrice = tvPriceModelGetFormattedPrice;
            }
        }
        // The button label is one of two fixed strings chosen by isSending, and baseEnable
        // receives true exactly when isSending is false.
        if ((dirtyFlags & 0xdL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.btnSend, btnSendKtAndroidXDatabindingViewDataBindingSafeUnboxModelIsSendingF);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseEnable(this.btnSend, btnSendEnabled);
        }
        // btnSend and llPriceSelected receive choose, while llPrice and tvName receive
        // androidChoose, which equals !choose. The two groups therefore always receive opposite
        // values.
        if ((dirtyFlags & 0xeL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.btnSend, androidXDatabindingViewDataBindingSafeUnboxModelChoose);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clContainer, clContainerAndroidChooseAndroidXAppcompatContentResAppCompatResourcesGetDrawableClContainerContext);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.llPrice, androidChoose);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.llPriceSelected, androidXDatabindingViewDataBindingSafeUnboxModelChoose);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.tvName, androidChoose);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.ivGift, ivGiftKtAndroidModelGetFormattedGiftIcon);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvName, tvNameModelGiftName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvPrice, tvPriceModelGetFormattedPrice);
            // tvPriceSelected shows the same formatted price string as tvPrice.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvPriceSelected, tvPriceSelectedKtAndroidModelGetFormattedPrice);
        }
    }
}
