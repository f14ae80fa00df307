/*
 * Fills one invite-history row from a plain BeanRefereeMemberV2, sending its avatar, creation time
 * and nick name to an image view and two text views. The bean isn't observable, so nothing is
 * watched, and only setModel (bit 0x1) or invalidateAll (bit 0x2) marks the row dirty;
 * executeBindings then copies all three values in one pass.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityInviteHistoryItemBindingImpl extends ActivityInviteHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id, in slot 4; slots 0 to 3 hold the root and the three views
        // with bound values.
        sViewsWithIds.put(R.id.cardView4, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityInviteHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInviteHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields the row never calls updateRegistration, and onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so it forces all three views to refresh.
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
        // Uses the same id 12 that setModel passes to notifyPropertyChanged; other ids are refused
        // with false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanRefereeMemberV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanRefereeMemberV2 Model) {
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
            mDirtyFlags = 0;
        }
        java.lang.String modelCreateTime = null;
        com.kh.redball.data.BeanRefereeMemberV2 model = mModel;
        java.lang.String modelFormattedAvatar = null;
        java.lang.String modelNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three values null, and they are still passed below, so
                // setModel(null) hands null to each view helper instead of keeping the old
                // member's values.
                if (model != null) {
                    // read model.formattedAvatar
                    modelFormattedAvatar = model.getFormattedAvatar();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.nickName
                    modelNickName = model.getNickName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar here goes through baseSrc, not the baseSrcHead used for the invite
            // screen's head images.
            BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelFormattedAvatar);
            BaseDataBindingExpandKt.baseText(this.mboundView3, modelCreateTime);
            BaseDataBindingExpandKt.baseText(this.textView17, modelNickName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
