/*
 * Binds one basketball honor item: executeBindings passes the model's honorLogo to baseSrc on the
 * image and its honorName to baseText on the text, and applies baseBlod to the text once per full
 * rebind. setModel and invalidateAll raise bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears them and writes only what they call for.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentTeamBaseInfoGloryItemBasketballBindingImpl extends FragmentTeamBaseInfoGloryItemBasketballBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        // flexboxLayout2 has no binding expression, so it is found by id into slot 3, the slot the
        // constructor passes on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flexboxLayout2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTeamBaseInfoGloryItemBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTeamBaseInfoGloryItemBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the honor model is not watched, so edits inside it show only
        // after another setModel or invalidateAll.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView15.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView31.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2, which passes both the 0x3 and 0x2 masks, so a full pass rewrites the image and
     * text and reapplies baseBlod.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 12 is accepted; other ids return false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.data.BasketballTeamHonorVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BasketballTeamHonorVo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No slots are registered, so no field change can arrive here and every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Example: setModel alone leaves 0x1; 0x1 & 0x3 is nonzero, so logo and name are read and
     * written, but 0x1 & 0x2 is 0, so baseBlod is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHonorLogo = null;
        com.kh.redball.data.BasketballTeamHonorVo model = mModel;
        java.lang.String modelHonorName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.honorName
                    modelHonorName = model.getHonorName();
                    // read model.honorLogo
                    modelHonorLogo = model.getHonorLogo();
                }
        }
        // A null model leaves both locals null, and those nulls are passed on to baseSrc and
        // baseText.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView15, modelHonorLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView31, modelHonorName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView31, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
