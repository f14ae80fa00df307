/*
 * Binds the basketball match-detail fragment layout to a ModelFragmentMatchDetailMatchBasketball.
 * Each watched model field has its own bit in mDirtyFlags: 0x1 nowStateWithRound, 0x2 matchLists,
 * 0x4 loadOver, 0x8 stageList. 0x10 marks a replaced model and 0x20 a full invalidate. setModel
 * and the onChange handlers only set bits and ask for a rebind. executeBindings takes and clears
 * the bits under the object lock, recomputes only the expressions those bits touch, and passes the
 * results to baseText and baseShow for tvMatch, mboundView1 and mboundView6. Clicks on the two
 * round buttons come back through _internalCallbackOnClick, which forwards them to the model.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

/**
 * Implements OnClickListener.Listener so that the two OnClickListener instances built in the
 * constructor with ids 1 and 2 can call back into _internalCallbackOnClick.
 */
public class FragmentMatchDetailMatchBasketballBindingImpl extends FragmentMatchDetailMatchBasketballBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 of the bindings array are filled by id lookup for base_smRefresh and
        // imageView28; the constructor casts those slots to SmartRefreshLayout and ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_smRefresh, 7);
        sViewsWithIds.put(R.id.imageView28, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * mCallback34 (id 2) and mCallback33 (id 1) are created once in the constructor and attached
     * to nextRound and beforeRound only when bit 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root into a 9-slot array, indices 0 to 8, which the private
     * constructor unpacks by index.
     */
    public FragmentMatchDetailMatchBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailMatchBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the local field ids 0 to 3 that updateRegistration and onFieldChange use for
        // the model's observables.
        super(bindingComponent, root, 4
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view has been mapped into the bindings array.
        this.beforeRound.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nextRound.setTag(null);
        this.rcMatch.setTag(null);
        this.tvMatch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20. Every mask in
        // executeBindings includes 0x20, so the first pass evaluates every expression and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the change handlers may set while executeBindings
        // reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means a bind is still owed, including 0x20 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for model, the same id setModel passes to notifyPropertyChanged.
        // Other ids return false, and a value of another type throws ClassCastException at the
        // cast.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.basketball.match.model.ModelFragmentMatchDetailMatchBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of masks 0x31, 0x36 and 0x38, so a new or null model re-reads every field
     * and moves each registration to that model's observables; the listener setup under 0x20 is
     * not repeated.
     */
    public void setModel(@Nullable com.kh.redball.views.matchDetail.basketball.match.model.ModelFragmentMatchDetailMatchBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 nowStateWithRound, 1
        // matchLists, 2 loadOver, 3 stageList. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNowStateWithRound((androidx.databinding.ObservableField<com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound>) object, fieldId);
            case 1 :
                return onChangeModelMatchLists((androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
            case 2 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelStageList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanStage>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0 and returns false otherwise. The three handlers below follow the
     * same pattern with bits 0x2, 0x4 and 0x8. A true return tells the base class a rebind is
     * needed.
     */
    private boolean onChangeModelNowStateWithRound(androidx.databinding.ObservableField<com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound> ModelNowStateWithRound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMatchLists(androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballMatchVo> ModelMatchLists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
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
        // Snapshot and clear happen in one locked step, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNowStateWithRoundName = null;
        boolean modelStageListIsEmpty = false;
        com.kh.redball.views.matchDetail.basketball.match.model.ModelFragmentMatchDetailMatchBasketball Model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadOver = false;
        androidx.databinding.ObservableField<com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound> modelNowStateWithRound = null;
        boolean modelMatchListsIsEmpty = false;
        com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound modelNowStateWithRoundGet = null;
        java.lang.Boolean modelLoadOverGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelLoadOverModelMatchListsIsEmpty = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballMatchVo> modelMatchLists = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanStage> modelStageList = null;

        // Each sub-block below re-reads one model field when its own bit, the model bit 0x10 or
        // the invalidate bit 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is nowStateWithRound, new model or invalidate. A null model, null field or null
            // value leaves the name null, and that null is what baseText receives.
            if ((dirtyFlags & 0x31L) != 0) {

                if (Model != null) {
                    // read Model.nowStateWithRound
                    modelNowStateWithRound = Model.getNowStateWithRound();
                }
                // Called even with null, so slot 0 moves to the field the current model holds, or
                // to none.
                updateRegistration(0, modelNowStateWithRound);


                if (modelNowStateWithRound != null) {
                    // read Model.nowStateWithRound.get()
                    modelNowStateWithRoundGet = modelNowStateWithRound.get();
                }


                if (modelNowStateWithRoundGet != null) {
                    // read Model.nowStateWithRound.get().name
                    modelNowStateWithRoundName = modelNowStateWithRoundGet.getName();
                }
            }
            // 0x36 includes the matchLists bit 0x2 as well as loadOver, because the empty-list
            // result depends on both: a list change must re-read loadOver to decide whether the
            // list is read at all.
            if ((dirtyFlags & 0x36L) != 0) {

                if (Model != null) {
                    // read Model.loadOver
                    modelLoadOver = Model.getLoadOver();
                }
                updateRegistration(2, modelLoadOver);


                if (modelLoadOver != null) {
                    // read Model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.loadOver.get())
                androidxDatabindingViewDataBindingSafeUnboxModelLoadOver = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
                // safeUnbox turns a null Boolean into false. When the value is true, bit 0x80 is
                // set, and the next top-level block uses that bit to decide whether matchLists is
                // read.
                if((dirtyFlags & 0x36L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelLoadOver) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x38 is stageList, new model or invalidate. The resulting flag is true for a null or
            // non-empty list and false only for an existing empty list. For example, 3 stages
            // gives !false = true, 0 stages gives !true = false, and no model gives true.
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
        // Reached only when loadOver was true in this pass. With loadOver false or null,
        // matchLists is not read and modelMatchListsIsEmpty stays false; a null list also leaves
        // it false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (Model != null) {
                    // read Model.matchLists
                    modelMatchLists = Model.getMatchLists();
                }
                updateRegistration(1, modelMatchLists);


                if (modelMatchLists != null) {
                    // read Model.matchLists.isEmpty()
                    modelMatchListsIsEmpty = modelMatchLists.isEmpty();
                }
        }
        // Example: loadOver true with 0 matches gives true. loadOver true with 5 matches gives
        // false, and so does loadOver false with any list.
        if ((dirtyFlags & 0x36L) != 0) {

                // read Model.loadOver.get() ? Model.matchLists.isEmpty() : false
                modelLoadOverModelMatchListsIsEmpty = androidxDatabindingViewDataBindingSafeUnboxModelLoadOver ? modelMatchListsIsEmpty : false;
        }

        // Uses the same 0x36 mask as the computation, so mboundView6 is refreshed whenever
        // loadOver, matchLists or the model changes.
        if ((dirtyFlags & 0x36L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView6, modelLoadOverModelMatchListsIsEmpty);
        }
        // Only a full invalidate attaches the listeners and sets up rcMatch. setModel does not
        // need to repeat this, because the callbacks read mModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.beforeRound.setOnClickListener(mCallback33);
            this.nextRound.setOnClickListener(mCallback34);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcMatch, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvMatch, modelNowStateWithRoundName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With a null model this receives true, because a missing stage list counts as
            // non-empty in the expression above.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, modelStageListIsEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.kh.redball.views.matchDetail.basketball.match.model.ModelFragmentMatchDetailMatchBasketball Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;
        // Model
        ModelJavaLangObjectNull = (Model) != (null);
        // sourceId is the id each OnClickListener was built with. 2 (mCallback34, on nextRound)
        // calls nextRound and 1 (mCallback33, on beforeRound) calls beforeRound. With no model, or
        // an unknown id, a click does nothing.
        switch(sourceId) {
            case 2: {
                // Model != null
                if (ModelJavaLangObjectNull) {
                    Model.nextRound();
                }
                break;
            }
            case 1: {
                // Model != null
                if (ModelJavaLangObjectNull) {
                    Model.beforeRound();
                }
                break;
            }
        }
    }
}
