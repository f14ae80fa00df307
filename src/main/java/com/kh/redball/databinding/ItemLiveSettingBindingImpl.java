/*
 * Shows a BeanLiveSetting in a settings item: its image and name go to two child views, and its
 * observable choose flag is passed to baseShow for imageView35. Three dirty bits split the work:
 * 0x1 for a change inside choose, 0x2 for a new model and 0x4 for invalidateAll. executeBindings
 * re-reads only what the set bits cover and re-registers the choose field on each pass. A change
 * to choose therefore reaches the view without another setModel.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ItemLiveSettingBindingImpl extends ItemLiveSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cardView12 has an id but no binding tag, so it is found by id into slot 4 of the 5-slot
        // array.
        sViewsWithIds.put(R.id.cardView12, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLiveSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves listener slot 0, which executeBindings uses for
        // model.choose.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.imageView35.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit set, and it falls inside both the 0x7 and 0x6 masks, so
                // every view is redone.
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
            setModel((com.kh.redball.data.BeanLiveSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanLiveSetting Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies inside both masks, so a new model refreshes image, name and the choose
            // flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false and causes no
                // rebind.
                return onChangeModelChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelChoose, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, and a true result tells the base class to
        // rebind. Other field ids are ignored.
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
        com.kh.redball.data.BeanLiveSetting model = mModel;
        int modelImage = 0;
        java.lang.Boolean modelChooseGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelChooseGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelChoose = null;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Only a new model or invalidateAll re-reads image and name. A choose change alone
            // gives dirty 0x1, and 0x1 & 0x6 is 0, so this step is skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.name
                    modelName = model.getName();
                }
            }

                if (model != null) {
                    // read model.choose
                    modelChoose = model.getChoose();
                }
                // Runs on every pass with the current choose field, moving the listener to it. The
                // listener is dropped when choose or the model is null.
                updateRegistration(0, modelChoose);


                // A null field, or a null value inside it, unboxes to false, and that false is
                // passed to baseShow for imageView35.
                if (modelChoose != null) {
                    // read model.choose.get()
                    modelChooseGet = modelChoose.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.choose.get())
                androidxDatabindingViewDataBindingSafeUnboxModelChooseGet = androidx.databinding.ViewDataBinding.safeUnbox(modelChooseGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.imageView35, androidxDatabindingViewDataBindingSafeUnboxModelChooseGet);
        }
        // Example: choose set to true gives dirty 0x1. The 0x7 block passes true to baseShow,
        // while this 0x6 block is skipped, so the default 0 and null above are never applied.
        if ((dirtyFlags & 0x6L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelImage);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
