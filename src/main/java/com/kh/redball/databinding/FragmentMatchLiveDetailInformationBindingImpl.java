/*
 * Binds the match detail information section to its model. Three tab text views get a highlight
 * background for the selected index, and two of them get the home and away names. A content
 * container and a no-data container are shown according to the model's loadOver and noData flags.
 * Setting the model, or a change in a registered observable, ORs a bit into mDirtyFlags under a
 * lock and requests a rebind. executeBindings then snapshots and clears those bits and recomputes
 * only the outputs whose bits are set. Tab clicks go through numbered callbacks into
 * _internalCallbackOnClick, which calls setIndex on the current model.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentMatchLiveDetailInformationBindingImpl extends FragmentMatchLiveDetailInformationBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ViewPager2 is looked up by id, and it lands in slot 7 of the bindings array;
        // that is why the constructor asks mapBindings for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_main, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2, mboundView3 and mboundView4 act as tabs for indexes 0, 1 and 2. Views 2 and 4
     * also show the home and away names.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView1 is the content container driven by showContent, and mboundView5 is the no-data
     * container driven by showNoData.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Wraps whatever view mapBindings put in slot 6, and stays null when that slot was empty.
     */
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView51;
    /**
     * Each callback carries a source id for _internalCallbackOnClick: mCallback141 is id 1 on view
     * 2, mCallback142 is id 2 on view 3, and mCallback143 is id 3 on view 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public FragmentMatchLiveDetailInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can register, matching local ids 0 to 2
        // used by updateRegistration and onFieldChange. Slot 0 is the root refresh layout.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.baseSmRefresh.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = bindings[6] != null ? com.kh.redball.databinding.NoDataBinding.bind((android.view.View) bindings[6]) : null;
        // setRootTag lets ViewDataBinding find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback142 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback143 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback141 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes last so the first pass sees every view and callback field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than ORing is enough, because 0x10 is part of every mask
                // executeBindings tests first (0x1b, 0x18, 0x1c), so a full pass recomputes every
                // output.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one just ORed in by a field change, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 12 is cast to the model type and passed to setModel; a value of another type throws
     * ClassCastException, and any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformation Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is inside all three group masks, so a new model re-reads names, loadOver,
            // noData and selectIndex, and re-registers their observables.
            mDirtyFlags |= 0x8L;
        }
        // ViewDataBinding is itself observable, so this tells outside listeners that the model
        // property changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is noData, 1 is loadOver, 2 is
        // selectIndex. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNoData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelSelectIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNoData(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoData, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other field id is ignored and
        // returns false.
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectIndex, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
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
        // Reading and clearing under the same lock means a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> modelNoData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        java.lang.Boolean modelNoDataGet = null;
        boolean modelNoDataGetUnboxed = false;
        boolean modelNoDataGetNot = false;
        java.lang.Boolean modelLoadOverGet = null;
        boolean modelLoadOverGetUnboxed = false;
        boolean showContent = false;
        boolean showNoData = false;
        androidx.databinding.ObservableField<java.lang.Integer> modelSelectIndex = null;
        java.lang.Integer modelSelectIndexGet = null;
        int modelSelectIndexGetUnboxed = 0;
        boolean modelSelectIndexIs0 = false;
        boolean modelSelectIndexIs1 = false;
        boolean modelSelectIndexIs2 = false;
        java.lang.String viewAwayAwayNameForUi = null;
        java.lang.String viewAwayHomeNameForUi = null;
        java.lang.Object mboundView2Background = null;
        java.lang.Object mboundView3Background = null;
        java.lang.Object mboundView4Background = null;
        // The model is read once, so every read in this pass uses the same instance even if
        // setModel runs meanwhile.
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformation modelGet = mModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1b covers noData, loadOver, model and full pass. noData is included because
            // whether it matters depends on re-reading loadOver here.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (modelGet != null) {
                        // read model.loadOver
                        modelLoadOver = modelGet.getLoadOver();
                    }
                    // Registering swaps the listener on local id 1 to the current observable; a
                    // null observable leaves nothing registered under that id.
                    updateRegistration(1, modelLoadOver);


                    if (modelLoadOver != null) {
                        // read model.loadOver.get()
                        modelLoadOverGet = modelLoadOver.get();
                    }
                    // safeUnbox turns a null model, field or value into false, which counts as not
                    // loaded.
                    modelLoadOverGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
                    if ((dirtyFlags & 0x1bL) != 0) {
                        // When loaded, bits 0x440 are added; they gate the noData read below
                        // within this same pass.
                        if (modelLoadOverGetUnboxed) {
                            dirtyFlags |= 0x440L;
                        }
                        else {
                            dirtyFlags |= 0x220L;
                        }
                    }
            }
            // Names come from plain getters rather than observables, so they refresh only when the
            // model is set or on a full pass (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (modelGet != null) {
                        // read model.homeNameForUi
                        viewAwayHomeNameForUi = modelGet.getHomeNameForUi();
                        // read model.awayNameForUi
                        viewAwayAwayNameForUi = modelGet.getAwayNameForUi();
                    }
            }
            // Mask 0x1c covers selectIndex, model and full pass.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (modelGet != null) {
                        // read model.selectIndex
                        modelSelectIndex = modelGet.getSelectIndex();
                    }
                    updateRegistration(2, modelSelectIndex);


                    if (modelSelectIndex != null) {
                        // read model.selectIndex.get()
                        modelSelectIndexGet = modelSelectIndex.get();
                    }
                    // A null index unboxes to 0, so with no model tab 0 is highlighted.
                    modelSelectIndexGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectIndexGet);

                    // At most one of the three flags is true. An index such as 3 leaves all three
                    // false and every tab transparent.
                    modelSelectIndexIs1 = modelSelectIndexGetUnboxed == 1;
                    modelSelectIndexIs0 = modelSelectIndexGetUnboxed == 0;
                    modelSelectIndexIs2 = modelSelectIndexGetUnboxed == 2;
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(modelSelectIndexIs1) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(modelSelectIndexIs0) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(modelSelectIndexIs2) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }

                    // the selected tab gets the highlight drawable, the others a transparent color
                    mboundView3Background = modelSelectIndexIs1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_choose_data) : "#00000000";
                    // Example: index 1 gives view 3 the drawable, while views 2 and 4 get the
                    // color string. That is why these background variables are typed Object.
                    mboundView2Background = modelSelectIndexIs0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_choose_data) : "#00000000";
                    mboundView4Background = modelSelectIndexIs2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_choose_data) : "#00000000";
            }
        }
        // model.noData is only read once model.loadOver is true
        if ((dirtyFlags & 0x440L) != 0) {
                if (modelGet != null) {
                    // read model.noData
                    modelNoData = modelGet.getNoData();
                }
                // noData is registered only in passes where loadOver is true; in a pass with
                // loadOver false it is neither read nor re-registered.
                updateRegistration(0, modelNoData);


                if (modelNoData != null) {
                    // read model.noData.get()
                    modelNoDataGet = modelNoData.get();
                }
                modelNoDataGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelNoDataGet);
                // 0x40 is always added together with 0x400 above, so the negation is computed
                // whenever this block runs.
                if ((dirtyFlags & 0x40L) != 0) {
                    modelNoDataGetNot = !modelNoDataGetUnboxed;
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // read model.loadOver.get() ? !model.noData.get() : false
                showContent = modelLoadOverGetUnboxed ? modelNoDataGetNot : false;
                // read model.loadOver.get() ? model.noData.get() : false
                showNoData = modelLoadOverGetUnboxed ? modelNoDataGetUnboxed : false;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, showContent);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView5, showNoData);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.mboundView2, mboundView2Background);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.mboundView3, mboundView3Background);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.mboundView4, mboundView4Background);
        }
        // Listeners are attached only on a full pass. The callbacks read mModel at click time, so
        // a model swap needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback141);
            this.mboundView3.setOnClickListener(mCallback142);
            this.mboundView4.setOnClickListener(mCallback143);
        }
        // View 3 gets only a background; the home name goes to view 2 and the away name to view 4.
        if ((dirtyFlags & 0x18L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, viewAwayHomeNameForUi);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, viewAwayAwayNameForUi);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tab's source id minus one is the index passed to setIndex. With no model the click
        // does nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformation model = mModel;
                if (model != null) {
                    model.setIndex(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformation model = mModel;
                if (model != null) {
                    model.setIndex(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformation model = mModel;
                if (model != null) {
                    model.setIndex(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
