/*
 * Fills one live text row from a BeanLiveWord: an icon in imageView17, the text in mboundView2, a
 * team logo in imageView18 and a bottom margin on the text. Changes arrive through setModel,
 * invalidateAll and a change of the model's observable last field, each setting a bit in
 * mDirtyFlags under the lock and requesting a rebind. executeBindings takes and clears those bits,
 * recomputes only the values they cover and hands them to the baseSrc, baseShow, baseText and
 * setLayoutMarginBottom helpers. Bits above 0x4 are set only on the local copy during a pass and
 * select which logo getter is called.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMatchDetailLiveItemBindingImpl extends FragmentMatchDetailLiveItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentMatchDetailLiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, 1 and 3 become the public image views, and 2 is the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailLiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for model.last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // All four tags are cleared once the views are mapped, since mapBindings located them by
        // those tags.
        this.imageView17.setTag(null);
        this.imageView18.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts a full pass even with no model: typeIcon 0, null text, imageView18 passed false
        // with a null logo, and a margin of 24.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any other pending bit, which loses nothing because 0x4 alone
                // matches every mask.
                mDirtyFlags = 0x4L;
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
        // Only id 12 maps to setModel; other ids return false, and a value that is not a
        // BeanLiveWord fails the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanLiveWord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanLiveWord Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies in both the 0x7 and 0x6 masks, so a new model refreshes the icon, text,
            // logo and margin together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLast((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLast(androidx.databinding.ObservableField<java.lang.Boolean> ModelLast, int fieldId) {
        // Only a fieldId of 0 counts; it sets bit 0x1 and returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing inside the lock means bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BeanLiveWord model = mModel;
        int modelTypeIcon = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingObservableFieldModelLastGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLast = null;
        boolean modelPosition2 = false;
        boolean modelPosition0 = false;
        java.lang.String modelText = null;
        java.lang.String modelHomeLogo = null;
        java.lang.Boolean modelLastGet = null;
        int modelPosition1 = 0;
        java.lang.String modelAwayLogo = null;
        java.lang.String imageView18AndroidObjectAnnotationNull = null;
        int androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingObservableFieldModelLastGetInt24Int8 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {



                    if (model != null) {
                        // read model.typeIcon
                        modelTypeIcon = model.getTypeIcon();
                        // read model.text
                        modelText = model.getText();
                        // read model.position
                        modelPosition1 = model.getPosition();
                    }


                    // modelPosition2 is true only for position 1 and picks homeLogo;
                    // modelPosition0 is true for any non-zero position and drives baseShow on
                    // imageView18.
                    if (modelPosition1 == 1) {
                        modelPosition2 = true;
                    }
                    else {
                        modelPosition2 = false;
                    }


                    if (modelPosition1 == 0) {
                        modelPosition0 = false;
                    }
                    else {
                        modelPosition0 = true;
                    }
                if ((dirtyFlags & 0x6L) != 0) {
                    // Marks the logo choice in the local flags so only the getter that will be
                    // used is called: 0x40 for homeLogo, 0x20 for awayLogo.
                    if (modelPosition2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }


                if (model != null) {
                    // read model.last
                    modelLast = model.isLast();
                }
                // Moves slot 0's listener to the model's current last field, or to nothing when
                // the model or the field is null.
                updateRegistration(0, modelLast);


                if (modelLast != null) {
                    // read model.last.get()
                    modelLastGet = modelLast.get();
                }
            // A null model, field or value unboxes to false, which gives the text view a bottom
            // margin of 24; only a true last gives 0.
            androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingObservableFieldModelLastGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLastGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingObservableFieldModelLastGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.last.get()) ? 0 : 24
                androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingObservableFieldModelLastGetInt24Int8 = (androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingObservableFieldModelLastGet) ? (0) : (24);
        }
        // 0x40 and 0x20 are set only inside the 0x6 branch above, so a pass caused by last alone
        // (bit 0x1) reads no logo.
        if ((dirtyFlags & 0x40L) != 0) {
                if (model != null) {
                    // read model.homeLogo
                    modelHomeLogo = model.getHomeLogo();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (model != null) {
                    // read model.awayLogo
                    modelAwayLogo = model.getAwayLogo();
                }
        }

        // Example: position 1 shows imageView18 with homeLogo; position 2 shows it with awayLogo;
        // position 0 passes false to baseShow and still passes awayLogo to baseSrc.
        if ((dirtyFlags & 0x6L) != 0) {

                // read modelPosition == 1 ? modelHomeLogo : modelAwayLogo
                imageView18AndroidObjectAnnotationNull = (modelPosition2) ? (modelHomeLogo) : (modelAwayLogo);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // typeIcon is an int and goes to an int form of baseSrc, whereas imageView18 receives
            // a String.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView17, modelTypeIcon);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.imageView18, modelPosition0);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView18, imageView18AndroidObjectAnnotationNull);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelText);
        }
        // The margin follows every change, including a change of last alone, because its mask 0x7
        // takes in bit 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.setLayoutMarginBottom(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingObservableFieldModelLastGetInt24Int8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): model.last
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(model.last.get()) is false (margin 24)
        flag 4 (0x10L): safeUnbox(model.last.get()) is true (margin 0)
        flag 5 (0x20L): model.position != 1 (model.awayLogo)
        flag 6 (0x40L): model.position == 1 (model.homeLogo)
    flag mapping end*/
}
