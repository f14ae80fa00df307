/*
 * Implements the item binding with three dirty bits: 0x1 for a change in the match-count field,
 * 0x2 for a new model and 0x4 for a full refresh. setModel and onChangeModelMatchNum set bits
 * under the lock and request a rebind. executeBindings takes and clears the bits, rereads the
 * match count, keeps the field registered in slot 0 and hands its text to baseText; on a full
 * refresh it also sets the layout managers of the two lists.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDatabaseFootballItemBindingImpl extends FragmentDatabaseFootballItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all four slots come from binding tags in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDatabaseFootballItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array: the row layout at 0, the left list at 1, the text
        // view at 2 and the right list at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDatabaseFootballItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed, the match-count field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.llRc.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rcLeft.setTag(null);
        this.rcRight.setTag(null);
        setRootTag(root);
        // Triggers the initial pass, which sets the layout managers and the text even while the
        // model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks used by executeBindings (0x7 and 0x4), so a full
                // refresh redoes every step.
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
        // 1 is the id of the "model" variable
        if (12 == variableId) {
            setModel((com.kh.redball.views.database.model.ModelFragmentDatabaseFootballItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.database.model.ModelFragmentDatabaseFootballItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies in 0x7, so a new model rereads matchNum and re-registers it, but it does
            // not reset the layout managers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches the slot passed to updateRegistration for matchNum; other ids are not
        // tracked and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMatchNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMatchNum(androidx.databinding.ObservableField<java.lang.String> ModelMatchNum, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is swapped out under the lock, so changes that arrive during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.database.model.ModelFragmentDatabaseFootballItem Model = mModel;
        java.lang.String modelMatchNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMatchNum = null;

        // Example: after setModel, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so the field is reread
        // and the text updated, while 0x2 & 0x4 is zero and the layout managers are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (Model != null) {
                        // read model.matchNum
                        modelMatchNum = Model.getMatchNum();
                    }
                    // With a null model this is given null, so slot 0 no longer follows the
                    // previous model's field.
                    updateRegistration(0, modelMatchNum);


                    // A null field leaves the text value null when it is passed to baseText.
                    if (modelMatchNum != null) {
                        // read model.matchNum.get()
                        modelMatchNumGet = modelMatchNum.get();
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelMatchNumGet);
        }
        // Only a full refresh sets the layout managers: a linear manager with false for the left
        // list and a three-column grid for the right list.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseGridLayoutManager(this.rcRight, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
