/*
 * Binds the line-up fragment to a ModelFragmentLineUp and shows an empty-state LinearLayout only
 * when loading has finished and the positions list is empty. The two observables, loadOver and
 * positions, are registered in slots 0 and 1. Their changes arrive through onFieldChange and set
 * dirty bits just as setModel and invalidateAll do, and the library schedules a rebind when
 * onFieldChange returns true. executeBindings clears the flags under the lock, reads loadOver and
 * picks branch bit 0x20 or 0x10. It reads and registers positions only on the 0x20 branch.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.BR;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentLineUpBindingImpl extends FragmentLineUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView21;

    public FragmentLineUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the refresh-layout root, 1 the list, 2 the empty-state LinearLayout, 3 the
        // root view of an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLineUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.baseSmRefresh.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        Object noDataView = bindings[3];
        // The included layout is optional: when slot 3 is null no NoDataBinding is created and
        // mboundView21 stays null.
        this.mboundView21 = noDataView != null ? com.kh.redball.databinding.NoDataBinding.bind((View) noDataView) : null;
        this.rcList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xf mask, so a full invalidation reruns the empty-state check
                // and also sets the list's layout manager.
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
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentLineUp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentLineUp Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is the model bit here, because 0x1 and 0x2 are taken by the loadOver and
            // positions observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 for loadOver, 1 for
        // positions; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPositions((androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamSquadPositionVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Only the whole-object notification BR._all counts; other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPositions(androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamSquadPositionVo> ModelPositions, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentLineUp model = mModel;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamSquadPositionVo> modelPositions = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelLoadOverViewDataBindingSafeUnboxModelLoadOverGet = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                // Registering here also drops the previous listener when the model, or its
                // loadOver, is now a different object or null.
                updateRegistration(0, modelLoadOver);


                // read ViewDataBinding.safeUnbox(model.loadOver.get())
                modelLoadOverViewDataBindingSafeUnboxModelLoadOverGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOver != null ? modelLoadOver.get() : null);
            // safeUnbox turns a null model, field or value into false, which picks 0x10 and skips
            // the positions read.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelLoadOverViewDataBindingSafeUnboxModelLoadOverGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        boolean modelPositionsIsEmpty = false;

        // Example: loadOver true with 0 positions makes the result below true and the empty state
        // is shown; loadOver true with 5 positions, or loadOver false, gives false.
        if ((dirtyFlags & 0x20L) != 0) {



                if (model != null) {
                    // read model.positions
                    modelPositions = model.getPositions();
                }
                // Runs only on the 0x20 branch, so while loadOver is false the positions
                // registration is not refreshed.
                updateRegistration(1, modelPositions);


                if (modelPositions != null) {
                    // read model.positions.isEmpty()
                    modelPositionsIsEmpty = modelPositions.isEmpty();
                }
        }

        boolean modelLoadOverViewDataBindingSafeUnboxModelLoadOverGetModelPositionsIsEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // read (ViewDataBinding.safeUnbox(model.loadOver.get())) ? (model.positions.isEmpty()) : (false)
                modelLoadOverViewDataBindingSafeUnboxModelLoadOverGetModelPositionsIsEmpty = ((modelLoadOverViewDataBindingSafeUnboxModelLoadOverGet) ? (modelPositionsIsEmpty) : (false));
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // baseShow receives the combined loadOver-and-empty result; the refresh layout and the
            // list are not touched by this step.
            BaseDataBindingExpandKt.baseShow(this.mboundView2, modelLoadOverViewDataBindingSafeUnboxModelLoadOverGetModelPositionsIsEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation, never on model or observable changes.
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
