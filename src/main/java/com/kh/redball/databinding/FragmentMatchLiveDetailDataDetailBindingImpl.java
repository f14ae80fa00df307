/*
 * Drives a scrolling match-data screen made of up to six sections. Each section is an included
 * layout inside its own FrameLayout and is shown or hidden from the state of one
 * ModelFragmentMatchLiveDetailDataDetail. The model arrives through setModel or setVariable, which
 * set a dirty bit and ask for a rebind. Observable fields and lists registered in executeBindings
 * set their own bits through onFieldChange when they change. executeBindings takes and clears
 * those bits, works out one visibility boolean per section, passes the model to all eight included
 * bindings and then runs their bindings. All of this state is shared through the single
 * mDirtyFlags long, which is read and written only under the instance lock.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.MatchClashFutureVo;
import com.kh.redball.data.MatchClashHistoryDetailVo;
import com.kh.redball.data.MatchGoalDistributionVo;
import com.kh.redball.data.MatchHalfAllWonLossItemVo;
import com.kh.redball.data.SeasonPointsRankingVo;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Holds the bound views and included bindings for one inflated layout. The six include fields
 * handed to the superclass, plus mboundView21 and mboundView31, are the eight child bindings that
 * every method forwards to.
 */
public class FragmentMatchLiveDetailDataDetailBindingImpl extends FragmentMatchLiveDetailDataDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 16 view slots that mapBindings fills, indices 0 through 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 1, the LinearLayout, hosts two includes, and their bindings land at slots 14 and 15
        // of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_match_live_detail_data_detail_hurt", "fragment_match_live_detail_data_detail_turn"},
            new int[] {14, 15},
            new int[] {R.layout.fragment_match_live_detail_data_detail_hurt,
                R.layout.fragment_match_live_detail_data_detail_turn});
        // Each FrameLayout in slots 2 through 7 hosts one include, placed at slots 8 through 13 in
        // the same order: frame 2 holds slot 8, frame 3 holds slot 9, and so on up to frame 7,
        // which holds slot 13.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_match_live_detail_data_detail_jqfb"},
            new int[] {8},
            new int[] {R.layout.fragment_match_live_detail_data_detail_jqfb});
        sIncludes.setIncludes(3, 
            new String[] {"fragment_match_live_detail_data_detail_ranking"},
            new int[] {9},
            new int[] {R.layout.fragment_match_live_detail_data_detail_ranking});
        sIncludes.setIncludes(4, 
            new String[] {"fragment_match_live_detail_data_detail_history"},
            new int[] {10},
            new int[] {R.layout.fragment_match_live_detail_data_detail_history});
        sIncludes.setIncludes(5, 
            new String[] {"fragment_match_live_detail_data_near_fight"},
            new int[] {11},
            new int[] {R.layout.fragment_match_live_detail_data_near_fight});
        sIncludes.setIncludes(6, 
            new String[] {"fragment_match_live_detail_data_detail_near_match"},
            new int[] {12},
            new int[] {R.layout.fragment_match_live_detail_data_detail_near_match});
        sIncludes.setIncludes(7, 
            new String[] {"fragment_match_live_detail_data_detail_href"},
            new int[] {13},
            new int[] {R.layout.fragment_match_live_detail_data_detail_href});
        // No view is looked up by id alone; every bound view is reached through its tag or through
        // the includes above.
        sViewsWithIds = null;
    }
    /**
     * Slot 0 is the root view passed to the public constructor and is the view that setRootTag
     * marks.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Included binding at slot 8, inside mboundView2; it is kept privately here because the
     * superclass fields cover only the other six includes.
     */
    @NonNull
    private final com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailJqfbBinding mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Included binding at slot 9, inside mboundView3.
     */
    @NonNull
    private final com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailRankingBinding mboundView31;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    /**
     * mapBindings walks root and fills a 16-slot array using sIncludes and sViewsWithIds, and the
     * private constructor then unpacks that array by index.
     */
    public FragmentMatchLiveDetailDataDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of local field ids this binding observes, matching cases 0 through
        // 17 in onFieldChange. The casts hand the superclass the includes at slots 11, 13, 10, 12,
        // 14 and 15.
        super(bindingComponent, root, 18
            , (com.kh.redball.databinding.FragmentMatchLiveDetailDataNearFightBinding) bindings[11]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefBinding) bindings[13]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryBinding) bindings[10]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailNearMatchBinding) bindings[12]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBinding) bindings[14]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnBinding) bindings[15]
            );
        // Links each included binding to this one as a child before any binding pass runs.
        setContainedBinding(this.icFight);
        setContainedBinding(this.icHref);
        setContainedBinding(this.icLsjf);
        setContainedBinding(this.icNearSc);
        setContainedBinding(this.icStqk);
        setContainedBinding(this.icTurn);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view keeps no binding
        // marker after setup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailJqfbBinding) bindings[8];
        // The slot-8 include is linked as a child just like the six superclass includes.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailRankingBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Forces a first full bind, replacing the all-ones starting value of mDirtyFlags with just
        // the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x80000 is part of all six section masks in
                // executeBindings and of 0xc0000, so this one bit makes the next pass recompute
                // every visibility and pass the model down again.
                mDirtyFlags = 0x80000L;
        }
        // Each child keeps its own dirty state, so each one is invalidated on its own before the
        // single rebind request below.
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        icLsjf.invalidateAll();
        icFight.invalidateAll();
        icNearSc.invalidateAll();
        icHref.invalidateAll();
        icStqk.invalidateAll();
        icTurn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked under the lock first; then the eight children are asked in
        // turn, and the first one with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (icLsjf.hasPendingBindings()) {
            return true;
        }
        if (icFight.hasPendingBindings()) {
            return true;
        }
        if (icNearSc.hasPendingBindings()) {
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
        // Reached only when this binding and all eight children have nothing left to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only id accepted here. It is routed to setModel, and setModel
        // reports the same id through notifyPropertyChanged.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail Model) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // model. A null model is accepted, and then every getter branch in executeBindings falls
        // back to null.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40000 belongs to all six section masks and to 0xc0000, so a new model
            // recomputes every section and is handed to all eight children.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to each of the eight children after the superclass stores it for
        // this binding, so each child uses the same owner as this binding.
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
        this.icLsjf.setLifecycleOwner(lifecycleOwner);
        this.icFight.setLifecycleOwner(lifecycleOwner);
        this.icNearSc.setLifecycleOwner(lifecycleOwner);
        this.icHref.setLifecycleOwner(lifecycleOwner);
        this.icStqk.setLifecycleOwner(lifecycleOwner);
        this.icTurn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the local field id the object was registered under;
        // for example, the points-ranking field registered with id 5 in executeBindings arrives as
        // case 5. Ids 9, 10, 13, 14, 15 and 17 carry included bindings, and the rest carry model
        // fields and lists.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasInitialRecentClash((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelFutureAwayList((androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashFutureVo>) object, fieldId);
            case 2 :
                return onChangeModelHasInitialFutureMatch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelHasInitialClashHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelClashList((androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashHistoryDetailVo>) object, fieldId);
            case 5 :
                return onChangeModelPointsRankingV2((androidx.databinding.ObservableField<com.kh.redball.data.SeasonPointsRankingVo>) object, fieldId);
            case 6 :
                return onChangeModelHasInitialBqcsf((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelFutureHomeList((androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashFutureVo>) object, fieldId);
            case 8 :
                return onChangeModelGoalDistributionV2((androidx.databinding.ObservableField<com.kh.redball.data.MatchGoalDistributionVo>) object, fieldId);
            case 9 :
                return onChangeIcLsjf((com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryBinding) object, fieldId);
            case 10 :
                return onChangeIcHref((com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefBinding) object, fieldId);
            case 11 :
                return onChangeModelRecentAwayClashList((androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashHistoryDetailVo>) object, fieldId);
            case 12 :
                return onChangeModelRecentHomeClashList((androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashHistoryDetailVo>) object, fieldId);
            case 13 :
                return onChangeIcNearSc((com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailNearMatchBinding) object, fieldId);
            case 14 :
                return onChangeIcFight((com.kh.redball.databinding.FragmentMatchLiveDetailDataNearFightBinding) object, fieldId);
            case 15 :
                return onChangeIcTurn((com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnBinding) object, fieldId);
            case 16 :
                return onChangeModelBqcsfList((androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchHalfAllWonLossItemVo>) object, fieldId);
            case 17 :
                return onChangeIcStqk((com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBinding) object, fieldId);
        }
        // An unknown id reports no change.
        return false;
    }
    /**
     * Each handler sets the bit that the flag mapping at the end gives its id, and returns true
     * only for fieldId 0, the whole-object change. A notice for any other property id is ignored
     * and returns false.
     */
    private boolean onChangeModelHasInitialRecentClash(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasInitialRecentClash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only inside the future-match mask 0xc0086, so a change to the away list
     * recomputes only that section.
     */
    private boolean onChangeModelFutureAwayList(androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashFutureVo> ModelFutureAwayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasInitialFutureMatch(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasInitialFutureMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasInitialClashHistory(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasInitialClashHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only inside the clash-history mask 0xc0018.
     */
    private boolean onChangeModelClashList(androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashHistoryDetailVo> ModelClashList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPointsRankingV2(androidx.databinding.ObservableField<com.kh.redball.data.SeasonPointsRankingVo> ModelPointsRankingV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasInitialBqcsf(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasInitialBqcsf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFutureHomeList(androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashFutureVo> ModelFutureHomeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGoalDistributionV2(androidx.databinding.ObservableField<com.kh.redball.data.MatchGoalDistributionVo> ModelGoalDistributionV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits set for included bindings, such as 0x200 here, are tested by no mask in
     * executeBindings, so they change no section visibility in this binding.
     */
    private boolean onChangeIcLsjf(com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryBinding IcLsjf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcHref(com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefBinding IcHref, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x800 and 0x1000 for the two recent lists both fall inside the recent-clash mask
     * 0xc1801.
     */
    private boolean onChangeModelRecentAwayClashList(androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashHistoryDetailVo> ModelRecentAwayClashList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecentHomeClashList(androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashHistoryDetailVo> ModelRecentHomeClashList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcNearSc(com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailNearMatchBinding IcNearSc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcFight(com.kh.redball.databinding.FragmentMatchLiveDetailDataNearFightBinding IcFight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcTurn(com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnBinding IcTurn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 falls only inside the bqcsf mask 0xd0040.
     */
    private boolean onChangeModelBqcsfList(androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchHalfAllWonLossItemVo> ModelBqcsfList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcStqk(com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBinding IcStqk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works with two tiers of bits. The low 20 bits say what changed, and the pass adds higher
     * decision bits as it goes, such as 0x100000 when hasInitialRecentClash is false. This way a
     * list or nested value is read only when an earlier check has not already settled its section.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits as one step under the lock, so a change that arrives while
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every branch in this pass sees the same instance even if
        // setModel runs meanwhile.
        ModelFragmentMatchLiveDetailDataDetail model = mModel;
        boolean hasInitialRecentClash;
        boolean hasInitialFutureMatch;
        boolean hasInitialClashHistory;
        ObservableField<SeasonPointsRankingVo> modelPointsRankingV2;
        SeasonPointsRankingVo pointsRankingV2;
        boolean pointsRankingV2NotNull;
        boolean hasInitialBqcsf;
        ObservableField<MatchGoalDistributionVo> modelGoalDistributionV2;
        MatchGoalDistributionVo goalDistributionV2;
        boolean goalDistributionV2NotNull;

        // 0xd19ff is the union of the six section masks used below: bits 0 through 8, 11, 12, 16,
        // 18 and 19. When none of these bits is set, every input takes the neutral defaults in the
        // else branch.
        if ((dirtyFlags & 0xd19ffL) != 0) {
            // The recent-clash section depends on bit 0 (hasInitialRecentClash), bits 11 and 12
            // (the two recent lists), bit 18 (model) and bit 19 (full invalidate).
            long recentClashDirty = dirtyFlags & 0xc1801L;
            if (recentClashDirty != 0) {
                ObservableField<Boolean> modelHasInitialRecentClash;
                if (model != null) {
                    modelHasInitialRecentClash = model.getHasInitialRecentClash();
                } else {
                    modelHasInitialRecentClash = null;
                }
                // Registers the field under local id 0 so its later changes reach
                // onChangeModelHasInitialRecentClash.
                updateRegistration(0, modelHasInitialRecentClash);
                // safeUnbox turns a null Boolean, including the one produced by a null model, into
                // false.
                hasInitialRecentClash = ViewDataBinding.safeUnbox(modelHasInitialRecentClash != null ? modelHasInitialRecentClash.get() : null);
                if (recentClashDirty != 0) {
                    // True sets decision bit 0x200000, which settles the section as shown. False
                    // sets 0x100000, which is the only thing that lets the recent lists be read in
                    // the second stage.
                    if (hasInitialRecentClash) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                hasInitialRecentClash = false;
            }
            // The future-match section depends on bits 1 (away list), 2 (hasInitialFutureMatch)
            // and 7 (home list) plus 18 and 19. Its answer is stored as 0x200000000 for true or
            // 0x100000000 for false.
            long futureMatchDirty = dirtyFlags & 0xc0086L;
            if (futureMatchDirty != 0) {
                ObservableField<Boolean> modelHasInitialFutureMatch;
                if (model != null) {
                    modelHasInitialFutureMatch = model.getHasInitialFutureMatch();
                } else {
                    modelHasInitialFutureMatch = null;
                }
                updateRegistration(2, modelHasInitialFutureMatch);
                hasInitialFutureMatch = ViewDataBinding.safeUnbox(modelHasInitialFutureMatch != null ? modelHasInitialFutureMatch.get() : null);
                if (futureMatchDirty != 0) {
                    if (hasInitialFutureMatch) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                hasInitialFutureMatch = false;
            }
            // The clash-history section depends on bits 3 and 4 plus 18 and 19. A false flag sets
            // 0x400000, which is what lets clashList be read below.
            long clashHistoryDirty = dirtyFlags & 0xc0018L;
            if (clashHistoryDirty != 0) {
                ObservableField<Boolean> modelHasInitialClashHistory;
                if (model != null) {
                    modelHasInitialClashHistory = model.getHasInitialClashHistory();
                } else {
                    modelHasInitialClashHistory = null;
                }
                updateRegistration(3, modelHasInitialClashHistory);
                hasInitialClashHistory = ViewDataBinding.safeUnbox(modelHasInitialClashHistory != null ? modelHasInitialClashHistory.get() : null);
                if (clashHistoryDirty != 0) {
                    if (hasInitialClashHistory) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                hasInitialClashHistory = false;
            }
            // The points-ranking section depends on bit 5 plus 18 and 19. The field and its value
            // stay in outer locals because the second stage and the final checks reuse both.
            long pointsRankingDirty = dirtyFlags & 0xc0020L;
            if (pointsRankingDirty != 0) {
                if (model != null) {
                    modelPointsRankingV2 = model.getPointsRankingV2();
                } else {
                    modelPointsRankingV2 = null;
                }
                updateRegistration(5, modelPointsRankingV2);
                if (modelPointsRankingV2 != null) {
                    pointsRankingV2 = modelPointsRankingV2.get();
                } else {
                    pointsRankingV2 = null;
                }
                // A non-null ranking sets 0x2000000, which leads to the getHome check. Null sets
                // 0x1000000, and the section then ends hidden.
                pointsRankingV2NotNull = pointsRankingV2 != null;
                if (pointsRankingDirty != 0) {
                    if (pointsRankingV2NotNull) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                modelPointsRankingV2 = null;
                pointsRankingV2 = null;
                pointsRankingV2NotNull = false;
            }
            // The bqcsf section depends on bits 6 and 16 plus 18 and 19. Its decision bits,
            // 0x8000000000 and 0x4000000000, lie above bit 31, which is why the literals are long.
            long bqcsfDirty = dirtyFlags & 0xd0040L;
            if (bqcsfDirty != 0) {
                ObservableField<Boolean> modelHasInitialBqcsf;
                if (model != null) {
                    modelHasInitialBqcsf = model.getHasInitialBqcsf();
                } else {
                    modelHasInitialBqcsf = null;
                }
                updateRegistration(6, modelHasInitialBqcsf);
                hasInitialBqcsf = ViewDataBinding.safeUnbox(modelHasInitialBqcsf != null ? modelHasInitialBqcsf.get() : null);
                if (bqcsfDirty != 0) {
                    if (hasInitialBqcsf) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                hasInitialBqcsf = false;
            }
            // The goal-distribution section depends on bit 8 plus 18 and 19. It follows the
            // ranking pattern, with decision bits 0x20000000 for non-null and 0x10000000 for null.
            long goalDistributionDirty = dirtyFlags & 0xc0100L;
            if (goalDistributionDirty != 0) {
                if (model != null) {
                    modelGoalDistributionV2 = model.getGoalDistributionV2();
                } else {
                    modelGoalDistributionV2 = null;
                }
                updateRegistration(8, modelGoalDistributionV2);
                if (modelGoalDistributionV2 != null) {
                    goalDistributionV2 = modelGoalDistributionV2.get();
                } else {
                    goalDistributionV2 = null;
                }
                goalDistributionV2NotNull = goalDistributionV2 != null;
                if (goalDistributionDirty != 0) {
                    if (goalDistributionV2NotNull) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                modelGoalDistributionV2 = null;
                goalDistributionV2 = null;
                goalDistributionV2NotNull = false;
            }
        } else {
            // No input any section depends on has changed, so every value is neutral and every
            // section mask below stays unset.
            modelPointsRankingV2 = null;
            pointsRankingV2 = null;
            modelGoalDistributionV2 = null;
            goalDistributionV2 = null;
            hasInitialFutureMatch = false;
            hasInitialClashHistory = false;
            hasInitialRecentClash = false;
            hasInitialBqcsf = false;
            goalDistributionV2NotNull = false;
            pointsRankingV2NotNull = false;
        }

        // values only read when the matching "has initial" flag or earlier check did not decide visibility
        boolean showClashHistory;
        boolean futureHomeListNotEmpty;
        boolean goalDistributionV2HomeNotNull;
        boolean recentHomeClashListNotEmpty;
        boolean pointsRankingV2HomeNotNull;
        boolean showBqcsf;
        // 0x4122500000 gathers the six "not yet decided" bits: the false-flag bits for recent
        // clash, clash history, future match and bqcsf, plus the non-null bits for points ranking
        // and goal distribution.
        if ((dirtyFlags & 0x4122500000L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                ObservableArrayList<MatchClashHistoryDetailVo> modelClashList;
                if (model != null) {
                    modelClashList = model.getClashList();
                } else {
                    modelClashList = null;
                }
                updateRegistration(4, modelClashList);
                // Reached only when hasInitialClashHistory was false, in which case the clash list
                // decides the section.
                showClashHistory = !(modelClashList != null ? modelClashList.isEmpty() : false);
            } else {
                showClashHistory = false;
            }
            // Reached only when the ranking object is non-null. The first-stage locals are reused
            // and are refetched only when a model exists.
            long rankingHomeDirty = dirtyFlags & 0x2000000L;
            if (rankingHomeDirty != 0) {
                if (model != null) {
                    modelPointsRankingV2 = model.getPointsRankingV2();
                }
                updateRegistration(5, modelPointsRankingV2);
                if (modelPointsRankingV2 != null) {
                    pointsRankingV2 = modelPointsRankingV2.get();
                }
                // A non-null home entry sets 0x80000000 and settles the section. A null one sets
                // 0x40000000, so the away entry is checked where showPointsRanking is first
                // assigned.
                pointsRankingV2HomeNotNull = (pointsRankingV2 != null ? pointsRankingV2.getHome() : null) != null;
                if (rankingHomeDirty != 0) {
                    if (pointsRankingV2HomeNotNull) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                pointsRankingV2HomeNotNull = false;
            }
            // Read only when hasInitialFutureMatch was false. A non-empty home list sets
            // 0x800000000 and settles the section; an empty one sets 0x400000000, so the away list
            // is read next.
            long futureHomeDirty = dirtyFlags & 0x100000000L;
            if (futureHomeDirty != 0) {
                ObservableArrayList<MatchClashFutureVo> modelFutureHomeList;
                if (model != null) {
                    modelFutureHomeList = model.getFutureHomeList();
                } else {
                    modelFutureHomeList = null;
                }
                updateRegistration(7, modelFutureHomeList);
                boolean futureHomeListEmpty;
                if (modelFutureHomeList != null) {
                    futureHomeListEmpty = modelFutureHomeList.isEmpty();
                } else {
                    futureHomeListEmpty = false;
                }
                futureHomeListNotEmpty = !futureHomeListEmpty;
                if (futureHomeDirty != 0) {
                    if (!futureHomeListEmpty) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                futureHomeListNotEmpty = false;
            }
            // Same pattern as the ranking home check. A non-null home entry sets 0x2000000000; a
            // null one sets 0x1000000000, so getAway decides.
            long goalHomeDirty = dirtyFlags & 0x20000000L;
            if (goalHomeDirty != 0) {
                if (model != null) {
                    modelGoalDistributionV2 = model.getGoalDistributionV2();
                }
                updateRegistration(8, modelGoalDistributionV2);
                if (modelGoalDistributionV2 != null) {
                    goalDistributionV2 = modelGoalDistributionV2.get();
                }
                goalDistributionV2HomeNotNull = (goalDistributionV2 != null ? goalDistributionV2.getHome() : null) != null;
                if (goalHomeDirty != 0) {
                    if (goalDistributionV2HomeNotNull) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                goalDistributionV2HomeNotNull = false;
            }
            // Read only when hasInitialRecentClash was false. An empty home list sets 0x4000000,
            // which triggers the away-list read further down.
            long recentHomeDirty = dirtyFlags & 0x100000L;
            if (recentHomeDirty != 0) {
                ObservableArrayList<MatchClashHistoryDetailVo> modelRecentHomeClashList;
                if (model != null) {
                    modelRecentHomeClashList = model.getRecentHomeClashList();
                } else {
                    modelRecentHomeClashList = null;
                }
                updateRegistration(12, modelRecentHomeClashList);
                boolean recentHomeClashListEmpty;
                if (modelRecentHomeClashList != null) {
                    recentHomeClashListEmpty = modelRecentHomeClashList.isEmpty();
                } else {
                    recentHomeClashListEmpty = false;
                }
                recentHomeClashListNotEmpty = !recentHomeClashListEmpty;
                if (recentHomeDirty != 0) {
                    if (!recentHomeClashListEmpty) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                recentHomeClashListNotEmpty = false;
            }
            // The bqcsf list is read only when hasInitialBqcsf was false.
            if ((dirtyFlags & 0x4000000000L) != 0) {
                ObservableArrayList<MatchHalfAllWonLossItemVo> modelBqcsfList;
                if (model != null) {
                    modelBqcsfList = model.getBqcsfList();
                } else {
                    modelBqcsfList = null;
                }
                updateRegistration(16, modelBqcsfList);
                showBqcsf = !(modelBqcsfList != null ? modelBqcsfList.isEmpty() : false);
            } else {
                showBqcsf = false;
            }
        } else {
            // No undecided section is dirty, so every second-stage result stays false.
            pointsRankingV2HomeNotNull = false;
            showBqcsf = false;
            showClashHistory = false;
            goalDistributionV2HomeNotNull = false;
            futureHomeListNotEmpty = false;
            recentHomeClashListNotEmpty = false;
        }

        // A true flag overrides the list result, so showClashHistory ends up as
        // hasInitialClashHistory or the clash-list check. When the section is not dirty the value
        // is false, but it is also never applied.
        long clashHistoryDirty = dirtyFlags & 0xc0018L;
        if (clashHistoryDirty != 0) {
            if (hasInitialClashHistory) {
                showClashHistory = true;
            }
        } else {
            showClashHistory = false;
        }
        // Same combination for bqcsf: a true flag wins, and otherwise the bqcsfList check from the
        // second stage stands.
        long bqcsfDirty = dirtyFlags & 0xd0040L;
        if (bqcsfDirty != 0) {
            if (hasInitialBqcsf) {
                showBqcsf = true;
            }
        } else {
            showBqcsf = false;
        }
        boolean futureAwayListNotEmpty;
        // The away future list is read only after the home future list turned out empty.
        if ((dirtyFlags & 0x400000000L) != 0) {
            ObservableArrayList<MatchClashFutureVo> modelFutureAwayList;
            if (model != null) {
                modelFutureAwayList = model.getFutureAwayList();
            } else {
                modelFutureAwayList = null;
            }
            updateRegistration(1, modelFutureAwayList);
            futureAwayListNotEmpty = !(modelFutureAwayList != null ? modelFutureAwayList.isEmpty() : false);
        } else {
            futureAwayListNotEmpty = false;
        }
        boolean showRecentClash;
        // The away recent list is read only after the home recent list turned out empty.
        if ((dirtyFlags & 0x4000000L) != 0) {
            ObservableArrayList<MatchClashHistoryDetailVo> modelRecentAwayClashList;
            if (model != null) {
                modelRecentAwayClashList = model.getRecentAwayClashList();
            } else {
                modelRecentAwayClashList = null;
            }
            updateRegistration(11, modelRecentAwayClashList);
            showRecentClash = !(modelRecentAwayClashList != null ? modelRecentAwayClashList.isEmpty() : false);
        } else {
            showRecentClash = false;
        }
        // Both values start from the away entry, and the checks below can set them to true for a
        // non-null home entry or force them false. Example: ranking non-null, home null and away
        // non-null sets 0x2000000 and 0x40000000, so this line gives true, the home check keeps
        // it, and mboundView3 is shown.
        boolean showPointsRanking = (dirtyFlags & 0x40000000L) != 0 && (pointsRankingV2 != null ? pointsRankingV2.getAway() : null) != null;
        boolean showGoalDistribution = (dirtyFlags & 0x1000000000L) != 0 && (goalDistributionV2 != null ? goalDistributionV2.getAway() : null) != null;
        // A non-empty home recent list wins over the away result.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (recentHomeClashListNotEmpty) {
                showRecentClash = true;
            }
        } else {
            showRecentClash = false;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (pointsRankingV2HomeNotNull) {
                showPointsRanking = true;
            }
        } else {
            showPointsRanking = false;
        }
        // Used only when hasInitialFutureMatch was false; either future list being non-empty is
        // enough to show the section.
        boolean futureListNotEmpty = (dirtyFlags & 0x100000000L) != 0 ? futureHomeListNotEmpty || futureAwayListNotEmpty : false;
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (goalDistributionV2HomeNotNull) {
                showGoalDistribution = true;
            }
        } else {
            showGoalDistribution = false;
        }
        // The flag is applied last, so a true hasInitialRecentClash shows the section whatever the
        // lists hold. The net result is the flag, or a non-empty home list, or a non-empty away
        // list.
        long recentClashDirty = dirtyFlags & 0xc1801L;
        if (recentClashDirty != 0) {
            if (hasInitialRecentClash) {
                showRecentClash = true;
            }
        } else {
            showRecentClash = false;
        }
        long pointsRankingDirty = dirtyFlags & 0xc0020L;
        // A ranking section is shown only for a non-null ranking object with at least one non-null
        // side; otherwise it is false.
        if (pointsRankingDirty == 0 || !pointsRankingV2NotNull) {
            showPointsRanking = false;
        }
        long goalDistributionDirty = dirtyFlags & 0xc0100L;
        // The same rule applies to goal distribution: the object must be non-null and have a
        // non-null home or away entry.
        if (goalDistributionDirty == 0 || !goalDistributionV2NotNull) {
            showGoalDistribution = false;
        }
        long futureMatchDirty = dirtyFlags & 0xc0086L;
        // The section is shown when the flag is true or either future list is non-empty.
        boolean showFutureMatch = futureMatchDirty != 0 ? hasInitialFutureMatch || futureListNotEmpty : false;

        // Bit 18 or 19 means a new model or a full invalidate, so the same model, possibly null,
        // is handed to all eight children.
        if ((dirtyFlags & 0xc0000L) != 0) {
            icFight.setModel(model);
            icHref.setModel(model);
            icLsjf.setModel(model);
            icNearSc.setModel(model);
            icStqk.setModel(model);
            icTurn.setModel(model);
            mboundView21.setModel(model);
            mboundView31.setModel(model);
        }
        if (goalDistributionDirty != 0) {
            // Each frame's result goes to baseShow only when that section's own mask fired, so
            // untouched frames keep their current state. mboundView2 holds the slot-8 include.
            BaseDataBindingExpandKt.baseShow(mboundView2, showGoalDistribution);
        }
        if (pointsRankingDirty != 0) {
            // mboundView3 holds the slot-9 ranking include.
            BaseDataBindingExpandKt.baseShow(mboundView3, showPointsRanking);
        }
        if (clashHistoryDirty != 0) {
            // mboundView4 holds icLsjf (slot 10), mboundView5 holds icFight (slot 11), mboundView6
            // holds icNearSc (slot 12) and mboundView7 holds icHref (slot 13).
            BaseDataBindingExpandKt.baseShow(mboundView4, showClashHistory);
        }
        if (recentClashDirty != 0) {
            BaseDataBindingExpandKt.baseShow(mboundView5, showRecentClash);
        }
        if (futureMatchDirty != 0) {
            BaseDataBindingExpandKt.baseShow(mboundView6, showFutureMatch);
        }
        if (bqcsfDirty != 0) {
            BaseDataBindingExpandKt.baseShow(mboundView7, showBqcsf);
        }
        // The children bind after this binding has set their models, so they render the model
        // passed above in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(icLsjf);
        executeBindingsOn(icFight);
        executeBindingsOn(icNearSc);
        executeBindingsOn(icHref);
        executeBindingsOn(icStqk);
        executeBindingsOn(icTurn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
   flag 0 (0x1L): model.hasInitialRecentClash
   flag 1 (0x2L): model.futureAwayList
   flag 2 (0x4L): model.hasInitialFutureMatch
   flag 3 (0x8L): model.hasInitialClashHistory
   flag 4 (0x10L): model.clashList
   flag 5 (0x20L): model.pointsRankingV2
   flag 6 (0x40L): model.hasInitialBqcsf
   flag 7 (0x80L): model.futureHomeList
   flag 8 (0x100L): model.goalDistributionV2
   flag 9 (0x200L): icLsjf
   flag 10 (0x400L): icHref
   flag 11 (0x800L): model.recentAwayClashList
   flag 12 (0x1000L): model.recentHomeClashList
   flag 13 (0x2000L): icNearSc
   flag 14 (0x4000L): icFight
   flag 15 (0x8000L): icTurn
   flag 16 (0x10000L): model.bqcsfList
   flag 17 (0x20000L): icStqk
   flag 18 (0x40000L): model
   flag 19 (0x80000L): null
flag mapping end*/
}
