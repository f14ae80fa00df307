/*
 * Turns a ModelFragmentCouponExpired into the visibility of the coupon list and of its empty view,
 * and sets the list's layout manager once. Setting the model, or a change to its loadOver field or
 * its couponList, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the bits and recomputes only what they touch. Each pass re-registers a listener on the
 * couponList it reads, and on loadOver whenever it reads that too, so later changes to those
 * objects keep arriving through onFieldChange.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

/**
 * Binds ModelFragmentCouponExpired to the list screen. The list shows when couponList has items. The
 * empty view, mboundView2, shows only when the list is empty and loadOver is true.
 */
public class FragmentCouponExpiredBindingImpl extends FragmentCouponExpiredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imageView28 is looked up by its id, into slot 3. The other bound views are found by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView28, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentCouponExpiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the refresh layout, 1 the list, 2 the empty view and 3 imageView28, as
        // the constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCouponExpiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: slot 0 for model.loadOver and slot 1 for
        // model.couponList, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        this.baseRcList.setTag(null);
        this.baseSmRefresh.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x8 alone. 0x8 lies
                // inside both the 0xf and 0xe masks, so the next pass recomputes both visibilities
                // and also sets the layout manager.
                mDirtyFlags = 0x8L;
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
            setModel((com.kh.redball.views.mine.model.ModelFragmentCouponExpired) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelFragmentCouponExpired Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks the model itself. notifyPropertyChanged(12) then tells this binding's
            // observers that the model variable changed, using the same id that setVariable
            // accepts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // loadOver and 1 is couponList.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCouponList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanCouponV2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // fieldId 0 is the whole-object change that these observables report. Any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCouponList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanCouponV2> ModelCouponList, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock. A change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.kh.redball.views.mine.model.ModelFragmentCouponExpired model = mModel;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanCouponV2> modelCouponList = null;
        boolean modelCouponListIsNotEmpty = false;
        boolean modelLoadOverGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelCouponListIsEmpty = false;
        boolean showEmptyView = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if (model != null) {
                    // read model.couponList
                    modelCouponList = model.getCouponList();
                }
                // Moves the slot 1 listener to whatever list is current. With a null model or
                // list, the registration is dropped and isEmpty stays false.
                updateRegistration(1, modelCouponList);

                if (modelCouponList != null) {
                    // read model.couponList.isEmpty()
                    modelCouponListIsEmpty = modelCouponList.isEmpty();
                }
            if((dirtyFlags & 0xfL) != 0) {
                // These bits live only in this local copy. 0x20 (list empty) decides below whether
                // loadOver is read at all.
                if(modelCouponListIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A change to loadOver alone (0x1) falls outside 0xe, so the list's visibility is not
            // touched when only loadOver changed.
            if((dirtyFlags & 0xeL) != 0) {
                    // read !model.couponList.isEmpty()
                    modelCouponListIsNotEmpty = !modelCouponListIsEmpty;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // loadOver is read and listened to only while the list is empty. With items
                // present it stays false here. safeUnbox turns a null value into false.
                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                updateRegistration(0, modelLoadOver);

                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = ViewDataBinding.safeUnbox(modelLoadOver.get());
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // read model.couponList.isEmpty() ? model.loadOver.get() : false
                showEmptyView = modelCouponListIsEmpty ? modelLoadOverGet : false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelCouponListIsNotEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only for the initial bit, so the layout manager is set after construction or
            // invalidateAll, not on each data change.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any of the low four bits, so a change to loadOver alone still updates the
            // empty view.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, showEmptyView);
        }
    }
    // dirty flags: 0x1 model.loadOver, 0x2 model.couponList, 0x4 model, 0x8 initial binding,
    // 0x10 / 0x20 model.couponList is not empty / empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
