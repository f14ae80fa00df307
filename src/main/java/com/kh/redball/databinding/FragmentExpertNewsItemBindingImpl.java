/*
 * Fills one news row from a news item. The expert's avatar and the cover image go to the two image
 * views, and the expert's name, the creation time, the view count and the title go to four text
 * views. No observable is tracked, so the row changes only when setModel stores a new item or
 * invalidateAll runs. Both set a bit in mDirtyFlags and request a rebind, after which
 * executeBindings reads every field again and writes all the views together.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentExpertNewsItemBindingImpl extends FragmentExpertNewsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView76 has no binding tag, so it is found by id and placed at slot 7.
        // executeBindings never writes it, and its tag is not cleared.
        sViewsWithIds.put(R.id.textView76, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentExpertNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentExpertNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty switch in onFieldChange. Nothing inside the
        // item is observed, so editing its fields after setModel leaves the row as it was until
        // setModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView24.setTag(null);
        this.imageView25.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView57.setTag(null);
        this.textView58.setTag(null);
        this.textView75.setTag(null);
        this.textView77.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and bit 0x1 a new item; executeBindings tests
                // both through mask 0x3, so either one refreshes all six bound views.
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
        // Id 12 is the one setModel notifies; any other id is ignored and reported as not set.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanExpertNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanExpertNews Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means a setModel that arrives
            // during the pass starts a new rebind instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfModelViewCount = null;
        com.kh.redball.data.BeanExpertNews model = mModel;
        int modelViewCount = 0;
        java.lang.String modelTitle = null;
        com.kh.redball.data.BeanExpert modelExpertVo = null;
        java.lang.String modelCreatedAt = null;
        java.lang.String modelExpertVoName = null;
        java.lang.String modelExpertVoAvatar = null;
        java.lang.String modelCoverImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default, so the text and image views
                // receive nulls and the view count is 0.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.expertVo
                    modelExpertVo = model.getExpertVo();
                    // read model.coverImg
                    modelCoverImg = model.getCoverImg();
                    // read model.viewCount
                    modelViewCount = model.getViewCount();
                    // read model.createdAt
                    modelCreatedAt = model.getCreatedAt();
                }


                // A null expertVo leaves both the name and the avatar null, while the item's own
                // fields are still shown.
                if (modelExpertVo != null) {
                    // read model.expertVo.name
                    modelExpertVoName = modelExpertVo.getName();
                    // read model.expertVo.avatar
                    modelExpertVoAvatar = modelExpertVo.getAvatar();
                }


                // read String.valueOf(model.viewCount)
                stringValueOfModelViewCount = java.lang.String.valueOf(modelViewCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BaseDataBindingExpandKt.baseSrc(this.imageView24, modelExpertVoAvatar);
            BaseDataBindingExpandKt.baseSrc(this.imageView25, modelCoverImg);
            BaseDataBindingExpandKt.baseText(this.textView57, modelExpertVoName);
            BaseDataBindingExpandKt.baseText(this.textView58, modelCreatedAt);
            BaseDataBindingExpandKt.baseText(this.textView75, stringValueOfModelViewCount);
            BaseDataBindingExpandKt.baseText(this.textView77, modelTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
