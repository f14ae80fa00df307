/*
 * Keeps the views of the match live-detail plan layout in step with a
 * ModelFragmentMatchLiveDetailPlan. setModel and changes to the model's expert list, recommend
 * list and load-over flag each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under a lock, re-reads only the model values whose bits are
 * set, re-registers listeners on the observables it read, and passes derived booleans to the
 * BaseDataBindingExpandKt helpers. Bit 0x10 marks a full refresh and also applies the one-time
 * layout settings; each change to mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMatchLiveDetailPlanBindingImpl extends FragmentMatchLiveDetailPlanBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView28 has an id but no bound expression; mapping it to slot 7 lets mapBindings
        // still place it in the bindings array so it can be handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView28, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public FragmentMatchLiveDetailPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 6 hold the tagged views, with the root
        // refresh layout at 0, and slot 7 holds the id-mapped image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers through updateRegistration: 0
        // for expertList, 1 for recommendList, 2 for loadOver.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.kh.redball.views.custom.NoInterceptRecyclerView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag no
        // longer carries it.
        this.baseRcList.setTag(null);
        this.baseSmRefresh.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rcExpert.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // Schedules the first full binding pass; nothing is shown from the model until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone falls inside every mask executeBindings
                // tests (0x1f, 0x19, 0x1e, 0x1a), so it forces every value to be re-read and
                // covers any bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is waiting, including a change that arrived after the
            // last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "model" variable
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailPlan) variable);
        }
        else {
            // Any other id is left unset and reported as false so the caller knows this binding
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailPlan Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1e and 0x1a, so a new model re-reads both lists and
            // recomputes every derived flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so it selects which observable
        // changed; an unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelExpertList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExplainCompeteExpertVo>) object, fieldId);
            case 1 :
                return onChangeModelRecommendList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2>) object, fieldId);
            case 2 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelExpertList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExplainCompeteExpertVo> ModelExpertList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecommendList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2> ModelRecommendList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelExpertListIsNotEmpty = false;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailPlan Model = mModel;
        boolean modelRecommendListIsNotEmpty = false;
        boolean modelExpertListIsEmpty = false;
        boolean modelRecommendListIsEmptyAndLoadOver = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExplainCompeteExpertVo> modelExpertList = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRecommendSolutionV2> modelRecommendList = null;
        boolean modelLoadOverBoolean = false;
        boolean modelRecommendListIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        java.lang.Boolean modelLoadOverGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is expertList, model and full refresh together.
            if ((dirtyFlags & 0x19L) != 0) {
                        // read model.expertList
                        modelExpertList = null;
                if (Model != null) {
                    modelExpertList = Model.getExpertList();
                }
                // Moves slot 0 onto the list just read; passing null drops the listener on the old
                // list.
                updateRegistration(0, modelExpertList);

                        // read model.expertList != null
                if (modelExpertList != null) {
                    // read model.expertList.isEmpty()
                    modelExpertListIsEmpty = modelExpertList.isEmpty();
                }
                // With a null model or list, isEmpty stays false, so mboundView2 gets false and
                // rcExpert gets true.
                modelExpertListIsNotEmpty = !modelExpertListIsEmpty;
            }
            // 0x1e is recommendList, loadOver, model and full refresh; loadOver is included
            // because the empty-and-loaded result below depends on it.
            if ((dirtyFlags & 0x1eL) != 0) {

                        // read model.recommendList
                        modelRecommendList = null;
                if (Model != null) {
                    modelRecommendList = Model.getRecommendList();
                }
                updateRegistration(1, modelRecommendList);

                        // read model.recommendList != null
                if (modelRecommendList != null) {
                    // read model.recommendList.isEmpty()
                    modelRecommendListIsEmpty = modelRecommendList.isEmpty();
                }
                // Sets local bit 0x40 for an empty list or 0x20 otherwise; only 0x40 makes the
                // next block read loadOver, so loadOver is read only while the recommend list is
                // empty.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(modelRecommendListIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // 0x1a leaves out the loadOver bit, so a loadOver change alone does not recompute
                // this value.
                if ((dirtyFlags & 0x1aL) != 0) {
                    modelRecommendListIsNotEmpty = !modelRecommendListIsEmpty;
                }
            }
        }
        // Example: only loadOver changes, dirty is 0x4; the expert block is skipped, the recommend
        // list is re-read, and if it is empty 0x40 is set and loadOver read here.
        if ((dirtyFlags & 0x40L) != 0) {

                        // read model.loadOver
                        modelLoadOver = null;
                if (Model != null) {
                    modelLoadOver = Model.getLoadOver();
                }
                updateRegistration(2, modelLoadOver);


                        // read model.loadOver.get()
                modelLoadOverGet = modelLoadOver != null ? modelLoadOver.get() : null;

                        // unbox model.loadOver.get()
                modelLoadOverBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
        }

        if ((dirtyFlags & 0x1eL) != 0) {

                        // read model.recommendList.isEmpty() && model.loadOver.get()
                modelRecommendListIsEmptyAndLoadOver = modelRecommendListIsEmpty ? modelLoadOverBoolean : false;
        }
        // Runs on the first pass and after invalidateAll only, since model changes never set 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
            BaseDataBindingExpandKt.baseBlod(this.mboundView1, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView4, true);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcExpert, true);
        }


        // Follows the recommend-list flag, recomputed on recommendList, model or full-refresh
        // changes.
        if ((dirtyFlags & 0x1aL) != 0) {
                BaseDataBindingExpandKt.baseShow(this.baseRcList, modelRecommendListIsNotEmpty);
        }
        // mboundView2 and rcExpert receive opposite values derived from the same isEmpty result.
        if ((dirtyFlags & 0x19L) != 0) {
                BaseDataBindingExpandKt.baseShow(this.mboundView2, modelExpertListIsEmpty);
                BaseDataBindingExpandKt.baseShow(this.rcExpert, modelExpertListIsNotEmpty);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // Receives true only when the recommend list is empty and loadOver holds true.
                BaseDataBindingExpandKt.baseShow(this.mboundView6, modelRecommendListIsEmptyAndLoadOver);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.expertList
        flag 1 (0x2L): model.recommendList
        flag 2 (0x4L): model.loadOver
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.recommendList is not empty
        flag 6 (0x40L): model.recommendList is empty
    flag mapping end*/
}
