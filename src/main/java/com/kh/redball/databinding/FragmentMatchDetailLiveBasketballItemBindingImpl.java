/*
 * Keeps the eight views of a basketball live row in step with a BeanBasketballLiveWord. setModel,
 * invalidateAll and a change of the model's observable first field each set a bit in mDirtyFlags
 * and ask for a rebind; executeBindings later swaps the bits out under the lock and pushes only
 * the affected values into the views. The first flag feeds baseShow for mboundView1, and
 * mboundView2 always gets the opposite value, while quarter, time, txt, logo and point go to the
 * text views and the image. mDirtyFlags is the state shared between callers and the binding pass,
 * so each method touches it inside synchronized(this).
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMatchDetailLiveBasketballItemBindingImpl extends FragmentMatchDetailLiveBasketballItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the array solely from
        // the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentMatchDetailLiveBasketballItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an eight-slot array, one slot per tagged view, in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailLiveBasketballItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 holds model.first once executeBindings registers
        // it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is mapped, since mapBindings located the views by
        // those tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags root with this binding so a later bind on the same view can find it again.
        setRootTag(root);
        // Forces a first pass even before any model is set; with no model that pass gives
        // mboundView1 false, mboundView2 true and null to every text and image setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 matches both the 0x7 and 0x6 masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left from the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only id accepted; other ids return false and change nothing, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanBasketballLiveWord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanBasketballLiveWord Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies inside both the 0x7 and 0x6 masks, so a new model refreshes the
            // visibility pair and all five value views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 12 and then schedules the rebind; the views change only when
        // executeBindings runs, not inside this call.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirst((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFirst(androidx.databinding.ObservableField<java.lang.Boolean> ModelFirst, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true so a rebind is scheduled; any other id is
        // ignored.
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
            // Copying and zeroing inside the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelQuarter = null;
        com.kh.redball.data.BeanBasketballLiveWord model = mModel;
        java.lang.String modelPoint = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelFirst1 = null;
        java.lang.String modelLogo = null;
        java.lang.String modelTxt = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFirstInvModelFirst0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFirstGet = false;
        java.lang.String modelTime = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.first
                    modelFirst1 = model.getFirst();
                }
                // Re-registers slot 0 on every pass so the listener follows whichever
                // ObservableField the current model returns; a null model registers null.
                updateRegistration(0, modelFirst1);


                if (modelFirst1 != null) {
                    // read model.first.get()
                    androidxDatabindingViewDataBindingSafeUnboxModelFirstGet = androidx.databinding.ViewDataBinding.safeUnbox(modelFirst1.get());
                }
            // safeUnbox turns a null model, null field or null value into false, so the pair stays
            // opposite: first null gives mboundView1 false and mboundView2 true.
            androidxDatabindingViewDataBindingSafeUnboxModelFirstInvModelFirst0 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxModelFirstGet);


            // The plain properties are re-read only when the model or everything changed. Example:
            // first.set(true) yields dirty 0x1, and 0x1 & 0x7 is non-zero but 0x1 & 0x6 is zero,
            // so only the two layouts update.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (model != null) {
                        // read model.quarter
                        modelQuarter = model.getQuarter();
                        // read model.point
                        modelPoint = model.getPoint();
                        // read model.logo
                        modelLogo = model.getLogo();
                        // read model.txt
                        modelTxt = model.getTxt();
                        // read model.time
                        modelTime = model.getTime();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxModelFirstGet);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelFirstInvModelFirst0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelQuarter);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelTime);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelTxt);
            // logo is a String handed to baseSrc, while the other four values go through baseText.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView6, modelLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView7, modelPoint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): model.first
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
