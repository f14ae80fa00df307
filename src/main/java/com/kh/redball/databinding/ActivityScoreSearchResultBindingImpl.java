/*
 * Binds the search result screen to a ModelActivityScopeSearchResult. The search field follows the
 * model's keyword in both directions, one view clears the keyword when clicked, and the list and a
 * second container are shown or hidden from the state of dataLists and loadOver. The model's three
 * observables are registered as local fields 0, 1 and 2. Their change callbacks, setModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind, and executeBindings then takes
 * and clears the bits and recomputes only the expressions whose inputs are marked. The bits are
 * 0x1 dataLists, 0x2 loadOver, 0x4 keyword, 0x8 new model and 0x10 full refresh.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearchResult;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityScoreSearchResultBindingImpl extends ActivityScoreSearchResultBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in slots 5 to 8 are found by id; the views in slots 0 to 4 are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_ivClose, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.base_smRefresh, 7);
        sViewsWithIds.put(R.id.imageView28, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etSearch through the text watcher installed in
        // executeBindings, and pushes the typed string into model.keyword.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearchResult viewModel = mModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When there is no model or no keyword field, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {



                viewModelKeyword = viewModel.getKeyword();

                // Setting keyword fires onChangeModelKeyword, which rebinds etSearch with the same
                // string. TextViewBindingAdapter.setText leaves text that already matches
                // unchanged, so the round trip stops there.
                if (viewModelKeyword != null) {
                    // read viewModel.keyword.set((java.lang.String) callbackArg_0)
                    viewModelKeyword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public ActivityScoreSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: slots 1 and 3 hold the search field and the list, and
        // slots 5 to 8 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityScoreSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, for dataLists, loadOver and keyword, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.baseRcList.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // mCallback116, built just above with source id 1, must exist before this first pass,
        // because the full-refresh pass attaches it to mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which every mask in executeBindings includes. A
                // full pass therefore recomputes every value and also installs the layout manager,
                // the text watcher and the click listener.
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
        // 12 is the id that setModel passes to notifyPropertyChanged; any other id returns false.
        if (12 == variableId) {
            setModel((ModelActivityScopeSearchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ModelActivityScopeSearchResult Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 belongs to every recompute mask but not to the 0x10 setup block, so a new model
            // refreshes values without reinstalling the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is dataLists, 1 is loadOver and
        // 2 is keyword. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataLists((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDataLists(androidx.databinding.ObservableArrayList<java.lang.Object> ModelDataLists, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true; other ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Same rule as for the list: only fieldId 0 sets the loadOver bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelKeyword(androidx.databinding.ObservableField<java.lang.String> ModelKeyword, int fieldId) {
        // Only fieldId 0 sets the keyword bit, which later refreshes the text in etSearch.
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
            // The flags are cleared under the lock, so any change made during this pass sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearchResult model = mModel;
        boolean modelLoadOverGet = false;
        boolean modelDataListsIsEmptyNot = false;
        androidx.databinding.ObservableArrayList<java.lang.Object> modelDataLists = null;
        boolean modelDataListsIsEmpty = false;
        java.lang.String modelKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelDataListsIsEmptyModelLoadOverGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelKeyword = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers dataLists, loadOver, a new model and a full refresh, because the
            // emptiness test feeds both the list's visibility and the loadOver expression.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (model != null) {
                        // read model.dataLists
                        modelDataLists = model.getDataLists();
                    }
                    // Re-registers slot 0 on every such pass, so the list now held by the model
                    // (or null) is the one observed.
                    updateRegistration(0, modelDataLists);


                    // A null list counts as not empty, so with no model baseRcList gets true and
                    // mboundView4 gets false.
                    if (modelDataLists != null) {
                        // read model.dataLists.isEmpty()
                        modelDataListsIsEmpty = modelDataLists.isEmpty();
                    }
                if((dirtyFlags & 0x1bL) != 0) {
                    // 0x40 means the list is empty and 0x20 that it has items. Only 0x40 lets the
                    // loadOver block below run.
                    if(modelDataListsIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        // read !model.dataLists.isEmpty()
                        modelDataListsIsEmptyNot = !modelDataListsIsEmpty;
                }
            }
            // 0x1c means a keyword change, a new model or a full refresh causes the keyword text
            // to be read again.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.keyword
                        modelKeyword = model.getKeyword();
                    }
                    updateRegistration(2, modelKeyword);


                    if (modelKeyword != null) {
                        // read model.keyword.get()
                        modelKeywordGet = modelKeyword.get();
                    }
            }
            // loadOver is read and registered only when the list is empty. Example: an empty list
            // with loadOver true gives true, while an empty list with loadOver false or null, or
            // any non-empty list, gives false.
            if ((dirtyFlags & 0x40L) != 0) {

                    if (model != null) {
                        // read model.loadOver
                        modelLoadOver = model.getLoadOver();
                    }
                    updateRegistration(1, modelLoadOver);


                    if (modelLoadOver != null) {
                        // read model.loadOver.get()
                        modelLoadOverGet = ViewDataBinding.safeUnbox(modelLoadOver.get());
                    }


                    // read model.loadOver.get() ? (model.dataLists.isEmpty()) : (false)
                    modelDataListsIsEmptyModelLoadOverGet = modelLoadOverGet ? (modelDataListsIsEmpty) : (false);
            }
        }
        // Runs only on a full refresh: it sets up the list's layout manager, hooks the text
        // watcher to etSearchandroidTextAttrChanged and attaches the clear click listener.
        if ((dirtyFlags & 0x10L) != 0) {

            BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // baseShow receives true when the list has items, so baseRcList follows whether
            // dataLists is empty.
            BaseDataBindingExpandKt.baseShow(this.baseRcList, modelDataListsIsEmptyNot);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writes the model's keyword into the search field; a null keyword is passed through
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelKeywordGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // mboundView4 receives the combined value: loadOver is true and the list is empty.
            BaseDataBindingExpandKt.baseShow(this.mboundView4, modelDataListsIsEmptyModelLoadOverGet);
        }
    }
    /**
     * Only one callback exists (source id 1), so sourceId is not checked. A click on mboundView2
     * calls cleanKeyword on the current model, and does nothing when no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearchResult viewModel = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.cleanKeyword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
