/*
 * Keeps a three-tab selector, three title texts, a list and an empty-state panel in step with a
 * match-detail model held in mModel. Model replacement and changes to the model's observable
 * fields set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and
 * clears those bits, reads only the model parts whose bits are set, re-registers its watchers on
 * the observables it read, and pushes the values to the views. Clicks on the three tab views come
 * back through _internalCallbackOnClick and call setIndex on the model, which is the only place
 * this class writes to the model.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMatchLiveDetailIndexNumberBindingImpl extends FragmentMatchLiveDetailIndexNumberBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds every view from its tag in the layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Binding of the included empty-state layout; it stays null when bindings[9] held no view.
     */
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView81;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    // update flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 10-slot array indexed by view tag number: slot 0 is the refresh root, 7
     * the RecyclerView, 9 the included empty-state layout, and 1 to 6 and 8 the other views.
     */
    public FragmentMatchLiveDetailIndexNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailIndexNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.baseSmRefresh.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        Object childViewTmp = bindings[9];
        // Binds the included layout only when its view was found; otherwise the field is left
        // null.
        this.mboundView81 = childViewTmp != null ? com.kh.redball.databinding.NoDataBinding.bind((android.view.View) childViewTmp) : null;
        this.rcData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Must come last, because the first executeBindings pass attaches mCallback5 to mCallback7
        // and reads every view field, so all of them must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // 12 is the only variable id this binding accepts, and setModel notifies that same id. Any
        // other id returns false and changes nothing.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailIndexNumber) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x40, which every model-reading mask includes, so replacing the model, even with null,
     * refreshes every view but does not run the 0x80-only listener block.
     */
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailIndexNumber Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIndexNumberList((androidx.databinding.ObservableArrayList<com.kh.redball.data.CompanyOddsVo>) object, fieldId);
            case 2 :
                return onChangeModelSelectionIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelTitle1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelTitle3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other fieldId returns false and
        // leaves the flags as they were.
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIndexNumberList(androidx.databinding.ObservableArrayList<com.kh.redball.data.CompanyOddsVo> ModelIndexNumberList, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectionIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectionIndex, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle1(androidx.databinding.ObservableField<java.lang.String> ModelTitle1, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle2(androidx.databinding.ObservableField<java.lang.String> ModelTitle2, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle3(androidx.databinding.ObservableField<java.lang.String> ModelTitle3, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // true only when loading is over and the list is empty
        boolean modelBooleanEmpty = false;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailIndexNumber Model = mModel;
        java.lang.String bindDataViewBgColor1 = null;
        java.lang.String bindDataBgColor3 = null;
        boolean modelLoadOverSafeUnbox = false;
        java.lang.String modelTitle2 = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.CompanyOddsVo> modelIndexNumberList = null;
        java.lang.Boolean modelLoadOver = null;
        java.lang.String modelTitle1 = null;
        java.lang.String bindDataTextColor3 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> Model_LoadOver = null;
        java.lang.String bindDataBgColor2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> Model_SelectionIndex = null;
        java.lang.Integer modelSelectionIndex = null;
        int modelSelectionIndexSafeUnbox = 0;
        boolean modelSelectionIndexInt0 = false;
        boolean modelSelectionIndexInt1 = false;
        boolean modelSelectionIndexInt2 = false;
        androidx.databinding.ObservableField<java.lang.String> Model_Title3 = null;
        androidx.databinding.ObservableField<java.lang.String> Model_Title1 = null;
        java.lang.String bindDataTextColor2 = null;
        java.lang.String modelTitle3 = null;
        androidx.databinding.ObservableField<java.lang.String> Model_Title2 = null;
        java.lang.String bindDataTextColor1 = null;

        // 0xff covers every change bit from 0x1 to 0x80, so any pending change means at least one
        // model part must be read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc3 combines full refresh, model replaced, list changed and loadOver changed, each
            // of which can alter the empty-state flag.
            if ((dirtyFlags & 0xc3L) != 0) {
                    if (Model != null) {
                        // read Model.loadOver
                        Model_LoadOver = Model.getLoadOver();
                    }
                    // Points observable slot 0 at the current loadOver field so that its later
                    // changes reach onChangeModelLoadOver; a null field is registered when the
                    // model or the field is missing.
                    updateRegistration(0, Model_LoadOver);


                    if (Model_LoadOver != null) {
                        // read Model.loadOver.get()
                        modelLoadOver = Model_LoadOver.get();
                    }
                // safeUnbox turns a null Boolean into false, so a missing model or value counts as
                // not loaded.
                modelLoadOverSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOver);

                if((dirtyFlags & 0xc3L) != 0) {
                    // 0x800 means loaded, and only that bit lets the list be read below.
                    if(modelLoadOverSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }


            // The list is read and watched in slot 1 only once loading is over; a pass made while
            // not loaded never registers it.
            if ((dirtyFlags & 0x800L) != 0) {

                    if (Model != null) {
                        // read Model.indexNumberList
                        modelIndexNumberList = Model.getIndexNumberList();
                    }
                    updateRegistration(1, modelIndexNumberList);


                    // A null list leaves modelBooleanEmpty false.
                    if (modelIndexNumberList != null) {
                        // read Model.indexNumberList.isEmpty()
                        modelBooleanEmpty = modelIndexNumberList.isEmpty();
                    }
            }


            // 0xc4 combines selectionIndex changed, model replaced and full refresh.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (Model != null) {
                        // read Model.selectionIndex
                        Model_SelectionIndex = Model.getSelectionIndex();
                    }
                    updateRegistration(2, Model_SelectionIndex);


                    if (Model_SelectionIndex != null) {
                        // read Model.selectionIndex.get()
                        modelSelectionIndex = Model_SelectionIndex.get();
                    }
                // safeUnbox turns a null index into 0, so the first tab is highlighted by default.
                // Each of the three != tests is false for exactly one index, and that tab gets
                // "#FFE8E8" and "#E44331" while the others get "#F8F8F8" and "#5A5A5A". Example:
                // index 1 makes Int1 false, so mboundView2 is highlighted; index 5 makes all three
                // tests true, so no tab is highlighted.
                modelSelectionIndexSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectionIndex);
                    // read Model.selectionIndex.get() != 1
                    modelSelectionIndexInt1 = modelSelectionIndexSafeUnbox != 1;
                    // read Model.selectionIndex.get() != 0
                    modelSelectionIndexInt0 = modelSelectionIndexSafeUnbox != 0;
                    // read Model.selectionIndex.get() != 2
                    modelSelectionIndexInt2 = modelSelectionIndexSafeUnbox != 2;

                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelSelectionIndexInt1) {
                            dirtyFlags |= 0xa0000L;
                    }
                    else {
                            dirtyFlags |= 0x50000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelSelectionIndexInt0) {
                            dirtyFlags |= 0xa000L;
                    }
                    else {
                            dirtyFlags |= 0x5000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelSelectionIndexInt2) {
                            dirtyFlags |= 0x200200L;
                    }
                    else {
                            dirtyFlags |= 0x100100L;
                    }
                }

                    // read Model.selectionIndex.get() != 1
                    bindDataBgColor2 = modelSelectionIndexInt1 ? "#F8F8F8" : "#FFE8E8";
                    // read Model.selectionIndex.get() != 1
                    bindDataTextColor2 = modelSelectionIndexInt1 ? "#5A5A5A" : "#E44331";


                    // read Model.selectionIndex.get() != 0
                    bindDataViewBgColor1 = modelSelectionIndexInt0 ? "#F8F8F8" : "#FFE8E8";
                    // read Model.selectionIndex.get() != 0
                    bindDataTextColor1 = modelSelectionIndexInt0 ? "#5A5A5A" : "#E44331";


                    // read Model.selectionIndex.get() != 2
                    bindDataBgColor3 = modelSelectionIndexInt2 ? "#F8F8F8" : "#FFE8E8";
                    // read Model.selectionIndex.get() != 2
                    bindDataTextColor3 = modelSelectionIndexInt2 ? "#5A5A5A" : "#E44331";
            }


            // Each title is read on its own bit or on a model or full refresh: 0xc8 for title1
            // into mboundView4, 0xd0 for title2 into mboundView5, and 0xe0 for title3 into
            // mboundView6.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Model != null) {
                        // read Model.title1
                        Model_Title1 = Model.getTitle1();
                    }
                    // With a null model, slot 3 is registered to null and modelTitle1 stays null,
                    // and that null is what baseText receives.
                    updateRegistration(3, Model_Title1);


                    if (Model_Title1 != null) {
                        // read Model.title1.get()
                        modelTitle1 = Model_Title1.get();
                    }
            }


            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Model != null) {
                        // read Model.title2
                        Model_Title2 = Model.getTitle2();
                    }
                    updateRegistration(4, Model_Title2);


                    if (Model_Title2 != null) {
                        // read Model.title2.get()
                        modelTitle2 = Model_Title2.get();
                    }
            }


            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Model != null) {
                        // read Model.title3
                        Model_Title3 = Model.getTitle3();
                    }
                    updateRegistration(5, Model_Title3);


                    if (Model_Title3 != null) {
                        // read Model.title3.get()
                        modelTitle3 = Model_Title3.get();
                    }
            }
        }
        // Clears the empty flag unless the load-state block ran in this pass and found loading
        // over. Example: loadOver true with an empty list sends true to baseShow, while loadOver
        // false, or a null or non-empty list, sends false.
        if ((dirtyFlags & 0xc3L) == 0 || !modelLoadOverSafeUnbox) {
            modelBooleanEmpty = false;
        }
        // Runs only on a full refresh, which means the first pass after construction and each
        // invalidateAll; setModel alone never re-attaches these.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcData, false);
        }
        // All three tabs are restyled together, even when only one tab's state changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView1, bindDataViewBgColor1);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView1, bindDataTextColor1);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView2, bindDataBgColor2);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView2, bindDataTextColor2);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView3, bindDataBgColor3);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView3, bindDataTextColor3);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelTitle1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelTitle2);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelTitle3);
        }
        // Uses the same mask that read loadOver and the list, so the empty-state flag is pushed
        // whenever either of them could have changed it.
        if ((dirtyFlags & 0xc3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView8, modelBooleanEmpty);
        }
    }
    /**
     * Source id n calls setIndex(n - 1). mModel is copied to a local first so that the null check
     * and the call see the same object, and with a null model the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailIndexNumber Model = mModel;



                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.setIndex(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailIndexNumber Model = mModel;



                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.setIndex(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailIndexNumber Model = mModel;



                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.setIndex(2);
                }
                break;
            }
        }
    }
}
