/*
 * Binds the recharge-again screen to a ModelActivityRechargeAgain. It shows the model's
 * rechargeCoin as text, shows its tips in textView64, and calls model.recharge() when the
 * SuperTextView is clicked. Each change is recorded as a bit in mDirtyFlags: 0x1 and 0x2 come from
 * the two field-change handlers, 0x4 from setModel and 0x8 from invalidateAll. executeBindings
 * then consumes those bits and refreshes only the views they cover. Every read or write of the
 * flags happens inside synchronized(this), so a change recorded while a rebind runs is left for
 * the next pass.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityRechargeAgainBindingImpl extends ActivityRechargeAgainBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layout through the base class; the title include
     * at slot 5 is bound directly in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four views that carry an id but no binding expression fixed slots, 6 to 9, in
        // the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout9, 6);
        sViewsWithIds.put(R.id.rv_pay_way, 7);
        sViewsWithIds.put(R.id.ll_scan, 8);
        sViewsWithIds.put(R.id.iv_code, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Nullable because slot 5 may be empty, in which case no title binding is created.
     */
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree under root and fills a 10-slot array. Slots 0 to 5 are the
     * bound views and the include, and slots 6 to 9 come from sViewsWithIds.
     */
    public ActivityRechargeAgainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeAgainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable-field slots this binding registers (0 for rechargeCoin, 1
        // for tips). textView64 sits at slot 3 because it has a binding expression.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = bindings[5] != null ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView64.setTag(null);
        // Links root to this binding, so binding lookups on the same root view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first rebind fills every view and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 alone matches all three masks in executeBindings
                // (0xd, 0xe and 0x8), so any earlier bits, including the all-ones starting value,
                // add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any recorded change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false, which tells the caller the variable does not belong here.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityRechargeAgain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityRechargeAgain Model) {
        this.mModel = Model;
        synchronized(this) {
            // Both read masks, 0xd and 0xe, include 0x4. A new model therefore re-reads
            // rechargeCoin and tips and moves both listener registrations to the new model's
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRechargeCoin((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRechargeCoin(androidx.databinding.ObservableField<java.lang.Double> ModelRechargeCoin, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set. Only then is
        // bit 0x1 recorded and true returned, which lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTips(androidx.databinding.ObservableField<java.lang.String> ModelTips, int fieldId) {
        // Same rule for tips, recording bit 0x2.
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while views are being written sets a new bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelTips = null;
        java.lang.String modelTipsGet = null;
        androidx.databinding.ObservableField<java.lang.Double> modelRechargeCoin = null;
        com.kh.redball.views.mine.model.ModelActivityRechargeAgain model = mModel;
        java.lang.String modelRechargeCoinString = null;

        // 0xf covers all four bits; with none set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = rechargeCoin (0x1) | model (0x4) | full (0x8). Example: a tips change sets
            // only 0x2, and 0x2 & 0xd is 0, so the coin text is not recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.rechargeCoin
                    modelRechargeCoin = model.getRechargeCoin();
                }
                // Points listener slot 0 at the current rechargeCoin field, or drops it when model
                // or field is null. safeUnbox then turns a missing value into 0.0, so the view
                // receives "0.0".
                updateRegistration(0, modelRechargeCoin);

                // read String.valueOf(model.rechargeCoin.get())
                modelRechargeCoinString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelRechargeCoin != null ? modelRechargeCoin.get() : null));
            }
            // 0xe = tips (0x2) | model (0x4) | full (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.tips
                    modelTips = model.getTips();
                }
                // Slot 1 follows the tips field in the same way; a null field unregisters and
                // leaves modelTipsGet null.
                updateRegistration(1, modelTips);


                if (modelTips != null) {
                    // read model.tips.get()
                    modelTipsGet = modelTips.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelRechargeCoinString);
        }
        // Only invalidateAll sets 0x8, so the bold style and the click listener are applied once
        // per full rebind rather than on every field change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView2, true);
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when either the model or its tips field is absent.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView64, modelTipsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.kh.redball.views.mine.model.ModelActivityRechargeAgain model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, created with id 1, is the only click source.
        // With no model set, the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.recharge();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.rechargeCoin
        flag 1 (0x2L): model.tips
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
