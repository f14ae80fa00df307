/*
 * Binds one notification row to a BeanMessageV2. Title, content and time go to three text views,
 * and an unread badge's visibility depends on readFlag equalling "0". The model exposes no
 * observables, so only setModel and invalidateAll mark the row dirty. executeBindings then writes
 * all four views together.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivitySystemNotifyItemBindingImpl extends ActivitySystemNotifyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view3 has an id, so it takes slot 5. The card root and the four bound views fill
        // slots 0 to 4.
        sViewsWithIds.put(R.id.view3, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final com.coorchice.library.SuperTextView unreadBadge;

    public ActivitySystemNotifyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots match the highest index the private constructor reads, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySystemNotifyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local slots, because nothing in the row is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.unreadBadge = (com.coorchice.library.SuperTextView) bindings[2];
        this.unreadBadge.setTag(null);
        this.textView11.setTag(null);
        this.textView47.setTag(null);
        this.textView48.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Both it and the model bit fall inside 0x3, so
                // either one rewrites every view.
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
            setModel((com.kh.redball.data.BeanMessageV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanMessageV2 Model) {
        mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model. Because it shares the 0x3 mask with full refresh, a
            // setModel call redraws the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. Edits to a BeanMessageV2's fields after setModel do not appear until
        // setModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessageTime = null;
        java.lang.String modelContent = null;
        java.lang.String modelTitle = null;
        java.lang.String modelReadFlag = null;
        com.kh.redball.data.BeanMessageV2 model = mModel;
        boolean modelReadFlagEquals0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null and the badge flag false, so the row
                // shows empty texts and baseShow gets false.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.readFlag
                    modelReadFlag = model.getReadFlag();
                    // read model.messageTime
                    modelMessageTime = model.getMessageTime();
                }


            if((dirtyFlags & 0x3L) != 0) {
                // Compares against the string "0". For example, readFlag "0" gives true, "1" gives
                // false, and null skips the call and stays false.
                if(modelReadFlag != null) {
                    // read model.readFlag.equals("0")
                    modelReadFlagEquals0 = modelReadFlag.equals("0");
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.unreadBadge, modelReadFlagEquals0);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView11, modelContent);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView47, modelMessageTime);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView48, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
