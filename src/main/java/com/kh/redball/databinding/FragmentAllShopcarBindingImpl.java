/*
 * Keeps the shop-car list screen's visibility in step with its model. The product list
 * RecyclerView is shown only when the list has items, and the ConstraintLayout at slot 3 is shown
 * only when the list is empty and loadOver is true. Changes to the model, its ObservableArrayList
 * productList or its ObservableField loadOver set bits in mDirtyFlags. requestRebind then leads to
 * executeBindings, which reads and clears the flags under a lock and updates only the views those
 * bits affect. Both RecyclerViews get a linear layout manager only on a full invalidation, such as
 * the one done in the constructor.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentAllShopcarBindingImpl extends FragmentAllShopcarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps ids of views used only as plain fields to their slots in the six-entry bindings array:
     * base_smRefresh to 4 and imageView28 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_smRefresh, 4);
        sViewsWithIds.put(R.id.imageView28, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    /**
     * mapBindings walks the root and fills a six-entry array, which the private constructor then
     * reads by fixed index.
     */
    public FragmentAllShopcarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAllShopcarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 for loadOver and slot 1 for productList,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.baseRcList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rcLeft.setTag(null);
        setRootTag(root);
        // Forces a complete first pass, which is the only pass that installs the layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask tested in executeBindings (0xf, 0xe and 0x8), so
                // this one bit makes every expression recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including one set by a field change, reports true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id under which the model variable is set; setModel passes the same id to
        // notifyPropertyChanged.
        if (12 == variableId) {
            setModel((com.kh.redball.pops.shopCar.model.ModelFragmentAllShopCar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.pops.shopCar.model.ModelFragmentAllShopCar Model) {
        // The field is written outside the lock; bit 0x4 then marks the model itself as changed,
        // and it lies in both the 0xf and 0xe masks.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for loadOver and 1 for
        // productList; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelProductList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanLiveProductV2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // fieldId 0 means the observable as a whole changed; any other id returns false so this
        // change requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanLiveProductV2> ModelProductList, int fieldId) {
        // A list change sets 0x2, which lies in both the 0xf and 0xe masks, so both the list
        // visibility and the empty view are refreshed.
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
        // Copying and zeroing under the lock means bits set by changes during this pass are kept
        // for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLoadOverGet = false;
        com.kh.redball.pops.shopCar.model.ModelFragmentAllShopCar model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanLiveProductV2> modelProductList = null;
        boolean modelProductListIsEmpty = false;
        boolean modelProductListNotEmpty = false;
        boolean showEmptyView = false;

        // 0xf covers every input bit, so any change re-reads productList and re-registers slot 1,
        // replacing whatever list was observed before.
        if ((dirtyFlags & 0xfL) != 0) {
                if (model != null) {
                    // read model.productList
                    modelProductList = model.getProductList();
                }
                updateRegistration(1, modelProductList);


                if (modelProductList != null) {
                    // read model.productList.isEmpty()
                    modelProductListIsEmpty = modelProductList.isEmpty();
                }
            // Bits 0x10 and 0x20 exist only in this local copy; they pick the branch below, for
            // example an empty list sets 0x20 so loadOver is read.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelProductListIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Only loadOver's bit 0x1 is left out, so a loadOver change alone leaves the list's
            // visibility untouched.
            if((dirtyFlags & 0xeL) != 0) {
                modelProductListNotEmpty = !modelProductListIsEmpty;
            }
        }
        // loadOver is only observed while the product list is empty
        if ((dirtyFlags & 0x20L) != 0) {
                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                updateRegistration(0, modelLoadOver);

                // read model.loadOver.get()
                modelLoadOverGet = safeUnbox(modelLoadOver != null ? modelLoadOver.get() : null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Worked case: an empty list with loadOver true gives true; a non-empty list gives
                // false without loadOver ever being read.
                showEmptyView = modelProductListIsEmpty ? modelLoadOverGet : false;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when 0x8 is set, so the layout managers are installed on the first bind or
            // after invalidateAll, not on each data change.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // modelProductListNotEmpty stays false when the model or productList is null, so that
            // case is treated like an empty list.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelProductListNotEmpty);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView3, showEmptyView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loadOver
        flag 1 (0x2L): model.productList
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.productList.isEmpty() is false
        flag 5 (0x20L): model.productList.isEmpty() is true
    flag mapping end*/
}
