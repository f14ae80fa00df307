/*
 * Fills the hot expert list item from a BeanExpertV2. The tag goes to a private TextView and the
 * nickname to textView84. The solution count is shown as text in superTextView3, whose visibility
 * is set through baseShow. ivHead is found by its view id and is never written here. setModel ORs
 * bit 0x1 and the constructor's invalidateAll sets 0x2. executeBindings takes and clears both
 * under the object lock, then runs one pass when either bit is set.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMainHotexpertListItemBindingImpl extends FragmentMainHotexpertListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivHead is looked up by id; the other views are mapped without entries in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        // The value 4 is the slot in the bindings array where mapBindings places this view.
        sViewsWithIds.put(R.id.iv_head, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentMainHotexpertListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 5 slots: the id table fills slot 4, and slots 0 to 3 hold the root,
        // superTextView3, textView84 and the private TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainHotexpertListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kh.redball.views.LiveAvatarView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags of mapped views are cleared after capture; ivHead, found by id, is left as it is.
        this.llRoot.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.superTextView3.setTag(null);
        this.textView84.setTag(null);
        setRootTag(root);
        // Runs last, after all view fields are assigned, so the first pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because executeBindings tests the 0x3 mask, which covers
                // this bit and the model bit alike.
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
        // Only id 12 is handled; any other id returns false, and a value of another type fails the
        // cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanExpertV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanExpertV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending invalidate bit, so one pass serves both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one synchronized block means a setModel racing with this pass
            // sets a new bit and gets another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BeanExpertV2 model = mModel;
        java.lang.String modelGetNickName = null;
        int innermodelGetSolutionCountJavaLangStringValueOfModelGetSolutionCount = 0;
        java.lang.String modelGetTag = null;
        java.lang.String innermodelGetSolutionCountJavaLangStringValueOfModelGetSolutionCount1 = null;
        boolean innermodelGetSolutionCount0 = false;
        boolean modelGetSolutionCount = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // solutionCount is read as an int, so without a model it stays 0. That case still
                // yields the text "0" and a hidden badge, because of the model null check below.
                if (model != null) {
                    // read model.nickName
                    modelGetNickName = model.getNickName();
                    // read model.solutionCount
                    innermodelGetSolutionCountJavaLangStringValueOfModelGetSolutionCount = model.getSolutionCount();
                    // read model.tag
                    modelGetTag = model.getTag();
                }


                // read String.valueOf(model.solutionCount)
                innermodelGetSolutionCountJavaLangStringValueOfModelGetSolutionCount1 = java.lang.String.valueOf(innermodelGetSolutionCountJavaLangStringValueOfModelGetSolutionCount);


                // read model.solutionCount != 0
                innermodelGetSolutionCount0 = (innermodelGetSolutionCountJavaLangStringValueOfModelGetSolutionCount) != (0);


                // read model.solutionCount
                modelGetSolutionCount = model != null ? innermodelGetSolutionCount0 : false;
        }
        // Example: a count of 3 gives the text "3" and baseShow true; a count of 0 gives "0" and
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

            BaseDataBindingExpandKt.baseText(this.mboundView3, modelGetTag);
            // baseShow receives true only when a model exists and its count is nonzero; the text
            // is still written in every case.
            BaseDataBindingExpandKt.baseShow(this.superTextView3, modelGetSolutionCount);
            BaseDataBindingExpandKt.baseText(this.superTextView3, innermodelGetSolutionCountJavaLangStringValueOfModelGetSolutionCount1);
            // The nickname may be null when there is no model; it is passed to baseText unchanged.
            BaseDataBindingExpandKt.baseText(this.textView84, modelGetNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
