/*
 * Binds a BeanLiveTopProductV2 to the item_shop_car row: name, formatted red-coin price and plan
 * tags as in the all-products card, but with the visit count built from the raw productVisitTimes.
 * setModel raises 0x1, notifies id 12 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings snapshots the flags and reads the model when 0x3 is set. Within that local copy,
 * it adds 0x8 or 0x4 depending on whether the count is present. These two flags never reach
 * mDirtyFlags and only steer which visit-text branch is built.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ItemShopCarBindingImpl extends ItemShopCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5–8 are views found only by id. Slots 1–4 are the expression-bound views, whose
        // binding tags the constructor clears.
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.ll_price, 6);
        sViewsWithIds.put(R.id.textView86, 7);
        sViewsWithIds.put(R.id.btn_grab, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShopCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, four bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShopCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views driven by expressions lose their binding tags. The id-only views in slots
        // 5–8 are left untouched.
        this.flexboxLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView83.setTag(null);
        this.textView85.setTag(null);
        this.textView87.setTag(null);
        setRootTag(root);
        // Ensures a first pass applies the texts, tags and bold even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanLiveTopProductV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanLiveTopProductV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Raises only 0x1, so a model change is picked up by the 0x3 checks but never re-runs
            // baseBlod.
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
        // Takes a copy of the flags and clears the shared field under the lock. Later OR-ing of
        // 0x4 or 0x8 touches only this copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BeanLiveTopProductV2 model = mModel;
        java.lang.Long modelGetProductVisitTimes = null;
        java.lang.String modelProductName = null;
        boolean productVisitTimesNotNull = false;
        java.lang.String modelFormattedRedCoinPrice = null;

        // On a model change or a full invalidate, reads the model. A null model leaves the count
        // null, which selects the "查看0" branch below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.productVisitTimes
                    modelGetProductVisitTimes = model.getProductVisitTimes();
                    // read model.productName
                    modelProductName = model.getProductName();
                    // read model.formattedRedCoinPrice
                    modelFormattedRedCoinPrice = model.getFormattedRedCoinPrice();
                }


                // read (model.productVisitTimes) != (null)
                productVisitTimesNotNull = (modelGetProductVisitTimes) != (null);
            // Marks 0x8 when the count exists and 0x4 otherwise, so the concatenation below is
            // built only when it will be used. The repeated mask test always holds inside the
            // outer block.
            if((dirtyFlags & 0x3L) != 0) {
                if(productVisitTimesNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.String visitTimesCountText = null;
        // Only reached with a non-null count. For example, productVisitTimes 25 gives "查看25".
        // safeUnbox would yield 0 for null, but 0x8 already excludes that case.
        if ((dirtyFlags & 0x8L) != 0) {
                // read ("查看") + (String.valueOf(model.productVisitTimes))
                visitTimesCountText = ("查看") + (java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelGetProductVisitTimes)));
        }
        java.lang.String visitTimesText = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A missing count or a missing model shows the fixed "查看0" instead of "查看null".
            if(productVisitTimesNotNull) {
                    visitTimesText = visitTimesCountText;
            }
            else {
                    visitTimesText = "查看0";
            }

            // The model is passed to addPlanTags even when it is null, so that helper must handle
            // the absent case.
            com.kh.redball.base.ExpandsKt.addPlanTags(this.flexboxLayout, model);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView83, modelProductName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView85, modelFormattedRedCoinPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView87, visitTimesText);
        }
        // 0x2 comes only from invalidateAll, so bold is set to true on the first pass and after
        // invalidates, never when just the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView83, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.productVisitTimes == null
        flag 3 (0x8L): model.productVisitTimes != null
    flag mapping end*/
}
