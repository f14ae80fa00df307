/*
 * Binds the VIP plan screen: the public constructor maps the inflated tree into seven view slots,
 * hands them to the parent binding's fields and queues a first rebind. The binding keeps one dirty
 * bit, 0x2, which only invalidateAll sets and executeBindings consumes. When it does, the list
 * gets a linear layout manager, with false as the second argument. A model passed through
 * setVariable or setModel is stored but sets no bit, so a new model alone triggers no view update.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.base.CenteredTitleToolbar;
import com.kh.redball.views.home.vipPlan.model.ModelActivityVipPlan;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityVipPlanBindingImpl extends ActivityVipPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are found through this id table; slots 0 (the root layout) and 1 (the list)
        // are not listed here but are still cast by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView10, 2);
        sViewsWithIds.put(R.id.common_title_bar, 3);
        sViewsWithIds.put(R.id.tv_hero_title, 4);
        sViewsWithIds.put(R.id.textView24, 5);
        sViewsWithIds.put(R.id.base_smRefresh, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityVipPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVipPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[6]
            , (CenteredTitleToolbar) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // The tags on the list and the root are cleared once the views sit in their slots.
        this.baseRcList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so every field is assigned before the first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 12 is the only variable accepted. A value of another type fails the cast with
        // ClassCastException, while null passes and clears the model.
        if (12 == variableId) {
            setModel((ModelActivityVipPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ModelActivityVipPlan Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the same lock. A bit set by another thread after
            // this point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
