/*
 * Concrete binding for activity_live_pk_debug that finds each view in the inflated tree and hands
 * it to the base constructor. mapBindings walks the root and fills a 17-slot array, and
 * sViewsWithIds places id-only views at fixed indexes. Slot 0 is the root LinearLayout and slot 1
 * the included title view. The constructor then calls invalidateAll, which marks the binding dirty
 * and schedules a rebind. executeBindings only clears the dirty flags, since no view here takes a
 * value from the model.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityLivePkDebugBindingImpl extends ActivityLivePkDebugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; the constructor reads those
        // slots by index, so changing a number here means changing the matching bindings[...] cast
        // below.
        sViewsWithIds.put(R.id.pk_progress, 2);
        sViewsWithIds.put(R.id.btn_home_gift_1, 3);
        sViewsWithIds.put(R.id.btn_home_gift_2, 4);
        sViewsWithIds.put(R.id.btn_home_gift_5, 5);
        sViewsWithIds.put(R.id.btn_home_gift_10, 6);
        sViewsWithIds.put(R.id.btn_home_gift_20, 7);
        sViewsWithIds.put(R.id.btn_away_gift_1, 8);
        sViewsWithIds.put(R.id.btn_away_gift_2, 9);
        sViewsWithIds.put(R.id.btn_away_gift_5, 10);
        sViewsWithIds.put(R.id.btn_away_gift_10, 11);
        sViewsWithIds.put(R.id.btn_away_gift_20, 12);
        sViewsWithIds.put(R.id.btn_start, 13);
        sViewsWithIds.put(R.id.btn_pause_resume, 14);
        sViewsWithIds.put(R.id.btn_end, 15);
        sViewsWithIds.put(R.id.btn_reset, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView1;

    public ActivityLivePkDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slots 0 through 16 cover the root, the title include and the
        // fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLivePkDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable is watched; the casts follow the base
        // constructor's parameter order, so btnAwayGift1 takes slot 8, the index mapped from
        // R.id.btn_away_gift_1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[13]
            , (com.kh.redball.views.custom.LivePkProgressView) bindings[2]
            );
        // the included title layout is bound from its root view
        Object titleView = bindings[1];
        // An empty slot leaves mboundView1 null instead of binding the title layout.
        this.mboundView1 = titleView != null ? com.kh.redball.databinding.CommonTitleBinding.bind((View) titleView) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then records this binding on the root so
        // later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // 12 is the only variable id accepted; any other id returns false and leaves the model
        // untouched.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityLivePkDebug) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityLivePkDebug Model) {
        // Stores the model for getModel without setting a dirty bit or requesting a rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; nothing reads the model here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
