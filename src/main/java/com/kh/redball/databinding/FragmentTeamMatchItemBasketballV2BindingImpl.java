/*
 * Fills a basketball match card from a BasketballMatchVo. It binds the competition name, formatted
 * time, both team names and logos, a status text in the model's colour, and a row with a
 * neutral-venue tag and a solution count. setModel sets bit 0x1 and invalidateAll sets bit 0x2;
 * executeBindings takes and clears the mask under the lock before writing to the views. Within a
 * pass, extra bits record which branch of each conditional was taken, and bit 0x80 gates the
 * greater-than-zero test on the count. The tag row is shown when the neutral tag shows or the
 * count is positive.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentTeamMatchItemBasketballV2BindingImpl extends FragmentTeamMatchItemBasketballV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expression go to slots 11 to 15, while the bound views fill
        // slots 0 to 10 from their binding tags.
        sViewsWithIds.put(R.id.ll_title, 11);
        sViewsWithIds.put(R.id.tv_away_total, 12);
        sViewsWithIds.put(R.id.tv_away_half, 13);
        sViewsWithIds.put(R.id.tv_home_total, 14);
        sViewsWithIds.put(R.id.tv_home_half, 15);
    }
    /**
     * Bound views with no public field in the base class are held privately here and reached only
     * through the slots cast in the constructor.
     */
    @NonNull
    private final android.widget.TextView competitionNameView;
    @NonNull
    private final android.widget.TextView solutionTextView;
    @NonNull
    private final android.widget.TextView matchTimeView;
    @NonNull
    private final android.widget.ImageView awayLogoView;
    @NonNull
    private final android.widget.TextView awayNameView;
    @NonNull
    private final android.widget.TextView homeNameView;
    @NonNull
    private final android.widget.ImageView homeLogoView;
    @NonNull
    private final android.widget.LinearLayout neutralContainer;
    @NonNull
    private final android.widget.TextView neutralTextView;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTeamMatchItemBasketballV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, indices 0 to 15, which covers the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTeamMatchItemBasketballV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.cardRoot.setTag(null);
        // Each private view is cast from its fixed slot and its tag cleared; a slot holding a
        // different view type would throw ClassCastException here.
        this.competitionNameView = (android.widget.TextView) bindings[1];
        this.competitionNameView.setTag(null);
        this.solutionTextView = (android.widget.TextView) bindings[10];
        this.solutionTextView.setTag(null);
        this.matchTimeView = (android.widget.TextView) bindings[2];
        this.matchTimeView.setTag(null);
        this.awayLogoView = (android.widget.ImageView) bindings[3];
        this.awayLogoView.setTag(null);
        this.awayNameView = (android.widget.TextView) bindings[4];
        this.awayNameView.setTag(null);
        this.homeNameView = (android.widget.TextView) bindings[6];
        this.homeNameView.setTag(null);
        this.homeLogoView = (android.widget.ImageView) bindings[7];
        this.homeLogoView.setTag(null);
        this.neutralContainer = (android.widget.LinearLayout) bindings[8];
        this.neutralContainer.setTag(null);
        this.neutralTextView = (android.widget.TextView) bindings[9];
        this.neutralTextView.setTag(null);
        this.tvMatchStatus.setTag(null);
        setRootTag(root);
        // Requests the first full bind. Until a model is set, texts bind nulls, the solution text
        // carries 0, and both the tag row and the neutral tag are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted. Other ids return false, and an object that is not a
        // BasketballMatchVo throws ClassCastException.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BasketballMatchVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BasketballMatchVo Model) {
        // Stores the model before flagging it, so the scheduled pass sees the new value;
        // notifyPropertyChanged(12) then informs observers of the model property.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setModel during the pass leaves new
        // bits and triggers another bind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BasketballMatchVo model = mModel;
        java.lang.String modelAwayName = null;
        java.lang.String modelCompetitionName = null;
        java.lang.String modelMatchStatusDisplayText = null;
        java.lang.String modelHomeLogo = null;
        java.lang.String modelAwayLogo = null;
        java.lang.Integer modelNeutral = null;
        java.lang.String modelMatchTimeFormat = null;
        int modelLiveStatusColor = 0;
        int neutralContainerModelNeutralUnboxModelNeutral = 0;
        java.lang.String modelHomeName = null;
        java.lang.String concatenateStringModelSolutionCountModelSolutionCount = null;
        java.lang.String neutralText = null;
        java.lang.Integer modelSolutionCount = null;
        boolean neutralContainerModelNeutralUnboxModelNeutralViewVISIBLEViewGONE = false;
        boolean modelSolutionCountUnboxModelSolutionCount0 = false;
        boolean modelNeutralUnboxModelNeutral = false;
        boolean neutralTextViewModelNeutral = false;
        boolean modelSolutionCountNotNull = false;
        int modelSolutionCountUnboxModelSolutionCount = 0;

        // Reads each getter once on a model change or a full invalidation. With a null model the
        // boxed values stay null and the colour stays 0.
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.awayName
                    modelAwayName = model.getAwayName();
                    // read model.competitionName
                    modelCompetitionName = model.getCompetitionName();
                    // read model.matchStatusDisplayText
                    modelMatchStatusDisplayText = model.getMatchStatusDisplayText();
                    // read model.homeLogo
                    modelHomeLogo = model.getHomeLogo();
                    // read model.awayLogo
                    modelAwayLogo = model.getAwayLogo();
                    // read model.neutral
                    modelNeutral = model.getNeutral();
                    // read model.matchTimeFormat
                    modelMatchTimeFormat = model.getMatchTimeFormat();
                    // read model.homeName
                    modelHomeName = model.getHomeName();
                    // read model.solutionCount
                    modelSolutionCount = model.getSolutionCount();
                    // read model.liveStatusColor
                    modelLiveStatusColor = model.getLiveStatusColor();
                }


                // read safeUnbox(model.neutral)
                neutralContainerModelNeutralUnboxModelNeutral = androidx.databinding.ViewDataBinding.safeUnbox(modelNeutral);
                // read model.neutral != null
                neutralTextViewModelNeutral = (modelNeutral) != (null);
                // read safeUnbox(model.solutionCount)
                modelSolutionCountUnboxModelSolutionCount = androidx.databinding.ViewDataBinding.safeUnbox(modelSolutionCount);
                // read model.solutionCount != null
                modelSolutionCountNotNull = (modelSolutionCount) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(neutralTextViewModelNeutral) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // When solutionCount is non-null, bit 0x80 is set and the block below compares it with
            // zero; a null count skips that block and leaves the comparison false.
            if((dirtyFlags & 0x103L) != 0) {
                if(modelSolutionCountNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(model.neutral) == 1
                modelNeutralUnboxModelNeutral = (neutralContainerModelNeutralUnboxModelNeutral) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNeutralUnboxModelNeutral) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(model.neutral) == 1 ? "中立场" : ""
                neutralText = ((modelNeutralUnboxModelNeutral) ? ("中立场") : (""));
                // read ("方案:") + (safeUnbox(model.solutionCount))
                concatenateStringModelSolutionCountModelSolutionCount = "方案:" + java.lang.String.valueOf(modelSolutionCountUnboxModelSolutionCount);
        }
        // Example: a count of 3 gives true, while 0 or a negative count gives false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (model != null) {
                    // read model.solutionCount
                    modelSolutionCount = model.getSolutionCount();
                }


                // read safeUnbox(model.solutionCount) > 0
                modelSolutionCountUnboxModelSolutionCount0 = androidx.databinding.ViewDataBinding.safeUnbox(modelSolutionCount) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the neutral tag only shows for a non-null neutral equal to 1
                modelNeutralUnboxModelNeutral = ((neutralTextViewModelNeutral) ? (modelNeutralUnboxModelNeutral) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNeutralUnboxModelNeutral) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read model.solutionCount != null ? (safeUnbox(model.solutionCount) > 0) : false
                modelSolutionCountUnboxModelSolutionCount0 = ((modelSolutionCountNotNull) ? (modelSolutionCountUnboxModelSolutionCount0) : (false));
                // the container shows when either the neutral tag or the solution count shows
                neutralContainerModelNeutralUnboxModelNeutralViewVISIBLEViewGONE = ((modelNeutralUnboxModelNeutral) ? (true) : (modelSolutionCountUnboxModelSolutionCount0));
        }

        // Example: neutral 1 with count 0 shows the row and the neutral tag but hides the solution
        // text. Neutral null with count 2 shows the row with only the solution text. Neutral 0
        // with a null count hides all three.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.competitionNameView, modelCompetitionName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.solutionTextView, concatenateStringModelSolutionCountModelSolutionCount);
            // The text is written even when it will be hidden, so its content is already current
            // if it later shows.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.solutionTextView, modelSolutionCountUnboxModelSolutionCount0);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.matchTimeView, modelMatchTimeFormat);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.awayLogoView, modelAwayLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.awayNameView, modelAwayName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.homeNameView, modelHomeName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.homeLogoView, modelHomeLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.neutralContainer, neutralContainerModelNeutralUnboxModelNeutralViewVISIBLEViewGONE);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.neutralTextView, neutralText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.neutralTextView, modelNeutralUnboxModelNeutral);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvMatchStatus, modelMatchStatusDisplayText);
            // Takes a raw colour int, not a resource id; a null model leaves 0, which is fully
            // transparent ARGB.
            this.tvMatchStatus.setTextColor(modelLiveStatusColor);
        }
    }
}
