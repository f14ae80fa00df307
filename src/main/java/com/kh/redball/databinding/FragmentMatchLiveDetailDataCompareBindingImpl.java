/*
 * Concrete binding for the data comparison screen. It holds four included sub-bindings, hands the
 * comparison model to each, and shows or hides two sections depending on whether the model's goal
 * distribution and points ranking hold data for home or away. The model's observable fields are
 * registered as local fields 1 and 3, so their changes, like a new model, set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots those bits and adds derived bits to a local copy
 * as each null check resolves, which decides which further values it reads. It then runs each
 * included binding's own pass.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMatchLiveDetailDataCompareBindingImpl extends FragmentMatchLiveDetailDataCompareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total; each setIncludes call names a container slot, the slots
        // its included bindings fill, and their layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Container slot 1 holds two includes at slots 6 and 7, which become icLsjf and icJqzk.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_match_live_detail_compare_lsjf", "fragment_match_live_detail_compare_jqsc"},
            new int[] {6, 7},
            new int[] {com.kh.redball.R.layout.fragment_match_live_detail_compare_lsjf,
                com.kh.redball.R.layout.fragment_match_live_detail_compare_jqsc});
        // Container slot 2 holds one include at slot 4, kept as mboundView21; container slot 3
        // below holds slot 5, kept as mboundView31.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_match_live_detail_compare_jqfb"},
            new int[] {4},
            new int[] {com.kh.redball.R.layout.fragment_match_live_detail_compare_jqfb});
        sIncludes.setIncludes(3, 
            new String[] {"fragment_match_live_detail_compare_jfpm"},
            new int[] {5},
            new int[] {com.kh.redball.R.layout.fragment_match_live_detail_compare_jfpm});
        // No view is looked up by id; every bound view comes from a layout tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.kh.redball.databinding.FragmentMatchLiveDetailCompareJqfbBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.kh.redball.databinding.FragmentMatchLiveDetailCompareJfpmBinding mboundView31;

    public FragmentMatchLiveDetailDataCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the cases in onFieldChange: 0 is icJqzk, 1 the goal
        // distribution field, 2 icLsjf, and 3 the points ranking field.
        super(bindingComponent, root, 4
            , (com.kh.redball.databinding.FragmentMatchLiveDetailCompareJqscBinding) bindings[7]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailCompareLsjfBinding) bindings[6]
            );
        // Links the include to this binding as its container, so the include's rebind requests are
        // routed through this binding.
        setContainedBinding(this.icJqzk);
        setContainedBinding(this.icLsjf);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.kh.redball.databinding.FragmentMatchLiveDetailCompareJqfbBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.kh.redball.databinding.FragmentMatchLiveDetailCompareJfpmBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // Starts with a full bind, which also invalidates all four includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit, and it is part of each primary mask in
                // executeBindings: 0x3a, 0x32, 0x38 and 0x30.
                mDirtyFlags = 0x20L;
        }
        // The includes are reset too, because their dirty flags are kept separately from this
        // binding's flags.
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        icLsjf.invalidateAll();
        icJqzk.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts, since executeBindings ends by running each include's
        // pass.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (icLsjf.hasPendingBindings()) {
            return true;
        }
        if (icJqzk.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model's variable id is accepted; any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is the model bit; together with 0x20 it forms mask 0x30, which hands the
            // model to all four includes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include, so all of them observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        icLsjf.setLifecycleOwner(lifecycleOwner);
        icJqzk.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given in the constructor or to updateRegistration. Each handler
        // reacts only to fieldId 0, a change of the whole object, and returns true so that a
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIcJqzk((com.kh.redball.databinding.FragmentMatchLiveDetailCompareJqscBinding) object, fieldId);
            case 1 :
                return onChangeModelGoalDistributionV2((androidx.databinding.ObservableField<com.kh.redball.data.MatchGoalDistributionVo>) object, fieldId);
            case 2 :
                return onChangeIcLsjf((com.kh.redball.databinding.FragmentMatchLiveDetailCompareLsjfBinding) object, fieldId);
            case 3 :
                return onChangeModelPointsRankingV2((androidx.databinding.ObservableField<com.kh.redball.data.SeasonPointsRankingVo>) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 here and 0x4 in onChangeIcLsjf fall outside every mask in executeBindings, so a
     * change reported by an include recomputes none of this binding's own values.
     */
    private boolean onChangeIcJqzk(com.kh.redball.databinding.FragmentMatchLiveDetailCompareJqscBinding IcJqzk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGoalDistributionV2(androidx.databinding.ObservableField<com.kh.redball.data.MatchGoalDistributionVo> ModelGoalDistributionV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds masks 0x3a and 0x32, so a new goal distribution value is read
                    // again and mboundView2's visibility is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcLsjf(com.kh.redball.databinding.FragmentMatchLiveDetailCompareLsjfBinding IcLsjf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPointsRankingV2(androidx.databinding.ObservableField<com.kh.redball.data.SeasonPointsRankingVo> ModelPointsRankingV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds masks 0x3a and 0x38, which re-evaluate the points ranking
                    // section in mboundView3.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock; the derived bits below are added only
            // to this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare model = mModel;
        androidx.databinding.ObservableField<com.kh.redball.data.MatchGoalDistributionVo> modelGoalDistributionV2 = null;
        com.kh.redball.data.MatchGoalDistributionVo modelGoalDistributionV2Data = null;
        boolean modelGoalDistributionV2DataNotNull = false;
        com.kh.redball.data.TeamGoalDistributionVo modelGoalDistributionV2DataHome = null;
        boolean modelGoalDistributionV2DataHomeNotNull = false;
        com.kh.redball.data.TeamGoalDistributionVo modelGoalDistributionV2DataAway = null;
        boolean modelGoalDistributionV2DataAwayNotNull = false;
        boolean modelGoalDistributionV2DataHomeOrAway = false;
        boolean modelGoalDistributionV2Show = false;
        androidx.databinding.ObservableField<com.kh.redball.data.SeasonPointsRankingVo> modelPointsRankingV2 = null;
        com.kh.redball.data.SeasonPointsRankingVo modelPointsRankingV2Data = null;
        boolean modelPointsRankingV2DataNotNull = false;
        boolean modelPointsRankingV2DataHomeNotNull = false;
        boolean modelPointsRankingV2DataAwayNotNull = false;
        boolean modelPointsRankingV2DataHomeOrAway = false;
        boolean modelPointsRankingV2Show = false;
        if ((dirtyFlags & 0x3aL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.goalDistributionV2
                        modelGoalDistributionV2 = model.getGoalDistributionV2();
                    }
                    // Slot 1 is rebound to the current field, so only that field's changes reach
                    // onChangeModelGoalDistributionV2; passing null clears the slot.
                    updateRegistration(1, modelGoalDistributionV2);


                    if (modelGoalDistributionV2 != null) {
                        // read model.goalDistributionV2.get()
                        modelGoalDistributionV2Data = modelGoalDistributionV2.get();
                    }


                    // read model.goalDistributionV2.get() != null
                    modelGoalDistributionV2DataNotNull = (modelGoalDistributionV2Data) != (null);
                // Records the null check as a derived bit, 0x2000 when the value exists and 0x1000
                // when it does not, so home and away are read only when needed.
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelGoalDistributionV2DataNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.pointsRankingV2
                        modelPointsRankingV2 = model.getPointsRankingV2();
                    }
                    // Registers the points ranking field the same way, in slot 3.
                    updateRegistration(3, modelPointsRankingV2);


                    if (modelPointsRankingV2 != null) {
                        // read model.pointsRankingV2.get()
                        modelPointsRankingV2Data = modelPointsRankingV2.get();
                    }


                    // read model.pointsRankingV2.get() != null
                    modelPointsRankingV2DataNotNull = (modelPointsRankingV2Data) != (null);
                // Sets 0x800 when the ranking value exists and 0x400 when it does not.
                if((dirtyFlags & 0x38L) != 0) {
                    if(modelPointsRankingV2DataNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // Entered only when at least one of the two values exists.
        if ((dirtyFlags & 0x2800L) != 0) {
            if((dirtyFlags & 0x2000L) != 0) {

                    // Reads the field and its value again before taking the home side.
                    if (model != null) {
                        // read model.goalDistributionV2
                        modelGoalDistributionV2 = model.getGoalDistributionV2();
                    }
                    updateRegistration(1, modelGoalDistributionV2);


                    if (modelGoalDistributionV2 != null) {
                        // read model.goalDistributionV2.get()
                        modelGoalDistributionV2Data = modelGoalDistributionV2.get();
                    }


                    // read model.goalDistributionV2.get().home
                    modelGoalDistributionV2DataHome = (modelGoalDistributionV2Data != null) ? modelGoalDistributionV2Data.getHome() : null;


                    // read model.goalDistributionV2.get().home != null
                    modelGoalDistributionV2DataHomeNotNull = (modelGoalDistributionV2DataHome) != (null);
                // Sets 0x200 when home exists and 0x100 when it does not; away is read later only
                // in the 0x100 case.
                if((dirtyFlags & 0x2000L) != 0) {
                    if(modelGoalDistributionV2DataHomeNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if((dirtyFlags & 0x800L) != 0) {

                    if (model != null) {
                        // read model.pointsRankingV2
                        modelPointsRankingV2 = model.getPointsRankingV2();
                    }
                    updateRegistration(3, modelPointsRankingV2);


                    if (modelPointsRankingV2 != null) {
                        // read model.pointsRankingV2.get()
                        modelPointsRankingV2Data = modelPointsRankingV2.get();
                    }


                    // read model.pointsRankingV2.get().home != null
                    modelPointsRankingV2DataHomeNotNull = ((modelPointsRankingV2Data != null) ? modelPointsRankingV2Data.getHome() : null) != (null);
                // Sets 0x80 when the ranking's home exists and 0x40 when it does not.
                if((dirtyFlags & 0x800L) != 0) {
                    if(modelPointsRankingV2DataHomeNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // Away is checked only when home is missing, since either side alone is enough to show the
        // section.
        if ((dirtyFlags & 0x40L) != 0) {

            // read model.pointsRankingV2.get().away != null
            modelPointsRankingV2DataAwayNotNull = ((modelPointsRankingV2Data != null) ? modelPointsRankingV2Data.getAway() : null) != (null);
        }
        // Same rule for the goal distribution: away is read only after home was found null.
        if ((dirtyFlags & 0x100L) != 0) {

            // read model.goalDistributionV2.get().away
            modelGoalDistributionV2DataAway = (modelGoalDistributionV2Data != null) ? modelGoalDistributionV2Data.getAway() : null;
            // read model.goalDistributionV2.get().away != null
            modelGoalDistributionV2DataAwayNotNull = (modelGoalDistributionV2DataAway) != (null);
        }
        // With home present the result is true without reading away; otherwise it equals the away
        // check.
        if ((dirtyFlags & 0x800L) != 0) {

            // read model.pointsRankingV2.get().home != null ? true : model.pointsRankingV2.get().away != null
            modelPointsRankingV2DataHomeOrAway = ((modelPointsRankingV2DataHomeNotNull) ? (true) : (modelPointsRankingV2DataAwayNotNull));
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // read model.goalDistributionV2.get().home != null ? true : model.goalDistributionV2.get().away != null
            modelGoalDistributionV2DataHomeOrAway = ((modelGoalDistributionV2DataHomeNotNull) ? (true) : (modelGoalDistributionV2DataAwayNotNull));
        }
        // Worked case: a ranking value with home null and away set gives bits 0x800 and 0x40, the
        // away check is true, and the section shows. With the value null only 0x400 is set, and
        // the result is false.
        if ((dirtyFlags & 0x38L) != 0) {

            // read model.pointsRankingV2.get() != null ? (home != null || away != null) : false
            modelPointsRankingV2Show = ((modelPointsRankingV2DataNotNull) ? (modelPointsRankingV2DataHomeOrAway) : (false));
        }
        // Worked case: a null goal distribution value sets only 0x1000, so the flag stays false
        // and neither home nor away is read.
        if ((dirtyFlags & 0x32L) != 0) {

            // read model.goalDistributionV2.get() != null ? (home != null || away != null) : false
            modelGoalDistributionV2Show = ((modelGoalDistributionV2DataNotNull) ? (modelGoalDistributionV2DataHomeOrAway) : (false));
        }
        // Runs for a new model or a full bind, so all four includes receive the same model object
        // as this binding.
        if ((dirtyFlags & 0x30L) != 0) {

            this.icJqzk.setModel(model);
            this.icLsjf.setModel(model);
            this.mboundView21.setModel(model);
            this.mboundView31.setModel(model);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives false whenever the goal distribution value is missing or has neither a home
            // nor an away side.
            BaseDataBindingExpandKt.baseShow(this.mboundView2, modelGoalDistributionV2Show);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Follows the same rule for the points ranking container.
            BaseDataBindingExpandKt.baseShow(this.mboundView3, modelPointsRankingV2Show);
        }
        // Each include runs its own pending pass after it received the model above, so it binds
        // with the new model within this same call.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(icLsjf);
        executeBindingsOn(icJqzk);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icJqzk
        flag 1 (0x2L): model.goalDistributionV2
        flag 2 (0x4L): icLsjf
        flag 3 (0x8L): model.pointsRankingV2
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.pointsRankingV2.get().home == null
        flag 7 (0x80L): model.pointsRankingV2.get().home != null
        flag 8 (0x100L): model.goalDistributionV2.get().home == null
        flag 9 (0x200L): model.goalDistributionV2.get().home != null
        flag 10 (0x400L): model.pointsRankingV2.get() == null
        flag 11 (0x800L): model.pointsRankingV2.get() != null
        flag 12 (0x1000L): model.goalDistributionV2.get() == null
        flag 13 (0x2000L): model.goalDistributionV2.get() != null
    flag mapping end*/
}
