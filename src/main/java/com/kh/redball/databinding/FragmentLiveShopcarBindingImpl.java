/*
 * Implements the shop-car binding: it shows the plan list when it has items and shows an
 * empty-state layout once the list is empty and loading has finished. Bits 0x1, 0x2, 0x4 and 0x8
 * mark a change in loadOver, a change in the plan list, a new model and a full refresh.
 * executeBindings reads the list on any of those bits and then picks a branch bit in its local
 * copy: 0x20 for an empty list, 0x10 otherwise. Only the empty branch reads and registers
 * loadOver, and the empty-state flag needs both conditions.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentLiveShopcarBindingImpl extends FragmentLiveShopcarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is found by id and placed in slot 3 of the 4-element bindings array.
        sViewsWithIds.put(R.id.imageView28, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentLiveShopcarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveShopcarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for loadOver and 1 for the plan list.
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
        // Starts the first pass, which sets the layout manager and evaluates the visibility flags
        // against a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside 0xf, 0xe and 0x8, so a full refresh runs every apply step.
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
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.kh.redball.pops.shopCar.model.ModelFragmentLiveShopCar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.pops.shopCar.model.ModelFragmentLiveShopCar Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is inside 0xf and 0xe, so a new model refreshes both the list visibility and the
            // empty-state flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids match the slots given to updateRegistration: 0 for loadOver, 1 for planList.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPlanList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // A whole-value change to loadOver sets 0x1, which is inside 0xf but not 0xe, so only the
        // empty-state flag is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlanList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan> ModelPlanList, int fieldId) {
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
        // The snapshot and clear are atomic under the lock, so changes that arrive during the pass
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.pops.shopCar.model.ModelFragmentLiveShopCar Model = mModel;
        boolean modelPlanListIsEmpty = false;
        boolean modelPlanListNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan> modelPlanList = null;
        boolean modelLoadOverGet = false;

        // The list is reread on any tracked change, because the empty-state flag needs its
        // emptiness even when only loadOver changed.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (Model != null) {
                        // read model.planList
                        modelPlanList = Model.getPlanList();
                    }
                    updateRegistration(1, modelPlanList);


                    // A null model or list leaves the empty flag false, which selects the
                    // non-empty branch below.
                    if (modelPlanList != null) {
                        // read model.planList.isEmpty()
                        modelPlanListIsEmpty = modelPlanList.isEmpty();
                    }
                // 0x20: list is empty, so model.loadOver decides the empty view
                if(modelPlanListIsEmpty) {
                        // Bits 0x10 and 0x20 live only in this local copy and never reach
                        // mDirtyFlags, so each pass recomputes the branch.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // 0xe excludes the loadOver bit, so a loadOver change leaves this value false, and
                // the apply step that uses it is skipped.
                if ((dirtyFlags & 0xeL) != 0) {
                    modelPlanListNotEmpty = !modelPlanListIsEmpty;
                }
            }
        // Reached only when the list is empty, so loadOver is read and registered only in that
        // case.
        if ((dirtyFlags & 0x20L) != 0) {

                        if(Model != null) {
                            // read model.loadOver
                            modelLoadOver = Model.getLoadOver();
                        }
                        updateRegistration(0, modelLoadOver);


                        // safeUnbox turns a null Boolean into false, so an unset loadOver keeps
                        // the empty state hidden.
                        if (modelLoadOver != null) {
                            // read model.loadOver.get()
                            modelLoadOverGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOver.get());
                        }
            }
        // Example: the list is empty and loadOver switches to true. dirtyFlags 0x1 matches 0xf,
        // the list is empty so 0x20 is added, loadOver reads true, and the flag is true.
        boolean showEmptyView = (dirtyFlags & 0xfL) != 0 && modelPlanListIsEmpty && modelLoadOverGet;

        // The layout manager depends on nothing in the model, so it is set only on a full refresh,
        // with false as its argument.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        // Skipped when only loadOver changed, because list visibility does not depend on it.
        if ((dirtyFlags & 0xeL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelPlanListNotEmpty);
        }
        // baseShow receives the combined flag on every pass with a tracked change, including
        // passes where the list is not empty.
        if ((dirtyFlags & 0xfL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, showEmptyView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
