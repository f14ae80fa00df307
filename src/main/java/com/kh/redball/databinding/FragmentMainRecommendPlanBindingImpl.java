/*
 * Binds a home-screen model to a fragment layout: it shows the model's current filter text in one
 * TextView and passes opposite booleans to an empty-state container and a RecyclerView based on
 * the model's empty-UI flag. setModel and the two observed fields raise bits in mDirtyFlags under
 * the object's lock. requestRebind later leads to executeBindings, which snapshots and clears
 * those bits and updates only the views whose bits were set. updateRegistration keeps a listener
 * on whichever ObservableField instances the current model returns, so onFieldChange can mark just
 * the matching bit when a value is set. invalidateAll runs once at construction so every view gets
 * its first values.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentMainRecommendPlanBindingImpl extends FragmentMainRecommendPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an ID but no binding expression get slots 4 to 6, after slots 0 to 3 used by
        // the expression-bound views; the size 7 passed to mapBindings must cover all of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_recommend_plan, 4);
        sViewsWithIds.put(R.id.stv_filter, 5);
        sViewsWithIds.put(R.id.imageView28, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentMainRecommendPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by those slots,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainRecommendPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can watch: slot 0 for the filter
        // field and slot 1 for the empty-UI field, matching the ids used with updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view, now that the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rcRecommend.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the bind pass it schedules writes to
        // mboundView1, mboundView2 and rcRecommend.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it is part of both masks 0xd and 0xe in
                // executeBindings, so a full invalidation still re-reads both model fields; for
                // example 0x8 & 0xd = 0x8, which is nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means a bind pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the same property id setModel reports; any other id is refused with false
        // rather than thrown, and a value of the wrong type fails at the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.model.ModelFragmentHome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.home.model.ModelFragmentHome Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so replacing the model re-reads the filter
            // and the empty-UI flag and re-registers listeners on the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelNowFilter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelShouldShowEmptyUI((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNowFilter(androidx.databinding.ObservableField<java.lang.String> ModelNowFilter, int fieldId) {
        // Field id 0 is the whole-value notice an ObservableField sends when its value is set;
        // other ids leave the flags untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowEmptyUI(androidx.databinding.ObservableField<java.lang.Boolean> ModelShouldShowEmptyUI, int fieldId) {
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
            // Copying and zeroing the flags under the lock lets a change that arrives mid-pass set
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNowFilterGet = null;
        com.kh.redball.views.home.model.ModelFragmentHome Model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelNowFilter = null;
        java.lang.Boolean modelShouldShowEmptyUIGet = null;
        boolean modelShouldShowEmptyUIJavaLangBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShouldShowEmptyUIGet = false;
        boolean modelShouldShowEmptyUIGetModelShouldShowEmptyUIJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShouldShowEmptyUI = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                        if (Model != null) {
                            // read Model.nowFilter
                            modelNowFilter = Model.getNowFilter();
                        }
                        // Called even when modelNowFilter is null, so a listener left on a
                        // previous model's field is dropped rather than kept.
                        updateRegistration(0, modelNowFilter);


                        if (modelNowFilter != null) {
                            // read Model.nowFilter.get()
                            modelNowFilterGet = modelNowFilter.get();
                        }
            }
            // Mask 0xe covers the empty-UI field, a new model and a full invalidation; a filter
            // change alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (Model != null) {
                            // read Model.shouldShowEmptyUI
                            ModelShouldShowEmptyUI = Model.getShouldShowEmptyUI();
                        }
                        updateRegistration(1, ModelShouldShowEmptyUI);


                        if (ModelShouldShowEmptyUI != null) {
                            // read Model.shouldShowEmptyUI.get()
                            modelShouldShowEmptyUIGet = ModelShouldShowEmptyUI.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.shouldShowEmptyUI.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelShouldShowEmptyUIGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShouldShowEmptyUIGet);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(Model.shouldShowEmptyUI.get())
                    modelShouldShowEmptyUIJavaLangBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxModelShouldShowEmptyUIGet;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(Model.shouldShowEmptyUI.get()))
                    modelShouldShowEmptyUIGetModelShouldShowEmptyUIJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(modelShouldShowEmptyUIJavaLangBooleanFalse));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // modelNowFilterGet stays null when the model or its field is null, and null is passed
            // on as is.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, modelNowFilterGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelShouldShowEmptyUIGet);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.rcRecommend, modelShouldShowEmptyUIGetModelShouldShowEmptyUIJavaLangBooleanFalse);
        }
        // Bit 0x8 is set only by invalidateAll, so the layout manager is applied on a full
        // invalidation and not again when the model or its fields change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcRecommend, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.nowFilter
        flag 1 (0x2L): Model.shouldShowEmptyUI
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
