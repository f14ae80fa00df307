/*
 * Keeps the search screen's views in step with a ModelActivitySearch and sends user input back to
 * it. Setting the model, or a change in one of its three observables, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected values, moves its listeners onto the observables the current model holds, and writes
 * the values to the views. Typed text flows the other way through etSearchTextAttrChanged into the
 * model's searchText, and the two click listeners route into the model's history-clearing and
 * search actions.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kh.redball.R;
import com.kh.redball.views.search.homeSearch.model.ModelActivitySearch;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Binds the home search screen to ModelActivitySearch. Dirty bits: 0x1 searchText, 0x2
 * searchList, 0x4 isDeleting, 0x8 model replaced, 0x10 full rebind.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found through this map; base_ivClose lands
        // in slot 7 of the bindings array, which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_ivClose, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Inverse half of the two-way text binding: copies the EditText's current text into
     * model.searchText. With no model set, or a model without a searchText field, it does nothing,
     * so the typed text then lives only in the view.
     */
    private androidx.databinding.InverseBindingListener etSearchTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String etSearchText = TextViewBindingAdapter.getTextString(etSearch);
            ModelActivitySearch model = mModel;
            if (model != null && model.getSearchText() != null) {
                model.getSearchText().set(etSearchText);
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 covers slots 0 to 7: the root, the bound views 1 to 6 and the id-only close
        // icon in 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can watch at once, matching the local
        // ids 0, 1 and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.etSearch.setTag(null);
        this.flHistory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcExpert.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // switches on; the listeners are created once and attached on the first full rebind.
        mCallback1 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already makes every branch in
                // executeBindings run: each of its masks includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this binding accepts; any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable does not belong here.
        if (12 == variableId) {
            setModel((ModelActivitySearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ModelActivitySearch Model) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // model; the old model's observables stay registered until executeBindings swaps the
        // registrations.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes, reported with BR._all, mark the binding dirty; any other field
        // id returns false and triggers no rebind.
        if (fieldId != com.kh.redball.BR._all) {
            return false;
        }
        synchronized(this) {
            // Local ids are the slots given to updateRegistration in executeBindings: 0
            // searchText, 1 searchList, 2 isDeleting.
            switch (localFieldId) {
                case 0 : mDirtyFlags |= 0x1L; return true;
                case 1 : mDirtyFlags |= 0x2L; return true;
                case 2 : mDirtyFlags |= 0x4L; return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change that arrives while the
        // views are being written sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelActivitySearch model = mModel;
        ObservableField<String> modelSearchText = null;
        String modelSearchTextGet = null;
        ObservableArrayList<String> modelSearchList = null;
        boolean modelSearchListEmpty = false;
        ObservableField<Boolean> modelIsDeleting = null;
        boolean modelIsDeletingGet = false;

        // 0x19 is searchText, model or full rebind (0x1 | 0x8 | 0x10). For example, a new model
        // sets 0x8, 0x8 & 0x19 is nonzero, so the text is re-read.
        if ((dirtyFlags & 0x19L) != 0) {
            if (model != null) {
                modelSearchText = model.getSearchText();
            }
            // Called even when modelSearchText is null, which drops any listener left on the
            // previous model's field.
            updateRegistration(0, modelSearchText);
            if (modelSearchText != null) {
                modelSearchTextGet = modelSearchText.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (model != null) {
                modelSearchList = model.getSearchList();
            }
            updateRegistration(1, modelSearchList);
            // A missing model or list counts as empty, the same as a list with no items.
            modelSearchListEmpty = modelSearchList == null || modelSearchList.isEmpty();
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (model != null) {
                modelIsDeleting = model.isDeleting();
            }
            updateRegistration(2, modelIsDeleting);
            if (modelIsDeleting != null) {
                // safeUnbox turns a null Boolean into false, so a missing value gives the same
                // tint as not deleting.
                modelIsDeletingGet = ViewDataBinding.safeUnbox(modelIsDeleting.get());
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, modelSearchTextGet);
        }
        // Work that does not depend on model values runs only on a full rebind: the text watcher,
        // both click listeners and the list's layout manager are set up once, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            this.tvSearch.setOnClickListener(mCallback2);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcExpert, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // flHistory and mboundView3 get opposite values, so exactly one of the two receives
            // true.
            BaseDataBindingExpandKt.baseShow(this.flHistory, !modelSearchListEmpty);
            BaseDataBindingExpandKt.baseShow(this.mboundView3, modelSearchListEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // One of two fixed colour strings is chosen from isDeleting; this is recomputed
            // whenever bit 0x4, 0x8 or 0x10 is set.
            BaseDataBindingExpandKt.baseTint(this.mboundView2, modelIsDeletingGet ? "#FF584C" : "#999999");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks with no model bound are ignored.
        ModelActivitySearch model = mModel;
        if (model == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                model.clearSearchHistory();
                break;
            }
            case 2: {
                model.search();
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.searchText
        flag 1 (0x2L): model.searchList
        flag 2 (0x4L): model.isDeleting
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
