/*
 * Binds a model with two observable string lists to a scrolling layout: two labels show each
 * list's size inside fixed text, and two recycler views get a linear layout manager. Setting the
 * model, or a change in either list, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the labels they affect. Bit
 * 0x8, set by invalidateAll, also covers the one-time layout manager setup, so the constructor's
 * call to invalidateAll is what makes the first pass set everything.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMatchLiveDetailInformationThreeBindingImpl extends FragmentMatchLiveDetailInformationThreeBinding {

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
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentMatchLiveDetailInformationThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the count of bound views, indices 0 to 4 of the array the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailInformationThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the good list and 1 for the bad list, as
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find each view; the root is then tagged with
        // this binding instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcAwayBad.setTag(null);
        this.rcAwayGood.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone makes executeBindings recompute both
                // labels and reapply the layout managers, since both label masks include 0x8.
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
        // Id 12 is the only variable id accepted here; any other id returns false, so the caller
        // knows nothing was set.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationThree) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationThree Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both label masks, 0xd and 0xe, so a new model refreshes both labels
            // but not the layout managers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id matches the slot passed to updateRegistration, 0 for the good list and 1
        // for the bad list; returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAwayGoodList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAwayBadList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAwayGoodList(androidx.databinding.ObservableArrayList<java.lang.String> ModelAwayGoodList, int fieldId) {
        // Only field id 0 marks the list dirty; other ids return false and leave the flags
        // unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelAwayBadList(androidx.databinding.ObservableArrayList<java.lang.String> ModelAwayBadList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAwayGoodListSize = null;
        androidx.databinding.ObservableArrayList<java.lang.String> modelAwayBadList = null;
        java.lang.String modelAwayBadListSize = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationThree model = mModel;
        androidx.databinding.ObservableArrayList<java.lang.String> modelAwayGoodList = null;

        // Example: a model whose good list holds 3 items and whose bad list is null gives labels
        // with 3 and 0 between the brackets.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // read "有利情报（" + model.awayGoodList.size
                modelAwayGoodList = model!=null?model.getAwayGoodList():null;
                // Moves the slot 0 listener onto the current list, so edits to it reach
                // onChangeModelAwayGoodList.
                updateRegistration(0, modelAwayGoodList);

                // read model.awayGoodList.size, 0 without a list
                modelAwayGoodListSize = (modelAwayGoodList != null ? modelAwayGoodList.size() : 0) + "";
            }

                if ((dirtyFlags & 0xeL) != 0) {
                    // read "不利情报（" + model.awayBadList.size
                    modelAwayBadList = (model!=null?model.getAwayBadList():null);
                    updateRegistration(1, modelAwayBadList);

                    // read model.awayBadList.size, 0 without a list
                    modelAwayBadListSize = (modelAwayBadList != null ? modelAwayBadList.size() : 0) + "";
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ("有利情报（" + modelAwayGoodListSize) + "）");
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ("不利情报（" + modelAwayBadListSize) + "）");
        }
        // Runs on a full invalidation only, not on model or list changes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcAwayBad, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcAwayGood, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.awayGoodList
        flag 1 (0x2L): model.awayBadList
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
