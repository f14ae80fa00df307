/*
 * Binds the splash layout to a ModelSplash. An ad container's visibility follows model.showAd, an
 * image loads from model.imageAddress, and a skip label's text and visibility follow model.second.
 * The constructor maps the inflated views, and invalidateAll then schedules a first full pass.
 * Later changes come through setModel, or through onFieldChange for the three observable fields
 * that executeBindings registers; each change sets one bit in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, then updates only the views whose inputs are dirty.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found by its id and stored in slot 4 of the binding array. Slots 0 to 3
        // are filled from the root and the other bound views.
        sViewsWithIds.put(R.id.fl_splash_container, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView splashImage;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 views. The slot order must match the casts in the
        // private constructor, or the casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots. It matches ids 0 to 2, which are used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        // Clearing the tag removes the marker that was used to locate this view in the layout, so
        // the view's tag is free for other use afterwards.
        this.clAd.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.splashImage = (android.widget.ImageView) bindings[2];
        this.splashImage.setTag(null);
        this.stvSkip.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll must come last, once every
        // view field is assigned, because the pass it schedules touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is the full-refresh bit, and every mask
                // in executeBindings includes it, so one pass resets all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, which includes the time from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; setModel announces the same id. Any other id leaves the binding
        // untouched and returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.splash.model.ModelSplash) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.splash.model.ModelSplash Model) {
        mModel = Model;
        synchronized(this) {
            // Bit 0x8 stands for the model itself. The masks 0x19, 0x1a and 0x1c all contain it,
            // so a new model, or null, re-reads all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. The casts rely on slot 0 holding
        // showAd, slot 1 imageAddress and slot 2 second.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowAd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelImageAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSecond((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowAd(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowAd, int fieldId) {
        // fieldId 0 means the field reports a change of its whole value. Only then is bit 0x1 set
        // and true returned, so a rebind follows. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImageAddress(androidx.databinding.ObservableField<java.lang.String> ModelImageAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecond(androidx.databinding.ObservableField<java.lang.Integer> ModelSecond, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelShowAdGet = null;
        java.lang.String modelImageAddressGet = null;
        java.lang.Integer modelSecondGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelSecond = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSecondInt0 = false;
        java.lang.String modelSecondGetStkip = null;
        com.kh.redball.views.splash.model.ModelSplash model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowAd = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowAd = false;
        androidx.databinding.ObservableField<java.lang.String> modelImageAddress = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelSecond = null;

        // 0x1f covers bits 0x1 through 0x10, so no model data is read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1: full refresh, model, or showAd. For example, if only
            // second changed, the flags are 0x4, 0x19 & 0x4 is 0, and showAd is not read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.showAd
                        modelShowAd = model.getShowAd();
                    }
                    // This call runs even when the field is null. The listener in slot 0 follows
                    // the current observable, or is dropped when there is none.
                    updateRegistration(0, modelShowAd);


                    if (modelShowAd != null) {
                        // read model.showAd.get()
                        modelShowAdGet = modelShowAd.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.showAd.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelShowAd = androidx.databinding.ViewDataBinding.safeUnbox(modelShowAdGet);
            }
            // 0x1a is 0x10, 0x8 and 0x2: full refresh, model, or imageAddress. A null model or
            // field leaves the address null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.imageAddress
                        modelImageAddress = model.getImageAddress();
                    }
                    updateRegistration(1, modelImageAddress);


                    if (modelImageAddress != null) {
                        // read model.imageAddress.get()
                        modelImageAddressGet = modelImageAddress.get();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4. The label is built from the boxed value, so a null second
            // becomes the fixed prefix plus "nullS". Visibility uses safeUnbox, so null counts as
            // 0. For example, second 3 gives prefix plus "3S" and true; second 0 gives prefix plus
            // "0S" and false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.second
                        modelSecond = model.getSecond();
                    }
                    updateRegistration(2, modelSecond);


                    if (modelSecond != null) {
                        // read model.second.get()
                        modelSecondGet = modelSecond.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.second.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelSecond = androidx.databinding.ViewDataBinding.safeUnbox(modelSecondGet);


                    // read "跳过" + model.second.get() + "S"
                    modelSecondGetStkip = ("跳过"+(modelSecondGet)) + "S";
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.second.get()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxModelSecondInt0 = (androidxDatabindingViewDataBindingSafeUnboxModelSecond) > (0);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // baseShow gets the unboxed showAd, which is false when the model, the field or its
            // value is null.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.clAd, androidxDatabindingViewDataBindingSafeUnboxModelShowAd);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // baseSrc receives the address as read, which may be null.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.splashImage, modelImageAddressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Text and visibility are set together, so the label and its visibility flag always
            // come from the same second value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvSkip, modelSecondGetStkip);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.stvSkip, androidxDatabindingViewDataBindingSafeUnboxModelSecondInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showAd
        flag 1 (0x2L): model.imageAddress
        flag 2 (0x4L): model.second
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
