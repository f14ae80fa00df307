/*
 * Turns a BeanCouponV2 into the state of one coupon row: texts, text colors, visibility, alpha,
 * enabled flags and the check box's checked state. Changes arrive three ways, each setting a bit
 * in mDirtyFlags: invalidateAll sets 0x4, setModel sets 0x2, and a change to the model's
 * observable choose field sets 0x1 through onFieldChange. executeBindings takes and clears those
 * bits under the lock and updates only the views whose inputs the bits cover. Reads and writes of
 * mDirtyFlags in the methods are guarded by synchronized(this).
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class PopCouponWaitUseItemBindingImpl extends PopCouponWaitUseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only linearLayout7 is listed here, at slot 11 of the bindings array; mapBindings fills
        // slots 0 to 10 with the layout's other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout7, 11);
    }
    /**
     * The mboundView fields hold bound views that have no public field in the parent class,
     * indexed by their slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    public PopCouponWaitUseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, indices 0 to 11, matching the slots the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopCouponWaitUseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is later linked to model.choose.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared once the views are mapped, setRootTag attaches this binding to the
        // root, and invalidateAll runs last so the first executeBindings applies every value.
        this.ck.setTag(null);
        this.imageView20.setTag(null);
        this.imageView21.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.stvUseNow.setTag(null);
        this.textView49.setTag(null);
        this.textView50.setTag(null);
        this.textView51.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces pending bits with 0x4, which alone passes
                // the 0x7, 0x6 and 0x4 checks in executeBindings, and the 0x6 branch then adds the
                // 0x8000 or 0x10000 bit it needs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a choose change alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id this binding accepts, the same id setModel notifies with; any
        // other id returns false and leaves the model alone, and a value for id 12 that is not a
        // BeanCouponV2 fails the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanCouponV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanCouponV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 triggers recomputation of every model-derived view; choose is reread as well
            // because the 0x7 check in executeBindings includes this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, the one updateRegistration links to model.choose;
        // other slot ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelChoose, int fieldId) {
        // Only field id 0 sets the choose bit; other field ids return false and leave the flags
        // untouched.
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
            // Flags are copied and cleared in one locked step, so a change arriving while views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUnavailable = null;
        boolean modelDiscount = false;
        java.lang.String modelFormattedDateRange = null;
        java.lang.String concat = null;
        boolean modelIsAvailable = false;
        int modelIsDiscountViewGONEViewVISIBLE = 0;
        java.lang.String modelDisplayValueText = null;
        int modelIsAvailableViewColorRedViewColorText_gray_999 = 0;
        int modelIsAvailableViewColorBlack_333ViewColorText_gray_999 = 0;
        float modelIsAvailableFloat1fFloat04f = 0.0f;
        int modelIsAvailableViewVISIBLEViewINVISIBLE = 0;
        java.lang.String modelCouponTypeName = null;
        com.kh.redball.data.BeanCouponV2 model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelChoose = null;
        java.lang.Boolean modelChooseGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelChooseGet = false;
        java.lang.String modelTemplateName = null;

        // With a null model every read below is skipped and defaults stay: available and discount
        // are false, so the row takes the unavailable look with 0.4 alpha, and a missing choose
        // value safeUnboxes to unchecked.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.displayValueText
                    modelDisplayValueText = model.getDisplayValueText();
                    // read model.couponTypeName
                    modelCouponTypeName = model.getCouponTypeName();
                    // read model.isDiscount()
                    modelDiscount = model.isDiscount();
                    // read model.formattedDateRange
                    modelFormattedDateRange = model.getFormattedDateRange();
                    // read model.isAvailable()
                    modelIsAvailable = model.isAvailable();
                    // read model.templateName
                    modelTemplateName = model.getTemplateName();
                }

                // mark the expressions that depend on the discount and availability flags
                if ((dirtyFlags & 0x6L) != 0) {
                    if (modelDiscount) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // These bit groups decide which description getter runs: 0x55150 contains
                    // 0x10000, so an available coupon reads useDesc, while 0x2a8a8 contains
                    // 0x8000, so an unavailable one reads displayUnavailableDesc; exactly one of
                    // the two runs per pass.
                    if (modelIsAvailable) {
                            dirtyFlags |= 0x55150L;
                    }
                    else {
                            dirtyFlags |= 0x2a8a8L;
                    }
                }

                // read model.discount ? View.GONE : View.VISIBLE
                modelIsDiscountViewGONEViewVISIBLE = ((modelDiscount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.isAvailable ? @color/black_333 : @color/text_gray_999
                modelIsAvailableViewColorBlack_333ViewColorText_gray_999 = ((modelIsAvailable) ? (getColorFromResource(textView50, R.color.black_333)) : (getColorFromResource(textView50, R.color.text_gray_999)));
                // read model.isAvailable ? 1f : 0.4f
                modelIsAvailableFloat1fFloat04f = ((modelIsAvailable) ? (1.0f) : (0.4f));
                // read model.isAvailable ? "#FF3333" : "#999999"
                concat = ((modelIsAvailable) ? ("#FF3333") : ("#999999"));
                // read model.isAvailable ? "可用" : "不可用"
                modelUnavailable = ((modelIsAvailable) ? ("可用") : ("不可用"));
                // read model.isAvailable ? View.VISIBLE : View.INVISIBLE
                modelIsAvailableViewVISIBLEViewINVISIBLE = ((modelIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.isAvailable ? @color/red : @color/text_gray_999
                modelIsAvailableViewColorRedViewColorText_gray_999 = ((modelIsAvailable) ? (getColorFromResource(textView51, R.color.red)) : (getColorFromResource(textView51, R.color.text_gray_999)));
            }

            // Reached on any bit in 0x7, including a choose-only change (0x1), so the check box
            // follows the observable without the other views being recomputed.
            if (model != null) {
                // read model.choose
                modelChoose = model.getChoose();
            }

            // Registering on each pass keeps slot 0 pointed at the current model's choose field; a
            // null modelChoose clears the slot.
            updateRegistration(0, modelChoose);


            if (modelChoose != null) {
                // read model.choose.get()
                modelChooseGet = modelChoose.get();
            }

            // safeUnbox maps a null Boolean to false, so a choose field holding null leaves the
            // box unchecked.
            androidxDatabindingViewDataBindingSafeUnboxModelChooseGet = ViewDataBinding.safeUnbox(modelChooseGet);
        }
        java.lang.String modelUnavailableViewUnavailableDescModel = null;
        if ((dirtyFlags & 0x8000L) != 0) {

            if (model != null) {
                // read model.displayUnavailableDesc
                modelUnavailableViewUnavailableDescModel = model.getDisplayUnavailableDesc();
            }
        }
        java.lang.String modelUse = null;
        if ((dirtyFlags & 0x10000L) != 0) {

            if (model != null) {
                // read model.useDesc
                modelUse = model.getUseDesc();
            }
        }

        java.lang.String modelUseViewUnavailableDescModelUse = null;
        // Example: isAvailable true picks useDesc for textView51; isAvailable false picks
        // displayUnavailableDesc, and the unpicked value stays null because its getter was
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            if (modelIsAvailable) {
                modelUseViewUnavailableDescModelUse = modelUse;
            }
            else {
                modelUseViewUnavailableDescModelUse = modelUnavailableViewUnavailableDescModel;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Availability drives several views together: when false, ck is disabled and
            // INVISIBLE, stvUseNow is disabled and gets the other label and color string,
            // textView50 and textView51 switch to text_gray_999, and both images drop to 0.4
            // alpha.
            this.ck.setEnabled(modelIsAvailable);
            this.ck.setVisibility(modelIsAvailableViewVISIBLEViewINVISIBLE);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelDisplayValueText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelCouponTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelFormattedDateRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvUseNow, modelUnavailable);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSolid(this.stvUseNow, concat);
            this.stvUseNow.setEnabled(modelIsAvailable);
            this.textView49.setVisibility(modelIsDiscountViewGONEViewVISIBLE);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView50, modelTemplateName);
            this.textView50.setTextColor(modelIsAvailableViewColorBlack_333ViewColorText_gray_999);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView51, modelUseViewUnavailableDescModelUse);
            this.textView51.setTextColor(modelIsAvailableViewColorRedViewColorText_gray_999);
            // setAlpha is applied only when getBuildSdkInt reports 11 or above; below that the
            // images keep their alpha.
            if(getBuildSdkInt() >= 11) {
                this.imageView20.setAlpha(modelIsAvailableFloat1fFloat04f);
                this.imageView21.setAlpha(modelIsAvailableFloat1fFloat04f);
            }
        }
        // The checked state is set on any of the three bits, so a choose-only change updates just
        // this view and skips the block above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ck, androidxDatabindingViewDataBindingSafeUnboxModelChooseGet);
        }
        // Only a full invalidate sets 0x4, such as the one from the constructor, so setModel alone
        // does not reapply this call.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView50, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
