/*
 * Keeps the list, its empty-state container and an included no-data layout in step with a
 * ModelFragmentExpertFree. The constructor maps four views, clears tags, binds the included layout
 * if present and calls invalidateAll. setModel and onFieldChange OR bits into mDirtyFlags.
 * executeBindings reads data1 and, only while data1 is empty, also reads loadOver. It passes "list
 * not empty" to baseShow for the list, and "empty and loading finished" for the container.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentExpertFreeBindingImpl extends FragmentExpertFreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * This is null when slot 3 of the bindings array is empty, and it is bound only when that slot
     * holds a view.
     */
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView21;

    public FragmentExpertFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the refresh layout (0), the list (1), the container (2) and the included
        // layout's root (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExpertFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: data1 at index 0 and loadOver at index 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.baseRcList.setTag(null);
        this.baseSmRefresh.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (null != bindings[3]) ? com.kh.redball.databinding.NoDataBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the masks 0xd and 0xf, so a full pass recomputes every view.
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
            setModel((com.kh.redball.views.expert.model.ModelFragmentExpertFree) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.expert.model.ModelFragmentExpertFree Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls in every data mask, so a new model makes the next pass re-read data1 and,
            // if it is empty, loadOver.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids follow the updateRegistration slots: 0 is data1 and 1 is
                // loadOver.
                return onChangeModelData1((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExpertSolutionV2>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData1(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExpertSolutionV2> ModelData1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes that land during the pass set
        // new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLoadOver = false;
        java.lang.Boolean modelLoadOverGet = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExpertSolutionV2> modelData1 = null;
        boolean modelData1Empty = false;
        boolean modelData1NotEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver1 = null;
        com.kh.redball.views.expert.model.ModelFragmentExpertFree model = mModel;
        boolean modelData1EmptyModelLoadOver = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if (model != null) {
                    // read model.data1
                    modelData1 = model.getData1();
                }
                // This is called even with null, so slot 0 follows whatever list the current model
                // holds.
                updateRegistration(0, modelData1);

                if (modelData1 != null) {
                    // read model.data1.empty
                    modelData1Empty = modelData1.isEmpty();
                }
            // This picks the branch of the ternary below: 0x20 if data1 is empty, so loadOver must
            // be read, and 0x10 otherwise. These bits exist only in the local copy and never reach
            // mDirtyFlags.
            if ((dirtyFlags & 0xfL) != 0) {
                if(modelData1Empty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // 0xd leaves out 0x2, so a change to loadOver alone does not recompute the list's
                // visibility.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read !model.data1.empty
                    modelData1NotEmpty = !modelData1Empty;
                }
        }
        // loadOver is read and registered only when data1 is empty. With a non-empty list, slot 1
        // is not updated in this pass.
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.loadOver
                    modelLoadOver1 = model.getLoadOver();
                }
                updateRegistration(1, modelLoadOver1);

                if (modelLoadOver1 != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver1.get();
                }

                // read safeUnbox(model.loadOver.get())
                modelLoadOver = ViewDataBinding.safeUnbox(modelLoadOverGet);
        }

        // For example, an empty list with loadOver true gives true, an empty list with loadOver
        // null gives false, and any non-empty list gives false whatever loadOver holds.
        if ((dirtyFlags & 0xfL) != 0) {
                // read model.data1.empty ? model.loadOver.get() : false
                modelData1EmptyModelLoadOver = ((modelData1Empty) ? (modelLoadOver) : (false));
        }
        // Only invalidateAll sets 0x8, so the list's layout manager is set once per full pass with
        // the argument false.
        if ((dirtyFlags & 0x8L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model leaves modelData1Empty false, so the list receives true while the
            // container receives false.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelData1NotEmpty);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelData1EmptyModelLoadOver);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.data1
        flag 1 (0x2L): model.loadOver
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.data1.empty ? model.loadOver.get() : false
        flag 5 (0x20L): model.data1.empty ? model.loadOver.get() : false
    flag mapping end*/
}
