/*
 * Binds a ModelFragmentMatchLiveDetailData to a screen that holds a refresh layout, a content
 * LinearLayout, a loading TextView, a ViewPager2 and two pairs of tappable tabs. Setting the
 * model, or a set() on one of its four observable fields, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits, reads again only the fields whose
 * bits are set, and pushes visibility, backgrounds and text colours into the views through
 * BaseDataBindingExpandKt helpers. The four click listeners are built once in the constructor and
 * all route into _internalCallbackOnClick. That method maps source ids 1 to 4 onto
 * model.setIndex(0 or 1) or model.setBeforeMatchTab(0 or 1). A click only calls the model, so the
 * views change only if the model then updates one of the observed fields.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Implements the OnClickListener.Listener interface so that each of the four OnClickListener
 * instances can call back into _internalCallbackOnClick with the source id it was built with.
 */
public class FragmentMatchLiveDetailDataOutBindingImpl extends FragmentMatchLiveDetailDataOutBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id lookup when it
     * fills the bindings array.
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
    private final android.widget.LinearLayout mboundView1;
    /**
     * First index tab: it gets the ic_choose_data background when selectionIndex is 0, and a tap
     * calls model.setIndex(0) through source id 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Second index tab: it gets the ic_choose_data background when selectionIndex is 1, and a tap
     * calls model.setIndex(1) through source id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its background and text colour follow beforeMatchSelection == 0, and a tap calls
     * model.setBeforeMatchTab(0) through source id 3.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    /**
     * Its background and text colour follow beforeMatchSelection == 1, and a tap calls
     * model.setBeforeMatchTab(1) through source id 4.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * The numeric suffixes do not match the source ids: mCallback92 sends 1, mCallback93 sends 2,
     * mCallback94 sends 3 and mCallback95 sends 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public FragmentMatchLiveDetailDataOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for an 8-slot bindings array; slots 0 to 7 are each cast below, so that count must
        // stay in step with the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields. It must match the registration indices 0
        // to 3 used in executeBindings and the cases in onFieldChange. Slots 0, 7 and 6 become the
        // base-class fields baseSmRefresh, tvLoading and vp.
        super(bindingComponent, root, 4
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the layout tags on each bound view once mapBindings has used them to find the
        // views.
        this.baseSmRefresh.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLoading.setTag(null);
        this.vp.setTag(null);
        // Tags the root with this binding so that the binding can later be found from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback94 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback92 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.kh.redball.generated.callback.OnClickListener(this, 4);
        mCallback93 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, but each section mask in executeBindings includes it. For
                // example 0x20 & 0x31 = 0x20, which is non-zero, so every field is read again and
                // every view is updated. Plain assignment is enough because this bit already
                // covers all the others.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before invalidateAll has run, because the field starts with all
            // bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 belongs to this layout. Any other id returns false and leaves the
        // model untouched, and a non-matching object type fails at the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailData Model) {
        // Bit 0x10 is part of all four section masks (0x31, 0x32, 0x34, 0x38). A new model
        // therefore has all four fields read again, and their observer registrations move from the
        // old model's fields to the new model's fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration: 0 is loadOver, 1 is
        // beforeMatchSelection, 2 is selectionIndex and 3 is parentMatchDetail. Any other index is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelBeforeMatchSelection((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelSelectionIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelParentMatchDetail((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // ObservableField reports a set() with field id 0. Returning true makes the base class
        // schedule a rebind, while any other id marks nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeforeMatchSelection(androidx.databinding.ObservableField<java.lang.Integer> ModelBeforeMatchSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectionIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectionIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelParentMatchDetail(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelParentMatchDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A field change that arrives during this
        // pass then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null: false, 0,
        // or a null colour string.
        boolean modelLoadOver = false;
        boolean modelLoadOverNot = false;
        androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> modelParentMatchDetail = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBeforeMatchSelection = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver1 = null;
        com.kh.redball.data.FootballMatchVo parentMatchDetail = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelSelectionIndex = null;
        int modelBeforeMatchSelection1 = 0;
        int modelSelectionIndex1 = 0;
        boolean modelBeforeMatchSelectionNot0 = false;
        boolean modelBeforeMatchSelectionNot1 = false;
        boolean modelSelectionIndexIs0 = false;
        boolean modelSelectionIndexIs1 = false;
        boolean modelParentMatchDetailNull = false;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailData model = mModel;
        java.lang.String firstTabBackground = null;
        java.lang.String firstTabTextColor = null;
        java.lang.String secondTabBackground = null;
        java.lang.String secondTabTextColor = null;
        java.lang.Object drawableTo0Drawable = null;
        java.lang.Object drawableTo1Drawable = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is loadOver, model or invalidate-all. Only these bits require loadOver to
            // be read again.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.loadOver
                        modelLoadOver1 = model.getLoadOver();
                    }
                    // Registration runs even when the value is null, which drops any observer left
                    // on a previous model's field. Later set() calls then arrive as onFieldChange
                    // case 0.
                    updateRegistration(0, modelLoadOver1);


                    if (modelLoadOver1 != null) {
                        // read model.loadOver.get()
                        modelLoadOver = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOver1.get());
                    }

                    // read !model.loadOver.get()
                    modelLoadOverNot = !modelLoadOver;
            }
            // Mask 0x32 is beforeMatchSelection, model or invalidate-all.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (model != null) {
                        // read model.beforeMatchSelection
                        modelBeforeMatchSelection = model.getBeforeMatchSelection();
                    }
                    updateRegistration(1, modelBeforeMatchSelection);


                    if (modelBeforeMatchSelection != null) {
                        // read model.beforeMatchSelection.get()
                        modelBeforeMatchSelection1 = androidx.databinding.ViewDataBinding.safeUnbox(modelBeforeMatchSelection.get());
                    }


                    // read model.beforeMatchSelection.get() != 0
                    modelBeforeMatchSelectionNot0 = (modelBeforeMatchSelection1) != (0);
                    // read model.beforeMatchSelection.get() != 1
                    modelBeforeMatchSelectionNot1 = (modelBeforeMatchSelection1) != (1);
            if((dirtyFlags & 0x32L) != 0) {
                if(modelBeforeMatchSelectionNot0) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(modelBeforeMatchSelectionNot1) {
                        dirtyFlags |= 0x2080L;
                }
                else {
                        dirtyFlags |= 0x1040L;
                }
            }


                    // read model.beforeMatchSelection.get() != 0 ? "#F8F8F8" : "#FFE8E8"
                    firstTabBackground = ((modelBeforeMatchSelectionNot0) ? ("#F8F8F8") : ("#FFE8E8"));
                    // read model.beforeMatchSelection.get() != 0 ? "#5A5A5A" : "#E44331"
                    firstTabTextColor = ((modelBeforeMatchSelectionNot0) ? ("#5A5A5A") : ("#E44331"));
                    // read model.beforeMatchSelection.get() != 1 ? "#F8F8F8" : "#FFE8E8"
                    secondTabBackground = ((modelBeforeMatchSelectionNot1) ? ("#F8F8F8") : ("#FFE8E8"));
                    // read model.beforeMatchSelection.get() != 1 ? "#5A5A5A" : "#E44331"
                    secondTabTextColor = ((modelBeforeMatchSelectionNot1) ? ("#5A5A5A") : ("#E44331"));
            }
            // Mask 0x34 covers selectionIndex, model or invalidate-all. When the index is 0,
            // mboundView2 gets the ic_choose_data drawable and mboundView3 gets the string
            // "#00000000". When it is 1, the two swap. Any other value gives both tabs the string.
            // viewBg takes an Object because it is handed either a Drawable or a String.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (model != null) {
                        // read model.selectionIndex
                        modelSelectionIndex = model.getSelectionIndex();
                    }
                    updateRegistration(2, modelSelectionIndex);


                    if (modelSelectionIndex != null) {
                        // read model.selectionIndex.get()
                        modelSelectionIndex1 = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectionIndex.get());
                    }


                    // read model.selectionIndex.get() == 0
                    modelSelectionIndexIs0 = ((modelSelectionIndex1) == (0));
                    // read model.selectionIndex.get() == 1
                    modelSelectionIndexIs1 = ((modelSelectionIndex1) == (1));
            if((dirtyFlags & 0x34L) != 0) {
                if(modelSelectionIndexIs0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(modelSelectionIndexIs1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                    // read model.selectionIndex.get() == 0 ? @drawable/ic_choose_data : "#00000000"
                    drawableTo0Drawable = ((modelSelectionIndexIs0) ? ((java.lang.Object) androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_choose_data)) : ("#00000000"));
                    // read model.selectionIndex.get() == 1 ? @drawable/ic_choose_data : "#00000000"
                    drawableTo1Drawable = ((modelSelectionIndexIs1) ? ((java.lang.Object) androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_choose_data)) : ("#00000000"));
            }
            // Mask 0x38 is parentMatchDetail, model or invalidate-all.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (model != null) {
                        // read model.parentMatchDetail
                        modelParentMatchDetail = model.getParentMatchDetail();
                    }
                    updateRegistration(3, modelParentMatchDetail);


                    if (modelParentMatchDetail != null) {
                        // read model.parentMatchDetail.get()
                        parentMatchDetail = modelParentMatchDetail.get();
                    }


                    // read model.parentMatchDetail.get() != null
                    modelParentMatchDetailNull = (parentMatchDetail) != (null);
            }
        }
        // The two baseShow calls always receive opposite values, so exactly one of the content
        // layout and the loading text is shown.
        if ((dirtyFlags & 0x31L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView1, modelLoadOver);
            BaseDataBindingExpandKt.baseShow(this.tvLoading, modelLoadOverNot);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BaseDataBindingExpandKt.viewBg(this.mboundView2, drawableTo0Drawable);
            BaseDataBindingExpandKt.viewBg(this.mboundView3, drawableTo1Drawable);
        }
        // Listeners are attached only on the invalidate-all bit and are not attached again on a
        // model change. They read mModel at click time, so a later setModel needs no new
        // listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback92);
            this.mboundView3.setOnClickListener(mCallback93);
            this.mboundView4.setOnClickListener(mCallback94);
            this.mboundView5.setOnClickListener(mCallback95);
        }
        // The values come from the 0x32 section above and are applied only when that section ran.
        // Otherwise the null locals would overwrite the colours.
        if ((dirtyFlags & 0x32L) != 0) {

            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView4, firstTabBackground);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView4, firstTabTextColor);
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView5, secondTabBackground);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView5, secondTabTextColor);
        }
        // vp is shown only while parentMatchDetail holds a non-null value.
        if ((dirtyFlags & 0x38L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.vp, modelParentMatchDetailNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids are the ones given to each OnClickListener in the constructor: 1 and 2 for
        // the index tabs, 3 and 4 for the beforeMatch tabs.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailData model = mModel;



                // The model is read once into a local. A click made while no model is set does
                // nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // A tap on mboundView2 asks the model to select index 0.
                    model.setIndex(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailData model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // A tap on mboundView3 asks the model to select index 1.
                    model.setIndex(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailData model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // A tap on mboundView4 asks the model to select beforeMatch tab 0.
                    model.setBeforeMatchTab(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailData model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // A tap on mboundView5 asks the model to select beforeMatch tab 1.
                    model.setBeforeMatchTab(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loadOver
        flag 1 (0x2L): model.beforeMatchSelection
        flag 2 (0x4L): model.selectionIndex
        flag 3 (0x8L): model.parentMatchDetail
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
