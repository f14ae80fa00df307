/*
 * Concrete binding for the line-up group row: it writes the group's position name into a TextView.
 * On full rebinds only, it also applies fixed setup to that TextView and the nested RecyclerView.
 * setModel and invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the instance lock before it updates the views.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLineUpListItemBindingImpl extends FragmentLineUpListItemBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings returns three views, indices 0 to 2, and index 2 becomes rcList in the parent.
     */
    public FragmentLineUpListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLineUpListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rcList.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first pass runs both the text branch and
        // the setup branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any pending 0x1 is dropped; the 0x3 mask still reacts to
                // either bit.
                mDirtyFlags = 0x2L;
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
        // Matches the id that setModel reports through notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.TeamSquadPositionVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.TeamSquadPositionVo Model) {
        // Null is accepted, and executeBindings then passes a null name to baseText.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy and clears it under the lock, so a model set in the middle of a pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.TeamSquadPositionVo model = mModel;
        java.lang.String modelPositionName = null;

        // Example: after setModel alone the flags hold 0x1, and 0x1 & 0x3 is nonzero, so the name
        // is read again. A null model leaves modelPositionName null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.positionName
                    modelPositionName = model.getPositionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, modelPositionName);
        }
        // Runs only for 0x2, meaning the first pass and invalidateAll calls, so baseBlod and
        // baseLinearLayoutManager are not applied again for each model.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView1, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
