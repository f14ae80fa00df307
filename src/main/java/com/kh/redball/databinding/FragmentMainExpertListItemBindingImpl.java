/*
 * Concrete list-row binding. Its five views are located only by their binding tags. Whenever the
 * model is set or the binding is invalidated, executeBindings reads five model properties and
 * writes them to the views through the baseText, baseShow and baseSrcHead helpers. Visibility is
 * derived in steps: extra bits in a local copy of the flags record whether solutionNum and tag are
 * null, and those bits are then tested. mDirtyFlags is shared by setModel, invalidateAll and
 * executeBindings under synchronized(this).
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainExpertListItemBindingImpl extends FragmentMainExpertListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups: all five slots come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMainExpertListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainExpertListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes llRoot; slot 4, the TextView that shows the model's tag,
        // is kept privately as mboundView4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivHead.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.superTextView3.setTag(null);
        this.textView84.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs the bind block even before a model arrives; all values
        // then stay null and both visibility results stay false.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanExplainCompeteExpertVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanExplainCompeteExpertVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 together with 0x2 makes up the 0x3 mask tested in executeBindings. A null model
            // still passes that test and clears the views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 12, the same id that setVariable accepts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a single pass uses a single model reference.
        com.kh.redball.data.BeanExplainCompeteExpertVo model = mModel;
        java.lang.Integer modelSolutionNum = null;
        boolean modelSolutionNumNotNull = false;
        boolean modelTagNotNull = false;
        java.lang.String modelFormattedAvatar = null;
        java.lang.String modelSolutionNumStr = null;
        java.lang.String modelNickName = null;
        java.lang.String modelTag = null;
        boolean modelSolutionNumPositive = false;
        boolean modelTagNotEmpty = false;
        boolean modelTagShow = false;

        // With a null model every read is skipped, so the text values stay null and both
        // visibility results end false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.solutionNum
                modelSolutionNum = model.getSolutionNum();
                // read model.solutionNumStr
                modelSolutionNumStr = model.getSolutionNumStr();
                // read model.nickName
                modelNickName = model.getNickName();
                // read model.tag
                modelTag = model.getTag();
                // read model.formattedAvatar
                modelFormattedAvatar = model.getFormattedAvatar();
            }
            modelSolutionNumNotNull = modelSolutionNum != null;
            modelTagNotNull = modelTag != null;
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4/0x8 and 0x10/0x20 exist only in the local dirtyFlags and are never
                // written back to mDirtyFlags.
                if(modelSolutionNumNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTagNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // read (model.solutionNum) > (0), only when solutionNum is present
        modelSolutionNumPositive = (dirtyFlags & 0x8L) != 0
                && androidx.databinding.ViewDataBinding.safeUnbox(modelSolutionNum) > 0;
        // read !model.tag.isEmpty(), only when tag is present
        modelTagNotEmpty = (dirtyFlags & 0x20L) != 0 ? !(modelTag != null ? modelTag.isEmpty() : false) : false;

        // Example: solutionNum 3 with tag "" sets bits 0x8 and 0x20. The count view then shows (3
        // > 0) and the tag view hides because the tag is empty. A solutionNum of 0 or null hides
        // the count view, and a null tag hides the tag view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!modelSolutionNumNotNull) {
                    modelSolutionNumPositive = false;
                }
                modelTagShow = modelTagNotNull ? modelTagNotEmpty : false;
        }
        else {
                // Reached only when neither 0x1 nor 0x2 is set, and in that case the write block
                // below is skipped as well.
                modelTagShow = false;
                modelSolutionNumPositive = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // All six writes run together whenever 0x3 is set, whichever of the two bits
                // caused it; mboundView4 receives its text even when it is being hidden.
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.ivHead, modelFormattedAvatar);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelTag);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView4, modelTagShow);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.superTextView3, modelSolutionNumPositive);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.superTextView3, modelSolutionNumStr);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView84, modelNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.solutionNum == null
        flag 3 (0x8L): model.solutionNum != null
        flag 4 (0x10L): model.tag == null
        flag 5 (0x20L): model.tag != null
    flag mapping end*/
}
