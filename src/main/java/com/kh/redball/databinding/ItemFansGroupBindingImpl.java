/*
 * Fills a fans-group row from a V2TIMGroupInfo. The constructor maps five views, passes four to
 * the base class and schedules a full bind. setInfo stores the info, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * bits under the lock, reads the group name and group ID, and writes them into the two text views.
 * mDirtyFlags is the state shared by these methods.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ItemFansGroupBindingImpl extends ItemFansGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar and the enter button are mapped by id into slots 3 and 4. They are handed to
        // the base class, but executeBindings never writes to them.
        sViewsWithIds.put(R.id.iv_group_avatar, 3);
        sViewsWithIds.put(R.id.btn_enter, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFansGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two bound text views, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFansGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two bound text views carried binding tags, so only those are
        // cleared. The id-mapped views are left as they are.
        this.tvGroupDesc.setTag(null);
        this.tvGroupName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 passes the 0x3 mask in executeBindings, so the next pass rewrites both
            // texts even with no info set.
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
        // 11 is the binding variable id of "info"
        if (11 == variableId) {
            setInfo((com.tencent.imsdk.v2.V2TIMGroupInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.tencent.imsdk.v2.V2TIMGroupInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The bit is set under the lock, then property listeners are notified and a rebind is
            // scheduled. The texts change only when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a V2TIMGroupInfo object are not seen
        // until setInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoGroupName = null;
        com.tencent.imsdk.v2.V2TIMGroupInfo info = mInfo;
        java.lang.String infoGroupID = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info, both strings stay null, and setText is then given null for
                // both text views.
                if (info != null) {
                    // read info.groupName
                    infoGroupName = info.getGroupName();
                    // read info.groupID
                    infoGroupID = info.getGroupID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The description view receives the group's ID string, while the name view receives
            // the group name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupDesc, infoGroupID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, infoGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
