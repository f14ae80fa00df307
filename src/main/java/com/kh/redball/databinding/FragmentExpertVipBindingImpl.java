/*
 * Binds a ModelFragmentExpertVip to a refreshable list screen with an empty-state panel. Two
 * observables of the model are registered: data1, the list of solutions, under local id 0, and
 * loadOver under id 1. Their change callbacks, setModel and invalidateAll each OR a bit into
 * mDirtyFlags, and executeBindings recomputes only the views whose mask overlaps those bits. The
 * list shows while data1 is non-empty, and the empty panel shows only when data1 is empty and
 * loadOver holds true.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExpertVipBindingImpl extends FragmentExpertVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Binding of the included no-data layout, present only when the root holds that include at
     * slot 3.
     */
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView21;

    public FragmentExpertVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the refresh layout, the list, the empty-state container and the included
        // no-data root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExpertVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots for data1 and loadOver.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.baseRcList.setTag(null);
        this.baseSmRefresh.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (bindings[3] != null) ? com.kh.redball.databinding.NoDataBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. It is the only bit that sets the list's layout
                // manager, so that happens on the first pass and after each full invalidation.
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
            setModel((com.kh.redball.views.expert.model.ModelFragmentExpertVip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.expert.model.ModelFragmentExpertVip Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks a new model. It falls in both the 0xd and 0xf masks, so list visibility
            // and the empty panel are both recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelData1((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExpertSolutionV2>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData1(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExpertSolutionV2> ModelData1, int fieldId) {
        // Only field id 0 dirties the list; any other id is ignored and reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 marks loadOver as changed. It sits in 0xf but not 0xd, so only the empty panel
            // is recomputed.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelData1IsEmpty = false;
        java.lang.Boolean modelLoadOverJavaLangObjectNull = null;
        com.kh.redball.views.expert.model.ModelFragmentExpertVip model = mModel;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExpertSolutionV2> modelData1 = null;
        boolean safeUnboxModelLoadOverJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelData1IsEmpty1 = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.data1
                    modelData1 = model.getData1();
                }
                // Registering data1 under id 0 is what routes later list changes into
                // onChangeModelData1.
                updateRegistration(0, modelData1);


                if (modelData1 != null) {
                    // read model.data1.empty
                    modelData1IsEmpty = modelData1.isEmpty();
                }
            // A null model or null list leaves modelData1IsEmpty false, which counts as non-empty:
            // 0x10 is set, the list is shown and the empty panel is hidden.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelData1IsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xd excludes the loadOver bit, so a change to loadOver alone never touches list
            // visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                // read !model.data1.empty
                modelData1IsEmpty1 = !modelData1IsEmpty;
            }
        }

        // loadOver is read and registered only when data1 is empty, because the panel flag below
        // is false otherwise.
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                updateRegistration(1, modelLoadOver);


                // A missing field and a null value inside it both end as false after safeUnbox.
                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverJavaLangObjectNull = modelLoadOver.get();
                }


                // read safeUnbox(model.loadOver.get())
                safeUnboxModelLoadOverJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverJavaLangObjectNull);
        }
        boolean modelDataModelLoadOverModelData1IsEmptySafeUnboxModelLoadOverJavaLangObjectNull = false;
        // An empty data1 with loadOver true shows the panel. An empty data1 with loadOver null or
        // false hides it, and so does any non-empty list.
        if ((dirtyFlags & 0xfL) != 0) {

                // read (model.data1.empty) && (safeUnbox(model.loadOver.get()))
                modelDataModelLoadOverModelData1IsEmptySafeUnboxModelLoadOverJavaLangObjectNull = (modelData1IsEmpty) && (safeUnboxModelLoadOverJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Runs only under the invalidate bit, never on model or list changes.
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelData1IsEmpty1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelDataModelLoadOverModelData1IsEmptySafeUnboxModelLoadOverJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
