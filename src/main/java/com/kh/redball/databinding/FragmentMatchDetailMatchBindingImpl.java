/*
 * Binds the football match-detail layout to a ModelFragmentMatchDetailMatch. Four model
 * observables are registered in slots 0 to 3 (matchLists, loadOver, nowStateWithRound, stageList),
 * and each change sets one bit in mDirtyFlags (0x1, 0x2, 0x4, 0x8). setModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings takes and clears the bits under the object lock,
 * recomputes only what those bits touch, and hands the results to baseText and baseShow for
 * tvMatch, mboundView1, mboundView2 and rcMatch. Clicks on beforeRound and nextRound reach the
 * model's methods of the same names through _internalCallbackOnClick.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

/**
 * Implements OnClickListener.Listener so that mCallback114 (id 1) and mCallback115 (id 2) can call
 * back into _internalCallbackOnClick.
 */
public class FragmentMatchDetailMatchBindingImpl extends FragmentMatchDetailMatchBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imageView28 is found by id, in slot 7; slots 0 to 6 hold the other views cast in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView28, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an 8-slot array, indices 0 to 7. The private constructor unpacks it as 3
     * beforeRound, 4 tvMatch, 5 nextRound, 6 rcMatch and 7 imageView28, with 0 to 2 kept locally.
     */
    public FragmentMatchDetailMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.beforeRound.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nextRound.setTag(null);
        this.rcMatch.setTag(null);
        this.tvMatch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback115 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x20. Every mask in
        // executeBindings includes 0x20, so the first pass evaluates all expressions and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any leftover bit means a bind is still owed; executeBindings is the only place here that
        // zeroes the bits.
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
        // Only variable id 12 (model) is accepted and other ids return false. A value of another
        // type throws ClassCastException at the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailMatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in masks 0x33, 0x34 and 0x38, so a new or null model re-reads every field and
     * moves each registration to that model's observables. The listener setup under 0x20 is not
     * re-run.
     */
    public void setModel(@Nullable com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailMatch Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order differs from the basketball binding: here 0 is matchLists and 2 is
        // nowStateWithRound, matching the updateRegistration calls in executeBindings. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMatchLists((androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballMatchVo>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelNowStateWithRound((androidx.databinding.ObservableField<com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound>) object, fieldId);
            case 3 :
                return onChangeModelStageList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanStage>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the three handlers below, this reacts only to fieldId 0 and sets its own bit (0x1 here,
     * then 0x2, 0x4 and 0x8). A true return asks the base class for a rebind.
     */
    private boolean onChangeModelMatchLists(androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballMatchVo> ModelMatchLists, int fieldId) {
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
    private boolean onChangeModelNowStateWithRound(androidx.databinding.ObservableField<com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound> ModelNowStateWithRound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStageList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanStage> ModelStageList, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a change during the pass sets new bits and
        // leads to another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLoadOverGetAndroidxDatabindingViewDataBindingSafeUnboxModelMatchLists = false;
        boolean modelLoadOverModelMatchListsIsEmpty = false;
        boolean modelMatchListsIsEmptyNot = false;
        java.lang.Boolean modelLoadOverGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadOver = false;
        com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound modelNowStateWithRoundGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMatchLists = false;
        java.lang.String modelNowStateWithRoundName = null;
        boolean modelStageListIsEmpty = false;
        com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailMatch Model = mModel;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballMatchVo> modelMatchLists = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        androidx.databinding.ObservableField<com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound> modelNowStateWithRound = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanStage> modelStageList = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 is matchLists 0x1, loadOver 0x2, model 0x10 and invalidate 0x20. Both
            // list-driven flags depend on loadOver, so a list change re-reads loadOver first.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (Model != null) {
                        // read Model.loadOver
                        modelLoadOver = Model.getLoadOver();
                    }
                    updateRegistration(1, modelLoadOver);


                    if (modelLoadOver != null) {
                        // read Model.loadOver.get()
                        modelLoadOverGet = modelLoadOver.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.loadOver.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelLoadOver = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
                    // safeUnbox maps null to false. A true value sets 0x80 and 0x200; their union
                    // 0x280 gates the list read below, and 0x80 gates the negation inside it.
                    if((dirtyFlags & 0x33L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelLoadOver) {
                                dirtyFlags |= 0x280L;
                        }
                        else {
                                dirtyFlags |= 0x140L;
                        }
                    }
            }
            // A null model, null field or null value leaves the name null before it reaches
            // baseText.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (Model != null) {
                        // read Model.nowStateWithRound
                        modelNowStateWithRound = Model.getNowStateWithRound();
                    }
                    updateRegistration(2, modelNowStateWithRound);


                    if (modelNowStateWithRound != null) {
                        // read Model.nowStateWithRound.get()
                        modelNowStateWithRoundGet = modelNowStateWithRound.get();
                    }


                    if (modelNowStateWithRoundGet != null) {
                        // read Model.nowStateWithRound.get().name
                        modelNowStateWithRoundName = modelNowStateWithRoundGet.getName();
                    }
            }
            // The flag is true for a null or non-empty list and false only for an existing empty
            // list. For example, 2 stages gives true, 0 stages gives false, and no model gives
            // true.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (Model != null) {
                        // read Model.stageList
                        modelStageList = Model.getStageList();
                    }
                    updateRegistration(3, modelStageList);


                    // read !Model.stageList.isEmpty()
                    modelStageListIsEmpty = !(modelStageList != null ? modelStageList.isEmpty() : false);
            }
        }
        // Runs only when loadOver was true in this pass. A null matchLists leaves the isEmpty
        // result false, so the negation below becomes true.
        if ((dirtyFlags & 0x280L) != 0) {

                if (Model != null) {
                    // read Model.matchLists
                    modelMatchLists = Model.getMatchLists();
                }
                updateRegistration(0, modelMatchLists);


                if (modelMatchLists != null) {
                    // read Model.matchLists.isEmpty()
                    androidxDatabindingViewDataBindingSafeUnboxModelMatchLists = modelMatchLists.isEmpty();
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // read !Model.matchLists.isEmpty()
                    modelMatchListsIsEmptyNot = !androidxDatabindingViewDataBindingSafeUnboxModelMatchLists;
                }
        }
        // Traced: loadOver true with 4 matches gives mboundView1 false and rcMatch true. loadOver
        // true with 0 matches gives true and false. loadOver false or null gives false for both,
        // whatever the list holds.
        if ((dirtyFlags & 0x33L) != 0) {

                // read Model.loadOver.get() ? Model.matchLists.isEmpty() : false
                modelLoadOverModelMatchListsIsEmpty = androidxDatabindingViewDataBindingSafeUnboxModelLoadOver ? androidxDatabindingViewDataBindingSafeUnboxModelMatchLists : false;
                // read Model.loadOver.get() ? !Model.matchLists.isEmpty() : false
                modelLoadOverGetAndroidxDatabindingViewDataBindingSafeUnboxModelMatchLists = androidxDatabindingViewDataBindingSafeUnboxModelLoadOver ? modelMatchListsIsEmptyNot : false;
        }

        if ((dirtyFlags & 0x34L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvMatch, modelNowStateWithRoundName);
        }
        // The listeners and rcMatch's layout manager are set only on a full invalidate. The
        // callbacks read mModel at click time, so a later setModel needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.beforeRound.setOnClickListener(mCallback114);
            this.nextRound.setOnClickListener(mCallback115);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcMatch, false);
        }
        // Uses the same 0x33 mask as the two computed flags, so mboundView1 and rcMatch update
        // together whenever loadOver, matchLists or the model changes.
        if ((dirtyFlags & 0x33L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, modelLoadOverModelMatchListsIsEmpty);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.rcMatch, modelLoadOverGetAndroidxDatabindingViewDataBindingSafeUnboxModelMatchLists);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelStageListIsEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailMatch Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;
        // Model
        ModelJavaLangObjectNull = (Model) != (null);
        // Dispatches by the id given at construction: 1 calls beforeRound and 2 calls nextRound.
        // With no model, or an unknown id, the click does nothing.
        switch(sourceId) {
            case 1: {
                // Model != null
                if (ModelJavaLangObjectNull) {
                    Model.beforeRound();
                }
                break;
            }
            case 2: {
                // Model != null
                if (ModelJavaLangObjectNull) {
                    Model.nextRound();
                }
                break;
            }
        }
    }
}
