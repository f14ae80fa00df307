/*
 * Binds a plan-result layout to a nullable model that holds an observable plan list and an
 * observable load-finished flag. setModel and the change callbacks for the two observables only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock and redoes only the view updates whose inputs changed. The
 * RecyclerView's baseShow argument is true unless the list exists and is empty. The
 * ConstraintLayout's argument is true only when the list is empty and the flag holds true, and the
 * flag is read only in that empty case.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentSearchPlanResultBindingImpl extends FragmentSearchPlanResultBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imageView28 has an id but no binding expression, so mapBindings puts it in slot 3 of the
        // four-slot array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView28, 3);
    }
    /**
     * The container at slot 2 has no public field, and its baseShow argument is the combined
     * empty-and-loaded condition.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * The constructor's invalidateAll overwrites this with 0x8. Every mask tested in
     * executeBindings except 0x20 includes that bit, so the first pass evaluates everything except
     * the loadOver read, which waits for an empty list.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchPlanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views for slots 0 to 3 from the root; the private constructor then casts
        // each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPlanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for loadOver and 1 for planList, matching the
        // updateRegistration and onFieldChange indices. Slot 1 is the RecyclerView, slot 0 the
        // refresh layout and slot 3 the ImageView.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // Drops the tags that mapBindings used to locate these views, now that the views are held
        // in fields.
        this.baseRcList.setTag(null);
        this.baseSmRefresh.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the layout manager and visibility arguments are
        // applied even if no model is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in, because bit 3 alone reaches every 0xf, 0xe and 0x8
     * branch, so the bits it discards are already covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; this layout has no included bindings to poll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12, the same id that setModel notifies, is accepted; any other id
        // leaves all state untouched and returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.search.homeSearch.model.ModelFragmentSearchPlanResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, raises bit 0x4, notifies id 12 and requests a rebind. A null model makes
     * the next pass treat the list as non-empty, because isEmpty keeps its default of false.
     */
    public void setModel(@Nullable com.kh.redball.views.search.homeSearch.model.ModelFragmentSearchPlanResult Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration (0 for loadOver, 1 for planList);
     * returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPlanList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with fieldId 0 sets bit 0x1; any other property id is ignored and returns
     * false.
     */
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to the plan list: a fieldId 0 change sets bit 0x2.
     */
    private boolean onChangeModelPlanList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2> ModelPlanList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and clearing the flags under the lock means that changes arriving while views
     * update set fresh bits and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.search.homeSearch.model.ModelFragmentSearchPlanResult Model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2> modelPlanList = null;
        boolean modelPlanListNotEmpty = false;
        java.lang.Boolean modelLoadOverGet = false;
        java.lang.Boolean modelLoadOverGetOrFalse = false;
        java.lang.Boolean modelLoadOverGetUnboxed = false;
        // This first holds isEmpty and is later overwritten with the combined empty-and-loaded
        // result; a null model or list leaves it false.
        java.lang.Boolean modelPlanListListIsEmpty = false;

        // Any of bits 0x1 to 0x8 re-reads the list and refreshes its registration, so replacing
        // the list object or the model moves the listener to the new list.
        if ((dirtyFlags & 0xfL) != 0) {



                if (Model != null) {
                    // read Model.planList
                    modelPlanList = Model.getPlanList();
                }
                // Registers planList in observable slot 1, which is the slot that onFieldChange
                // routes to onChangeModelPlanList.
                updateRegistration(1, modelPlanList);


                if (modelPlanList != null) {
                    // read Model.planList.isEmpty()
                    modelPlanListListIsEmpty = modelPlanList.isEmpty();
                }
            // Sets derived bit 0x20 when the list is empty and 0x10 otherwise; only 0x20 gates the
            // loadOver read. For example, an empty list gives 0x20 and loadOver is read, while
            // three items give 0x10 and loadOver is skipped. The list's own argument, !isEmpty, is
            // computed only when 0x2, 0x4 or 0x8 is dirty, which matches the 0xe branch that uses
            // it.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelPlanListListIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !Model.planList.isEmpty()
                modelPlanListNotEmpty = ((dirtyFlags & 0xeL) != 0) ?
                    !modelPlanListListIsEmpty : false;
        }

        // loadOver is read and registered only when the list is empty, because the
        // ConstraintLayout condition needs it only then.
        if ((dirtyFlags & 0x20L) != 0) {



                if (Model != null) {
                    // read Model.loadOver
                    modelLoadOver = Model.getLoadOver();
                }
                updateRegistration(0, modelLoadOver);


                // A null observable or an unset value leaves modelLoadOverGet at false.
                if (modelLoadOver != null) {
                    // read Model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // null counts as false
                modelLoadOverGetUnboxed = ViewDataBinding.safeUnbox(modelLoadOverGet);


                // safeUnbox turns null into false, so a flag of null, false or true yields false,
                // false or true here. The true branch can only return a non-null true.
                modelLoadOverGetOrFalse = ((modelLoadOverGetUnboxed) ? (modelLoadOverGet) : (false));
        }

        // Overwrites with empty && loaded. An empty list with loadOver true gives true, an empty
        // list with loadOver null gives false, and a non-empty list gives false without consulting
        // loadOver.
        if ((dirtyFlags & 0xfL) != 0) {

                // read (Model.planList.isEmpty() && Model.loadOver.get())
                modelPlanListListIsEmpty = ((modelPlanListListIsEmpty) ? (modelLoadOverGetOrFalse) : (false));
        }

        // Only invalidateAll sets bit 0x8, so the layout manager call runs on full invalidation
        // and never on a model change alone.
        if ((dirtyFlags & 0x8L) != 0) {

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        // Skipped on a loadOver-only change (0x1), since the list argument does not depend on the
        // flag.
        if ((dirtyFlags & 0xeL) != 0) {

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelPlanListNotEmpty);
        }
        // Runs for any of the four bits, including a loadOver change, because this argument
        // depends on both the list and the flag.
        if ((dirtyFlags & 0xfL) != 0) {

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelPlanListListIsEmpty);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Model.loadOver
        flag 1 (0x2L): Model.planList
        flag 2 (0x4L): Model
        flag 3 (0x8L): null
        flag 4 (0x10L): Model.planList.isEmpty() is false
        flag 5 (0x20L): Model.planList.isEmpty() is true
    flag mapping end*/
}
