/*
 * Fills the coupon item views from a BeanCouponV2 model using a set of dirty-flag bits. The
 * constructor finds the views, clears their tags and calls invalidateAll. setModel or setVariable
 * then marks the model dirty and requests a rebind. executeBindings later reads and clears the
 * flags under the lock and copies the model's texts and discount state into the views. Flag 0x1
 * marks a new model and 0x2 a full refresh, and either one makes executeBindings reread every
 * model value.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentCouponWaitUseItemBindingImpl extends FragmentCouponWaitUseItemBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 7 to 10 of the bindings
        // array, and slots 0 to 6 are filled from the binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView20, 7);
        sViewsWithIds.put(R.id.linearLayout7, 8);
        sViewsWithIds.put(R.id.imageView21, 9);
        sViewsWithIds.put(R.id.stv_use_now, 10);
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

    public FragmentCouponWaitUseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once into an array of 11 slots, one for each view the binding needs, and
        // passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCouponWaitUseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Slots are passed in the order the base constructor
        // expects, so slot 1 becomes textView49 and slots 4 and 5 become textView50 and
        // textView51.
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
        // Clears the binding tag that mapBindings used to find this view.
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
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first bind with flag 0x2, so both the model block and the one-time bold
        // step run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. It replaces the all-ones start value and any pending
                // 0x1 with 0x2 alone, which still refreshes the model because executeBindings
                // tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setModel or invalidateAll until executeBindings copies and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12, the model, is handled. A value of another type under that id fails
        // the cast, and any other id returns false and changes nothing.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanCouponV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanCouponV2 Model) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setModel that arrives during the
        // rebind sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the model is null. Every text becomes null and textView49 stays
        // VISIBLE because modelIsDiscount remains false.
        int modelUseDescVISIBLEGONE = 0;
        java.lang.String modelUseDesc = null;
        boolean modelIsDiscount = false;
        com.kh.redball.data.BeanCouponV2 model = mModel;
        java.lang.String modelDisplayValueText = null;
        java.lang.String modelCouponTypeName = null;
        java.lang.String modelTemplateName = null;
        java.lang.String modelFormattedDateRange = null;

        // Example: setModel with a discount coupon leaves flags 0x1. Then 0x1 & 0x3 is nonzero, so
        // the values are read and textView49 becomes GONE, while 0x1 & 0x2 is zero, so the bold
        // step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.displayValueText
                    modelDisplayValueText = model.getDisplayValueText();
                    // read model.couponTypeName
                    modelCouponTypeName = model.getCouponTypeName();
                    // read model.templateName
                    modelTemplateName = model.getTemplateName();
                    // read model.isDiscount
                    modelIsDiscount = model.isDiscount();
                    // read model.useDesc
                    modelUseDesc = model.getUseDesc();
                    // read model.formattedDateRange
                    modelFormattedDateRange = model.getFormattedDateRange();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsDiscount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isDiscount ? View.GONE : View.VISIBLE
                modelUseDescVISIBLEGONE = ((modelIsDiscount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Three views go through the baseText helper, while the date range and use description
            // use TextViewBindingAdapter.setText.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelDisplayValueText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelCouponTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelFormattedDateRange);
            this.textView49.setVisibility(modelUseDescVISIBLEGONE);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView50, modelTemplateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView51, modelUseDesc);
        }
        // Only invalidateAll sets 0x2, so textView50 is made bold on the first bind and on each
        // later invalidateAll, but not on a plain model change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView50, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isDiscount ? View.GONE : View.VISIBLE
        flag 3 (0x8L): model.isDiscount ? View.GONE : View.VISIBLE
    flag mapping end*/
}
