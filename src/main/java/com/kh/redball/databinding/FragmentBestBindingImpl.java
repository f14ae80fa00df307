/*
 * Binds a NestedScrollView layout with three RecyclerViews, a SuperTextView and a ConstraintLayout
 * to a ModelFragmentBest model. Three of the model's observables are registered as local fields:
 * loadOver as 0, listRight as 1 and bestYear as 2. Their change callbacks, setModel and
 * invalidateAll set dirty bits, and executeBindings recomputes only the values those bits reach.
 * baseShow gets true for baseRcList when listRight has items, and true for the slot-5
 * ConstraintLayout only when listRight is empty and loadOver holds true. llMatch receives bestYear
 * through baseText, and the layout managers are applied only on a full invalidation.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.BR;
import com.kh.redball.R;

public class FragmentBestBindingImpl extends FragmentBestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped by id into slots 6 to 8. The
     * tagged views fill slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.base_smRefresh, 7);
        sViewsWithIds.put(R.id.imageView28, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    /**
     * Nine slots in total: the root NestedScrollView at 0, rvScope 1, llMatch 2, rcLeft 3,
     * baseRcList 4, the ConstraintLayout 5, then the three id-only views.
     */
    public FragmentBestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields that onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            );
        // Tags are cleared only on the tagged views. tab, baseSmRefresh and imageView28 were found
        // by id and keep their tags.
        this.baseRcList.setTag(null);
        this.llMatch.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rcLeft.setTag(null);
        this.rvScope.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, but every mask in executeBindings (0x1f, 0x1b, 0x1c, 0x1a) contains it.
     * A full invalidation therefore recomputes all values, and it is the only path to the
     * layout-manager setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the all-ones initial value before the
     * first bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 12 is the model variable. Other ids return false without side effects, and a wrongly
     * typed value fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentBest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls in masks 0x1b and 0x1c, so listRight, loadOver and bestYear are all re-read
     * and re-registered from the new model.
     */
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentBest Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId matches the index given to updateRegistration in executeBindings. Returning
     * true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelListRight((androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamBestStatsVo>) object, fieldId);
            case 2 :
                return onChangeModelBestYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets a bit; any other field id is ignored and returns false. The
     * two handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListRight(androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamBestStatsVo> modelListRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBestYear(androidx.databinding.ObservableField<java.lang.String> modelBestYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets changes during this pass set new bits
        // and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentBest modelAliasZJP = mModel;
        boolean modelListRightNotEmpty = false;
        java.lang.String modelBestYearGet = null;
        boolean modelListRightIsEmpty = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamBestStatsVo> modelListRight = null;
        androidx.databinding.ObservableField<java.lang.String> modelBestYear = null;
        boolean modelListRightIsEmptyModelLoadOverGet = false;
        java.lang.Boolean modelLoadOverGet = null;
        boolean modelLoadOverGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers loadOver, listRight, model and full refresh. loadOver is included
            // because the ternary below needs isEmpty recomputed in the same pass.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (modelAliasZJP != null) {
                        // read model.listRight
                        modelListRight = modelAliasZJP.getListRight();
                    }
                    // Moves the listener to the current list object, or drops it when the list is
                    // null, so later list changes reach onChangeModelListRight.
                    updateRegistration(1, modelListRight);


                    // A null model or list leaves isEmpty false. baseShow then gets true for
                    // baseRcList and false for the ConstraintLayout.
                    if (modelListRight != null) {
                        // read model.listRight.isEmpty()
                        modelListRightIsEmpty = modelListRight.isEmpty();
                    }

                // Sets branch bit 0x40 for an empty list or 0x20 otherwise, in the local copy
                // only. Only 0x40 gates the loadOver block below, so loadOver is read and
                // registered only when the list is empty.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(modelListRightIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {

                        // read !model.listRight.isEmpty()
                        modelListRightNotEmpty = !modelListRightIsEmpty;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (modelAliasZJP != null) {
                        // read model.bestYear
                        modelBestYear = modelAliasZJP.getBestYear();
                    }
                    updateRegistration(2, modelBestYear);


                    if (modelBestYear != null) {
                        // read model.bestYear.get()
                        modelBestYearGet = modelBestYear.get();
                    }
            }
        }
        // safeUnbox turns a null loadOver value into false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (modelAliasZJP != null) {
                    // read model.loadOver
                    modelLoadOver = modelAliasZJP.getLoadOver();
                }
                updateRegistration(0, modelLoadOver);


                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }
                // read safeUnbox(model.loadOver.get())
                modelLoadOverGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
        }
        // Example: an empty list with loadOver true gives true. A list of 3 items gives false
        // without consulting loadOver.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read model.listRight.isEmpty() ? model.loadOver.get() : false
                modelListRightIsEmptyModelLoadOverGet = ((modelListRightIsEmpty) ? (modelLoadOverGetBoolean) : (false));
        }
        // Runs only on bit 0x10, meaning the first bind or invalidateAll. rvScope is passed true
        // while the other two lists get false.
        if ((dirtyFlags & 0x10L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rvScope, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelListRightNotEmpty);
        }
        // A bestYear change alone (bit 0x4) touches only llMatch.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.llMatch, modelBestYearGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView5, modelListRightIsEmptyModelLoadOverGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loadOver
        flag 1 (0x2L): model.listRight
        flag 2 (0x4L): model.bestYear
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): !model.listRight.isEmpty()
        flag 6 (0x40L): model.listRight.isEmpty()
    flag mapping end*/
}
