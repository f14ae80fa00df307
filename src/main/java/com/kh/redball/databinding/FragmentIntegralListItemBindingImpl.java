/*
 * Binds one group block of an integral table: a FootballSeasonTableVo supplies the group name for
 * a TextView, and the block's header LinearLayout and RecyclerView are handed to the superclass.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the object lock, then pushes only the affected values to the
 * views. Bit 0x1 means a new model and 0x2 a full invalidation that also runs the one-time
 * styling; 0x4 and 0x8 are scratch bits chosen inside executeBindings for a null or non-null name.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentIntegralListItemBindingImpl extends FragmentIntegralListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_head needs an id lookup and lands at slot 3 of the four-slot bindings array;
        // mapBindings finds the other views by their binding tags.
        sViewsWithIds.put(R.id.ll_head, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentIntegralListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills four slots (0 root, 1 name text, 2 list,
        // 3 header), which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentIntegralListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rcList.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings writes the name and applies the
        // bold and layout-manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x2 alone satisfies both the 0x3 and the 0x2 masks in
                // executeBindings, so every binding is rerun.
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
        // 12 is the model variable id, the same id setModel reports through notifyPropertyChanged;
        // any other id is rejected with false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.FootballSeasonTableVo) variable);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock means a setModel arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.kh.redball.data.FootballSeasonTableVo model = mModel;
        java.lang.String modelTableGroupName = null;
        boolean modelTableGroupNameNotNull = false;

        // Example: a name of "Group A" is non-null, so 0x8 is set and the isEmpty check below
        // yields true; a null model leaves the name null and sets 0x4, so the flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.tableGroupName
                    modelTableGroupName = model.getTableGroupName();
                }

                modelTableGroupNameNotNull = modelTableGroupName != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTableGroupNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        boolean modelTableGroupNameNotEmpty = false;

        if ((dirtyFlags & 0x8L) != 0) {
                // read !model.tableGroupName.isEmpty()
                modelTableGroupNameNotEmpty = !(modelTableGroupName != null ? modelTableGroupName.isEmpty() : false);
        }
        // the group name row is only shown for a non-null, non-empty name
        if ((dirtyFlags & 0x3L) == 0 || !modelTableGroupNameNotNull) {
                modelTableGroupNameNotEmpty = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView1, modelTableGroupName);
            BaseDataBindingExpandKt.baseShow(this.mboundView1, modelTableGroupNameNotEmpty);
        }
        // Runs only after invalidateAll, not after setModel, so the bold text and the list's
        // layout manager are set once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            BaseDataBindingExpandKt.baseBlod(this.mboundView1, true);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
