/*
 * Binds a football standings block in which the TextView shows the model's table group name.
 * baseShow gets true only when that name is non-null and non-empty and the view model's groupCount
 * is above 1. setModel, setViewModel and changes to the observed groupCount each set their own
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the object lock,
 * then derives local bits 0x10 to 0x80 to decide which reads are needed. groupCount is registered
 * as observable slot 0 only on passes where the name is non-empty, and onFieldChange maps its
 * notifications back to bit 0x1.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class StandingItemOutBindingImpl extends StandingItemOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_head, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public StandingItemOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StandingItemOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for
        // viewModel.groupCount.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rcList.setTag(null);
        setRootTag(root);
        // Invalidating at the end replaces the all-ones field initializer with 0x8, so the first
        // pass runs both the setup and the derived bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the 0xa and 0xf masks as well as its own. An invalidation therefore
                // recomputes the text, the visibility and the one-time setup together.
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
        // 12 maps to the model and 17 to the view model, the same ids the setters report. Any
        // other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.FootballSeasonTableVo) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailStandings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.FootballSeasonTableVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model's bit 0x2 falls inside both the 0xa text mask and the 0xf visibility mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailStandings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xf mask but not in 0xa. A new view model therefore re-evaluates
            // visibility and re-registers groupCount without rewriting the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observable slot: the groupCount field registered by
            // updateRegistration in executeBindings.
            case 0 :
                return onChangeViewModelGroupCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGroupCount, int fieldId) {
        // ObservableField reports a value change with field id 0. Returning true tells the base
        // class to schedule a rebind, which sees bit 0x1 and recomputes visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.kh.redball.data.FootballSeasonTableVo model = mModel;
        com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailStandings viewModel = mViewModel;
        java.lang.String modelTableGroupName = null;
        boolean modelTableGroupNameNotNull = false;
        boolean modelTableGroupNameNotEmpty = false;
        boolean modelTableGroupNameNotNullAndNotEmpty = false;
        java.lang.Integer viewModelGroupCountGet = null;
        boolean viewModelGroupCountGetGt1 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGroupCount = null;

        // Any of the four input bits (groupCount, model, view model, invalidate) forces the name
        // to be read again.
        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.tableGroupName
                    modelTableGroupName = model.getTableGroupName();
                }


                // read model.tableGroupName != null
                modelTableGroupNameNotNull = (modelTableGroupName) != (null);
            // These local bits route the next step: 0x20 enables the isEmpty check and 0x10 skips
            // it. They live only in this local copy and never reach mDirtyFlags.
            if(modelTableGroupNameNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read !model.tableGroupName.isEmpty()
                modelTableGroupNameNotEmpty = !((modelTableGroupName != null) ? modelTableGroupName.isEmpty() : false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read model.tableGroupName != null ? !model.tableGroupName.isEmpty() : false
                modelTableGroupNameNotNullAndNotEmpty = modelTableGroupNameNotNull ? modelTableGroupNameNotEmpty : false;
            if(modelTableGroupNameNotNullAndNotEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // the group count is only observed while a group name is shown
        if ((dirtyFlags & 0x80L) != 0) {

                // A null view model leaves viewModelGroupCount null.
                if (viewModel != null) {
                    // read viewModel.groupCount
                    viewModelGroupCount = viewModel.getGroupCount();
                }
                // Attaches a listener to this ObservableField in slot 0 and detaches any previous
                // one; a null argument leaves slot 0 with no listener. When the whole block is
                // skipped, slot 0 keeps whatever registration an earlier pass made.
                updateRegistration(0, viewModelGroupCount);


                if (viewModelGroupCount != null) {
                    // read viewModel.groupCount.get()
                    viewModelGroupCountGet = viewModelGroupCount.get();
                }


                // read viewModel.groupCount.get() > 1
                viewModelGroupCountGetGt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupCountGet)) > (1);
        }
        // Tested against the original input bits (0xf), not the derived ones. Example: name "Group
        // A" with groupCount 3 gives true, while "Group A" with groupCount 1, or an empty name
        // with any count, gives false.
        boolean showGroupName = ((dirtyFlags & 0xfL) != 0) && modelTableGroupNameNotNullAndNotEmpty && viewModelGroupCountGetGt1;
        // 0xa means the model or an invalidation, so a change to groupCount or the view model
        // alone does not rewrite the text.
        if ((dirtyFlags & 0xaL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, modelTableGroupName);
        }
        // Only invalidateAll sets 0x8, so baseBlod and baseLinearLayoutManager run once per
        // invalidation, not once per model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView1, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass that has an input bit, so visibility follows groupCount changes
            // even when the text is not rewritten.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, showGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupCount
        flag 1 (0x2L): model
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): model.tableGroupName == null
        flag 5 (0x20L): model.tableGroupName != null
        flag 6 (0x40L): model.tableGroupName is null or empty
        flag 7 (0x80L): model.tableGroupName is not empty
    flag mapping end*/
}
