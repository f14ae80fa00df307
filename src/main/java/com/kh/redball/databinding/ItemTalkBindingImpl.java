/*
 * Implements the item_talk binding. executeBindings turns the model's notice and anchor flags into
 * a single text color for tvContent, and it passes the same model to the included chat badges
 * binding. setModel and invalidateAll only set bits in mDirtyFlags and request a rebind. The
 * rebind reads and clears those bits under the instance lock, so views are written only inside
 * executeBindings. The badges binding is registered as a child, so this class forwards
 * invalidation, pending checks, the lifecycle owner and execution to it.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kh.redball.R;

public class ItemTalkBindingImpl extends ItemTalkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: slot 0 is the root card, slot 1 is tvContent, slot 2 is
        // llTags, and slot 3 is the view_chat_badges binding included inside the view in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2
            , new String[] {"view_chat_badges"}
            , new int[] {3}
            , new int[] {R.layout.view_chat_badges});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.kh.redball.databinding.ViewChatBadgesBinding mboundView2;
    /**
     * Bit 0x1 means a new model and 0x2 means invalidate all. Bits 0x4, 0x8, 0x10 and 0x20 are
     * only ever set on the local copy inside executeBindings. The all-ones starting value is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view. The root instead gets this
        // binding as its tag through setRootTag.
        this.llTags.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.kh.redball.databinding.ViewChatBadgesBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it, because a full invalidation already
                // covers the model bit.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the model variable. Any other id is refused by returning false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanImMessageV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanImMessageV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
        // localize variables for thread safety
        com.kh.redball.data.BeanImMessageV2 model = mModel;
        java.lang.String andyTextColor = null;
        java.lang.String textColorAnchorTextColor = null;
        boolean modelIsNotice = false;
        boolean modelIsAnchor = false;

        // Reads isNotice only when the model changed or everything was invalidated. A null model
        // leaves both flags false, which ends in the #ffffff color string.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.isNotice
                    modelIsNotice = model.isNotice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsNotice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x4 is set only when isNotice was false, so isAnchor is never queried for a notice.
        if ((dirtyFlags & 0x4L) != 0) {

                if (model != null) {
                    // read model.isAnchor
                    modelIsAnchor = model.isAnchor();
                }
            if((dirtyFlags & 0x4L) != 0) {
                if(modelIsAnchor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.isAnchor ? anchor color : white
                textColorAnchorTextColor = ((modelIsAnchor) ? ("#53c3d6") : ("#ffffff"));
        }

        // Worked cases: isNotice true gives #53c3d6 without reading isAnchor. isNotice false with
        // isAnchor true gives #53c3d6. Both false give #ffffff.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.isNotice ? notice color : (model.isAnchor ? anchor color : white)
                andyTextColor = ((modelIsNotice) ? ("#53c3d6") : (textColorAnchorTextColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The badges binding receives the same model here, and executeBindingsOn below then
            // runs its own pending updates in the same pass.
            this.mboundView2.setModel(model);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tvContent, andyTextColor);
        }
        executeBindingsOn(mboundView2);
    }
}
