/*
 * Generated data-binding code that ties a basketball live-detail data model to its layout. The
 * layout has a refresh-layout root, two tab text views, containers 3 to 7 and eight included
 * sub-bindings. Changes come in through setModel, invalidateAll or callbacks from observed fields;
 * each one ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot
 * of those bits and recomputes only the expressions whose masks they hit. The model's
 * selectionIndex (0 or 1) picks the tab backgrounds and feeds the flags passed to baseShow for
 * containers 4 and 5. Clicking either tab calls the model's setIndex with 0 or 1.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.kh.redball.R;
import com.kh.redball.data.MatchClashHistoryDetailVo;
import com.kh.redball.data.MatchStatsDetailVo;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Implements the generated click-callback listener interface, so the two OnClickListener objects
 * built in the constructor send clicks back into _internalCallbackOnClick, tagged with their
 * source id.
 */
public class FragmentMatchLiveDetailDataOutBasketballBindingImpl extends FragmentMatchLiveDetailDataOutBasketballBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots (0 to 15) are declared. Each setIncludes call names a parent view
        // slot and the slots its included layouts' bindings will fill; for example, parent 3 holds
        // slots 11, 12 and 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, 
            new String[] {"fragment_match_live_detail_data_near_fight_basketball", "fragment_match_live_detail_data_detail_sfc", "fragment_match_live_detail_data_detail_href_basketball"},
            new int[] {11, 12, 13},
            new int[] {com.kh.redball.R.layout.fragment_match_live_detail_data_near_fight_basketball,
                com.kh.redball.R.layout.fragment_match_live_detail_data_detail_sfc,
                com.kh.redball.R.layout.fragment_match_live_detail_data_detail_href_basketball});
        sIncludes.setIncludes(4, 
            new String[] {"fragment_match_live_detail_compare_lsjf_basketball"},
            new int[] {8},
            new int[] {com.kh.redball.R.layout.fragment_match_live_detail_compare_lsjf_basketball});
        sIncludes.setIncludes(5, 
            new String[] {"fragment_match_live_detail_data_detail_ranking_basketball"},
            new int[] {9},
            new int[] {com.kh.redball.R.layout.fragment_match_live_detail_data_detail_ranking_basketball});
        sIncludes.setIncludes(6, 
            new String[] {"fragment_match_live_detail_data_detail_history_basketball"},
            new int[] {10},
            new int[] {com.kh.redball.R.layout.fragment_match_live_detail_data_detail_history_basketball});
        sIncludes.setIncludes(7, 
            new String[] {"fragment_match_live_detail_data_detail_hurt_basketball", "fragment_match_live_detail_data_detail_turn_basketball"},
            new int[] {14, 15},
            new int[] {com.kh.redball.R.layout.fragment_match_live_detail_data_detail_hurt_basketball,
                com.kh.redball.R.layout.fragment_match_live_detail_data_detail_turn_basketball});
        // No view is looked up by id alone; every view this class touches is reached through a
        // slot index of the bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Binding of the layout included inside container 5 (slot 9). It is private to this class, so
     * this class itself must invalidate it, hand it the model and run its bindings, as it does for
     * the superclass's includes.
     */
    @NonNull
    private final com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailRankingBasketballBinding mboundView51;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Click listeners for the two tab text views; their source ids 1 and 2 pick the branch in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback83;

    /**
     * mapBindings walks the inflated tree once and fills a 16-element array, indexed by the slot
     * numbers used in sIncludes and in the casts of the private constructor.
     */
    public FragmentMatchLiveDetailDataOutBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataOutBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the local field count, which matches the observed-field ids 0 to 11 handled in
        // onFieldChange. Each slot is cast to the exact type the layout puts there, so moving a
        // slot in the layout makes these casts throw at runtime.
        super(bindingComponent, root, 12
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailCompareLsjfBasketballBinding) bindings[8]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailDataNearFightBasketballBinding) bindings[11]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefBasketballBinding) bindings[13]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryBasketballBinding) bindings[10]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailSfcBinding) bindings[12]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBasketballBinding) bindings[14]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnBasketballBinding) bindings[15]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.baseSmRefresh.setTag(null);
        // Registering each include as a contained binding routes that child's rebind requests
        // through this binding.
        setContainedBinding(this.icCjdb);
        setContainedBinding(this.icFight);
        setContainedBinding(this.icHref);
        setContainedBinding(this.icLsjf);
        setContainedBinding(this.icSfc);
        setContainedBinding(this.icStqk);
        setContainedBinding(this.icTurn);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailRankingBasketballBinding) bindings[9];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding on that root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback82 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        // The field initializer set every dirty bit; invalidateAll narrows that to 0x2000. Every
        // mask in executeBindings includes 0x2000, so the first pass computes every expression and
        // also installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-refresh bit. It overwrites rather than ORs, because any
                // single-field bits are covered once everything is recomputed.
                mDirtyFlags = 0x2000L;
        }
        // Each include is invalidated too, so its own expressions are recomputed when
        // executeBindingsOn runs it at the end of executeBindings.
        icCjdb.invalidateAll();
        mboundView51.invalidateAll();
        icLsjf.invalidateAll();
        icFight.invalidateAll();
        icSfc.invalidateAll();
        icHref.invalidateAll();
        icStqk.invalidateAll();
        icTurn.invalidateAll();
        // Schedules a pass instead of running one now, so several changes made before the next
        // pass are handled together.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of its eight includes reports
     * pending work; it returns at the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icCjdb.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (icLsjf.hasPendingBindings()) {
            return true;
        }
        if (icFight.hasPendingBindings()) {
            return true;
        }
        if (icSfc.hasPendingBindings()) {
            return true;
        }
        if (icHref.hasPendingBindings()) {
            return true;
        }
        if (icStqk.hasPendingBindings()) {
            return true;
        }
        if (icTurn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the model and is also the id given to notifyPropertyChanged in
        // setModel. Any other id returns false, telling the caller the variable was not applied.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1000 marks a new model. Every mask in executeBindings includes it, so a new model
            // re-reads every observable and moves each registration onto the new model's fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to each of the eight includes, so they all use the same lifecycle
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icCjdb.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        icLsjf.setLifecycleOwner(lifecycleOwner);
        icFight.setLifecycleOwner(lifecycleOwner);
        icSfc.setLifecycleOwner(lifecycleOwner);
        icHref.setLifecycleOwner(lifecycleOwner);
        icStqk.setLifecycleOwner(lifecycleOwner);
        icTurn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered through updateRegistration under a local field id changes.
     * Each id maps to one dirty bit, 1 << id; for example, id 6 (selectionIndex) sets 0x40.
     * Returning true asks for a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcLsjf((com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryBasketballBinding) object, fieldId);
            case 1 :
                return onChangeIcHref((com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefBasketballBinding) object, fieldId);
            case 2 :
                return onChangeModelLsjfList((androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashHistoryDetailVo>) object, fieldId);
            case 3 :
                return onChangeModelStatsDetailV2((androidx.databinding.ObservableField<com.kh.redball.data.MatchStatsDetailVo>) object, fieldId);
            case 4 :
                return onChangeModelHasInitialLsjf((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelTeamOverviewV2((androidx.databinding.ObservableField<com.kh.redball.data.MatchTeamOverviewVo>) object, fieldId);
            case 6 :
                return onChangeModelSelectionIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeIcFight((com.kh.redball.databinding.FragmentMatchLiveDetailDataNearFightBasketballBinding) object, fieldId);
            case 8 :
                return onChangeIcCjdb((com.kh.redball.databinding.FragmentMatchLiveDetailCompareLsjfBasketballBinding) object, fieldId);
            case 9 :
                return onChangeIcTurn((com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnBasketballBinding) object, fieldId);
            case 10 :
                return onChangeIcSfc((com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailSfcBinding) object, fieldId);
            case 11 :
                return onChangeIcStqk((com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBasketballBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets its bit only when fieldId is 0, the id reported for a change to
     * the whole object or list. Notifications for any other property id return false and cause no
     * rebind.
     */
    private boolean onChangeIcLsjf(com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryBasketballBinding IcLsjf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcHref(com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefBasketballBinding IcHref, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Adding, removing or replacing items in the list all arrive as fieldId 0 and set 0x4, which
     * falls inside mask 0x3014 and so recomputes the flag for container 6.
     */
    private boolean onChangeModelLsjfList(androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashHistoryDetailVo> ModelLsjfList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatsDetailV2(androidx.databinding.ObservableField<com.kh.redball.data.MatchStatsDetailVo> ModelStatsDetailV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasInitialLsjf(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasInitialLsjf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTeamOverviewV2(androidx.databinding.ObservableField<com.kh.redball.data.MatchTeamOverviewVo> ModelTeamOverviewV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 is part of masks 0x3040, 0x3048 and 0x3060, so a change of tab updates both backgrounds
     * and the flags for containers 4 and 5.
     */
    private boolean onChangeModelSelectionIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectionIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcFight(com.kh.redball.databinding.FragmentMatchLiveDetailDataNearFightBasketballBinding IcFight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcCjdb(com.kh.redball.databinding.FragmentMatchLiveDetailCompareLsjfBasketballBinding IcCjdb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcTurn(com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnBasketballBinding IcTurn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcSfc(com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailSfcBinding IcSfc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcStqk(com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBasketballBinding IcStqk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the groups whose mask meets the snapshot of dirty bits, pushes the results
     * to the views, then runs the includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being set adds fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon6 = 0;
        boolean ModelSelectionIndexBoolean = false;
        com.kh.redball.data.MatchTeamOverviewVo ModelTeamOverviewV2Get = null;
        java.lang.Object androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon0 = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelSelectionIndexGet = null;
        androidx.databinding.ObservableField<com.kh.redball.data.MatchTeamOverviewVo> ModelTeamOverviewV2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelHasInitialLsjf = null;
        java.lang.Object androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon9 = null;
        com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball model = mModel;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGet = null;
        boolean ModelHasInitialLsjfUnboxModelHasInitialLsjfGet7 = false;
        boolean ModelSelectionIndexBooleanModelSelectionIndexBoolean2 = false;
        java.lang.Boolean ModelHasInitialLsjfGet = null;
        int ModelSelectionIndexInt = 0;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon3 = null;
        int ModelTeamOverviewV2Int = 0;

        // 0x307c combines the model bit, the full-refresh bit and field bits 0x4 to 0x40; when
        // none is set, no model value is read. Bits from 0x4000 upward are ORed only into the
        // local copy, to record which branch of a condition was taken so that later blocks know
        // whether to evaluate the dependent part.
        if ((dirtyFlags & 0x307cL) != 0) {


                // Group for container 6: runs on a new model, a full refresh, or a change to
                // hasInitialLsjf (0x10) or lsjfList (0x4). Passing a null field to
                // updateRegistration drops the old listener under that id.
                if ((dirtyFlags & 0x3014L) != 0) {
                        if (model != null) {
                            // read model.hasInitialLsjf
                            ModelHasInitialLsjf = model.getHasInitialLsjf();
                        }
                        updateRegistration(4, ModelHasInitialLsjf);


                        if (ModelHasInitialLsjf != null) {
                            // read model.hasInitialLsjf.get()
                            ModelHasInitialLsjfGet = ModelHasInitialLsjf.get();
                        }
                        // read safeUnbox(model.hasInitialLsjf.get())
                        ModelHasInitialLsjfUnboxModelHasInitialLsjfGet7 = androidx.databinding.ViewDataBinding.safeUnbox(ModelHasInitialLsjfGet);
                    // Records the branch: 0x20000 when hasInitialLsjf unboxes to true, 0x10000
                    // otherwise, with a null field or value unboxing to false. Only the false
                    // branch needs lsjfList, so 0x10000 controls whether the list is read below.
                    if((dirtyFlags & 0x3014L) != 0) {
                        if(ModelHasInitialLsjfUnboxModelHasInitialLsjfGet7) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }


                // Group for container 5: runs on a new model, a full refresh, or a change to
                // teamOverviewV2 (0x20) or selectionIndex (0x40). Only whether the overview value
                // is null matters; it is reduced to 1 or 0, and 0x80000 records the non-null case
                // so the index is checked further down.
                if ((dirtyFlags & 0x3060L) != 0) {
                        if (model != null) {
                            // read model.teamOverviewV2
                            ModelTeamOverviewV2 = model.getTeamOverviewV2();
                        }
                        updateRegistration(5, ModelTeamOverviewV2);


                        if (ModelTeamOverviewV2 != null) {
                            // read model.teamOverviewV2.get()
                            ModelTeamOverviewV2Get = ModelTeamOverviewV2.get();
                        }


                        // read (model.teamOverviewV2.get()) != null
                        ModelTeamOverviewV2Int = ((ModelTeamOverviewV2Get) != null) ? 1 : 0;
                    if((dirtyFlags & 0x3060L) != 0) {
                        if(ModelTeamOverviewV2Int != 0) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }


                // Group for the tabs and container 4: runs on a new model, a full refresh, or a
                // change to selectionIndex (0x40) or statsDetailV2 (0x8). A null field or value
                // unboxes to index 0, so the first tab gets the drawable when no index is set.
                if ((dirtyFlags & 0x3048L) != 0) {
                        if (model != null) {
                            // read model.selectionIndex
                            ModelSelectionIndexGet = model.getSelectionIndex();
                        }
                        updateRegistration(6, ModelSelectionIndexGet);


                        if (ModelSelectionIndexGet != null) {
                            // read model.selectionIndex.get()
                            androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGet = ModelSelectionIndexGet.get();
                        }
                        // read safeUnbox(model.selectionIndex.get())
                        androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon6 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGet);


                    // The backgrounds depend only on the index, so they are computed under 0x3040,
                    // which a statsDetailV2-only change does not meet. With index 0, view 1 gets
                    // the ic_choose_data drawable; otherwise it gets the colour string, and viewBg
                    // receives either one as a plain Object.
                    if((dirtyFlags & 0x3040L) != 0) {
                        // read safeUnbox(model.selectionIndex.get()) == 0
                        ModelSelectionIndexBoolean = (androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon6) == (0);
                        if(ModelSelectionIndexBoolean) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }


                        // read safeUnbox(model.selectionIndex.get()) == 0 ? @drawable/ic_choose_data : "#00000000"
                        androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon0 = ModelSelectionIndexBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_data) : "#00000000";
                    }


                        // read safeUnbox(model.selectionIndex.get()) == 1
                        ModelSelectionIndexBooleanModelSelectionIndexBoolean2 = (androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon6) == (1);
                    // 0x8000/0x4000 record the index == 1 branch for the background group, and
                    // 0x800000/0x400000 record it for the container 4 group. Only 0x800000 is used
                    // later, where it controls the statsDetailV2 read.
                    if((dirtyFlags & 0x3040L) != 0) {
                        if(ModelSelectionIndexBooleanModelSelectionIndexBoolean2) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x3048L) != 0) {
                        if(ModelSelectionIndexBooleanModelSelectionIndexBoolean2) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // View 2 mirrors view 1 for index 1. With any other index, for example 2,
                    // neither view gets the drawable.
                    if ((dirtyFlags & 0x3040L) != 0) {
                        // read safeUnbox(model.selectionIndex.get()) == 1 ? @drawable/ic_choose_data : "#00000000"
                        androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon9 = ModelSelectionIndexBooleanModelSelectionIndexBoolean2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_choose_data) : "#00000000";
                    }
                }
        }
        ObservableArrayList<MatchClashHistoryDetailVo> lsjfList = null;
        boolean lsjfListEmpty = false;
        boolean lsjf = false;
        // The list is read only on the hasInitialLsjf-false branch. lsjfListEmpty starts false, so
        // a null model or null list gives lsjf = true, just as a non-empty list does; only a
        // non-null empty list gives false.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (model != null) {
                lsjfList = model.getLsjfList();
            }
            updateRegistration(2, lsjfList);
            if (lsjfList != null) {
                lsjfListEmpty = lsjfList.isEmpty();
            }
            lsjf = !lsjfListEmpty;
        }
        ObservableField<MatchStatsDetailVo> statsDetail = null;
        boolean detailSfc = false;
        // statsDetailV2 is read and registered only when the index is 1 (0x800000). detailSfc is
        // true when the field holds a non-null value; for example, index 1 with a loaded value
        // gives true, while index 0 never reads the field.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (model != null) {
                statsDetail = model.getStatsDetailV2();
            }
            updateRegistration(3, statsDetail);
            if (statsDetail != null) {
                if (statsDetail.get() != null) {
                    detailSfc = true;
                }
            }
        }

        // When the overview value is non-null, the index is read again here. A change that sets
        // only 0x20 skips the selectionIndex group above and would leave
        // ModelSelectionIndexBoolean at its false default. With this step, an overview arriving
        // while the index is 0 still yields true for container 5.
        if ((0x80000L & dirtyFlags) != 0) {



                if (model != null) {
                    // read model.selectionIndex
                    ModelSelectionIndexGet = model.getSelectionIndex();
                }
                updateRegistration(6, ModelSelectionIndexGet);


                if (ModelSelectionIndexGet != null) {
                    // read model.selectionIndex.get()
                    androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon3 = ModelSelectionIndexGet.get();
                }
                // read safeUnbox(model.selectionIndex.get())
                ModelSelectionIndexInt = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon3);


                // read safeUnbox(model.selectionIndex.get()) == 0
                ModelSelectionIndexBoolean = (ModelSelectionIndexInt) == (0);
            if((dirtyFlags & 0x3040L) != 0) {
                if(ModelSelectionIndexBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        boolean lsjfListEmptyCanLsjfLayoutVisibleModelLsjfListEmpty10 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetModelSelectionIndexBooleanStatsDetailNullCanCjdbLayoutVisibleModelSelectionIndexBooleanModelSelectionIndexBoolean4 = false;
        // The container 6 flag is true when hasInitialLsjf is true, otherwise it takes the list
        // result. For example, false with three items gives true, and false with a non-null empty
        // list gives false.
        if ((dirtyFlags & 0x3014L) != 0) {

                    // read safeUnbox(model.hasInitialLsjf.get()) ? true : !model.lsjfList.empty
                    lsjfListEmptyCanLsjfLayoutVisibleModelLsjfListEmpty10 = ModelHasInitialLsjfUnboxModelHasInitialLsjfGet7 ? true : lsjf;
        }
        // The container 5 flag is true only when the overview value is non-null and the index is
        // 0; with a null overview it is false whatever the tab.
        if ((dirtyFlags & 0x3060L) != 0) {

                    // read (model.teamOverviewV2.get()) != null?model.selectionIndex == 0:false
                    androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetModelSelectionIndexBooleanStatsDetailNullCanCjdbLayoutVisibleModelSelectionIndexBooleanModelSelectionIndexBoolean4 = ModelTeamOverviewV2Int != 0 ? ModelSelectionIndexBoolean : false;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon6StatsDetailNullCanStqkLayoutVisibleModelSelectionIndexBooleanModelSelectionIndexBooleanStatsDetailNull13 = false;
        // The container 4 flag is true only when the index is 1 and statsDetailV2 holds a non-null
        // value.
        if ((dirtyFlags & 0x3048L) != 0) {

                    // read safeUnbox(model.selectionIndex.get()) == 1?statsDetail != null:false
                    androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon6StatsDetailNullCanStqkLayoutVisibleModelSelectionIndexBooleanModelSelectionIndexBooleanStatsDetailNull13 = ModelSelectionIndexBooleanModelSelectionIndexBoolean2 ? detailSfc : false;
        }

        // The includes receive the model only on a new model or a full refresh; changes to fields
        // inside the model do not re-send it.
        if ((0x3000L & dirtyFlags) != 0) {

                    this.icCjdb.setModel(model);
                    this.icFight.setModel(model);
                    this.icHref.setModel(model);
                    this.icLsjf.setModel(model);
                    this.icSfc.setModel(model);
                    this.icStqk.setModel(model);
                    this.icTurn.setModel(model);
                    this.mboundView51.setModel(model);
        }


        // Backgrounds are rewritten only when the index, the model or the full-refresh bit
        // changed, so a statsDetailV2-only change leaves them alone.
        if ((dirtyFlags & 0x3040L) != 0) {


            BaseDataBindingExpandKt.viewBg(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon0);
            BaseDataBindingExpandKt.viewBg(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon9);

        }
        // Listeners are set only on a full refresh, which the constructor triggers, because they
        // never depend on model values.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback82);
            this.mboundView2.setOnClickListener(mCallback83);

        }
        // Each baseShow call runs only when its group's mask met the dirty bits, so an unrelated
        // field change leaves the other containers untouched.
        if ((dirtyFlags & 0x3048L) != 0) {


            BaseDataBindingExpandKt.baseShow(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetCommon6StatsDetailNullCanStqkLayoutVisibleModelSelectionIndexBooleanModelSelectionIndexBooleanStatsDetailNull13);

        }
        if ((dirtyFlags & 0x3060L) != 0) {


            BaseDataBindingExpandKt.baseShow(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndexGetModelSelectionIndexBooleanStatsDetailNullCanCjdbLayoutVisibleModelSelectionIndexBooleanModelSelectionIndexBoolean4);

        }
        if ((dirtyFlags & 0x3014L) != 0) {


            BaseDataBindingExpandKt.baseShow(this.mboundView6, lsjfListEmptyCanLsjfLayoutVisibleModelLsjfListEmpty10);

        }
        // The includes run after this binding has handed them the model above, so in the same pass
        // they bind against the current model.
        executeBindingsOn(icCjdb);
        executeBindingsOn(mboundView51);
        executeBindingsOn(icLsjf);
        executeBindingsOn(icFight);
        executeBindingsOn(icSfc);
        executeBindingsOn(icHref);
        executeBindingsOn(icStqk);
        executeBindingsOn(icTurn);
    }
    /**
     * Handles clicks from the two tab listeners: source id 1 calls setIndex(0) and source id 2
     * calls setIndex(1). With no model set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball model = mModel;

                if (model != null) {
                    model.setIndex(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball model = mModel;

                if (model != null) {
                    model.setIndex(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
