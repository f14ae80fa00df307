/*
 * Drives the expert plan screen from its model by watching the model's data2 list. It switches
 * between the second recycler list and an empty-state layout according to whether that list is
 * empty. setModel and list changes set bits in mDirtyFlags and request a rebind. executeBindings
 * clears those bits under the lock, re-registers the list listener and applies visibility. Both
 * recyclers get their layout manager only on a full invalidation.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentExpertPlanBindingImpl extends FragmentExpertPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so every slot of the five-slot array is filled from binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding noDataView;

    public FragmentExpertPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExpertPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.baseSmRefresh.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.containerLayout.setTag(null);
        // Slot 4 holds the root of an included no-data layout; if it is absent from the inflated
        // tree, the field stays null and nothing is bound.
        this.noDataView = (bindings[4] != null) ? com.kh.redball.databinding.NoDataBinding.bind((android.view.View) bindings[4]) : null;
        this.rvList1.setTag(null);
        this.rvList2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 marks a data2 change, 0x2 a new model and 0x4 a full invalidation, the
                // only bit that also reapplies the layout managers.
                mDirtyFlags = 0x4L;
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
            setModel((com.kh.redball.views.expert.model.ModelFragmentExpertPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.expert.model.ModelFragmentExpertPlan Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelData2((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExpertSolutionV2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData2(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExpertSolutionV2> ModelData2, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the data2 bit; returning true makes the base class schedule
            // executeBindings.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.expert.model.ModelFragmentExpertPlan model = mModel;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExpertSolutionV2> modelData2 = null;
        boolean modelData2IsEmpty = false;
        boolean modelData2IsNotEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // read model.data2
            modelData2 = (model != null) ? model.getData2() : null;
            // Moves the list listener to the model's current data2, so edits to the new list are
            // seen and the previous list no longer triggers rebinds.
            updateRegistration(0, modelData2);


            // read model.data2.empty
            modelData2IsEmpty = ((modelData2) != null) ? modelData2.isEmpty() : false;


            // read !model.data2.empty
            modelData2IsNotEmpty = !modelData2IsEmpty;
        }
        // A null model or a null list counts as not empty, so false goes to the empty layout and
        // true to rvList2. A model whose data2 has no items gives the opposite pair.
        if ((dirtyFlags & 0x7L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.containerLayout, modelData2IsEmpty);
            BaseDataBindingExpandKt.baseShow(this.rvList2, modelData2IsNotEmpty);
        }
        // rvList1 is set up only here; its visibility does not depend on data2.
        if ((dirtyFlags & 0x4L) != 0) {
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rvList1, false);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rvList2, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
