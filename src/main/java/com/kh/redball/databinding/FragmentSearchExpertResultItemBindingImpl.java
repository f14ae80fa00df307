/*
 * Fills one expert row from a BeanExpertV2: the tag, nickname and introduction texts, a show flag
 * for each follow button, and bold on the nickname view. setModel stores the model, marks bit 0x1
 * and requests a rebind, while invalidateAll marks 0x2. executeBindings reads the model once for
 * either bit and applies every text and follow flag, but makes the bold call only for 0x2. No
 * observable fields are tracked, so edits inside the same model object reach the views only after
 * setModel or invalidateAll is called again.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.data.BeanExpertV2;
import com.kh.redball.views.LiveAvatarView;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentSearchExpertResultItemBindingImpl extends FragmentSearchExpertResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_head has an id but no binding expression, so it is located by id into slot 6 of the
        // bindings array.
        sViewsWithIds.put(R.id.iv_head, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 for a replaced model and 0x2 for full invalidation; the 0x3 mask covers both.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchExpertResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchExpertResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows mapBindings: 0 is the ConstraintLayout, 1 textView22, 2 tvIntroduce,
        // 3 textView21, 4 and 5 the follow buttons, 6 the avatar.
        super(bindingComponent, root, 0
            , (LiveAvatarView) bindings[6]
            , (SuperTextView) bindings[4]
            , (SuperTextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvCancelFollow.setTag(null);
        this.stvFollow.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.tvIntroduce.setTag(null);
        setRootTag(root);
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
            setModel((BeanExpertV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BeanExpertV2 Model) {
        this.mModel = Model;
        // The lock keeps this update from racing with executeBindings, which reads and clears the
        // same flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero local fields passed to the base constructor: nothing is
        // registered that would call it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeanExpertV2 model = mModel;
        java.lang.String modelIntroduce = null;
        java.lang.String modelNickName = null;
        boolean prettyPrintjavalangBooleanmodelGetWhetherFollow = false;
        java.lang.String modelTag = null;
        boolean javalangBooleanmodelGetWhetherFollow = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every text stays null and whetherFollow stays false.
                if (model != null) {
                    // read model.introduce
                    modelIntroduce = model.getIntroduce();
                    // read model.nickName
                    modelNickName = model.getNickName();
                    // read model.tag
                    modelTag = model.getTag();
                    // read model.whetherFollow
                    javalangBooleanmodelGetWhetherFollow = model.getWhetherFollow();
                }


                // read !model.whetherFollow
                prettyPrintjavalangBooleanmodelGetWhetherFollow = !javalangBooleanmodelGetWhetherFollow;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.stvCancelFollow, javalangBooleanmodelGetWhetherFollow);
            BaseDataBindingExpandKt.baseShow(this.stvFollow, prettyPrintjavalangBooleanmodelGetWhetherFollow);
            BaseDataBindingExpandKt.baseText(this.textView21, modelTag);
            BaseDataBindingExpandKt.baseText(this.textView22, modelNickName);
            BaseDataBindingExpandKt.baseText(this.tvIntroduce, modelIntroduce);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only full invalidation sets bold on the nickname view, so replacing the model does
            // not repeat the call.
            BaseDataBindingExpandKt.baseBlod(this.textView22, true);
        }
    }
}
