/*
 * Binds the basketball team base-info layout to a model that exposes three observables: a recent
 * match, a glory list and a team bean. Changes to the model or any observable set bits in
 * mDirtyFlags and request a rebind. executeBindings clears those bits under the lock, re-reads
 * only the affected observables, and pushes team texts, the glory-container argument and
 * recent-match values to the views. It also hands match names and logos to the included row
 * binding and then runs that binding. The included binding is invalidated, polled for pending work
 * and given the lifecycle owner together with this one.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentTeamBaseInfoBasketballBindingImpl extends FragmentTeamBaseInfoBasketballBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty binding slots. Slot 4, the llMatch LinearLayout, contains one include
        // of view_team_recent_match_row, and its binding is placed in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(4, 
            new String[] {"view_team_recent_match_row"},
            new int[] {18},
            new int[] {R.layout.view_team_recent_match_row});
        // ll_more has an id but no expression, and mapBindings places it in slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_more, 19);
    }
    /**
     * This is the root scroll view at slot 0; it is only tag-cleared and never updated.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Text views at slots 1, 5 to 13 and 16 receive baseText or baseBlod calls in executeBindings;
     * slot 1 only ever receives baseBlod.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * This is the slot 15 container, whose baseShow argument is whether the glory list has at
     * least one item.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Slot 2 gets baseShow true when there is no recent match, and the slot 3 card gets the
     * opposite value.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    /**
     * This holds the included row's binding rather than a view; it is named after its parent slot
     * 4 but is taken from slot 18.
     */
    @NonNull
    private final com.kh.redball.databinding.ViewTeamRecentMatchRowBinding mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The constructor's invalidateAll overwrites this with 0x10. Every section mask contains 0x10,
     * so the first pass computes all sections.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTeamBaseInfoBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 20 slots using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTeamBaseInfoBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 for recentMatch, 1 for gloryList and 2 for bean.
        // llMatch is slot 4, llMore slot 19, rcGlory slot 17 and rcTurn slot 14.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.llMatch.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        // setContainedBinding registers the included binding as contained in this one; it is a
        // binding, not a view, so it gets no tag clearing.
        this.mboundView4 = (com.kh.redball.databinding.ViewTeamRecentMatchRowBinding) bindings[18];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcGlory.setTag(null);
        this.rcTurn.setTag(null);
        setRootTag(root);
        // Schedules the first full bind for this binding and for the included one.
        invalidateAll();
    }

    /**
     * Assigns 0x10, which every section mask contains, then invalidates the included binding so
     * that both rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included binding, so a pending row update counts as
        // pending here.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled; any other id returns false and changes nothing.
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamBaseInfoBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three section masks (0x19, 0x1a, 0x1c), so a new model re-reads all three
     * observables and moves their registrations.
     */
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamBaseInfoBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding uses the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots match the updateRegistration calls: slot 0 recentMatch sets 0x1, slot 1 gloryList sets
     * 0x2, and slot 2 bean sets 0x4. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRecentMatch((androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
            case 1 :
                return onChangeModelGloryList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballTeamHonorVo>) object, fieldId);
            case 2 :
                return onChangeModelBean((androidx.databinding.ObservableField<com.kh.redball.data.BasketballTeamVo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the match dirty; other property ids return false.
     */
    private boolean onChangeModelRecentMatch(androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> ModelRecentMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same fieldId 0 rule for the glory list, setting bit 0x2.
     */
    private boolean onChangeModelGloryList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballTeamHonorVo> ModelGloryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBean(androidx.databinding.ObservableField<com.kh.redball.data.BasketballTeamVo> ModelBean, int fieldId) {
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
        // Snapshotting and clearing under the lock means changes that arrive mid-bind set new bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballTeamHonorVo> modelGloryList = null;
        // This stays boxed so a missing bean or a null time can be unboxed to 0 below.
        java.lang.Integer modelBeanFoundationTime = null;
        java.lang.String modelBeanVenueName = null;
        boolean modelRecentMatchIsEmpty = false;
        java.lang.String modelBeanFoundationTimeStringValueOf = null;
        java.lang.String modelBeanCoachName = null;
        androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> modelRecentMatch = null;
        boolean modelGloryListSize0 = false;
        java.lang.String modelBeanConferenceName = null;
        java.lang.String modelRecentMatchAwayName = null;
        java.lang.String modelRecentMatchHomeLogo = null;
        java.lang.String modelRecentMatchHomeName = null;
        java.lang.String modelRecentMatchCompetitionName = null;
        // modelRecentMatch1 is the match value and modelRecentMatch its observable, while for the
        // bean, modelBean is the value and modelBean1 the observable.
        com.kh.redball.data.BasketballMatchVo modelRecentMatch1 = null;
        boolean modelRecentMatchNotNull = false;
        int modelGloryListSize = 0;
        java.lang.String modelRecentMatchMatchTimeFormat = null;
        java.lang.String modelBeanCountryName = null;
        java.lang.String modelRecentMatchAwayLogo = null;
        com.kh.redball.data.BasketballTeamVo modelBean = null;
        androidx.databinding.ObservableField<com.kh.redball.data.BasketballTeamVo> modelBean1 = null;

        // This is the outer test for any of the five bits; each inner block adds its own
        // observable bit to 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is recentMatch 0x1 plus model 0x8 plus initial 0x10, so a glory or bean change
            // alone skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mModel != null) {
                        // read Model.recentMatch
                        modelRecentMatch = mModel.getRecentMatch();
                    }
                    updateRegistration(0, modelRecentMatch);


                    if (modelRecentMatch != null) {
                        // read Model.recentMatch.get()
                        modelRecentMatch1 = modelRecentMatch.get();
                    }


                    // Without a match, all six strings stay null and the row and text views
                    // receive nulls. The IsEmpty and NotNull booleans computed next are always
                    // opposites of each other.
                    if (modelRecentMatch1 != null) {
                        // read Model.recentMatch.get().matchTimeFormat
                        modelRecentMatchMatchTimeFormat = modelRecentMatch1.getMatchTimeFormat();
                        // read Model.recentMatch.get().homeName
                        modelRecentMatchHomeName = modelRecentMatch1.getHomeName();
                        // read Model.recentMatch.get().competitionName
                        modelRecentMatchCompetitionName = modelRecentMatch1.getCompetitionName();
                        // read Model.recentMatch.get().homeLogo
                        modelRecentMatchHomeLogo = modelRecentMatch1.getHomeLogo();
                        // read Model.recentMatch.get().awayLogo
                        modelRecentMatchAwayLogo = modelRecentMatch1.getAwayLogo();
                        // read Model.recentMatch.get().awayName
                        modelRecentMatchAwayName = modelRecentMatch1.getAwayName();
                    }


                    // read Model.recentMatch.get() == null
                    modelRecentMatchIsEmpty = (modelRecentMatch1) == (null);


                    // read Model.recentMatch.get() != null
                    modelRecentMatchNotNull = (modelRecentMatch1) != (null);
            }

            // 0x1a is gloryList 0x2 plus model 0x8 plus initial 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (mModel != null) {
                        // read Model.gloryList
                        modelGloryList = mModel.getGloryList();
                    }
                    updateRegistration(1, modelGloryList);


                // A null model or list leaves the size at 0, so the container's argument is false;
                // a list of two items gives true.
                if (modelGloryList != null) {
                    // read Model.gloryList.size()
                    modelGloryListSize = modelGloryList.size();
                }


                // read Model.gloryList.size() > 0
                modelGloryListSize0 = (modelGloryListSize) > (0);
            }
            // 0x1c is bean 0x4 plus model 0x8 plus initial 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (mModel != null) {
                        // read Model.bean
                        modelBean1 = mModel.getBean();
                    }
                    updateRegistration(2, modelBean1);


                    if (modelBean1 != null) {
                        // read Model.bean.get()
                        modelBean = modelBean1.get();
                    }


                    // Without a bean, all five fields stay null. foundationTime goes through
                    // safeUnbox, so a missing bean or a null time renders as "0" rather than
                    // "null", and a value of 5 renders as "5".
                    if (modelBean != null) {
                        // read Model.bean.get().venueName
                        modelBeanVenueName = modelBean.getVenueName();
                        // read Model.bean.get().foundationTime
                        modelBeanFoundationTime = modelBean.getFoundationTime();
                        // read Model.bean.get().conferenceName
                        modelBeanConferenceName = modelBean.getConferenceName();
                        // read Model.bean.get().coachName
                        modelBeanCoachName = modelBean.getCoachName();
                        // read Model.bean.get().countryName
                        modelBeanCountryName = modelBean.getCountryName();
                    }


                    // read String.valueOf(Model.bean.get().foundationTime)
                    modelBeanFoundationTimeStringValueOf = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelBeanFoundationTime));
            }
        }

        // Runs only on full invalidation: baseBlod with true on slots 1, 13, 16 and 7, and
        // baseLinearLayoutManager with false on both RecyclerViews. Model changes do not repeat
        // these calls.
        if ((dirtyFlags & 0x10L) != 0) {

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView1, true);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView13, true);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView16, true);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView7, true);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcGlory, false);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcTurn, false);
        }
        // Bean texts go to slot 10 for country, 11 for venue, 12 for conference, 8 for foundation
        // time and 9 for coach.
        if ((dirtyFlags & 0x1cL) != 0) {

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView10, modelBeanCountryName);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView11, modelBeanVenueName);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView12, modelBeanConferenceName);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView8, modelBeanFoundationTimeStringValueOf);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView9, modelBeanCoachName);
        }
        // Runs on a glory list, model or full change; the size test above supplies the argument.
        if ((dirtyFlags & 0x1aL) != 0) {

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView15, modelGloryListSize0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // The four setters hand names and logo URLs to the included binding, and slots 5
                // and 6 receive the competition name and the match time.
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelRecentMatchIsEmpty);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView3, modelRecentMatchNotNull);
                this.mboundView4.setAwayLogoUrl(modelRecentMatchAwayLogo);
                this.mboundView4.setAwayName(modelRecentMatchAwayName);
                this.mboundView4.setHomeLogoUrl(modelRecentMatchHomeLogo);
                this.mboundView4.setHomeName(modelRecentMatchHomeName);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelRecentMatchCompetitionName);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelRecentMatchMatchTimeFormat);
        }
        // Runs the included binding's pending work on every pass, after any setters above, so row
        // values set in this pass are applied in the same pass.
        executeBindingsOn(mboundView4);
    }
    /* flag mapping
        flag 0 (0x1L): Model.recentMatch
        flag 1 (0x2L): Model.gloryList
        flag 2 (0x4L): Model.bean
        flag 3 (0x8L): Model
        flag 4 (0x10L): null
    flag mapping end*/
}
