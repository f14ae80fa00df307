/*
 * Fills three header TextViews from three ObservableField<String> titles on a
 * ModelActivityIndexNumberDetail and sets up the two RecyclerViews. Each title field is registered
 * as a local observable with its own id. A set on one title therefore marks only its dirty bit,
 * and executeBindings rewrites only the matching view. Replacing the model marks bit 0x8, which
 * rereads all three titles and moves the registrations to the new model's fields. Bit 0x10, set by
 * invalidateAll, also runs the layout manager setup.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityIndexNumberDetailBindingImpl extends ActivityIndexNumberDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 6 may be empty, so the included title binding is nullable and is created only when that
     * view exists.
     */
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView01;

    public ActivityIndexNumberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three title TextViews, two RecyclerViews and the included title
        // view at index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIndexNumberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observables, matching the ids 0 to 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[6] != null) ? com.kh.redball.databinding.CommonTitleBinding.bind((View) bindings[6]) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcLeft.setTag(null);
        this.rcRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask executeBindings tests, so a full invalidation rewrites
                // all three titles and reapplies the layout managers.
                mDirtyFlags = 0x10L;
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
        // 12: model
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelActivityIndexNumberDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelActivityIndexNumberDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new model rereads all three titles
            // and refreshes their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is title2, 1 is title3 and 2 is title1,
        // so the handlers are not in title order.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTitle3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTitle1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeModelTitle2(androidx.databinding.ObservableField<java.lang.String> ModelTitle2, int fieldId) {
        // Returning true makes the base class schedule a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle3(androidx.databinding.ObservableField<java.lang.String> ModelTitle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle1(androidx.databinding.ObservableField<java.lang.String> ModelTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.databinding.ObservableField<java.lang.String> modelTitle3 = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle2 = null;
        com.kh.redball.views.matchLiveDetail.model.ModelActivityIndexNumberDetail model = mModel;
        java.lang.String modelTitle2Get = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle1 = null;
        java.lang.String modelTitle3Get = null;
        java.lang.String modelTitle1Get = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: title2.set("A") sets 0x1. 0x1 & 0x19 is nonzero while the 0x1a and 0x1c
            // tests give 0, so only mboundView2 is rewritten, with "A".
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.title2
                        modelTitle2 = model.getTitle2();
                    }
                    // Called even when the field is null, so a listener on the previous model's
                    // title2 is dropped and the new field, if any, is watched.
                    updateRegistration(0, modelTitle2);


                    // A null model or null field leaves the text null, and that null is passed to
                    // baseText.
                    if (modelTitle2 != null) {
                        // read model.title2.get()
                        modelTitle2Get = modelTitle2.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.title3
                        modelTitle3 = model.getTitle3();
                    }
                    updateRegistration(1, modelTitle3);


                    if (modelTitle3 != null) {
                        // read model.title3.get()
                        modelTitle3Get = modelTitle3.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.title1
                        modelTitle1 = model.getTitle1();
                    }
                    updateRegistration(2, modelTitle1);


                    if (modelTitle1 != null) {
                        // read model.title1.get()
                        modelTitle1Get = modelTitle1.get();
                    }
            }
        }
        // title1 goes to mboundView1, title2 to mboundView2 and title3 to mboundView3, each
        // written under the same mask that read it.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, modelTitle1Get);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelTitle2Get);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelTitle3Get);
        }
        // Reached only with bit 0x10, so the layout managers are set on the first pass and not
        // again on model or title changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcRight, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title2
        flag 1 (0x2L): model.title3
        flag 2 (0x4L): model.title1
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
