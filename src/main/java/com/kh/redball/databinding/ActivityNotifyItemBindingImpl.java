/*
 * Fills a notification item card from a BeanMessageV2: content, time and title go into three text
 * views through baseText, and a SuperTextView gets baseShow with whether readFlag equals "0". The
 * bean is read through plain getters with no observable registration, so the only triggers are
 * setModel (bit 0x1) and invalidateAll (bit 0x2). Changing fields inside the bean after binding
 * does not update the card until setModel is called again.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class ActivityNotifyItemBindingImpl extends ActivityNotifyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.flexboxLayout, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;

    public ActivityNotifyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 are read for bound views, 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotifyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView11.setTag(null);
        this.textView47.setTag(null);
        this.textView48.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x2, which lies inside the 0x3 mask
                // executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanMessageV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanMessageV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks a new bean; together with 0x2 these are the only bits this binding uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no field change can request a rebind, so this always returns
        // false.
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
        boolean modelReadFlagEqualsZero = false;
        java.lang.String modelContent = null;
        com.kh.redball.data.BeanMessageV2 model = mModel;
        java.lang.String modelMessageTime = null;
        java.lang.String modelTitle = null;
        java.lang.String modelReadFlag = null;

        // Either a new bean or a full invalidation re-reads all four properties at once; there is
        // no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean all strings stay null and the read flag stays false, so every
                // view is still updated with those defaults.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.messageTime
                    modelMessageTime = model.getMessageTime();
                    // read model.readFlag
                    modelReadFlag = model.getReadFlag();
                }


                // Compared as a string: readFlag "0" gives true, "1" gives false, and a null
                // readFlag leaves it false.
                if (modelReadFlag != null) {
                    // read model.readFlag.equals("0")
                    modelReadFlagEqualsZero = modelReadFlag.equals("0");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The SuperTextView at slot 2 receives the read-flag result; textView11 gets the
            // content, textView47 the time and textView48 the title.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelReadFlagEqualsZero);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView11, modelContent);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView47, modelMessageTime);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView48, modelTitle);
        }
    }
}
