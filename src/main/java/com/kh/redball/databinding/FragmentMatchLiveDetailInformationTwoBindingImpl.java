/*
 * Binds a model holding one observable string list to a scrolling layout: a label shows the list's
 * size inside fixed text, and a recycler view gets a linear layout manager. setModel and changes
 * to the list set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits, refreshes the label when any bit is set, and sets the layout manager when the
 * full-invalidation bit 0x4 is set.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMatchLiveDetailInformationTwoBindingImpl extends FragmentMatchLiveDetailInformationTwoBinding {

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

    public FragmentMatchLiveDetailInformationTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of bound views: the root, the label and the recycler view, at indices
        // 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailInformationTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rcOther.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass because the label mask 0x7 includes it.
                mDirtyFlags = 0x4L;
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
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationTwo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationTwo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 refreshes the label but not the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelOtherList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOtherList(androidx.databinding.ObservableArrayList<java.lang.String> ModelOtherList, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the list dirty and asks the caller for a rebind; other ids are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes made during this pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOtherListSize = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationTwo model = mModel;
        androidx.databinding.ObservableArrayList<java.lang.String> modelOtherList = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                // read "中立情报（" + model.otherList.size
                modelOtherList = (model!=null?model.getOtherList():null);
                // Keeps the slot 0 listener on whichever list the current model returns, so edits
                // reach onChangeModelOtherList.
                updateRegistration(0, modelOtherList);

                // read model.otherList.size, 0 without a list
                modelOtherListSize = (modelOtherList != null ? modelOtherList.size() : 0) + "";
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ("中立情报（" + modelOtherListSize) + "）");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on the full invalidation from the constructor or invalidateAll, not on
            // model or list changes.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcOther, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.otherList
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
