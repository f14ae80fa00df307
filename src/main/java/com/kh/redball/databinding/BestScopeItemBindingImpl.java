/*
 * Binds one scope item whose root is a SuperTextView: its text follows the model's scope name and
 * its background color follows the selected flag. setModel and setSelected store their value, set
 * bits 0x1 and 0x2, notify property ids 12 and 14, and request a rebind. invalidateAll sets bit
 * 0x4. executeBindings reads and clears the bits, then updates only the parts whose inputs
 * changed.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.kh.redball.data.SeasonScopeVo;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class BestScopeItemBindingImpl extends BestScopeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the single slot is the root view itself.
        sViewsWithIds = null;
    }

    public BestScopeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BestScopeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[0]
            );
        this.stvScope.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (12 == variableId) {
            setModel((SeasonScopeVo) variable);
        }
        else if (14 == variableId) {
            // Casting a null value to boolean unboxes it and throws NullPointerException.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SeasonScopeVo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 12 are told of the change before the rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
        SeasonScopeVo model = mModel;
        String modelScopeName = null;
        boolean selected = mSelected;
        String solidColor = null;

        // Mask 0x5 matches a model change or a full invalidation. A null model leaves the scope
        // name null, and that null is then set as the text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.scopeName
                    modelScopeName = model.getScopeName();
                }
        }
        // Mask 0x6 matches a selection change or a full invalidation. For example, after
        // setSelected(true) the flags are 0x2: this branch picks the selected color string, while
        // the 0x5 text branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(selected) {
                        solidColor = "#ffffff";
                }
                else {
                        solidColor = "#F4F4F4";
                }
            }
        }
        // The color is applied only when it was recomputed above, so a model-only change keeps the
        // current background.
        if ((dirtyFlags & 0x6L) != 0) {

            BaseDataBindingExpandKt.baseStatusDrawable1(this.stvScope, solidColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.stvScope, modelScopeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
