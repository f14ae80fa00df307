/*
 * Keeps the activity_score_search layout's views in step with a ModelActivityScopeSearch: the
 * search box text, the history area, the tint of the ImageView mboundView2, and the football and
 * basketball result sections. Changes to the model's six observable fields set bits in mDirtyFlags
 * through onFieldChange, and a later executeBindings pass reads only the marked fields, works out
 * visibility and pushes the values into the views. Text typed into etSearch goes the other way,
 * through an inverse-binding listener into model.searchText. A tap on mboundView2 calls
 * model.clearSearchHistory. Every model read is null-guarded, so a missing model falls back to
 * null text and false flags, and a missing type unboxes to 0.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.kh.redball.R;
import com.kh.redball.data.FilterCompetitionVo;
import com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearch;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Also acts as the listener behind mCallback8, so clicks come back into _internalCallbackOnClick
 * along with the source id given when the callback was created.
 */
public class ActivityScoreSearchBindingImpl extends ActivityScoreSearchBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 11 and 12 in the array
        // that mapBindings fills, and the constructor casts those two slots for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_ivClose, 11);
        sViewsWithIds.put(R.id.tv_search, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    // Inverse binding for etSearch: writes the edited text back into model.searchText
    private androidx.databinding.InverseBindingListener etSearchTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etSearch's text changes; it is attached in executeBindings only on the
        // full-invalidate pass. If the model or its searchText is null, the typed text is dropped.
        // Otherwise set() stores it, which fires onChangeModelSearchText and schedules a pass that
        // writes the same text back into etSearch.
        @Override
        public void onChange() {
            // Inverse of model.searchText.get()
            String modelSearchTextGet = null;
            // model.searchText != null
            boolean modelSearchTextJavaLangObjectNull_ = false;
            // getModelSearchText()
            androidx.databinding.ObservableField<java.lang.String> modelSearchText = null;
            // model
            com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearch model = mModel;
            modelSearchTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSearchText = model.getSearchText();

                modelSearchTextJavaLangObjectNull_ = (modelSearchText) != (null);
                if (modelSearchTextJavaLangObjectNull_) {




                    modelSearchText.set((modelSearchTextGet));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 13-slot array, indexes 0 to 12, and the private
     * constructor casts each slot to the view type it expects.
     */
    public ActivityScoreSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityScoreSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable model fields tracked, matching local field
        // ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (FlexboxLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Each view's tag is cleared once mapBindings has located it.
        this.etSearch.setTag(null);
        this.flHistory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcBasketball.setTag(null);
        this.rcFootball.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // A full invalidate here makes the first pass read every field and also run the one-time
        // setup: the text watcher, the click listener and both grid layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all-fields bit. It replaces the initial all-ones value of
                // mDirtyFlags, and every mask that gates a view update in executeBindings includes
                // it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left only by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this binding accepts; any other id returns false and leaves
        // mModel unchanged.
        if (12 == variableId) {
            setModel((com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearch Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 marks the model itself as replaced. It appears in every view-update mask except
            // the one-time 0x80 setup, so all values are re-read from the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings, so each
        // registered observable is routed back to its own handler. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSearchList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelBasketballList((androidx.databinding.ObservableArrayList<com.kh.redball.data.FilterCompetitionVo>) object, fieldId);
            case 4 :
                return onChangeModelIsDeleting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelFootballList((androidx.databinding.ObservableArrayList<com.kh.redball.data.FilterCompetitionVo>) object, fieldId);
        }
        return false;
    }
    /**
     * The six handlers set one bit each (0x1 type, 0x2 searchText, 0x4 searchList, 0x8
     * basketballList, 0x10 isDeleting, 0x20 footballList) and react only when fieldId is 0. Any
     * other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeModelType(androidx.databinding.ObservableField<java.lang.Integer> ModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchText(androidx.databinding.ObservableField<java.lang.String> ModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchList(androidx.databinding.ObservableArrayList<java.lang.String> ModelSearchList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBasketballList(androidx.databinding.ObservableArrayList<com.kh.redball.data.FilterCompetitionVo> ModelBasketballList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsDeleting(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsDeleting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFootballList(androidx.databinding.ObservableArrayList<com.kh.redball.data.FilterCompetitionVo> ModelFootballList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelActivityScopeSearch model = mModel;
        ObservableField<Integer> modelType = null;
        Integer modelTypeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelType = 0;
        // model.type == 0
        boolean modelTypeInt0 = false;
        // model.type == 1
        boolean modelTypeInt1 = false;
        ObservableField<String> modelSearchText = null;
        String modelSearchTextGet = null;
        ObservableArrayList<String> modelSearchList = null;
        boolean modelSearchListEmpty = false;
        boolean modelSearchListNotEmpty = false;
        ObservableField<Boolean> modelIsDeleting = null;
        Boolean modelIsDeletingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsDeleting = false;
        String modelTintRedModelTintGray = null;
        ObservableArrayList<FilterCompetitionVo> modelBasketballList = null;
        boolean modelBasketballListEmpty = false;
        boolean modelBasketballListNotEmpty = false;
        ObservableArrayList<FilterCompetitionVo> modelFootballList = null;
        boolean modelFootballListEmpty = false;
        boolean modelFootballListNotEmpty = false;
        // model.type == 1 ? !model.basketballList.isEmpty() : false
        boolean modelTypeInt1ModelBasketballListNotEmpty = false;

        // 0xff covers the eight change bits. The higher bits (0x100 and up) are added only inside
        // this method, based on model.type and model.isDeleting.
        if ((dirtyFlags & 0xffL) != 0) {

                // model.type is needed when type, either list, the model or everything changed
                // (0xe9), because both list sections depend on the current type value.
                if ((dirtyFlags & 0xe9L) != 0) {
                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                }
                updateRegistration(0, modelType);


                // A null model or null type leaves modelTypeGet null, and safeUnbox turns that
                // into 0, so the football branch is taken by default.
                if (modelType != null) {
                    // read model.type.get()
                    modelTypeGet = modelType.get();
                }


                // read ViewDataBinding.safeUnbox(model.type.get())
                androidxDatabindingViewDataBindingSafeUnboxModelType = ViewDataBinding.safeUnbox(modelTypeGet);
                    // Football section (0xe1): type 0 adds 0x8200, and its 0x200 bit lets
                    // footballList be read below. Any other type adds 0x4100 instead. For example,
                    // type 1 gives 0x4100, which fails the later 0x8200 check.
                    if ((dirtyFlags & 0xe1L) != 0) {

                            // read ViewDataBinding.safeUnbox(model.type.get()) == 0
                            modelTypeInt0 = (androidxDatabindingViewDataBindingSafeUnboxModelType) == (0);
                            if (modelTypeInt0) {
                                    dirtyFlags |= 0x8200L;
                            }
                            else {
                                    dirtyFlags |= 0x4100L;
                            }
                    }
                    // Basketball section (0xc9): type 1 adds 0x22000, which passes the check that
                    // reads basketballList. Any other type adds 0x11000, which does not overlap
                    // 0x22000 or 0x8200.
                    if ((dirtyFlags & 0xc9L) != 0) {

                            // read ViewDataBinding.safeUnbox(model.type.get()) == 1
                            modelTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxModelType) == (1);
                            if (modelTypeInt1) {
                                    dirtyFlags |= 0x22000L;
                            }
                            else {
                                    dirtyFlags |= 0x11000L;
                            }
                    }
                }

                // Registering at slot 1 ties later changes of this observable to
                // onChangeModelSearchText.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (model != null) {
                            // read model.searchText
                            modelSearchText = model.getSearchText();
                        }
                        updateRegistration(1, modelSearchText);


                        if (modelSearchText != null) {
                            // read model.searchText.get()
                            modelSearchTextGet = modelSearchText.get();
                        }
                }

                // A null list leaves modelSearchListEmpty false, so modelSearchListNotEmpty
                // becomes true. flHistory is then shown and mboundView3 hidden.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (model != null) {
                            // read model.searchList
                            modelSearchList = model.getSearchList();
                        }
                        updateRegistration(2, modelSearchList);


                    if (modelSearchList != null) {
                        // read model.searchList.isEmpty()
                        modelSearchListEmpty = modelSearchList.isEmpty();
                    }
                    // read !model.searchList.isEmpty()
                    modelSearchListNotEmpty = !modelSearchListEmpty;
                }

                    // A null model or null isDeleting unboxes to false, which selects the gray
                    // tint value.
                    if ((dirtyFlags & 0xd0L) != 0) {

                            if (model != null) {
                                // read model.isDeleting
                                modelIsDeleting = model.isDeleting();
                            }
                            updateRegistration(4, modelIsDeleting);


                            if (modelIsDeleting != null) {
                                    // read model.isDeleting.get()
                                    modelIsDeletingGet = modelIsDeleting.get();
                            }


                            // read ViewDataBinding.safeUnbox(model.isDeleting.get())
                            androidxDatabindingViewDataBindingSafeUnboxModelIsDeleting = ViewDataBinding.safeUnbox(modelIsDeletingGet);
                            if ((dirtyFlags & 0xd0L) != 0) {

                                    if (androidxDatabindingViewDataBindingSafeUnboxModelIsDeleting) {
                                            dirtyFlags |= 0x800L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400L;
                                    }
                            }


                        // red tint while deleting, gray otherwise
                        modelTintRedModelTintGray = ((androidxDatabindingViewDataBindingSafeUnboxModelIsDeleting) ? ("#FF584C") : ("#999999"));
                    }
        }

        // Entered only on the type 1 branch. basketballList is fetched and registered at slot 3.
        // When the list is null, Empty stays false and NotEmpty becomes true.
        if ((dirtyFlags & 0x22000L) != 0) {

                if (model != null) {
                    // read model.basketballList
                    modelBasketballList = model.getBasketballList();
                }
                updateRegistration(3, modelBasketballList);


                if (modelBasketballList != null) {
                    // read model.basketballList.isEmpty()
                    modelBasketballListEmpty = modelBasketballList.isEmpty();
                }

                    if ((dirtyFlags & 0x20000L) != 0) {

                            // read !model.basketballList.isEmpty()
                            modelBasketballListNotEmpty = !modelBasketballListEmpty;
                        }
        }

        // Mirrors the basketball block for type 0: the 0x8200 bits come only from the type 0
        // branch, and footballList is registered at slot 5.
        if ((dirtyFlags & 0x8200L) != 0) {

                if (model != null) {
                    // read model.footballList
                    modelFootballList = model.getFootballList();
                }
                updateRegistration(5, modelFootballList);


                if (modelFootballList != null) {
                    // read model.footballList.isEmpty()
                    modelFootballListEmpty = modelFootballList.isEmpty();
                }

                    if ((dirtyFlags & 0x200L) != 0) {

                        // read !model.footballList.isEmpty()
                        modelFootballListNotEmpty = !modelFootballListEmpty;
                    }
        }
        // The football variables are reused to hold the final visibility. With any type other than
        // 0, both become false, and mboundView6 and rcFootball hide whatever the list holds. For
        // example, type 0 with an empty list gives true and false, so mboundView6 shows and
        // rcFootball hides.
        if ((dirtyFlags & 0xe1L) != 0) {

                // read model.type == 0 ? model.footballList.isEmpty() : false
                modelFootballListEmpty = ((modelTypeInt0) ? (modelFootballListEmpty) : (false));
                // read model.type == 0 ? !model.footballList.isEmpty() : false
                modelFootballListNotEmpty = ((modelTypeInt0) ? (modelFootballListNotEmpty) : (false));
        }
        // Same gating for basketball. The non-empty result goes into its own variable, which
        // drives rcBasketball.
        if ((dirtyFlags & 0xc9L) != 0) {

                // read model.type == 1 ? model.basketballList.isEmpty() : false
                modelBasketballListEmpty = ((modelTypeInt1) ? (modelBasketballListEmpty) : (false));
                // read model.type == 1 ? !model.basketballList.isEmpty() : false
                modelTypeInt1ModelBasketballListNotEmpty = ((modelTypeInt1) ? (modelBasketballListNotEmpty) : (false));
        }

        // Writes model.searchText into etSearch whenever that field, the model or everything
        // changed.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, modelSearchTextGet);
        }
        // One-time setup on the full-invalidate pass only: the inverse-binding watcher on
        // etSearch, the click listener on mboundView2, and baseGridLayoutManager with 3 on both
        // result lists.
        if ((dirtyFlags & 0x80L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchTextAttrChanged);
                this.mboundView2.setOnClickListener(mCallback8);
                BaseDataBindingExpandKt.baseGridLayoutManager(this.rcBasketball, 3);
                BaseDataBindingExpandKt.baseGridLayoutManager(this.rcFootball, 3);
        }
        // flHistory and mboundView3 take opposite visibility from the searchList emptiness flags.
        if ((dirtyFlags & 0xc4L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.flHistory, modelSearchListNotEmpty);
            BaseDataBindingExpandKt.baseShow(this.mboundView3, modelSearchListEmpty);
        }
            if ((dirtyFlags & 0xd0L) != 0) {
                BaseDataBindingExpandKt.baseTint(this.mboundView2, modelTintRedModelTintGray);
            }
        // mboundView5 shows only for type 0 and mboundView8 only for type 1. A type such as 2
        // hides both.
        if ((dirtyFlags & 0xc1L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView5, modelTypeInt0);
            BaseDataBindingExpandKt.baseShow(this.mboundView8, modelTypeInt1);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView6, modelFootballListEmpty);
            BaseDataBindingExpandKt.baseShow(this.rcFootball, modelFootballListNotEmpty);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView9, modelBasketballListEmpty);
            BaseDataBindingExpandKt.baseShow(this.rcBasketball, modelTypeInt1ModelBasketballListNotEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearch model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The handler does not check sourceId: any routed click clears the search history through
        // the model, and with no model bound the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.clearSearchHistory();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
