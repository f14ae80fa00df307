/*
 * Fills the information-one layout from its model. Each of homeGoodList and homeBadList is
 * observed, and its size is rendered into a count title above the matching list. A list change, a
 * new model or invalidateAll ORs bits into mDirtyFlags under a lock and requests a rebind.
 * executeBindings snapshots and clears those bits and recomputes only the affected title. The two
 * RecyclerViews get their layout manager only on the full pass.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMatchLiveDetailInformationOneBindingImpl extends FragmentMatchLiveDetailInformationOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; every bound view is found by mapBindings, which is asked
        // for 5 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentMatchLiveDetailInformationOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailInformationOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are tracked: local id 0 is the bad list and id 1 is the good list. Slots
        // alternate title and list: 1 and 2 hold the good title and list, 3 and 4 the bad title
        // and list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcHomeBad.setTag(null);
        this.rcHomeGood.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. It lies in both title masks and is the only bit that
                // sets the layout managers.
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
        // Id 12 goes to setModel after a cast that throws for the wrong type; any other id returns
        // false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationOne) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationOne Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new model refreshes both titles and
            // re-registers both lists.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 marks bit 0x1 for the bad list and id 1 marks bit 0x2 for the good list, but
        // only for BR._all notifications.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHomeBadList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelHomeGoodList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHomeBadList(androidx.databinding.ObservableArrayList<java.lang.String> ModelHomeBadList, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHomeGoodList(androidx.databinding.ObservableArrayList<java.lang.String> ModelHomeGoodList, int fieldId) {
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
            // Clearing under the lock keeps changes that arrive mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationOne modelGet = mModel;
        androidx.databinding.ObservableArrayList<java.lang.String> modelHomeGoodList = null;
        androidx.databinding.ObservableArrayList<java.lang.String> modelHomeBadList = null;
        int modelHomeGoodListSize = 0;
        int modelHomeBadListSize = 0;
        java.lang.String homeGoodListTitle = null;
        java.lang.String homeBadListTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the bad list, model and full pass.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (modelGet != null) {
                        // read model.homeBadList
                        modelHomeBadList = modelGet.getHomeBadList();
                    }
                    // Swaps the listener on local id 0; a null list leaves nothing registered
                    // there.
                    updateRegistration(0, modelHomeBadList);


                    if (modelHomeBadList != null) {
                        // read model.homeBadList.size()
                        modelHomeBadListSize = modelHomeBadList.size();
                    }
                    // A null model or list leaves the size at 0. Example: 3 items gives the
                    // escaped prefix, then "3", then the escaped suffix.
                    homeBadListTitle = ("\u4e0d\u5229\u60c5\u62a5\uff08" + modelHomeBadListSize) + "\uff09";
            }
            // Mask 0xe covers the good list, model and full pass.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (modelGet != null) {
                        // read model.homeGoodList
                        modelHomeGoodList = modelGet.getHomeGoodList();
                    }
                    updateRegistration(1, modelHomeGoodList);


                    if (modelHomeGoodList != null) {
                        // read model.homeGoodList.size()
                        modelHomeGoodListSize = modelHomeGoodList.size();
                    }
                    homeGoodListTitle = ("\u6709\u5229\u60c5\u62a5\uff08" + modelHomeGoodListSize) + "\uff09";
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The good title goes to mboundView1 above rcHomeGood, and the bad title to
            // mboundView3 above rcHomeBad.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, homeGoodListTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, homeBadListTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the full pass, so a new model or list change leaves the layout managers
            // as they are.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcHomeBad, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcHomeGood, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
