/*
 * Binds the plan layout to a ModelFragmentScopeCollectionBallPlan; the only data-driven view is a
 * LinearLayout that gets the shown flag when loading is over and the plan list is empty. As in the
 * other bindings, setModel and the observable callbacks set dirty bits. executeBindings takes
 * them, reads loadOver, and reads the list only when loadOver is true. baseRcList only gets its
 * layout manager on a full rebind; no visibility is bound for it.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

/**
 * Slot 0 is loadOver and slot 1 is the plan list; the unchecked casts in onFieldChange depend on
 * that order.
 */
@SuppressWarnings("unchecked")
public class FragmentScoreCollectionBallTeamPlanBindingImpl extends FragmentScoreCollectionBallTeamPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView28 has an id but no expression, so it takes slot 3 after the bound views at 0
        // to 2.
        sViewsWithIds.put(R.id.imageView28, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentScoreCollectionBallTeamPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: FrameLayout root 0, LinearLayout 1, list 2, image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentScoreCollectionBallTeamPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: loadOver and the list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.baseRcList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x8 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in the 0xf mask, so a full pass rereads loadOver and, through 0x20,
                // the list.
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
        // 12 is the model's BR id; any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallPlan Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is inside 0xf, so a new model rereads loadOver and, when it is true, the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Only BR._all marks 0x1; other property ids return false.
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2> ModelList, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock makes changes arriving mid-pass trigger
            // another pass.
            mDirtyFlags = 0;
        }
        boolean modelLoadOverGetBooleanModelListIsEmpty = false;
        com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallPlan model = mModel;
        boolean modelListIsEmpty = false;
        java.lang.Boolean modelLoadOverGet = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2> modelList = null;
        boolean modelLoadOverGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                // Tracks the current loadOver observable in slot 0; null removes the previous
                // listener.
                updateRegistration(0, modelLoadOver);


                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // read safeUnbox(model.loadOver.get())
                modelLoadOverGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
            // 0x20 marks the true side of the ternary, the only side that needs the list; 0x10
            // marks the false side.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelLoadOverGetBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The list is read and slot 1 re-registered only while loadOver is true; otherwise slot 1
        // keeps its old registration.
        if ((dirtyFlags & 0x20L) != 0) {


                if (model != null) {
                    // read model.list
                    modelList = model.getList();
                }
                updateRegistration(1, modelList);



                if (modelList != null) {
                    // read model.list.isEmpty()
                    modelListIsEmpty = modelList.isEmpty();
                }
        }
        // Example: loadOver true with 0 plans gives true, with 5 plans gives false, and loadOver
        // false gives false. A null list leaves isEmpty false, which also gives false.
        if ((dirtyFlags & 0xfL) != 0) {


                // read safeUnbox(model.loadOver.get()) ? model.list.isEmpty() : false
                modelLoadOverGetBooleanModelListIsEmpty = (modelLoadOverGetBoolean) ? (modelListIsEmpty) : false;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on the full rebind that invalidateAll triggers; setModel and field
            // changes never set 0x8.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any change to the model, list or loadOver, or a full rebind, recomputes this one
            // visibility.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, modelLoadOverGetBooleanModelListIsEmpty);
        }
    }
    /* dirty flags: 0x1 model.loadOver, 0x2 model.list, 0x4 model, 0x8 full rebind,
       0x10 / 0x20 safeUnbox(model.loadOver.get()) false / true */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
