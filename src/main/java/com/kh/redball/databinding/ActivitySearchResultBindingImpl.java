/*
 * Drives the search-results screen from a ModelActivitySearchResult. Only the keyword field is
 * observed: setModel or a change to keyWord sets a dirty bit and requests a rebind.
 * executeBindings then copies the keyword into etSearch and re-registers its listener on the
 * current model's field. Text typed into etSearch is written back through etSearchTextAttrChanged,
 * and clicks on the clear icon and the search text reach the model through
 * _internalCallbackOnClick.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kh.redball.R;
import com.kh.redball.views.search.homeSearch.model.ModelActivitySearchResult;

/**
 * Binds the home search results to ModelActivitySearchResult: the keyword box two ways, the clear
 * icon to clearSearch() and the search text to searchNew(). Dirty bits: 0x1 keyWord, 0x2 model
 * replaced, 0x4 full rebind.
 */
public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 hold the views that have ids but no expressions: the close icon, the tab
        // layout and the pager.
        sViewsWithIds.put(R.id.base_ivClose, 5);
        sViewsWithIds.put(R.id.tb_top, 6);
        sViewsWithIds.put(R.id.vp_result, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Writes the EditText's text into model.keyWord; with no model or no keyWord field, the typed
     * text is not stored anywhere else.
     */
    private androidx.databinding.InverseBindingListener etSearchTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String etSearchText = TextViewBindingAdapter.getTextString(etSearch);
            ModelActivitySearchResult model = mModel;
            if (model != null && model.getKeyWord() != null) {
                model.getKeyWord().set(etSearchText);
            }
        }
    };

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, used for keyWord.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select clearSearch and searchNew in _internalCallbackOnClick.
        mCallback1 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, since both masks in executeBindings include
                // it.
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
        // Only variable id 12 is accepted; any other id returns false without touching the
        // binding.
        if (12 == variableId) {
            setModel((ModelActivitySearchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ModelActivitySearchResult Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot or field id returns false, so no rebind is requested.
        if (localFieldId == 0 && fieldId == com.kh.redball.BR._all) {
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
            // The bits are copied and reset under the lock, so updates arriving during binding set
            // new bits rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        ModelActivitySearchResult model = mModel;
        ObservableField<String> modelKeyWord = null;
        String modelKeyWordGet = null;

        // 0x7 covers all three bits, so every kind of change (keyword, model or full rebind)
        // rewrites the text. For example, a new keyword value sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelKeyWord = model.getKeyWord();
            }
            // Runs even for a null field, so a listener left on a previous model's keyWord is
            // released.
            updateRegistration(0, modelKeyWord);
            if (modelKeyWord != null) {
                modelKeyWordGet = modelKeyWord.get();
            }
            TextViewBindingAdapter.setText(this.etSearch, modelKeyWordGet);
        }
        // The watcher and click listeners are attached only on a full rebind. A model swap alone
        // (0x2) does not re-attach them, and it need not, since they read mModel at the moment
        // they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            this.tvSearch.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no model set does nothing.
        ModelActivitySearchResult model = mModel;
        if (model == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                model.clearSearch();
                break;
            }
            case 2: {
                model.searchNew();
                break;
            }
        }
    }
    /**
     * All bits start set; invalidateAll in the constructor replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.keyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
