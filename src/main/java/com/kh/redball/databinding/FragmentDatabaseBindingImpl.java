/*
 * Drives a two-tab header: the model's observable selectionIndex picks which of tvFootball and
 * tvBasketball is drawn in the highlight color, and tapping either TextView writes its index back
 * to the model. Clicks go through two OnClickListener objects with source ids 1 and 2, which call
 * _internalCallbackOnClick on this binding. Dirty bits are 0x1 for a selectionIndex change, 0x2
 * for setModel and 0x4 for invalidateAll. executeBindings recolors on any of them and attaches the
 * listeners only on 0x4.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentDatabaseBindingImpl extends FragmentDatabaseBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are looked up by id: layout_top_bar at index 3 and
        // vp_main at index 4, after the tagged views at 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_bar, 3);
        sViewsWithIds.put(R.id.vp_main, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback131;
    /**
     * Source id 2, attached to tvBasketball. mCallback131 above has id 1 and goes on tvFootball.
     */
    private final android.view.View.OnClickListener mCallback132;

    public FragmentDatabaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDatabaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to tvBasketball and index 1 to tvFootball, which is the reverse of their
        // order in the parameter list.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBasketball.setTag(null);
        this.tvFootball.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback132 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        // The listeners are created before invalidateAll, so the first pass, which carries 0x4,
        // can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x4, the only bit that attaches the
                // click listeners.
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
        // Only id 12 is mapped to setModel; any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.database.model.ModelFragmentDatabase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.database.model.ModelFragmentDatabase Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 recolors from the new model. The listeners stay attached because they look up
            // mModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectionIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectionIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectionIndex, int fieldId) {
        // field id 0 stands for a change of the whole field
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
        // Flags are taken and cleared under the lock, so a change during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.database.model.ModelFragmentDatabase model = mModel;
        java.lang.Integer modelSelectionIndexGet = null;
        boolean modelSelectionIndexInt_1 = false;
        boolean modelSelectionIndexInt0 = false;
        androidx.databinding.ObservableField<java.lang.Integer> modelSelectionIndex = null;
        java.lang.String modelSelectionIndexInt_1UseFF2B2B = null;
        java.lang.String modelSelectionIndexInt0UseFF2B2B = null;

        // Example: selectionIndex 0 gives tvFootball #FF2B2B and tvBasketball #343434, and 1 gives
        // the reverse. A null model or null value unboxes to 0 and so highlights tvFootball. Any
        // other value, such as 2, leaves both at #343434.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.selectionIndex
                    modelSelectionIndex = model.getSelectionIndex();
                }
            // Registering again on each pass follows the current model's selectionIndex; a null
            // model or field leaves slot 0 unobserved.
            updateRegistration(0, modelSelectionIndex);


                if (modelSelectionIndex != null) {
                    // read model.selectionIndex.get()
                    modelSelectionIndexGet = modelSelectionIndex.get();
                }


                // read safeUnbox(model.selectionIndex.get()) == 1
                modelSelectionIndexInt_1 = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectionIndexGet) == 1;


                // read safeUnbox(model.selectionIndex.get()) == 0
                modelSelectionIndexInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectionIndexGet) == 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSelectionIndexInt_1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSelectionIndexInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read modelSelectionIndexInt_1 ? #FF2B2B : #343434
                modelSelectionIndexInt_1UseFF2B2B = ((modelSelectionIndexInt_1) ? ("#FF2B2B") : ("#343434"));
                // read modelSelectionIndexInt0 ? #FF2B2B : #343434
                modelSelectionIndexInt0UseFF2B2B = ((modelSelectionIndexInt0) ? ("#FF2B2B") : ("#343434"));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tvBasketball, modelSelectionIndexInt_1UseFF2B2B);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tvFootball, modelSelectionIndexInt0UseFF2B2B);
        }
        // Listeners are attached only on a full refresh. They never need replacing because they
        // look up the model when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvBasketball.setOnClickListener(mCallback132);
            this.tvFootball.setOnClickListener(mCallback131);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.kh.redball.views.database.model.ModelFragmentDatabase model = mModel;



        // Source id 1 (tvFootball) sets index 0 and id 2 (tvBasketball) sets index 1, matching the
        // colors chosen in executeBindings. With no model a click does nothing, and any other id
        // matches no case.
        switch(sourceId) {
            case 1: {
                // model.setSelectionIndex(0)
                if (model != null) {
                    model.setSelectionIndex(0);
                }
                break;
            }
            case 2: {
                // model.setSelectionIndex(1)
                if (model != null) {
                    model.setSelectionIndex(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
