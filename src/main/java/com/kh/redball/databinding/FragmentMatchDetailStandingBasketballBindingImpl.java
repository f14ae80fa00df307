/*
 * Binds a basketball standings model to a scrolling layout: it shows or hides sections, tints two
 * text views used as tabs, and fills a summary text, following six observable fields of the model.
 * Each observable change or setModel call sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the model fields whose bits are
 * set, re-registers observers for them and pushes the results into the views. Clicks on the two
 * text views come back through _internalCallbackOnClick, which calls model.setMType with 0 or 1.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Implements the click listener interface so the two OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source ids.
 */
public class FragmentMatchDetailStandingBasketballBindingImpl extends FragmentMatchDetailStandingBasketballBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts three view ids at slots 11, 12 and 13 of the array that mapBindings fills; slots 0
        // to 10 are cast to the fields below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabBracket, 11);
        sViewsWithIds.put(R.id.ll_taotai, 12);
        sViewsWithIds.put(R.id.tab, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Holds the binding of the layout found in slot 10, or null when that slot is empty.
     */
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView61;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each listener carries a source id, 1 for mCallback20 and 2 for mCallback21, and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMatchDetailStandingBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, indexes 0 to 13, so the highest id slot 13 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailStandingBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 matches the local field ids 0 to 5 that executeBindings registers; slots 12,
        // 5, 13 and 11 go to the parent class constructor.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        Object MboundView61 = bindings[10];
        // The included layout is bound only when its slot was filled, so a layout without it
        // leaves mboundView61 null instead of failing on a null view.
        this.mboundView61 = MboundView61 != null ? com.kh.redball.databinding.NoDataBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcIntegral.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Forces the first full binding; without it the click listeners, the text styling and the
        // layout manager set under bit 0x80 would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of OR-ing it in. Every group mask in executeBindings
                // contains 0x80, so the next pass recomputes every view.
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
        // Only variable id 12 is accepted, the same id that setModel reports through
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.basketball.ranking.model.ModelFragmentMatchDetailRankingBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchDetail.basketball.ranking.model.ModelFragmentMatchDetailRankingBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 is in all five field masks, so a new model makes the next pass re-read
            // every observable from it and move the observer registrations to its fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        // notifyPropertyChanged(12) tells observers of this binding that its model property
        // changed, and requestRebind asks for the pass that applies the new flag.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id passed to updateRegistration: 0 type, 1 loadOver, 2
        // integralList, 3 hasConference, 4 bracketList, 5 summary. The handlers set the dirty bits
        // 0x1 through 0x20 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeModelType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIntegralList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballSeasonTableVo>) object, fieldId);
            case 3 :
                return onChangeModelHasConference((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelBracketList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballSeasonBracketVo>) object, fieldId);
            case 5 :
                return onChangeModelSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelType(androidx.databinding.ObservableField<java.lang.Integer> ModelType, int fieldId) {
        // Only a change to the whole value, field id 0, marks the field dirty. Any other field id
        // returns false, so no rebind is requested for it; the other five handlers follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIntegralList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballSeasonTableVo> ModelIntegralList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasConference(androidx.databinding.ObservableField<java.lang.Integer> ModelHasConference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBracketList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballSeasonBracketVo> ModelBracketList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSummary(androidx.databinding.ObservableField<java.lang.String> ModelSummary, int fieldId) {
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
        // Bit layout: 0x1 to 0x20 are the six observables, 0x40 is the model and 0x80 is a full
        // invalidation. 0x400 and 0x800 record whether loadOver was false or true in this pass.
        // Each mask joins one field with 0x40 and 0x80, for example 0xc1 = 0x80|0x40|0x1 for type.
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updating sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model field is read only once, so a concurrent setModel cannot mix two models in one
        // pass.
        com.kh.redball.views.matchDetail.basketball.ranking.model.ModelFragmentMatchDetailRankingBasketball model = mModel;
        java.lang.Integer modelType_get = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelType = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelHasConference = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelHasConference = null;
        java.lang.Integer modelHasConference_get = null;
        java.lang.String modelSummary_get = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelType = null;
        java.lang.String modelTypeInt0FfffffF4F4F4 = null;
        boolean modelBracketListIsEmpty = false;
        boolean baseShowModelBracketListIsEmptyModelTypeInt1View1Int8 = false;
        boolean baseShowModelSummaryNullEqualsView7Int8 = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballSeasonTableVo> modelIntegralList = null;
        boolean modelIntegralListIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        java.lang.Boolean modelLoadOver_get = null;
        boolean safeUnboxModelLoadOver = false;
        boolean baseShowModelHasConferenceInt1View2Int8 = false;
        java.lang.String modelTypeInt1FfffffF4F4F4 = null;
        boolean modelSummaryEquals = false;
        androidx.databinding.ObservableField<java.lang.String> modelSummary = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballSeasonBracketVo> modelBracketList = null;

        // 0xff covers every field bit, the model bit and the invalidation bit; the 0x400 and 0x800
        // bits are only added inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: type 1 gives "#F4F4F4" for mboundView3 and "#ffffff" for mboundView4. A
            // null type unboxes to 0 and gives the reverse; any other value gives "#F4F4F4" to
            // both.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.type
                        modelType = model.getType();
                    }
                    // Registration is redone each time, with the current observable or with null,
                    // so change callbacks for field 0 follow the current model's field.
                    updateRegistration(0, modelType);


                    if (modelType != null) {
                        // read model.type.get()
                        modelType_get = modelType.get();
                    }
                    // read safeUnbox(model.type.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelType = androidx.databinding.ViewDataBinding.safeUnbox(modelType_get);
                    // read (safeUnbox(model.type.get()) == 0) ? "#ffffff" : "#F4F4F4"
                    modelTypeInt0FfffffF4F4F4 = ((androidxDatabindingViewDataBindingSafeUnboxModelType == 0) ? "#ffffff" : "#F4F4F4");
                    // read (safeUnbox(model.type.get()) == 1) ? "#ffffff" : "#F4F4F4"
                    modelTypeInt1FfffffF4F4F4 = ((androidxDatabindingViewDataBindingSafeUnboxModelType == 1) ? "#ffffff" : "#F4F4F4");
                }
                // Bit 0x4 of the integral list is in this mask, so a list change alone still
                // re-reads loadOver first. For example, flags 0x4 with loadOver true add 0x800,
                // and the list is then read below.
                if ((dirtyFlags & 0xc6L) != 0) {
                    if (model != null) {
                        // read model.loadOver
                        modelLoadOver = model.getLoadOver();
                    }
                    updateRegistration(1, modelLoadOver);


                    if (modelLoadOver != null) {
                        // read model.loadOver.get()
                        modelLoadOver_get = modelLoadOver.get();
                    }
                    // read safeUnbox(model.loadOver.get())
                    safeUnboxModelLoadOver = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOver_get);
                    // the integral list is only read while loading is over
                    if (safeUnboxModelLoadOver) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (model != null) {
                        // read model.hasConference
                        modelHasConference = model.getHasConference();
                    }
                    // hasConference shows mboundView2 only when it holds exactly 1; a null value
                    // unboxes to 0 and hides it.
                    updateRegistration(3, modelHasConference);


                    if (modelHasConference != null) {
                        // read model.hasConference.get()
                        modelHasConference_get = modelHasConference.get();
                    }
                    // read safeUnbox(model.hasConference.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelHasConference = androidx.databinding.ViewDataBinding.safeUnbox(modelHasConference_get);
                    // read (safeUnbox(model.hasConference.get())) == (1) ? true : false
                    baseShowModelHasConferenceInt1View2Int8 = ((androidxDatabindingViewDataBindingSafeUnboxModelHasConference) == (1)) ? true : false;
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (model != null) {
                        // read model.bracketList
                        modelBracketList = model.getBracketList();
                    }
                    updateRegistration(4, modelBracketList);


                    // A null bracket list leaves modelBracketListIsEmpty false, so mboundView1 is
                    // shown; only a present, empty list hides it.
                    if (modelBracketList != null) {
                        // read model.bracketList.isEmpty()
                        modelBracketListIsEmpty = modelBracketList.isEmpty();
                    }
                    // read !(model.bracketList.isEmpty())
                    baseShowModelBracketListIsEmptyModelTypeInt1View1Int8 = !(modelBracketListIsEmpty);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (model != null) {
                        // read model.summary
                        modelSummary = model.getSummary();
                    }
                    updateRegistration(5, modelSummary);


                    if (modelSummary != null) {
                        // read model.summary.get()
                        modelSummary_get = modelSummary.get();
                    }
                    // A null summary skips equals and leaves modelSummaryEquals false, so both
                    // summary views are shown with null text; only an empty string hides them.
                    if (modelSummary_get != null) {
                        // read model.summary.get().equals("")
                        modelSummaryEquals = modelSummary_get.equals("");
                    }
                    // read !(model.summary.get().equals(""))
                    baseShowModelSummaryNullEqualsView7Int8 = !(modelSummaryEquals);
                }
        }
        // This block runs only when the loadOver branch above set 0x800. Otherwise
        // modelIntegralListIsEmpty stays false and the list is neither read nor registered in this
        // pass.
        if ((dirtyFlags & 0x800L) != 0) {
                if (model != null) {
                    // read model.integralList
                    modelIntegralList = model.getIntegralList();
                }
                updateRegistration(2, modelIntegralList);


                if (modelIntegralList != null) {
                    // read model.integralList.isEmpty()
                    modelIntegralListIsEmpty = modelIntegralList.isEmpty();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc6L) != 0) {
            // Example: loadOver true with an empty list shows mboundView6. With loadOver false it
            // is hidden whatever the list holds, because the list was never read.
            BaseDataBindingExpandKt.baseShow(this.mboundView6, (safeUnboxModelLoadOver) && (modelIntegralListIsEmpty));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView1, baseShowModelBracketListIsEmptyModelTypeInt1View1Int8);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView2, baseShowModelHasConferenceInt1View2Int8);
        }
        // This work runs only on a full invalidation, because none of it depends on the model: the
        // click wiring, baseBlod on mboundView8 and baseLinearLayoutManager on rcIntegral.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView3.setOnClickListener(mCallback20);
            this.mboundView4.setOnClickListener(mCallback21);
            BaseDataBindingExpandKt.baseBlod(this.mboundView8, true);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcIntegral, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // At most one of the two views gets "#ffffff", since type cannot equal both 0 and 1.
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView3, modelTypeInt0FfffffF4F4F4);
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView4, modelTypeInt1FfffffF4F4F4);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Both summary views share one visibility value, and the text is set again each time
            // the summary group is dirty.
            BaseDataBindingExpandKt.baseShow(this.mboundView7, baseShowModelSummaryNullEqualsView7Int8);
            BaseDataBindingExpandKt.baseShow(this.mboundView9, baseShowModelSummaryNullEqualsView7Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelSummary_get);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.kh.redball.views.matchDetail.basketball.ranking.model.ModelFragmentMatchDetailRankingBasketball model = mModel;

        // Source id 1 (mboundView3) passes 0 and source id 2 (mboundView4) passes 1; with no model
        // the click does nothing. The tab colours change only if setMType changes the observable
        // type that this class watches.
        switch(sourceId) {
            case 2: {
                {
                    // model
                    if (model != null) {
                        // model.setMType(1)
                        model.setMType(1);
                    }
                }
                break;
            }
            case 1: {
                {
                    // model
                    if (model != null) {
                        // model.setMType(0)
                        model.setMType(0);
                    }
                }
                break;
            }
        }
    }
}
