/*
 * Binds one manual item row to a BeanGuideV2, showing its sort number and title and reacting to
 * its observable isOpen flag. setModel sets bit 0x2, a change in isOpen sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings then rotates the toggle, shows or
 * hides the HTML view and refreshes the text views. Because isOpen is registered again on every
 * model pass, changing it on the bean rebinds the row without another setModel call.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentManualItemBindingImpl extends FragmentManualItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_top is found by id at slot 5; slots 0 to 4 come from tags, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView tvIndex;
    @NonNull
    private final android.widget.TextView tvTitle;

    public FragmentManualItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentManualItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the model's isOpen observable once executeBindings
        // registers it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.kh.redball.views.custom.MyHtmlTextView) bindings[4]
            );
        this.ivToggle.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvIndex = (android.widget.TextView) bindings[1];
        this.tvIndex.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.wvView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so a full pass recomputes
                // everything.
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
            setModel((com.kh.redball.data.BeanProtocolDetailV2.BeanGuideV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanProtocolDetailV2.BeanGuideV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 reruns both the isOpen bindings and the title and number bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsOpen(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsOpen, int fieldId) {
        // fieldId 0 means the whole value changed; setting 0x1 and returning true marks the
        // binding dirty, so a rebind is scheduled.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        float modelIsOpenRotation = 0f;
        java.lang.String modelSortNumberText = null;
        int modelSortNumber = 0;
        com.kh.redball.data.BeanProtocolDetailV2.BeanGuideV2 model = mModel;
        boolean modelIsOpenGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsOpen = null;

        // Any of bits 0x1, 0x2 or 0x4 causes isOpen to be read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.isOpen
                    modelIsOpen = model.isOpen();
                }
            // Points slot 0 at the current model's isOpen and drops the listener on an earlier
            // model's field; with a null model the slot is unregistered.
            updateRegistration(0, modelIsOpen);


                // read model.isOpen.get()
                modelIsOpenGet = safeUnbox((modelIsOpen != null) ? modelIsOpen.get() : null);
            // Records which ternary branch applies, 0x10 for open and 0x8 for closed; the rotation
            // below is decided from modelIsOpenGet directly.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsOpenGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.isOpen.get() ? 180 : 0
                if (modelIsOpenGet) {
                    // Open gives 180 degrees; closed, or a null model or value that safeUnbox
                    // turns into false, keeps 0.
                    modelIsOpenRotation = 180.0f;
                }
            // Title and number are skipped when only isOpen changed (bit 0x1), since they do not
            // depend on it. Example: sort number 3 becomes "3.", and a null model yields "0.".
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.sortNumber
                    modelSortNumber = model.getSortNumber();
                }
                // read String.valueOf(model.sortNumber) + "."
                modelSortNumberText = java.lang.String.valueOf(modelSortNumber) + ".";
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // setRotation is guarded for SDK 11 and above; the HTML view's visibility follows
                // the same open flag.
                if(getBuildSdkInt() >= 11) {
                        this.ivToggle.setRotation(modelIsOpenRotation);
                }
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.wvView, modelIsOpenGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The number goes through the standard TextViewBindingAdapter, and the title goes
                // through baseText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, modelSortNumberText);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(tvTitle, modelTitle)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
