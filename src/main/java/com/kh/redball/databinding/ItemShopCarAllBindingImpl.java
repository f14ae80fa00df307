/*
 * Binds a BeanLiveProductV2 to the item_shop_car_all card: the product name and formatted red-coin
 * price fill two text views, plan tags fill the flexbox, and textView87 shows "查看" followed by the
 * formatted visit count. setModel stores the model, raises flag 0x1, notifies property 12 and
 * requests a rebind. invalidateAll resets the flags to 0x2. executeBindings copies and clears the
 * flags under the lock. It recomputes every model-derived value when either flag is set, and it
 * applies the bold setting only after a full invalidate.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ItemShopCarAllBindingImpl extends ItemShopCarAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id, in slots 5 and 6. Slots 0–4 come from the layout's
        // binding tags, which is why those views have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.textView86, 5);
        sViewsWithIds.put(R.id.cardView11, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemShopCarAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root in 0, expression-bound views in 1–4 and id-only views in 5–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShopCarAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the views that carry expressions. textView86 and cardView11
        // are never tagged, so they are left alone.
        this.flexboxLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView83.setTag(null);
        this.textView85.setTag(null);
        this.textView87.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that texts, tags and bold are applied even if no model is
        // ever set.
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
            setModel((com.kh.redball.data.BeanLiveProductV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanLiveProductV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is raised. executeBindings tests the mask 0x3, so a model change refreshes
            // the texts and tags but skips baseBlod, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 12 before the rebind request, so observers of this binding learn of
        // the new model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags under the lock and then zeroing them lets a setModel that arrives
        // during this pass set fresh flags for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BeanLiveProductV2 model = mModel;
        java.lang.String modelFormattedVisitTimes = null;
        java.lang.String visitTimesText = null;
        java.lang.String modelFormattedRedCoinPrice = null;
        java.lang.String modelProductName = null;

        // 0x3 covers a model change or a full invalidate. With a null model, all three getter
        // values stay null, yet visitTimesText still becomes "查看" followed by "null", because Java
        // concatenation renders a null reference as that word.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.formattedVisitTimes
                    modelFormattedVisitTimes = model.getFormattedVisitTimes();
                    // read model.productName
                    modelProductName = model.getProductName();
                    // read model.formattedRedCoinPrice
                    modelFormattedRedCoinPrice = model.getFormattedRedCoinPrice();
                }


                // read ("查看") + (model.formattedVisitTimes)
                visitTimesText = ("查看") + (modelFormattedVisitTimes);
        }
        // Pushes the values computed above. addPlanTags receives the model even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.kh.redball.base.ExpandsKt.addPlanTags(this.flexboxLayout, model);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView83, modelProductName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView85, modelFormattedRedCoinPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView87, visitTimesText);
        }
        // Only invalidateAll raises 0x2, so bold is set to false on the first pass and after each
        // invalidate, never on a plain model change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView83, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
