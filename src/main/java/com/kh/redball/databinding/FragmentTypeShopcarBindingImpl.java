/*
 * Concrete binding that keeps the shop-car fragment's views in step with its
 * ModelFragmentTypeShopCar. Changes arrive through setModel, through the model's observable
 * loadOver and planList (watched as local fields 0 and 1 via onFieldChange), and through
 * invalidateAll. Each sets a bit in mDirtyFlags and requests a rebind, and executeBindings later
 * consumes the bits. Bit 0x1 marks loadOver, 0x2 planList, 0x4 a new model and 0x8 a full
 * invalidation. Bits 0x10 and 0x20 exist only inside executeBindings, where they record whether
 * the list was empty, and every flag read or write happens under the instance lock.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentTypeShopcarBindingImpl extends FragmentTypeShopcarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids get fixed slots 4 and 5 in the bindings array. Slots 0 to 3 hold
        // the other bound views, which is why mapBindings is given a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_smRefresh, 4);
        sViewsWithIds.put(R.id.imageView28, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTypeShopcarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTypeShopcarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked: index 0 for model.loadOver and index 1 for
        // model.planList, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.baseRcList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container field named mboundView2 holds slot 3. It is the view passed to baseShow
        // with the loadOver-and-empty result.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.rcLeft.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with just 0x8, so the first pass runs the
        // layout-manager setup and reads the model once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so pending bits are dropped. This is enough
                // because 0x8 alone already passes every 0xf and 0xe check in executeBindings.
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
        // 12 is the model variable's id, the same id notified in setModel. Any other id is
        // rejected by returning false.
        if (12 == variableId) {
            setModel((com.kh.redball.pops.shopCar.model.ModelFragmentTypeShopCar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.pops.shopCar.model.ModelFragmentTypeShopCar Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 12 before scheduling the rebind. The views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPlanList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Only a whole-object change (BR._all) marks loadOver dirty. Returning true tells the
        // caller a rebind is needed, and any other field id is ignored.
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlanList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan> ModelPlanList, int fieldId) {
        // Same rule as loadOver: only BR._all sets bit 0x2, and the true result requests a rebind.
        if (fieldId == com.kh.redball.BR._all) {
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
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelLoadOverGet = false;
        com.kh.redball.pops.shopCar.model.ModelFragmentTypeShopCar model = mModel;
        boolean modelLoadEmptyBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelLoadEmptyModelLoadOverGetBoolean = false;
        boolean modelPlanListIsEmpty = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan> modelPlanList = null;
        boolean modelPlanListEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.planList
                    modelPlanList = model.getPlanList();
                }
                // Registering the current list, even when null, moves the planList listener to
                // this list. Later list changes then come back through onFieldChange with index 1.
                updateRegistration(1, modelPlanList);


                if (modelPlanList != null) {
                    // read model.planList.empty
                    modelPlanListEmpty = modelPlanList.isEmpty();
                }
            if((dirtyFlags & 0xfL) != 0) {
                // Picks a branch bit: 0x20 when the list is empty, 0x10 otherwise, and only 0x20
                // leads to reading loadOver below. A null model or null list counts as not empty
                // here.
                if(modelPlanListEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !model.planList.empty
                modelPlanListIsEmpty = !modelPlanListEmpty;
        }
        // loadOver is read and registered only when the list is empty, since its value is used
        // nowhere else.
        if ((dirtyFlags & 0x20L) != 0) {



                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                updateRegistration(0, modelLoadOver);


                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // read safeUnbox(model.loadOver.get())
                modelLoadEmptyModelLoadOverGetBoolean = ViewDataBinding.safeUnbox(modelLoadOverGet);
        }

        // Worked cases: an empty list with loadOver true gives true, while an empty list with
        // loadOver null or false gives false through safeUnbox. A non-empty list leaves loadOver
        // unread and gives false.
        if ((dirtyFlags & 0xfL) != 0) {



                // read model.planList.empty ? safeUnbox(model.loadOver.get()) : false
                modelLoadEmptyBoolean = (modelLoadEmptyModelLoadOverGetBoolean) ? (modelPlanListEmpty) : (false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on invalidation (0x8), so the layout managers for both lists are set once
            // and not on every model or list change.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
        }
        // 0xe covers the planList, model and invalidation bits but not 0x1, because a loadOver
        // change cannot alter whether the list has items.
        if ((dirtyFlags & 0xeL) != 0) {

            // modelPlanListIsEmpty holds the negation of isEmpty. It is true when the list has
            // items, and also when the model or the list is null.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelPlanListIsEmpty);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelLoadEmptyBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
