/*
 * Updates the activity_score_search_important layout from a
 * ModelActivityScopeSearchImportantMatch: the banner follows nearMatch, rcPlan follows planList,
 * mboundView1 shows nowIndex, and two texts act as empty states. Changes to the four observable
 * fields set dirty bits through onFieldChange, and executeBindings re-reads only the marked
 * fields. mboundView2 and mboundView4 appear only when their list is empty and loadOver is true,
 * and loadOver is read only in a pass where at least one list was found empty.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanNearMatch;
import com.kh.redball.data.BeanPlan;
import com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearchImportantMatch;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityScoreSearchImportantBindingImpl extends ActivityScoreSearchImportantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cv_view has no binding expression, so it gets fixed slot 7 in the array that mapBindings
        // fills.
        sViewsWithIds.put(R.id.cv_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final com.kh.redball.databinding.CommonTitleBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings fills an 8-slot array. The private constructor hands slots 3, 7 and 5 to the
     * superclass and keeps 0, 1, 2, 4 and 6 itself.
     */
    public ActivityScoreSearchImportantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScoreSearchImportantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the four local field ids handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.banner.setTag(null);
        // Slot 6 is wrapped in its own CommonTitleBinding when present; when the slot is empty,
        // the field stays null.
        this.mboundView01 = bindings[6] != null ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcPlan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-fields bit and replaces the initial all-ones value. It is also
                // the only bit that installs the layout manager on rcPlan.
                mDirtyFlags = 0x20L;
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
        // 12 is the only variable id accepted; any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearchImportantMatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearchImportantMatch Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 marks a replaced model. It is in every mask in executeBindings except the
            // 0x20-only setup and the derived 0x280 check.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 loadOver (bit 0x1), 1 nearMatch
        // (0x2), 2 planList (0x4), 3 nowIndex (0x8). Each handler sets its bit and returns true
        // only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelNearMatch((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanNearMatch>) object, fieldId);
            case 2 :
                return onChangeModelPlanList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan>) object, fieldId);
            case 3 :
                return onChangeModelNowIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNearMatch(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanNearMatch> ModelNearMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlanList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan> ModelPlanList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNowIndex(androidx.databinding.ObservableField<java.lang.String> ModelNowIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass
        // schedule a new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelActivityScopeSearchImportantMatch model = mModel;
        ObservableArrayList<BeanNearMatch> modelNearMatch = null;
        boolean modelNearMatchEmpty = false;
        boolean modelNearMatchNotEmpty = false;
        ObservableArrayList<BeanPlan> modelPlanList = null;
        boolean modelPlanListEmpty = false;
        boolean modelPlanListNotEmpty = false;
        ObservableField<String> modelNowIndex = null;
        String modelNowIndexGet = null;
        ObservableField<Boolean> modelLoadOver = null;
        Boolean modelLoadOverGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadOver = false;
        // model.planList.isEmpty() ? model.loadOver : false
        boolean modelPlanListEmptyModelLoadOver = false;
        // model.nearMatch.isEmpty() ? model.loadOver : false
        boolean modelNearMatchEmptyModelLoadOver = false;

        if ((dirtyFlags & 0x3fL) != 0) {


                // nearMatch (0x33) is re-read on a loadOver change too, because mboundView2
                // depends on both. An empty list adds 0x200, otherwise 0x100 is added. A null list
                // counts as not empty.
                if ((dirtyFlags & 0x33L) != 0) {

                        if (model != null) {
                            // read model.nearMatch
                            modelNearMatch = model.getNearMatch();
                        }
                        updateRegistration(1, modelNearMatch);


                        if (modelNearMatch != null) {
                            // read model.nearMatch.isEmpty()
                            modelNearMatchEmpty = modelNearMatch.isEmpty();
                        }
                        if (modelNearMatchEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                        // The banner flag is computed only when nearMatch, the model or everything
                        // changed, not on a loadOver-only change.
                        if ((dirtyFlags & 0x32L) != 0) {
                            // read !model.nearMatch.isEmpty()
                            modelNearMatchNotEmpty = !modelNearMatchEmpty;
                        }
                }

                // Same scheme for planList: an empty list adds 0x80, otherwise 0x40 is added.
                if ((dirtyFlags & 0x35L) != 0) {

                        if (model != null) {
                            // read model.planList
                            modelPlanList = model.getPlanList();
                        }
                        updateRegistration(2, modelPlanList);


                        if (modelPlanList != null) {
                            // read model.planList.isEmpty()
                            modelPlanListEmpty = modelPlanList.isEmpty();
                        }
                        if (modelPlanListEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                        if ((dirtyFlags & 0x34L) != 0) {
                            // read !model.planList.isEmpty()
                            modelPlanListNotEmpty = !modelPlanListEmpty;
                        }
                }

                // nowIndex (0x38) is fetched and registered at slot 3 only when it, the model or
                // everything changed.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (model != null) {
                            // read model.nowIndex
                            modelNowIndex = model.getNowIndex();
                        }
                        updateRegistration(3, modelNowIndex);


                        if (modelNowIndex != null) {
                            // read model.nowIndex.get()
                            modelNowIndexGet = modelNowIndex.get();
                        }
                }
        }
        // Runs only if 0x200 or 0x80 was added above. Otherwise loadOver is neither read nor
        // passed to updateRegistration in this pass, and its unboxed value stays false. For
        // example, an empty nearMatch with loadOver true shows mboundView2 and hides the banner.
        if ((dirtyFlags & 0x280L) != 0) {

                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                updateRegistration(0, modelLoadOver);


                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxModelLoadOver = ViewDataBinding.safeUnbox(modelLoadOverGet);
        }
        // A null loadOver unboxes to false, which keeps both empty-state texts hidden even when
        // their lists are empty.
        if ((dirtyFlags & 0x35L) != 0) {

                modelPlanListEmptyModelLoadOver = ((modelPlanListEmpty) ? (androidxDatabindingViewDataBindingSafeUnboxModelLoadOver) : (false));
        }
        if ((dirtyFlags & 0x33L) != 0) {

                modelNearMatchEmptyModelLoadOver = ((modelNearMatchEmpty) ? (androidxDatabindingViewDataBindingSafeUnboxModelLoadOver) : (false));
        }

        if ((dirtyFlags & 0x32L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.banner, modelNearMatchNotEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView1 receives model.nowIndex through baseText whenever nowIndex, the model or
            // everything changed.
            BaseDataBindingExpandKt.baseText(this.mboundView1, modelNowIndexGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView2, modelNearMatchEmptyModelLoadOver);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView4, modelPlanListEmptyModelLoadOver);
        }
        // Runs only on the full-invalidate pass, before the rcPlan visibility update that follows.
        if ((dirtyFlags & 0x20L) != 0) {

            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcPlan, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.rcPlan, modelPlanListNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
