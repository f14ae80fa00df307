/*
 * Concrete binding for the fragment_buy_history_vip layout that derives view visibility from a
 * ModelFragmentBuyHistoryVip. It observes two of the model's fields, historyList and loadOver,
 * through registration slots 0 and 1. A change in either, a new model, or invalidateAll sets a bit
 * in mDirtyFlags, and the next executeBindings pass recomputes the views. The list gets true from
 * baseShow when it has items, mboundView2 only when the list is empty and loadOver is true, and
 * the layout manager is set only after invalidateAll.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentBuyHistoryVipBindingImpl extends FragmentBuyHistoryVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the tip text and image are located by id (slots 3 and 4); mapBindings fills slots
        // 0–2 from the layout itself, hence 5 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_query_range_tip, 3);
        sViewsWithIds.put(R.id.imageView28, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentBuyHistoryVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBuyHistoryVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 (historyList) and 1 (loadOver),
        // which updateRegistration and onFieldChange use.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-binding bit. It lies inside both masks 0xf and 0xd, so the
                // pass it triggers recomputes every binding and also sets the layout manager.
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
            setModel((com.kh.redball.views.buyHistory.model.ModelFragmentBuyHistoryVip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.buyHistory.model.ModelFragmentBuyHistoryVip Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. A notification from the observed list or field sets the
        // matching dirty bit and returns true, which tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHistoryList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanSolutionV2>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHistoryList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanSolutionV2> ModelHistoryList, int fieldId) {
        // Only fieldId 0 is acted on; any other id returns false and leaves the flags unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.buyHistory.model.ModelFragmentBuyHistoryVip model = mModel;
        boolean modelHistoryListIsEmpty = false;
        boolean modelHistoryListNotEmpty = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanSolutionV2> modelHistoryList = null;
        boolean modelHistoryListIsEmptyBooleanFalseBooleanTrue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelLoadOverBooleanTrue = false;
        java.lang.Boolean modelLoadOverGet = null;

        // Any of the four base bits rereads historyList. updateRegistration(0, ...) moves the list
        // observer to the current list, or drops it when the list or model is null.
        if ((dirtyFlags & 0xfL) != 0) {

            if (model != null) {
                // read model.historyList
                modelHistoryList = model.getHistoryList();
            }
            updateRegistration(0, modelHistoryList);

            // A null list leaves isEmpty false, so a null model takes the non-empty branch: the
            // list flag becomes true and mboundView2 gets false.
            if (modelHistoryList != null) {
                // read model.historyList.isEmpty()
                modelHistoryListIsEmpty = modelHistoryList.isEmpty();
            }
            // Bit 0x20 marks an empty list, so loadOver is read below only in that case.
            if ((dirtyFlags & 0xfL) != 0) {
                if (modelHistoryListIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Mask 0xd excludes 0x2, because a loadOver change alone does not alter whether the
            // list has items, so the list's visibility is not recomputed for it.
            if ((dirtyFlags & 0xdL) != 0) {
                // read !model.historyList.isEmpty()
                modelHistoryListNotEmpty = !modelHistoryListIsEmpty;
            }
        }

        // loadOver is read and registered only while the list is empty; when the list has items,
        // slot 1 gets no updateRegistration call in this pass and keeps its previous registration.
        if ((dirtyFlags & 0x20L) != 0) {
            if (model != null) {
                // read model.loadOver
                modelLoadOver = model.getLoadOver();
            }
            updateRegistration(1, modelLoadOver);

            if (modelLoadOver != null) {
                // read model.loadOver.get()
                modelLoadOverGet = modelLoadOver.get();
            }
            // safeUnbox maps a null Boolean to false, so an unset loadOver counts as false.
            modelLoadOverBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
        }

        // Worked cases: an empty list with loadOver true gives true; an empty list with loadOver
        // false or null gives false; a non-empty list gives false without consulting loadOver.
        if ((dirtyFlags & 0xfL) != 0) {
            // read model.historyList.isEmpty() ? model.loadOver.get() : false
            modelHistoryListIsEmptyBooleanFalseBooleanTrue = modelHistoryListIsEmpty ? modelLoadOverBooleanTrue : false;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelHistoryListIsEmptyBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelHistoryListNotEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll, so the RecyclerView is configured once with false
            // passed to baseLinearLayoutManager, not on every model change.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.historyList
        flag 1 (0x2L): model.loadOver
        flag 2 (0x4L): model
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): !model.historyList.isEmpty()
        flag 5 (0x20L): model.historyList.isEmpty()
    flag mapping end*/
}
