/*
 * Concrete binding for activity_live_landscape. It finds the layout's views by id, passes them to
 * ActivityLiveLandscapeBinding's constructor, and keeps a dirty-flag word guarded by the instance
 * lock. invalidateAll sets a flag and requests a rebind, and hasPendingBindings reports whether
 * any flag is set. executeBindings only clears the flags and changes no view. A model can arrive
 * through setModel or through setVariable with the model's id; either way it is only stored.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityLiveLandscapeBindingImpl extends ActivityLiveLandscapeBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids use slots 1 through 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_player, 1);
        sViewsWithIds.put(R.id.container_top_controls, 2);
        sViewsWithIds.put(R.id.live_landscape_top_bar, 3);
        sViewsWithIds.put(R.id.btn_lock, 4);
        sViewsWithIds.put(R.id.container_bottom_controls, 5);
        sViewsWithIds.put(R.id.ll_bottom_row, 6);
        sViewsWithIds.put(R.id.btn_danmu_toggle, 7);
        sViewsWithIds.put(R.id.container_danmu_input, 8);
        sViewsWithIds.put(R.id.et_danmu_input, 9);
        sViewsWithIds.put(R.id.btn_emoji, 10);
        sViewsWithIds.put(R.id.container_right_buttons, 11);
        sViewsWithIds.put(R.id.btn_gift, 12);
        sViewsWithIds.put(R.id.circular_progress_like, 13);
        sViewsWithIds.put(R.id.btn_like, 14);
        sViewsWithIds.put(R.id.btn_shop_cart, 15);
        sViewsWithIds.put(R.id.fl_continue_gift, 16);
        sViewsWithIds.put(R.id.iv_continue_gift_ring, 17);
        sViewsWithIds.put(R.id.tv_continue_gift, 18);
        sViewsWithIds.put(R.id.tv_continue_gift_count, 19);
        sViewsWithIds.put(R.id.container_emoji_picker, 20);
        sViewsWithIds.put(R.id.rv_emoji_grid, 21);
        sViewsWithIds.put(R.id.tv_emoji_close, 22);
    }
    /**
     * The root ConstraintLayout, taken from slot 0; no public field exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLiveLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills a 23-slot array: the root plus the 22 ids
        // above. The size must exceed the largest slot index, or filling slot 22 runs past the
        // end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLiveLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange tracking nothing. Each slot is cast
        // into the parameter at the same position; for example, slot 7 (btn_danmu_toggle) becomes
        // btnDanmuToggle, the first argument, and slot 1 (container_player) becomes
        // containerPlayer, the eleventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (com.kh.redball.views.custom.CircularProgressView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings, which ran earlier in the public constructor,
        // has already read it.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Replaces the initial all-bits value and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass instead of running executeBindings during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers. Java does not guarantee that writes to a long are
        // atomic without synchronization.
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
        // 12 is the id of the "model" variable
        if (12 == variableId) {
            setModel((com.kh.redball.views.live.model.ModelActivityLiveLandscape) variable);
        }
        else {
            // Any other id returns false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.live.model.ModelActivityLiveLandscape Model) {
        // Sets no flag and requests no rebind, so storing a model changes no view.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle and it always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; a binding pass leaves every view unchanged.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The field initializer runs before the constructor body, whose
     * invalidateAll then replaces this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
