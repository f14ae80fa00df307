/*
 * Binds the fragment_score_letter layout, whose root is a plain LinearLayout that has no id of its
 * own. The constructor maps the view tree into four slots and passes the scroll view and both
 * recycler views to the parent. It keeps the root in a private field and marks the binding dirty.
 * When bit 0x2 is set, executeBindings gives each recycler view a linear layout manager. setModel
 * only stores the model, so it does not schedule a rebind.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentScoreLetterBindingImpl extends FragmentScoreLetterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view takes slot 3 because it has only an id, while slots 0 to 2 hold the root
        // and the two tagged recycler views.
        sViewsWithIds.put(R.id.nestedScrollView, 3);
    }
    /**
     * The root has no id, so the parent exposes no field for it. It is kept here only so its
     * binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScoreLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots in the bindings array and must cover slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentScoreLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views.
        this.mboundView0.setTag(null);
        this.rcLetter.setTag(null);
        this.rcList.setTag(null);
        setRootTag(root);
        // Sets pending bit 0x2 so the first pass installs the layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so only bit 0x2 remains pending.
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
        // Only id 12 maps to the model, and any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.scope.model.ModelFragmentScopeFilterLetter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScopeFilterLetter Model) {
        // No dirty bit is set and no rebind is requested, so a model change leaves the views as
        // they are.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset atomically, so a concurrent invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reached after invalidateAll, not on setModel, so the layout managers are set once per
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLetter, false);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
