/*
 * Binds a layout whose root is a SmartRefreshLayout to a ModelFragmentBuyHistoryPlan model.
 * historyList and loadOver are observed as local fields 0 and 1. Their callbacks, setModel and
 * invalidateAll set dirty bits that executeBindings consumes under the instance lock. baseShow
 * gets true for baseRcList when historyList has items. The slot-2 ConstraintLayout gets true only
 * when the list is empty and loadOver holds true, and the list's layout manager is set only on a
 * full invalidation.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.BR;
import com.kh.redball.R;

public class FragmentBuyHistoryPlanBindingImpl extends FragmentBuyHistoryPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvQueryRangeTip and imageView28 are found by id into slots 3 and 4. They carry no binding
     * and keep their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_query_range_tip, 3);
        sViewsWithIds.put(R.id.imageView28, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Five slots: the root SmartRefreshLayout at 0, baseRcList 1, the ConstraintLayout 2, then the
     * two id-only views.
     */
    public FragmentBuyHistoryPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBuyHistoryPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.baseRcList.setTag(null);
        this.baseSmRefresh.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 lies in every mask below (0xf, 0xd and 0x8 itself). A full invalidation therefore
     * recomputes everything and also sets the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 12 reaches setModel; others return false and change nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.buyHistory.model.ModelFragmentBuyHistoryPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks a new model reference, so both observables are re-read and re-registered on
     * the next pass.
     */
    public void setModel(@Nullable com.kh.redball.views.buyHistory.model.ModelFragmentBuyHistoryPlan Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Index 0 is historyList and 1 is loadOver, the same indices used by updateRegistration. Only
     * BR._all notifications set bits 0x1 or 0x2 and return true to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelHistoryList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanSolutionV2>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHistoryList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanSolutionV2> modelHistoryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver, int fieldId) {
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
        // Copying and zeroing inside the lock keeps changes made during the pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.buyHistory.model.ModelFragmentBuyHistoryPlan modelAliasZJP = mModel;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanSolutionV2> modelHistoryList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelHistoryListIsEmpty = false;
        java.lang.Boolean modelLoadOverGet = null;
        boolean modelLoadOverGetBoolean = false;
        boolean modelHistoryListIsEmptyModelLoadOverGet = false;
        boolean modelHistoryListNotEmpty = false;

        // 0xf covers historyList, loadOver, model and full refresh. A loadOver change re-reads the
        // list too, because the ternary below needs isEmpty in this pass.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (modelAliasZJP != null) {
                        // read model.historyList
                        modelHistoryList = modelAliasZJP.getHistoryList();
                    }
                    updateRegistration(0, modelHistoryList);


                    // A null model or list keeps isEmpty false, so baseRcList gets true and the
                    // ConstraintLayout gets false.
                    if (modelHistoryList != null) {
                        // read model.historyList.isEmpty()
                        modelHistoryListIsEmpty = modelHistoryList.isEmpty();
                    }

                // Marks 0x20 for an empty list or 0x10 otherwise, in the local copy. Only 0x20
                // leads to reading loadOver, so loadOver is registered only while the list is
                // empty.
                if((dirtyFlags & 0xfL) != 0) {
                    if(modelHistoryListIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // 0xd omits the loadOver bit, since a loadOver change alone cannot alter whether
                // the list has items.
                if((dirtyFlags & 0xdL) != 0) {

                        // read !model.historyList.isEmpty()
                        modelHistoryListNotEmpty = !modelHistoryListIsEmpty;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (modelAliasZJP != null) {
                    // read model.loadOver
                    modelLoadOver = modelAliasZJP.getLoadOver();
                }
                updateRegistration(1, modelLoadOver);


                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }
                // read safeUnbox(model.loadOver.get())
                modelLoadOverGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
        }

        // Example: an empty list with loadOver true gives true. Five entries give false regardless
        // of loadOver.
        if ((dirtyFlags & 0xfL) != 0) {

                // read model.historyList.isEmpty() ? model.loadOver.get() : false
                modelHistoryListIsEmptyModelLoadOverGet = ((modelHistoryListIsEmpty) ? (modelLoadOverGetBoolean) : (false));
        }
        // Runs only on a full invalidation, including the first bind queued by the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelHistoryListNotEmpty);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelHistoryListIsEmptyModelLoadOverGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.historyList
        flag 1 (0x2L): model.loadOver
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): !model.historyList.isEmpty()
        flag 5 (0x20L): model.historyList.isEmpty()
    flag mapping end*/
}
