/*
 * Keeps the matchNum text and two recycler views of this layout in step with a
 * ModelFragmentDatabaseFootballInner. The constructor maps four views by tag, clears the tags and
 * calls invalidateAll. setModel and onFieldChange OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock, reads model.matchNum, registers a listener on it
 * and passes its value to baseText. The layout managers are set only in a full pass.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDatabaseFootballInnerBindingImpl extends FragmentDatabaseFootballInnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null map means every view is found by tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDatabaseFootballInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root LinearLayout (0), rcLeft (1), the text view (2) and rcRight
        // (3), each read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDatabaseFootballInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, the matchNum field, registered at index 0.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x7 mask, so a full pass also reads matchNum and sets the
                // text.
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
        // Only id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.database.model.ModelFragmentDatabaseFootballInner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.database.model.ModelFragmentDatabaseFootballInner Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is inside 0x7, so a new model makes the next pass read its matchNum again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMatchNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMatchNum(androidx.databinding.ObservableField<java.lang.String> ModelMatchNum, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false and leave the flags unchanged.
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
        // The bits are copied and cleared together under the lock, so changes made during the pass
        // set new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelMatchNum = null;
        com.kh.redball.views.database.model.ModelFragmentDatabaseFootballInner model = mModel;
        java.lang.String modelMatchNumGet = null;

        // 0x7 covers all three bits, so any pending change reads matchNum again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.matchNum
                    modelMatchNum = model.getMatchNum();
                }
                // This is called even when the field is null, so slot 0 tracks only the current
                // model's field.
                updateRegistration(0, modelMatchNum);

                // A null model or null field leaves modelMatchNumGet null, and that null is what
                // baseText receives.
                if (modelMatchNum != null) {
                    // read model.matchNum.get()
                    modelMatchNumGet = modelMatchNum.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelMatchNumGet);
        }
        // Only invalidateAll sets 0x4; rcLeft receives false and rcRight receives 3, once per full
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseGridLayoutManager(this.rcRight, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.matchNum
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
