/*
 * Binds a basketball live-match statistics screen to ModelFragmentMatchLiveDetailCountBasketball.
 * Observable fields and lists on the model drive tab colours, sort-arrow tints, team names and
 * logos, numeric team stats, and which sections and lists are visible, while thirteen click
 * listeners send taps back into model methods. Each observable registered through
 * updateRegistration reports changes to onFieldChange, which sets one bit in mDirtyFlags; setModel
 * and invalidateAll set their own bits. executeBindings then takes and clears the flags under the
 * lock and reruns only the blocks whose masks overlap them, adding branch bits to its local copy
 * so that later reads follow the branch taken. An included binding, icStqk, gets the same model
 * and lifecycle owner and is rebound at the end of every pass.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kh.redball.R;
import com.kh.redball.data.BasketballMatchVo;
import com.kh.redball.data.BeanBasketballLiveGJ;
import com.kh.redball.data.MatchPlayerStatsVo;
import com.kh.redball.data.MatchTeamStatsHeaderV2;
import com.kh.redball.data.MatchTeamStatsRowV2;
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Implements the generated OnClickListener.Listener interface so that every view click reaches
 * _internalCallbackOnClick with the fixed numeric source id given to each listener.
 */
public class FragmentMatchLiveDetailCountBasketballBindingImpl extends FragmentMatchLiveDetailCountBasketballBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: which binding slot hosts it, which slot receives its
     * binding, and which layout it inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped from their resource id to a slot in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifty slots cover the root at 0, the bound views, the include's binding at 47 and the
        // two id-only views at 48 and 49; mapBindings fills an array of this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The LinearLayout in slot 2 hosts the included layout, whose binding is stored in slot 47
        // and becomes icStqk.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_match_live_detail_data_detail_hurt_basketball_count"},
            new int[] {47},
            new int[] {com.kh.redball.R.layout.fragment_match_live_detail_data_detail_hurt_basketball_count});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and the image view are found by id and land in slots 48 and 49, which
        // the constructor hands to the superclass.
        sViewsWithIds.put(com.kh.redball.R.id.base_smRefresh, 48);
        sViewsWithIds.put(com.kh.redball.R.id.imageView28, 49);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Scrolling content area, shown only after the first empty check has completed with no error.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * Second tab of the dataType2 pair; its colour follows dataType2 == 2 and a tap calls
     * setDataTypes2(2).
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Text that is set to bold once, on the full-rebind pass.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.view.View mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView38;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView39;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final android.widget.ImageView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.ImageView mboundView44;
    /**
     * Error view, shown only after the first empty check has completed with an error.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView46;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    /**
     * First team tab: it shows the away team name and a tap selects team 0, which gives it the
     * highlighted background.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Second team tab: it shows the home team name and a tap selects team 1.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView9;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each callback wraps this binding with a fixed source id, and that id, not the number in the
     * field name, selects the case in _internalCallbackOnClick; for example mCallback62 carries id
     * 1 and mCallback74 carries id 13.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback70;
    @NonNull
    private final android.view.View.OnClickListener mCallback68;
    @NonNull
    private final android.view.View.OnClickListener mCallback71;
    @NonNull
    private final android.view.View.OnClickListener mCallback65;
    @NonNull
    private final android.view.View.OnClickListener mCallback64;
    @NonNull
    private final android.view.View.OnClickListener mCallback66;
    @NonNull
    private final android.view.View.OnClickListener mCallback74;
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;
    @NonNull
    private final android.view.View.OnClickListener mCallback69;
    @NonNull
    private final android.view.View.OnClickListener mCallback72;
    @NonNull
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the inflated root, fills the 50-slot array using sIncludes and
     * sViewsWithIds, and the private constructor unpacks it.
     */
    public FragmentMatchLiveDetailCountBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailCountBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, matching ids 0 to 12 used by
        // updateRegistration and onFieldChange. Slots 45, 6 and 25 hold the three RecyclerViews,
        // and slot 47 holds the included binding.
        super(bindingComponent, root, 13
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[48]
            , (com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBasketballCountBinding) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            );
        // Links the included binding to this one as its container before any view is touched.
        setContainedBinding(this.icStqk);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the marker that let mapBindings locate the view, so the marker
        // does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.coorchice.library.SuperTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.view.View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (com.coorchice.library.SuperTextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (com.coorchice.library.SuperTextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.ImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.ImageView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView46 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.coorchice.library.SuperTextView) bindings[9];
        this.mboundView9.setTag(null);
        // The RecyclerViews stored by the superclass have their markers cleared the same way as
        // the private views.
        this.rcDetail.setTag(null);
        this.rcGj.setTag(null);
        this.rcList.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback67 = new com.kh.redball.generated.callback.OnClickListener(this, 6);
        // Source ids 1 to 13 are assigned here. The view each listener lands on is chosen in
        // executeBindings under the 0x4000 bit; for example id 6 (mCallback67) is attached to
        // mboundView10 and calls setDataTypes2(2).
        mCallback70 = new com.kh.redball.generated.callback.OnClickListener(this, 9);
        mCallback68 = new com.kh.redball.generated.callback.OnClickListener(this, 7);
        mCallback71 = new com.kh.redball.generated.callback.OnClickListener(this, 10);
        mCallback65 = new com.kh.redball.generated.callback.OnClickListener(this, 4);
        mCallback64 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.kh.redball.generated.callback.OnClickListener(this, 5);
        mCallback74 = new com.kh.redball.generated.callback.OnClickListener(this, 13);
        mCallback62 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback69 = new com.kh.redball.generated.callback.OnClickListener(this, 8);
        mCallback72 = new com.kh.redball.generated.callback.OnClickListener(this, 11);
        mCallback73 = new com.kh.redball.generated.callback.OnClickListener(this, 12);
        // Replaces the all-ones initial value of mDirtyFlags with just 0x4000 and schedules the
        // first pass, which is the only pass that attaches listeners and layout managers.
        invalidateAll();
    }

    /**
     * Sets exactly the full-rebind bit. Every block mask in executeBindings contains 0x4000, so
     * one pass recomputes everything, including the listener and layout-manager block that no
     * other bit reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The include is invalidated too, so its state is rebuilt when executeBindingsOn runs at
        // the end of the same pass.
        icStqk.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending if any bit is set here or if the include still has work. The flags
     * are read under the same lock the change handlers use to set them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icStqk.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted and routed to setModel. Any other id returns false and
     * changes nothing, and an object of the wrong type for id 12 fails with a ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets 0x2000, which appears in every value block's mask. The next pass
     * therefore re-reads all fields from the new model and re-registers the slots on its
     * observables. The click listeners are not reattached, because they read mModel at click time.
     * A null model makes every block fall back to its defaults.
     */
    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 12 changed before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so that both bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.icStqk.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration, so slot n maps to dirty bit 1 << n;
     * for example a change to model.sort arrives as slot 4 and sets 0x10. An unknown slot returns
     * false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelStatus((androidx.databinding.ObservableField<com.kh.redball.data.MatchTeamStatsHeaderV2>) object, fieldId);
            case 2 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
            case 3 :
                return onChangeModelCenterV2List((androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchPlayerStatsVo>) object, fieldId);
            case 4 :
                return onChangeModelSort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIcStqk((com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBasketballCountBinding) object, fieldId);
            case 6 :
                return onChangeModelError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelGjList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanBasketballLiveGJ>) object, fieldId);
            case 8 :
                return onChangeModelDetailList((androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchTeamStatsRowV2>) object, fieldId);
            case 9 :
                return onChangeModelDataType2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeModelSelectTeam((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelHasCompletedFirstStatsEmptyCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelDataType3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the observable's whole value changed, sets the bit and returns true;
     * any other field id returns false, so no rebind is requested. Every handler below follows
     * this pattern with its own bit, from 0x2 for status up to 0x1000 for dataType3.
     */
    private boolean onChangeModelDataType(androidx.databinding.ObservableField<java.lang.Integer> ModelDataType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModelStatus(androidx.databinding.ObservableField<com.kh.redball.data.MatchTeamStatsHeaderV2> ModelStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> ModelDetail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeModelCenterV2List(androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchPlayerStatsVo> ModelCenterV2List, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeModelSort(androidx.databinding.ObservableField<java.lang.String> ModelSort, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * A change reported by the included binding itself sets bit 0x20.
     */
    private boolean onChangeIcStqk(com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBasketballCountBinding IcStqk, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeModelError(androidx.databinding.ObservableField<java.lang.Boolean> ModelError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeModelGjList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanBasketballLiveGJ> ModelGjList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeModelDetailList(androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchTeamStatsRowV2> ModelDetailList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeModelDataType2(androidx.databinding.ObservableField<java.lang.Integer> ModelDataType2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeModelSelectTeam(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectTeam, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * This bit is part of the error block's mask 0x6840, so a change here reruns the visibility
     * decision for the content and error views.
     */
    private boolean onChangeModelHasCompletedFirstStatsEmptyCheck(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasCompletedFirstStatsEmptyCheck, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    private boolean onChangeModelDataType3(androidx.databinding.ObservableField<java.lang.Integer> ModelDataType3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Recomputes the view values for whichever dirty bits are set. Bits 0 to 14 come from the
     * stored flags, while higher bits are added only to the local copy to record which side of
     * each condition was taken; they are never written back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under one lock, so a change that arrives during the pass sets
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass works against the same instance even
        // if setModel runs concurrently.
        ModelFragmentMatchLiveDetailCountBasketball model = mModel;
        // Each result below keeps its default when its block is skipped. Every view write later in
        // the method is guarded by the mask of the block that produced its values, so a skipped
        // block leaves its views untouched.
        String dataTypeTab1Color = null;
        String dataTypeTab2Color = null;
        String statusAssists = null;
        String statusScore = null;
        String statusShooter = null;
        String statusRebouns = null;
        String statusShooterThree = null;
        String statusFieldGoalsAccuracy = null;
        String statusThreePointsAccuracy = null;
        BasketballMatchVo detailVo = null;
        boolean hasDetail = false;
        boolean centerV2ListNotEmpty = false;
        String sortDfascColor = null;
        String sortSjascColor = null;
        String sortDfdescColor = null;
        String sortSjdescColor = null;
        String sortZgdescColor = null;
        String sortLbascColor = null;
        String sortLbdescColor = null;
        String sortZgascColor = null;
        boolean modelErrorValue = false;
        boolean noError = false;
        boolean gjListNotEmpty = false;
        ObservableArrayList<MatchTeamStatsRowV2> modelDetailList = null;
        boolean detailListEmpty = false;
        boolean detailListNotEmpty = false;
        boolean dataType2One = false;
        String dataType2Tab1Color = null;
        String dataType2Tab2Color = null;
        Object firstTeamTabBg = null;
        Object secondTeamTabBg = null;
        String dataType3Tab1Color = null;
        String dataType3Tab2Color = null;

        // 0x7fdf covers bits 0 to 14 except 0x20, so a change reported only by the include skips
        // every model read in this section.
        if ((dirtyFlags & 0x7fdfL) != 0) {

            // Runs on a full rebind (0x4000), a new model (0x2000) or a dataType change (0x1).
            // Every block below uses the same three-part pattern with its own field bit.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<Integer> modelDataType = null;
                if (model != null) {
                    modelDataType = model.getDataType();
                }
                // Re-points slot 0 at the current model's observable, or at null when there is no
                // model, so later changes reach onChangeModelDataType.
                updateRegistration(0, modelDataType);
                // safeUnbox turns a null Integer into 0, so a missing value selects neither tab:
                // dataType 0 gives both tabs #F4F4F4.
                int dataType = ViewDataBinding.safeUnbox(modelDataType != null ? modelDataType.get() : null);
                boolean dataTypeOne = dataType == 1;
                boolean dataTypeTwo = dataType == 2;
                if ((dirtyFlags & 0x6001L) != 0) {
                    dirtyFlags |= dataTypeOne ? 72057594037927936L : 36028797018963968L;
                }
                if ((dirtyFlags & 0x6001L) != 0) {
                    dirtyFlags |= dataTypeTwo ? 67108864L : 33554432L;
                }
                // The selected tab of the pair gets #ffffff and the other #F4F4F4. With dataType
                // 2, mboundView4 becomes #F4F4F4 and mboundView5 becomes #ffffff.
                dataTypeTab1Color = dataTypeOne ? "#ffffff" : "#F4F4F4";
                dataTypeTab2Color = dataTypeTwo ? "#ffffff" : "#F4F4F4";
            }

            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<MatchTeamStatsHeaderV2> modelStatus = null;
                if (model != null) {
                    modelStatus = model.getStatus();
                }
                updateRegistration(1, modelStatus);
                MatchTeamStatsHeaderV2 status = null;
                if (modelStatus != null) {
                    status = modelStatus.get();
                }
                double assists = 0.0;
                double score = 0.0;
                String shooter = null;
                double rebouns = 0.0;
                String shooterThree = null;
                // A null header leaves the three numeric stats at 0.0 and the two accuracy strings
                // at null.
                if (status != null) {
                    assists = status.getAssists();
                    score = status.getScore();
                    statusFieldGoalsAccuracy = status.getFieldGoalsAccuracy();
                    shooter = status.getShooter();
                    rebouns = status.getRebouns();
                    shooterThree = status.getShooterThree();
                    statusThreePointsAccuracy = status.getThreePointsAccuracy();
                }
                // Numbers become text through String.valueOf on a double, so a score of 98 shows
                // as "98.0" and a missing header shows "0.0".
                statusAssists = String.valueOf(assists);
                statusScore = String.valueOf(score);
                statusShooter = String.valueOf(shooter);
                statusRebouns = String.valueOf(rebouns);
                statusShooterThree = String.valueOf(shooterThree);
            }

            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<BasketballMatchVo> modelDetail = null;
                if (model != null) {
                    modelDetail = model.getDetail();
                }
                // Slot 2 follows the detail observable of the current model, so replacing the
                // match object triggers onChangeModelDetail.
                updateRegistration(2, modelDetail);
                if (modelDetail != null) {
                    detailVo = modelDetail.get();
                }
                hasDetail = detailVo != null;
                if ((dirtyFlags & 0x6004L) != 0) {
                    // When hasDetail is true, the value ORed in contains bits 0x400000, 0x1000000,
                    // 0x10000000 and 0x40000000000 (their sum is 4398335918080), which gate the
                    // four name and logo reads after this section. When it is false, none of those
                    // bits is set.
                    dirtyFlags |= hasDetail ? 4398335918080L : 2199167959040L;
                }
            }

            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableArrayList<MatchPlayerStatsVo> modelCenterV2List = null;
                if (model != null) {
                    modelCenterV2List = model.getCenterV2List();
                }
                updateRegistration(3, modelCenterV2List);
                // A null list counts as not empty, because the null case substitutes false for
                // isEmpty. With a null model, mboundView11 and rcList are therefore shown.
                centerV2ListNotEmpty = !(modelCenterV2List != null ? modelCenterV2List.isEmpty() : false);
            }

            // The current sort key decides which of eight arrows is red (#FF3232); every other
            // arrow is grey (#BFBFBF). A null key leaves all eight grey.
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> modelSort = null;
                if (model != null) {
                    modelSort = model.getSort();
                }
                updateRegistration(4, modelSort);
                String sort = null;
                if (modelSort != null) {
                    sort = modelSort.get();
                }
                boolean sortDfasc = sort == "dfasc";
                boolean sortSjasc = sort == "sjasc";
                boolean sortDfdesc = sort == "dfdesc";
                boolean sortSjdesc = sort == "sjdesc";
                boolean sortZgdesc = sort == "zgdesc";
                boolean sortLbasc = sort == "lbasc";
                boolean sortLbdesc = sort == "lbdesc";
                boolean sortZgasc = sort == "zgasc";
                if ((dirtyFlags & 0x6010L) != 0) {
                    dirtyFlags |= sortDfasc ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    dirtyFlags |= sortSjasc ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    dirtyFlags |= sortDfdesc ? 1152921504606846976L : 576460752303423488L;
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    dirtyFlags |= sortSjdesc ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    dirtyFlags |= sortZgdesc ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    dirtyFlags |= sortLbasc ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    dirtyFlags |= sortLbdesc ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    dirtyFlags |= sortZgasc ? 17592186044416L : 8796093022208L;
                }
                // the active sort arrow is highlighted, the others are grey
                sortDfascColor = sortDfasc ? "#FF3232" : "#BFBFBF";
                sortSjascColor = sortSjasc ? "#FF3232" : "#BFBFBF";
                sortDfdescColor = sortDfdesc ? "#FF3232" : "#BFBFBF";
                sortSjdescColor = sortSjdesc ? "#FF3232" : "#BFBFBF";
                sortZgdescColor = sortZgdesc ? "#FF3232" : "#BFBFBF";
                sortLbascColor = sortLbasc ? "#FF3232" : "#BFBFBF";
                sortLbdescColor = sortLbdesc ? "#FF3232" : "#BFBFBF";
                sortZgascColor = sortZgasc ? "#FF3232" : "#BFBFBF";
            }

            // Mask 0x6840 includes bit 0x800 as well as 0x40, so the error block reruns when
            // either the error flag or the empty-check flag changes.
            if ((dirtyFlags & 0x6840L) != 0) {
                ObservableField<Boolean> modelError = null;
                if (model != null) {
                    modelError = model.getError();
                }
                updateRegistration(6, modelError);
                // A null error value unboxes to false, which counts as no error.
                modelErrorValue = ViewDataBinding.safeUnbox(modelError != null ? modelError.get() : null);
                if ((dirtyFlags & 0x6840L) != 0) {
                    dirtyFlags |= modelErrorValue ? 4503599627370496L : 2251799813685248L;
                }
                noError = !modelErrorValue;
                if ((dirtyFlags & 0x6840L) != 0) {
                    // Exactly one of bits 0x10000000000000 (error) and 0x40000 (no error) is set.
                    // That pair is the mask tested before the empty-check read below, so that read
                    // happens whenever this block ran.
                    dirtyFlags |= noError ? 262144L : 131072L;
                }
            }

            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableArrayList<BeanBasketballLiveGJ> modelGjList = null;
                if (model != null) {
                    modelGjList = model.getGjList();
                }
                updateRegistration(7, modelGjList);
                // Same null rule as centerV2List: a null gjList is treated as not empty, so rcGj
                // is shown.
                gjListNotEmpty = !(modelGjList != null ? modelGjList.isEmpty() : false);
            }

            if ((dirtyFlags & 0x6100L) != 0) {
                if (model != null) {
                    // modelDetailList is declared outside the block so the dataType2 re-read below
                    // can fall back to it.
                    modelDetailList = model.getDetailList();
                }
                updateRegistration(8, modelDetailList);
                if (modelDetailList != null) {
                    detailListEmpty = modelDetailList.isEmpty();
                }
                // A null list leaves detailListEmpty false, so the list still counts as not empty,
                // as with the other lists.
                detailListNotEmpty = !detailListEmpty;
            }

            // 0x6300 also includes the detailList bit 0x100, because showTeamStats depends on both
            // dataType2 and that list. The colour work inside is narrowed to 0x6200, so a list
            // change alone does not touch the tab colours.
            if ((dirtyFlags & 0x6300L) != 0) {
                ObservableField<Integer> modelDataType2 = null;
                if (model != null) {
                    modelDataType2 = model.getDataType2();
                }
                updateRegistration(9, modelDataType2);
                int dataType2 = ViewDataBinding.safeUnbox(modelDataType2 != null ? modelDataType2.get() : null);
                dataType2One = dataType2 == 1;
                if ((dirtyFlags & 0x6300L) != 0) {
                    // dataType2 == 1 sets 0x10000, which triggers the detail-list re-read after
                    // this section.
                    if (dataType2One) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    dirtyFlags |= dataType2One ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    // Same white and grey rule as the first tab pair, applied to mboundView9
                    // (value 1) and mboundView10 (value 2).
                    dataType2Tab1Color = dataType2One ? "#ffffff" : "#F4F4F4";
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    boolean dataType2Two = dataType2 == 2;
                    if ((dirtyFlags & 0x6200L) != 0) {
                        dirtyFlags |= dataType2Two ? 1073741824L : 536870912L;
                    }
                    dataType2Tab2Color = dataType2Two ? "#ffffff" : "#F4F4F4";
                }
            }

            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<Integer> modelSelectTeam = null;
                if (model != null) {
                    modelSelectTeam = model.getSelectTeam();
                }
                updateRegistration(10, modelSelectTeam);
                // selectTeam 0 highlights mboundView7 and selectTeam 1 highlights mboundView8. A
                // null value unboxes to 0, so mboundView7 is highlighted; a value of 2 leaves both
                // tabs transparent.
                int selectTeam = ViewDataBinding.safeUnbox(modelSelectTeam != null ? modelSelectTeam.get() : null);
                boolean secondTeamSelected = selectTeam == 1;
                boolean firstTeamSelected = selectTeam == 0;
                if ((dirtyFlags & 0x6400L) != 0) {
                    dirtyFlags |= secondTeamSelected ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    dirtyFlags |= firstTeamSelected ? 18014398509481984L : 9007199254740992L;
                }
                // The unselected tab gets the transparent colour boxed as an Integer, while the
                // selected one gets a Drawable, so the value is held as an Object and viewBg
                // receives either type.
                secondTeamTabBg = secondTeamSelected ? AppCompatResources.getDrawable(this.mboundView8.getContext(), R.drawable.bk_live_tab_bg)
                        : Integer.valueOf(getColorFromResource(this.mboundView8, android.R.color.transparent));
                firstTeamTabBg = firstTeamSelected ? AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.bk_live_tab_bg)
                        : Integer.valueOf(getColorFromResource(this.mboundView7, android.R.color.transparent));
            }

            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<Integer> modelDataType3 = null;
                if (model != null) {
                    modelDataType3 = model.getDataType3();
                }
                updateRegistration(12, modelDataType3);
                // Mask 0x7000 is bit 12 plus the full-rebind and model bits. The same white and
                // grey rule colours mboundView38 for value 1 and mboundView39 for value 2.
                int dataType3 = ViewDataBinding.safeUnbox(modelDataType3 != null ? modelDataType3.get() : null);
                boolean dataType3Two = dataType3 == 2;
                boolean dataType3One = dataType3 == 1;
                if ((dirtyFlags & 0x7000L) != 0) {
                    dirtyFlags |= dataType3Two ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                    dirtyFlags |= dataType3One ? 68719476736L : 34359738368L;
                }
                dataType3Tab2Color = dataType3Two ? "#ffffff" : "#F4F4F4";
                dataType3Tab1Color = dataType3One ? "#ffffff" : "#F4F4F4";
            }
        }

        // These reads sit outside the main section and depend on the hasDetail branch bits. With
        // no detail those bits are absent and the strings stay null, and the null check on
        // detailVo also guards the getter.
        String detailHomeLogo = (dirtyFlags & 0x1000000L) != 0 && detailVo != null ? detailVo.getHomeLogo() : null;
        String detailAwayName = (dirtyFlags & 0x400000L) != 0 && detailVo != null ? detailVo.getAwayName() : null;
        // When dataType2 is 1, the detail list is read again, so showTeamStats is right even when
        // only dataType2 changed and the 0x6100 block did not run. For example, switching
        // dataType2 from 2 to 1 recomputes detailListNotEmpty here.
        if ((dirtyFlags & 0x10000L) != 0) {
            // With a null model this falls back to modelDetailList, which is then also null.
            // Because detailListEmpty stays false, the list again counts as not empty.
            ObservableArrayList<MatchTeamStatsRowV2> detailList = model != null ? model.getDetailList() : modelDetailList;
            updateRegistration(8, detailList);
            detailListNotEmpty = !(detailList != null ? detailList.isEmpty() : detailListEmpty);
        }
        String detailHomeName = null;
        if ((dirtyFlags & 0x40000000000L) != 0 && detailVo != null) {
            detailHomeName = detailVo.getHomeName();
        }
        boolean hasCompletedFirstStatsEmptyCheck = false;
        // This runs only when one of the two error branch bits is set, which is whenever the
        // 0x6840 block ran. A null flag unboxes to false, which hides both the content view and
        // the error view.
        if ((dirtyFlags & 0x10000000040000L) != 0) {
            ObservableField<Boolean> modelHasCompletedFirstStatsEmptyCheck = null;
            if (model != null) {
                modelHasCompletedFirstStatsEmptyCheck = model.getHasCompletedFirstStatsEmptyCheck();
            }
            updateRegistration(11, modelHasCompletedFirstStatsEmptyCheck);
            hasCompletedFirstStatsEmptyCheck = ViewDataBinding.safeUnbox(modelHasCompletedFirstStatsEmptyCheck != null
                    ? modelHasCompletedFirstStatsEmptyCheck.get() : null);
        }
        String detailAwayLogo = null;
        if ((dirtyFlags & 0x10000000L) != 0 && detailVo != null) {
            detailAwayLogo = detailVo.getAwayLogo();
        }

        boolean showTeamStats = false;
        if ((dirtyFlags & 0x6300L) != 0) {
            // Team stats rows show only when dataType2 is 1 and the detail list is not empty. For
            // example, dataType2 2 gives false whatever the list holds.
            showTeamStats = dataType2One ? detailListNotEmpty : false;
        }
        boolean showError = false;
        boolean showContent = false;
        if ((dirtyFlags & 0x6840L) != 0) {
            // Neither view shows until the first empty check has completed. After that, exactly
            // one of the content view and the error view is shown, chosen by the error flag.
            showError = !modelErrorValue ? false : hasCompletedFirstStatsEmptyCheck;
            showContent = noError ? hasCompletedFirstStatsEmptyCheck : false;
        }
        String homeLogoOrEmpty = null;
        String awayLogoOrEmpty = null;
        String awayNameOrEmpty = null;
        String homeNameOrEmpty = null;
        // Without a detail object, all four names and logos become empty strings rather than null.
        // With one, they take the getter values read above.
        if ((dirtyFlags & 0x6004L) != 0) {
            homeLogoOrEmpty = hasDetail ? detailHomeLogo : "";
            awayLogoOrEmpty = !hasDetail ? "" : detailAwayLogo;
            awayNameOrEmpty = hasDetail ? detailAwayName : "";
            homeNameOrEmpty = !hasDetail ? "" : detailHomeName;
        }

        if ((dirtyFlags & 0x6000L) != 0) {
            // The include receives the same model on a full rebind or a model change. Changes to
            // its own fields are handled inside the include.
            this.icStqk.setModel(model);
        }
        if ((dirtyFlags & 0x6840L) != 0) {
            // The scroll container and the error layout toggle together, from the pair of booleans
            // computed under the same mask.
            BaseDataBindingExpandKt.baseShow(this.mboundView1, showContent);
            BaseDataBindingExpandKt.baseShow(this.mboundView46, showError);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // Tab colours for the dataType2 pair are applied here, and mboundView36 is shown only
            // while dataType2 is 1.
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView10, dataType2Tab2Color);
            BaseDataBindingExpandKt.baseShow(this.mboundView36, dataType2One);
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView9, dataType2Tab1Color);
        }
        // Listeners, bold text and layout managers are set only on the full-rebind bit, which the
        // constructor's invalidateAll sets. A later setModel leaves them in place.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback67);
            this.mboundView12.setOnClickListener(mCallback68);
            this.mboundView15.setOnClickListener(mCallback69);
            this.mboundView18.setOnClickListener(mCallback70);
            this.mboundView21.setOnClickListener(mCallback71);
            this.mboundView24.setOnClickListener(mCallback72);
            BaseDataBindingExpandKt.baseBlod(this.mboundView3, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView37, true);
            this.mboundView38.setOnClickListener(mCallback73);
            this.mboundView39.setOnClickListener(mCallback74);
            this.mboundView4.setOnClickListener(mCallback62);
            this.mboundView5.setOnClickListener(mCallback63);
            this.mboundView7.setOnClickListener(mCallback64);
            this.mboundView8.setOnClickListener(mCallback65);
            this.mboundView9.setOnClickListener(mCallback66);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcDetail, false);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcGj, false);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // The header row and its list appear and disappear together.
            BaseDataBindingExpandKt.baseShow(this.mboundView11, centerV2ListNotEmpty);
            BaseDataBindingExpandKt.baseShow(this.rcList, centerV2ListNotEmpty);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // Each arrow ImageView gets its tint: mboundView13 and mboundView14 follow the sj
            // keys, 16 and 17 the df keys, 19 and 20 the lb keys, and 22 and 23 the zg keys.
            // Nothing inside mboundView24 is tinted here.
            BaseDataBindingExpandKt.baseTint(this.mboundView13, sortSjascColor);
            BaseDataBindingExpandKt.baseTint(this.mboundView14, sortSjdescColor);
            BaseDataBindingExpandKt.baseTint(this.mboundView16, sortDfascColor);
            BaseDataBindingExpandKt.baseTint(this.mboundView17, sortDfdescColor);
            BaseDataBindingExpandKt.baseTint(this.mboundView19, sortLbascColor);
            BaseDataBindingExpandKt.baseTint(this.mboundView20, sortLbdescColor);
            BaseDataBindingExpandKt.baseTint(this.mboundView22, sortZgascColor);
            BaseDataBindingExpandKt.baseTint(this.mboundView23, sortZgdescColor);
        }
        if ((dirtyFlags & 0x6300L) != 0) {
            // Three parts of the team stats area share the single showTeamStats value.
            BaseDataBindingExpandKt.baseShow(this.mboundView26, showTeamStats);
            BaseDataBindingExpandKt.baseShow(this.mboundView32, showTeamStats);
            BaseDataBindingExpandKt.baseShow(this.mboundView35, showTeamStats);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // The five numeric stats go through baseText, while the two accuracy strings go
            // straight to TextViewBindingAdapter.setText with whatever the header returned.
            BaseDataBindingExpandKt.baseText(this.mboundView27, statusScore);
            BaseDataBindingExpandKt.baseText(this.mboundView28, statusRebouns);
            BaseDataBindingExpandKt.baseText(this.mboundView29, statusAssists);
            BaseDataBindingExpandKt.baseText(this.mboundView30, statusShooter);
            BaseDataBindingExpandKt.baseText(this.mboundView31, statusShooterThree);
            TextViewBindingAdapter.setText(this.mboundView33, statusFieldGoalsAccuracy);
            TextViewBindingAdapter.setText(this.mboundView34, statusThreePointsAccuracy);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView38, dataType3Tab1Color);
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView39, dataType3Tab2Color);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Tab colours for the dataType pair, computed in the 0x6001 block.
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView4, dataTypeTab1Color);
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView5, dataTypeTab2Color);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // The header above rcDetail and rcDetail itself share one visibility.
            BaseDataBindingExpandKt.baseShow(this.mboundView40, detailListNotEmpty);
            BaseDataBindingExpandKt.baseShow(this.rcDetail, detailListNotEmpty);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The logos in mboundView41 (away) and mboundView44 (home) and the names in
            // mboundView42 and mboundView43 share the hasDetail fallback. The same names also
            // label the team tabs mboundView7 and mboundView8.
            BaseDataBindingExpandKt.baseSrc(this.mboundView41, awayLogoOrEmpty);
            BaseDataBindingExpandKt.baseText(this.mboundView42, awayNameOrEmpty);
            BaseDataBindingExpandKt.baseText(this.mboundView43, homeNameOrEmpty);
            BaseDataBindingExpandKt.baseSrc(this.mboundView44, homeLogoOrEmpty);
            BaseDataBindingExpandKt.baseText(this.mboundView7, awayNameOrEmpty);
            BaseDataBindingExpandKt.baseText(this.mboundView8, homeNameOrEmpty);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // viewBg receives either the drawable or the boxed transparent colour chosen in the
            // selectTeam block.
            BaseDataBindingExpandKt.viewBg(this.mboundView7, firstTeamTabBg);
            BaseDataBindingExpandKt.viewBg(this.mboundView8, secondTeamTabBg);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // rcGj is shown whenever gjList is non-empty or null.
            BaseDataBindingExpandKt.baseShow(this.rcGj, gjListNotEmpty);
        }
        // The include rebinds after this binding's views, so it works with the model set above in
        // the same pass.
        executeBindingsOn(this.icStqk);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the action. Each case reads mModel at click time and does nothing when
        // no model is set. Ids 1 and 2 set dataType, 3 and 4 pick team 0 or 1, 5 and 6 set
        // dataType2, 7 to 11 call the five sort methods, and 12 and 13 set dataType3.
        switch(sourceId) {
            case 1: {
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView4 through mCallback62.
                    model.setDataTypes(1);
                }
                break;
            }
            case 2: {
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView5 through mCallback63.
                    model.setDataTypes(2);
                }
                break;
            }
            case 3: {
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView7, the tab labelled with the away name.
                    model.setSelectTeam(0);
                }
                break;
            }
            case 4: {
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView8, the tab labelled with the home name.
                    model.setSelectTeam(1);
                }
                break;
            }
            case 5: {
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView9 through mCallback66.
                    model.setDataTypes2(1);
                }
                break;
            }
            case 6: {
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView10 through mCallback67.
                    model.setDataTypes2(2);
                }
                break;
            }
            case 7: {
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView12, whose arrows mboundView13 and mboundView14 are
                    // tinted by the sj sort keys.
                    model.sortBySj();
                }
                break;
            }
            case 8: {
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView15, whose arrows mboundView16 and mboundView17 are
                    // tinted by the df sort keys.
                    model.sortByDf();
                }
                break;
            }
            case 9: {
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView18, whose arrows mboundView19 and mboundView20 are
                    // tinted by the lb sort keys.
                    model.sortByLB();
                }
                break;
            }
            case 10: {
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView21, whose arrows mboundView22 and mboundView23 are
                    // tinted by the zg sort keys.
                    model.sortByZg();
                }
                break;
            }
            case 11: {
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView24 through mCallback72. No arrow tint in
                    // executeBindings depends on this sort.
                    model.sortByTl();
                }
                break;
            }
            case 12: {
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView38 through mCallback73.
                    model.setDataTypes3(1);
                }
                break;
            }
            case 13: {
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView39 through mCallback74.
                    model.setDataTypes3(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.dataType
        flag 1 (0x2L): model.status
        flag 2 (0x4L): model.detail
        flag 3 (0x8L): model.centerV2List
        flag 4 (0x10L): model.sort
        flag 5 (0x20L): icStqk
        flag 6 (0x40L): model.error
        flag 7 (0x80L): model.gjList
        flag 8 (0x100L): model.detailList
        flag 9 (0x200L): model.dataType2
        flag 10 (0x400L): model.selectTeam
        flag 11 (0x800L): model.hasCompletedFirstStatsEmptyCheck
        flag 12 (0x1000L): model.dataType3
        flag 13 (0x2000L): model
        flag 14 (0x4000L): null
    flag mapping end*/
}
