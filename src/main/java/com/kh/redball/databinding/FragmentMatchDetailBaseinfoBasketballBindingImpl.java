/*
 * Keeps the basketball base-info views in step with a model that exposes two observable fields.
 * The constructor maps the views and calls invalidateAll, which sets the initial-binding bit and
 * requests a rebind. setModel sets the model bit, and a set on either observed field reaches
 * onFieldChange, which sets that field's bit. executeBindings then takes and clears the bits under
 * the lock. It re-reads only the groups whose bits are set, re-registers listeners on the fields
 * it read, and pushes the values into the views.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

/**
 * Binds ModelFragmentMatchDetailBaseInfoBasketball to the basketball base-info page: the stage
 * name on stvStage, and from beanBaseInfo the trophy, foundation time, team and round counts, the
 * team with most titles (llHome) and the title holder (llAway). The info block shows while
 * beanBaseInfo is set, clNodata while it is null.
 */
public class FragmentMatchDetailBaseinfoBasketballBindingImpl extends FragmentMatchDetailBaseinfoBasketballBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 are found by their binding tags; the id-only views take slots 12 to 14.
        sIncludes = null;
        // Each entry tells mapBindings at which array index to store the view with that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView28, 12);
        sViewsWithIds.put(R.id.ll_away, 13);
        sViewsWithIds.put(R.id.ll_home, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    /**
     * Walks the root once, filling an array of 15 views by tag and id, then hands it to the
     * private constructor.
     */
    public FragmentMatchDetailBaseinfoBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count so the base class keeps two listener slots. The five views
     * typed in the superclass go up to it, and the rest stay in private fields.
     */
    private FragmentMatchDetailBaseinfoBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is model.nowStage and slot 1 model.beanBaseInfo, in updateRegistration and
        // onFieldChange alike.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        // Clearing each bound view's tag removes the binding marker the layout put on it.
        this.clNodata.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.stvStage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8 and requests the first bind. That bind reads
        // every group because 0x8 is in both masks, 0xd and 0xe.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12, the same id setModel notifies with, is accepted; any other id
        // returns false and leaves the binding unchanged.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.basketball.baseinfo.model.ModelFragmentMatchDetailBaseInfoBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchDetail.basketball.baseinfo.model.ModelFragmentMatchDetailBaseInfoBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model re-reads nowStage and beanBaseInfo and
            // moves the listeners to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // The views change on the later executeBindings, not during this call.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNowStage((androidx.databinding.ObservableField<com.kh.redball.data.BeanStage>) object, fieldId);
            case 1 :
                return onChangeModelBeanBaseInfo((androidx.databinding.ObservableField<com.kh.redball.data.BeanBasketballBaseInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNowStage(androidx.databinding.ObservableField<com.kh.redball.data.BeanStage> ModelNowStage, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanBaseInfo(androidx.databinding.ObservableField<com.kh.redball.data.BeanBasketballBaseInfo> ModelBeanBaseInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a bit set after this point survives
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.matchDetail.basketball.baseinfo.model.ModelFragmentMatchDetailBaseInfoBasketball model = mModel;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanStage> modelNowStage = null;
        com.kh.redball.data.BeanStage modelNowStageGet = null;
        java.lang.String modelNowStageNameZh = null;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanBasketballBaseInfo> modelBeanBaseInfo = null;
        com.kh.redball.data.BeanBasketballBaseInfo info = null;
        boolean infoNotNull = false;
        java.lang.String trophy = null;
        java.lang.String foundationText = null;
        java.lang.String teamCountText = null;
        java.lang.String roundNumText = null;
        java.lang.String firstTeamLogo = null;
        java.lang.String firstTeamText = null;
        java.lang.String secondTeamLogo = null;
        java.lang.String secondTeamName = null;

        // 0xd covers nowStage (0x1), model (0x4) and initial (0x8). For example, a
        // beanBaseInfo.set gives dirtyFlags 0x2, and 0x2 & 0xd is 0, so the stage is neither read
        // nor rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.nowStage
                    modelNowStage = model.getNowStage();
                }
                // Runs even when modelNowStage is null, so slot 0 no longer follows a previous
                // model's field.
                updateRegistration(0, modelNowStage);

                if (modelNowStage != null) {
                    // read model.nowStage.get()
                    modelNowStageGet = modelNowStage.get();
                }
                // A missing model, field or stage leaves the name null, and null is then passed to
                // baseText as is.
                if (modelNowStageGet != null) {
                    // read model.nowStage.get().name_zh
                    modelNowStageNameZh = modelNowStageGet.getName_zh();
                }
        }
        // 0xe covers beanBaseInfo (0x2), model (0x4) and initial (0x8). With only 0x2 set, 0x2 &
        // 0xe is 2, so only this group runs.
        if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.beanBaseInfo
                    modelBeanBaseInfo = model.getBeanBaseInfo();
                }
                updateRegistration(1, modelBeanBaseInfo);

                if (modelBeanBaseInfo != null) {
                    // read model.beanBaseInfo.get()
                    info = modelBeanBaseInfo.get();
                }
                // read model.beanBaseInfo.get() != null
                infoNotNull = (info) != (null);
                if (info != null) {
                    trophy = info.getTrophy();
                    // If a getter returns null, Java concatenation writes the word null after the
                    // label.
                    foundationText = ("成立时间：") + (info.getFoundationTime());
                    teamCountText = ("球队数量：") + (info.getTeamCount());
                    roundNumText = ("轮次：") + (info.getRoundNum());
                    firstTeamLogo = info.getFirstTeamlogo();
                    // Joins the label and name, then a space, the count and a suffix. With a count
                    // of 3 the second part reads " 3" followed by the suffix.
                    firstTeamText = (("夺冠最多：") + (info.getFirstTeamName())) + ((" ") + (info.getFirstTeamCount()) + ("次"));
                    secondTeamLogo = info.getSecondTeamlogo();
                    secondTeamName = ("卫冕冠军：") + (info.getSecondTeamName());
                }
        }
        // Writes only when a bit of this group was set, so a beanBaseInfo-only change leaves
        // stvStage untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.stvStage, modelNowStageNameZh);
        }
        // When info is null, every text and logo here gets null. infoNotNull is then false, and
        // the info block and clNodata receive opposite visibility values.
        if ((dirtyFlags & 0xeL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, infoNotNull);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.clNodata, !infoNotNull);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, trophy);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, foundationText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, teamCountText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, roundNumText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView7, firstTeamLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView8, firstTeamText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView9, secondTeamLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView10, secondTeamName);
        }
    }
    // dirty flags: 0x1 model.nowStage, 0x2 model.beanBaseInfo, 0x4 model, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
