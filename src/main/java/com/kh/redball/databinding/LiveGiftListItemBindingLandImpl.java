/*
 * Binds one gift entry (BeanLiveGiftV2) to a list item: icon, name, two price rows, a background
 * and a send button. setModel and changes to the two observed Boolean fields, isSending and
 * choose, each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views tied to the bits that were set. Bit
 * 0x1 is isSending, 0x2 is choose, 0x4 is the model reference and 0x8 is full invalidation, and
 * the masks 0xc, 0xd and 0xe all include both 0x4 and 0x8.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class LiveGiftListItemBindingLandImpl extends LiveGiftListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cardView10 has no expression, but giving it slot 9 lets mapBindings fill it into the
        // 10-slot array so the parent constructor receives it.
        sViewsWithIds.put(R.id.cardView10, 9);
    }
    /**
     * The root ConstraintLayout from slot 0 is kept here because the parent type has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveGiftListItemBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 10 slots: slots 0 to 8 come from views tagged in the
        // layout and slot 9 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveGiftListItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 holds isSending and slot 1 holds
        // choose, matching onFieldChange. The casts map array slots to parent fields, so btnSend
        // is slot 8 and cardView10 is slot 9.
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
        // Tags used while mapping are cleared first, then the root is marked with this binding.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter or field listener uses 0x8, so it stands for full invalidation, and
                // every mask checked in executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the model variable id; any other id returns false and changes nothing.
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
        this.mModel = Model;
        synchronized(this) {
            // 0x4 makes the next pass reread price, icon and name and re-register both observable
            // fields of the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for isSending and 1 for choose.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsSending((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsSending(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsSending, int fieldId) {
        // fieldId 0 means the whole ObservableField value changed; returning true lets the base
        // class schedule a rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelChoose, int fieldId) {
        // Same as for isSending, but this marks bit 0x2 for choose.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside one lock, so a change that arrives during the
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFormattedPrice = null;
        com.kh.redball.data.BeanLiveGiftV2 model = mModel;
        java.lang.String modelFormattedGiftIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsSending = null;
        android.graphics.drawable.Drawable clContainerAndroidDrawableBgGiftItemSelectedClContainerAndroidDrawableBgGiftItemNormal = null;
        boolean modelIsSendingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelChoose = null;
        boolean javaLangBooleanTrueModelChoose = false;
        boolean javaLangBooleanFalse = false;
        java.lang.String modelGiftName = null;
        boolean modelChooseGet = false;
        java.lang.String modelAndroidStringSendingModelGiftName = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Price, icon and name are plain getters and are not observed, so they are reread
                // only when the model or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (model != null) {
                            // read model.formattedPrice
                            modelFormattedPrice = model.getFormattedPrice();
                            // read model.formattedGiftIcon
                            modelFormattedGiftIcon = model.getFormattedGiftIcon();
                            // read model.giftName
                            modelGiftName = model.getGiftName();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {


                        if (model != null) {
                            // read model.isSending
                            modelIsSending = model.isSending();
                        }
                        // Registration runs even when modelIsSending is null, so a listener on an
                        // old model's field is dropped from slot 0.
                        updateRegistration(0, modelIsSending);


                        // safeUnbox turns a null Boolean into false, so a missing value shows as
                        // not sending.
                        if (modelIsSending != null) {
                            // read model.isSending.get()
                            modelIsSendingGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSending.get());
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelIsSendingGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read model.isSending.get() ? sending label : send label
                    modelAndroidStringSendingModelGiftName = ((modelIsSendingGet) ? ("\u53d1\u9001\u4e2d\u2026") : ("\u8d60\u9001"));


                    // read !model.isSending.get()
                    modelIsSendingGet = !modelIsSendingGet;
                }
                // 0xe covers the choose bit, the model bit and full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (model != null) {
                            // read model.choose
                            modelChoose = model.getChoose();
                        }
                        // Slot 1 is re-registered with the current choose field, even when that
                        // field is null.
                        updateRegistration(1, modelChoose);


                        if (modelChoose != null) {
                            // read model.choose.get()
                            modelChooseGet = androidx.databinding.ViewDataBinding.safeUnbox(modelChoose.get());
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(modelChooseGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read !model.choose.get()
                    javaLangBooleanFalse = !modelChooseGet;
                    // read model.choose.get() ? @drawable/bg_gift_item_selected : @drawable/bg_gift_item_normal
                    clContainerAndroidDrawableBgGiftItemSelectedClContainerAndroidDrawableBgGiftItemNormal = ((modelChooseGet) ? (AppCompatResources.getDrawable(clContainer.getContext(), R.drawable.bg_gift_item_selected)) : (AppCompatResources.getDrawable(clContainer.getContext(), R.drawable.bg_gift_item_normal)));
                    // read !model.choose.get() ? true : false
                    javaLangBooleanTrueModelChoose = androidx.databinding.ViewDataBinding.safeUnbox(((javaLangBooleanFalse) ? (true) : (false)));
                }
        }
        // modelIsSendingGet was inverted after the label was picked. So isSending true gives the
        // sending label and a disabled button, and false gives the send label and an enabled
        // button.
        if ((dirtyFlags & 0xdL) != 0) {

            BaseDataBindingExpandKt.baseText(this.btnSend, modelAndroidStringSendingModelGiftName);
            BaseDataBindingExpandKt.baseEnable(this.btnSend, androidx.databinding.ViewDataBinding.safeUnbox(modelIsSendingGet));
        }
        // With choose true, the button, the selected background and llPriceSelected are shown
        // while llPrice and tvName are hidden; with choose false it is the reverse. The drawable
        // is resolved through clContainer's context.
        if ((dirtyFlags & 0xeL) != 0) {

            BaseDataBindingExpandKt.baseShow(this.btnSend, androidx.databinding.ViewDataBinding.safeUnbox(modelChooseGet));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clContainer, clContainerAndroidDrawableBgGiftItemSelectedClContainerAndroidDrawableBgGiftItemNormal);
            BaseDataBindingExpandKt.baseShow(this.llPrice, androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanTrueModelChoose));
            BaseDataBindingExpandKt.baseShow(this.llPriceSelected, modelChooseGet);
            BaseDataBindingExpandKt.baseShow(this.tvName, javaLangBooleanTrueModelChoose);
        }
        // Both price views get the same text so whichever row is visible shows it; a null model
        // passes nulls to the helpers.
        if ((dirtyFlags & 0xcL) != 0) {

            BaseDataBindingExpandKt.baseSrc(this.ivGift, modelFormattedGiftIcon);
            BaseDataBindingExpandKt.baseText(this.tvName, modelGiftName);
            BaseDataBindingExpandKt.baseText(this.tvPrice, modelFormattedPrice);
            BaseDataBindingExpandKt.baseText(this.tvPriceSelected, modelFormattedPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
