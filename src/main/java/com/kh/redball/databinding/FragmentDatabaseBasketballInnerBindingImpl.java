/*
 * Binds a basketball inner model to its layout: the model's observable matchNum string becomes the
 * text of the TextView at index 2, and on a full refresh the two RecyclerViews get their layout
 * managers. Dirty bits use 0x1 for a matchNum change, 0x2 for setModel and 0x4 for invalidateAll,
 * and executeBindings applies whatever those bits cover. matchNum is observed as local field 0.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDatabaseBasketballInnerBindingImpl extends FragmentDatabaseBasketballInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDatabaseBasketballInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, indexes 0 to 3, which the private constructor splits
        // between the base-class fields and mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDatabaseBasketballInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3, not 2, goes to rcRight; index 2 is the TextView kept here as mboundView2.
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
                // Replaces the initial all-ones value with just 0x4, the only bit that also sets
                // up the RecyclerViews.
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
        // Only id 12 is mapped to setModel; any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.database.model.ModelFragmentDatabaseBasketballInner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.database.model.ModelFragmentDatabaseBasketballInner Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 re-reads matchNum from the new model but does not reset the layout managers,
            // which stay as set by the last 0x4 pass.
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
        // field id 0 stands for a change of the whole field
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
        // Taking and clearing the flags under the lock lets changes made during this pass schedule
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMatchNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMatchNum = null;
        com.kh.redball.views.database.model.ModelFragmentDatabaseBasketballInner model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.matchNum
                    modelMatchNum = model.getMatchNum();
                }
            // Re-registers slot 0 on the current model's matchNum each pass. When the model or
            // field is null, nothing is observed and baseText receives null.
            updateRegistration(0, modelMatchNum);


                if (modelMatchNum != null) {
                    // read model.matchNum.get()
                    modelMatchNumGet = modelMatchNum.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelMatchNumGet);
        }
        // Runs only on a full refresh, so the layout managers are installed once per invalidateAll
        // rather than on each model or text change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseGridLayoutManager(this.rcRight, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
