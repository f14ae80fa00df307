/*
 * Binds the fragment_mine_menu layout: eight LinearLayout slots are found by their tags, and seven
 * of them get click listeners that call the model's clickMenu with indexes 0 to 6. The listeners
 * are built once in the constructor and attached only when invalidateAll sets flag 0x2. A click
 * reads mModel at that moment, so swapping the model redirects clicks without re-attaching
 * anything, and with no model a click does nothing.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements Listener; its _internalCallbackOnClick receives the source id that each click
 * listener below was created with.
 */
public class FragmentMineMenuBindingImpl extends FragmentMineMenuBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so every slot is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public FragmentMineMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, 1 and 2 are the public LinearLayout fields, and 3 to 7 are kept
        // privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing is watched for changes, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing each tag after mapping frees the views' tags.
        this.linearLayout.setTag(null);
        this.linearLayoutContactCustomerService.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.kh.redball.generated.callback.OnClickListener(this, 4);
        // Source ids pair with views: 1 is the customer-service layout, 2 is linearLayout and 3 to
        // 7 are mboundView3 to mboundView7. Source id n leads to clickMenu(n - 1).
        mCallback39 = new com.kh.redball.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.kh.redball.generated.callback.OnClickListener(this, 7);
        mCallback40 = new com.kh.redball.generated.callback.OnClickListener(this, 6);
        // Sets 0x2 so the first pass attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the all-ones start value, so only the listener block is
                // selected.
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
            setModel((com.kh.redball.views.mine.model.ModelFragmentMine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelFragmentMine Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind requested here only clears
            // flags; clicks already read mModel when they happen.
            mDirtyFlags |= 0x1L;
        }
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
        com.kh.redball.views.mine.model.ModelFragmentMine Model = mModel;
        // Listeners are attached only on a full invalidation, never on a model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.linearLayout.setOnClickListener(mCallback36);
            this.linearLayoutContactCustomerService.setOnClickListener(mCallback35);
            this.mboundView3.setOnClickListener(mCallback37);
            this.mboundView4.setOnClickListener(mCallback38);
            this.mboundView5.setOnClickListener(mCallback39);
            this.mboundView6.setOnClickListener(mCallback40);
            this.mboundView7.setOnClickListener(mCallback41);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.kh.redball.views.mine.model.ModelFragmentMine Model = mModel;



        // Example: a tap on mboundView4 arrives with source id 4 and calls clickMenu(3). If mModel
        // is null, every case skips the call.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.clickMenu(0);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.clickMenu(1);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.clickMenu(2);
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.clickMenu(3);
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.clickMenu(4);
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.clickMenu(5);
                }
                break;
            }
            case 7: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.clickMenu(6);
                }
                break;
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback38;
    /**
     * The listeners are final and created once, so each rebind re-attaches the same objects.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback40;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
