/*
 * Concrete binding for activity_all_expert. It maps the inflated views into fields, records
 * pending work in a bit mask and applies that work in executeBindings. The constructor collects
 * four view slots through mapBindings, wraps slot 2 in a CommonTitleBinding when that slot exists,
 * and calls invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings then clears
 * the mask and, if 0x2 was set, calls baseLinearLayoutManager on the list with false. setModel
 * only stores the model and sets no bit, and executeBindings never reads it, so a model change
 * triggers no rebind.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityAllExpertBindingImpl extends ActivityAllExpertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the refresh layout's id to slot 3 of the bindings array; mapBindings fills slots 0
        // to 2 without this table.
        sViewsWithIds.put(R.id.base_smRefresh, 3);
    }
    // views
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityAllExpertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slot 0 (root LinearLayout), slot 1 (RecyclerView), slot 2 (included title
        // view) and slot 3 (refresh layout).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllExpertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.baseRcList.setTag(null);
        // If slot 2 is null, mboundView0 stays null instead of passing null to
        // CommonTitleBinding.bind.
        this.mboundView0 = bindings[2] != null ? CommonTitleBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the list gets its layout manager once pending
        // bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the mask becomes exactly 0x2, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a new binding reports pending work even before
            // invalidateAll runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this binding accepts for the model; any other id returns false and changes
        // nothing.
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.model.ModelActivityAllExpert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.home.model.ModelActivityAllExpert Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a bit set by another thread during
            // this pass survives for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copied mask is 0x2, so the layout manager is applied; a
        // pass that starts with mask 0 does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
