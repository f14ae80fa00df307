/*
 * Copies a BeanLiveAudienceV2 model and a list position into four views of item_online_viewer.
 * setModel and setPosition store the value, set a dirty bit and request a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views tied to the bits that were set.
 * The avatar, badge icon and name depend on the model, the rank text on the position, and
 * invalidateAll marks both groups at once.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOnlineViewerBindingImpl extends ItemOnlineViewerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills only the five slots of
        // views with bound values.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOnlineViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views into an array: slot 0 the root, 1 tvRank, 2 ivAvatar, 3
        // tvName, 4 ivBadge, as the casts in the next constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOnlineViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers from the views; setRootTag then ties this
        // binding to the root so a later bind on the same view can find it.
        this.ivAvatar.setTag(null);
        this.ivBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it falls inside both masks 0x5 and 0x6 used in
                // executeBindings, so both view groups rebind.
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
        // Variable id 12 goes to setModel and 13 to setPosition, each with a cast that throws on a
        // value of the wrong type; any other id changes nothing and returns false so the caller
        // knows it was not accepted.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanLiveAudienceV2) variable);
        }
        else if (13 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanLiveAudienceV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock so a concurrent executeBindings either sees this bit or leaves it
            // for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets a fresh bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BeanLiveAudienceV2 model = mModel;
        java.lang.Integer position = mPosition;

        java.lang.String modelUsername = null;
        java.lang.String modelLevelIcon = null;
        java.lang.String modelFormattedAvatar = null;
        java.lang.String javaLangStringValueOfPositionPlus = null;

        // With a null model, the username, level icon and avatar all stay null and are still
        // passed on below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.username
                    modelUsername = model.getUsername();
                    // read model.levelIcon
                    modelLevelIcon = model.getLevelIcon();
                    // read model.formattedAvatar
                    modelFormattedAvatar = model.getFormattedAvatar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(position) + 1
                javaLangStringValueOfPositionPlus = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(position) + 1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.ivAvatar, modelFormattedAvatar);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.ivBadge, modelLevelIcon);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvName, modelUsername);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvRank, javaLangStringValueOfPositionPlus);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
