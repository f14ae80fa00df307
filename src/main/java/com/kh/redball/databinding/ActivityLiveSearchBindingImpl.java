/*
 * Concrete two-way binding for activity_live_search that keeps the search EditText and the model's
 * keyword ObservableField in step. executeBindings reads model.keyword, registers it as watched
 * field 0 and writes its value into the EditText. The inverse listener copies typed text back into
 * the same field. Three dirty bits drive this: 0x1 when the keyword field changes, 0x2 when a new
 * model is set, and 0x4 for a full invalidation. The constructor triggers 0x4, so the first pass
 * also sets up the list and attaches the text watcher.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityLiveSearchBindingImpl extends ActivityLiveSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids mapped here give views without binding expressions fixed array slots; etSearch and
        // baseRcList take slots 1 and 2 from their tags instead, and slot 0 is the root.
        sViewsWithIds.put(R.id.base_ivClose, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.base_smRefresh, 5);
        sViewsWithIds.put(R.id.base_rootView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.keyword.get()
            //         is model.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.kh.redball.views.search.liveSearch.model.ModelActivityLiveSearch model = mModel;
            // model.keyword
            androidx.databinding.ObservableField<java.lang.String> modelKeyword = null;

            // With no model, or a model whose keyword field is null, the typed text is dropped
            // rather than stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelKeyword = model.getKeyword();

                if (modelKeyword != null) {
                    // Setting the field fires onFieldChange, which sets bit 0x1 and rebinds; the
                    // rebind writes the same text back, which TextViewBindingAdapter.setText skips
                    // when it already matches, so the round trip stops there.
                    modelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Constructor

    private ActivityLiveSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that updateRegistration(0, ...)
        // uses for the keyword.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // These two views were found through their tags; clearing them leaves the tags null once
        // the lookup is done.
        this.baseRcList.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first rebind, so the list layout manager and text watcher
        // are installed on that pass.
        invalidateAll();
    }

    public ActivityLiveSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must build the 7-slot array before the private constructor casts its
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting any pending 0x1 or 0x2 bit loses nothing, because 0x4 alone passes
                // both the 0x7 and 0x4 checks in executeBindings.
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
        // 12 is the variable id routed to setModel; any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.search.liveSearch.model.ModelActivityLiveSearch) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.search.liveSearch.model.ModelActivityLiveSearch Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 alone re-reads model.keyword in the 0x7 block without reinstalling the
            // watcher or the layout manager.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 12 changed before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the keyword ObservableField registered in executeBindings, the
                // only watched slot.
                return onChangeModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyword(androidx.databinding.ObservableField<java.lang.String> ModelKeyword, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the keyword bit and returns true; other ids return false, so no
            // rebind is requested for them.
            case 0:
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
            // Taking a snapshot and clearing under the lock means a change that arrives mid-pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.keyword.get()
        java.lang.String modelKeywordGet = null;
        // model
        com.kh.redball.views.search.liveSearch.model.ModelActivityLiveSearch model = mModel;
        // model.keyword
        androidx.databinding.ObservableField<java.lang.String> modelKeyword = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                }
                // Runs even when modelKeyword is null, so swapping models drops the old field and
                // watches the new one in slot 0.
                updateRegistration(0, modelKeyword);

                if (modelKeyword != null) {
                    // read model.keyword.get()
                    modelKeywordGet = modelKeyword.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation and passes 2 to the grid helper for the results list.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseGridLayoutManager(this.baseRcList, 2);

            // Only the inverse listener is attached; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a keyword holding "abc" sets the EditText to "abc"; with a null model or
            // keyword, null is passed and the field is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelKeywordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
