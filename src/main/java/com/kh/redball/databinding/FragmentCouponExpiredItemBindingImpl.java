/*
 * Fills one expired-coupon row from a BeanCouponV2. The constructor maps the inflated views into
 * an 11-slot array, clears their binding tags and calls invalidateAll. setModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind; executeBindings later copies and clears those bits
 * under the lock and pushes the model values into the views. No observable object is registered,
 * so a change inside the bean is picked up only after setModel or invalidateAll is called again.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentCouponExpiredItemBindingImpl extends FragmentCouponExpiredItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are placed by id into slots 7 to 10;
        // slots 0 to 6 are found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView20, 7);
        sViewsWithIds.put(R.id.linearLayout7, 8);
        sViewsWithIds.put(R.id.imageView21, 9);
        sViewsWithIds.put(R.id.stv_status, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentCouponExpiredItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest slot index used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCouponExpiredItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. Slots 1, 4 and 5
        // become textView49, textView50 and textView51.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag the layout carried for binding lookup, since the view is now held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView49.setTag(null);
        this.textView50.setTag(null);
        this.textView51.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // Sets the initial-binding bit, so the first executeBindings fills every view and applies
        // the one-time bold style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending model bit is replaced. That loses
                // nothing, because the 0x3 mask that drives every model view also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id that setModel reports through notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value that is not a BeanCouponV2 fails the
        // cast.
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
        // The 0x1 bit makes the next executeBindings reread every model value, even when the same
        // object is set again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the model property, then schedules executeBindings for the next
        // frame.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the row registers no observable fields, so no field change can
        // schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps any bit set during this pass for the next
            // pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDisplayValueTextText = null;
        int modelIsDiscountViewGoneViewVisible = 0;
        java.lang.String modelTemplateName = null;
        java.lang.String modelCouponTypeName = null;
        com.kh.redball.data.BeanCouponV2 model = mModel;
        java.lang.String usageTimeText = null;
        boolean modelIsDiscount = false;
        java.lang.String modelEmployTime = null;
        boolean modelEmployTimeNotNull = false;
        java.lang.String modelUseDesc = null;

        // Either 0x1 or 0x2 triggers a full read. With a null model every string stays null and
        // isDiscount stays false, so textView49 gets View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.displayValueText
                    modelDisplayValueTextText = model.getDisplayValueText();
                    // read model.couponTypeName
                    modelCouponTypeName = model.getCouponTypeName();
                    // read model.isDiscount
                    modelIsDiscount = model.isDiscount();
                    // read model.employTime
                    modelEmployTime = model.getEmployTime();
                    // read model.useDesc
                    modelUseDesc = model.getUseDesc();
                    // read model.templateName
                    modelTemplateName = model.getTemplateName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsDiscount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // discount coupons hide textView49
                    if (modelIsDiscount) {
                        modelIsDiscountViewGoneViewVisible = View.GONE;
                    } else {
                        modelIsDiscountViewGoneViewVisible = View.VISIBLE;
                    }

                // read model.employTime != null
                modelEmployTimeNotNull = modelEmployTime != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelEmployTimeNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a null employTime gives the fixed label followed by an empty string, so the
        // text is the label alone; a non-null value is appended after the label.
        if ((dirtyFlags & 0x3L) != 0) {
                // read "使用时间：" + (model.employTime != null ? model.employTime : "")
                usageTimeText = "使用时间：" + (modelEmployTimeNotNull ? modelEmployTime : "");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelDisplayValueTextText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelCouponTypeName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, usageTimeText);
            this.textView49.setVisibility(modelIsDiscountViewGoneViewVisible);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView50, modelTemplateName);
            // textView51 goes through the standard data binding text adapter, which skips the
            // update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView51, modelUseDesc);
        }
        // Only the initial-binding bit applies this styling, so a later setModel does not repeat
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView50, true);
        }
    }
    // dirty flags: 0x1 model, 0x2 initial binding, 0x4 / 0x8 model.employTime is null / not null,
    // 0x10 / 0x20 model.isDiscount is false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
