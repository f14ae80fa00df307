/*
 * Concrete binding for the basketball letter-filter item: a LinearLayout root holding a TextView
 * and the RecyclerView rcLetter. The model is a FilterCompetitionGroup whose first letter goes
 * into the TextView. The bold style and the grid layout manager on rcLetter are applied only on a
 * full invalidation pass. setModel and invalidateAll record bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes those bits under the lock.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScoreFilterItemLetterBasketballBindingImpl extends ScoreFilterItemLetterBasketballBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ScoreFilterItemLetterBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: bindings[0] is the root, bindings[1] the letter TextView, and
        // bindings[2] the RecyclerView handed to the superclass as rcLetter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScoreFilterItemLetterBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rcLetter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which is the one that gates the bold and layout-manager
                // setup.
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
        if (12 == variableId) {
            setModel((com.kh.redball.data.FilterCompetitionGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.FilterCompetitionGroup Model) {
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
        java.lang.String modelFirstLetter = null;
        com.kh.redball.data.FilterCompetitionGroup model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelFirstLetter null, and that null is still handed to
                // baseText.
                if (model != null) {
                    // read model.firstLetter
                    modelFirstLetter = model.getFirstLetter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, modelFirstLetter);
        }
        // Only the 0x2 bit reaches here, and setModel sets 0x1 alone. Example: construction leaves
        // 0x2, so the first pass sets the text, the bold style and the grid manager. A later
        // setModel(g) gives 0x1, so 0x1 & 0x2 = 0 and only the letter text is refreshed, leaving
        // rcLetter's layout manager untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView1, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseGridLayoutManager(this.rcLetter, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
