/*
 * Fills one plan item from a BeanRecommendSolutionV2: expert avatar, name and tag, plan name and
 * introduction, price or free marker, visit count, deadline text and colour, plan tags and a list
 * of matches. setModel raises bit 0x2, invalidateAll raises 0x4, and a change to the model's
 * deadline ObservableField raises 0x1. executeBindings snapshots those bits and chooses which
 * groups of reads and view updates to run. Only the deadline field is watched through
 * updateRegistration, so a change there rewrites textView55's text alone. Every other model
 * property is read again only when the model is set again or the whole binding is invalidated.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentMainRecommendPlanItemBindingImpl extends FragmentMainRecommendPlanItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four ID-only views get slots 13 to 16, above the expression-bound views in slots 0 to
        // 12, which is why mapBindings is asked for 17 slots.
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.textView69, 14);
        sViewsWithIds.put(R.id.textView56, 15);
        sViewsWithIds.put(R.id.fm_price, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;

    public FragmentMainRecommendPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMainRecommendPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is enough because only the deadline field is watched; the casts pair
        // slots with the base-class parameters in declaration order, so slot 2 becomes textView8
        // and slot 3 textView9.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the views that receive bound values, once each is held in a field.
        this.flexboxLayout.setTag(null);
        this.llGame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView54.setTag(null);
        this.textView541.setTag(null);
        this.textView55.setTag(null);
        this.textView61.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, since the first bind pass writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x6 and 0x7, so a full invalidation re-reads every model
                // property and also applies the bold style at the end of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the all-ones start value, means a bind pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the property id setModel reports; other ids return false, and a value of
        // another type fails at the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanRecommendSolutionV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanRecommendSolutionV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is within the 0x6 mask, so a new model, null included, re-reads all its
            // properties and hands itself again to addPlanTags and addGames.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDeadlineDiffObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDeadlineDiffObs(androidx.databinding.ObservableField<java.lang.String> ModelDeadlineDiffObs, int fieldId) {
        // Only the whole-value notice with field id 0 marks the deadline bit, and returning true
        // reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change arriving during the pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expertName = null;
        java.util.List<com.kh.redball.data.BeanRecommendFootballMatchV2> modelFootballMatchs = null;
        boolean javaLangStringModelSolutionPrice0 = false;
        java.lang.String expertTag = null;
        com.kh.redball.data.BeanRecommendExpertV2 modelExpert = null;
        boolean sizeModelFootballMatchs0 = false;
        boolean modelFootballMatchsJavaLangObjectNull = false;
        boolean modelFootballMatchsSizeModelFootballMatchs0 = false;
        androidx.databinding.ObservableField<java.lang.String> modelDeadlineDiffObs = null;
        int sizeModelFootballMatchs = 0;
        java.lang.String modelExpertAvatar = null;
        java.lang.String formattedPrice = null;
        java.lang.String deadlineColor = null;
        int modelSolutionPrice = 0;
        int modelVisitTimes = 0;
        java.lang.String solutionName = null;
        boolean javaLangStringModelSolutionPrice00 = false;
        com.kh.redball.data.BeanRecommendSolutionV2 Model = mModel;
        java.lang.String modelDeadlineDiffObsGet = null;
        java.lang.String solutionIntroduce = null;
        java.lang.String valueOfModelVisitTimes = null;

        // Bits 0x1, 0x2 and 0x4 form 0x7; any of them gets the deadline text re-read, while the
        // property reads inside need 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                        // With a null model every value keeps its default: null strings, list and
                        // expert, and 0 for the price and visit count.
                        if (Model != null) {
                            // read Model.deadlineColor
                            deadlineColor = Model.getDeadlineColor();
                            // read Model.solutionPrice
                            modelSolutionPrice = Model.getSolutionPrice();
                            // read Model.footballMatchs
                            modelFootballMatchs = Model.getFootballMatchs();
                            // read Model.formattedPrice
                            formattedPrice = Model.getFormattedPrice();
                            // read Model.solutionName
                            solutionName = Model.getSolutionName();
                            // read Model.solutionIntroduce
                            solutionIntroduce = Model.getSolutionIntroduce();
                            // read Model.expert
                            modelExpert = Model.getExpert();
                            // read Model.visitTimes
                            modelVisitTimes = Model.getVisitTimes();
                        }


                        // read Model.solutionPrice == 0
                        javaLangStringModelSolutionPrice0 = (modelSolutionPrice) == (0);
                        // read Model.solutionPrice != 0
                        javaLangStringModelSolutionPrice00 = (modelSolutionPrice) != (0);
                        // read Model.footballMatchs != null
                        modelFootballMatchsJavaLangObjectNull = (modelFootballMatchs) != (null);
                        // read String.valueOf(Model.visitTimes)
                        valueOfModelVisitTimes = java.lang.String.valueOf(modelVisitTimes);


                        // Bits 0x10 and 0x8 are set only in the local copy to record which side of
                        // the matches test needs work: a non-null list sets 0x10 so its size is
                        // read below, and a null list sets 0x8 and no size is read.
                        if((dirtyFlags & 0x6L) != 0) {
                            if(modelFootballMatchsJavaLangObjectNull) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }


                        // Avatar, name and tag stay null when the model or its expert is null, and
                        // are passed on as null.
                        if (modelExpert != null) {
                            // read Model.expert.expertAvatar
                            modelExpertAvatar = modelExpert.getExpertAvatar();
                            // read Model.expert.expertName
                            expertName = modelExpert.getExpertName();
                            // read Model.expert.expertTag
                            expertTag = modelExpert.getExpertTag();
                        }
            }
                // Read under any of the three bits, because a deadline change alone (0x1) needs
                // only this value while the property reads above are skipped.
                if (Model != null) {
                    // read Model.deadlineDiffObs
                    modelDeadlineDiffObs = Model.getDeadlineDiffObs();
                }
                // Re-pointing the slot-0 listener at the current model's field also drops the
                // listener on a previous model's field when this one is null.
                updateRegistration(0, modelDeadlineDiffObs);


                if (modelDeadlineDiffObs != null) {
                    // read Model.deadlineDiffObs.get()
                    modelDeadlineDiffObsGet = modelDeadlineDiffObs.get();
                }
        }
        // For example, a list of three matches gives size 3 and true, and an empty list gives size
        // 0 and false.
        if ((dirtyFlags & 0x10L) != 0) {

                if (modelFootballMatchs != null) {
                    // read Model.footballMatchs.size()
                    sizeModelFootballMatchs = modelFootballMatchs.size();
                }
                // read Model.footballMatchs.size() > 0
                sizeModelFootballMatchs0 = (sizeModelFootballMatchs) > (0);
        }
        // For a null list the ternary picks false directly, so llGame gets false both for a
        // missing list and for an empty one.
        if ((dirtyFlags & 0x6L) != 0) {

                // read Model.footballMatchs != null ? Model.footballMatchs.size() > 0 : false
                modelFootballMatchsSizeModelFootballMatchs0 = ((modelFootballMatchsJavaLangObjectNull) ? (sizeModelFootballMatchs0) : (false));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both helpers receive the whole model, which may be null, and build the tag and match
            // views from it.
            com.kh.redball.base.ExpandsKt.addPlanTags(this.flexboxLayout, Model);
            com.kh.redball.base.ExpandsKt.addGames(this.llGame, Model);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.llGame, modelFootballMatchsSizeModelFootballMatchs0);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView1, modelExpertAvatar);
            // mboundView10 gets a nonzero-price flag and then the formatted price text, both taken
            // from the same model pass.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView10, javaLangStringModelSolutionPrice00);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView10, formattedPrice);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView10, solutionName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView11, solutionIntroduce);
            // The two price flags are always opposite: a price of 0 gives textView541 true and
            // textView54 false, and a price of 15 gives the reverse.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView54, javaLangStringModelSolutionPrice00);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView541, javaLangStringModelSolutionPrice0);
            // The colour is set under 0x6 while the deadline text is set under 0x7, so a deadline
            // change alone keeps the colour from the last model pass.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.textView55, deadlineColor);
            // This string is never null, since a null model yields visit count 0 and so "0".
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView61, valueOfModelVisitTimes);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView8, expertName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView9, expertTag);
        }
        // Bit 0x4 comes only from invalidateAll, so the bold style is applied on a full
        // invalidation and not on model or field changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView10, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView9, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView55, modelDeadlineDiffObsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.deadlineDiffObs
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): Model.footballMatchs != null ? Model.footballMatchs.size() > 0 : false
        flag 4 (0x10L): Model.footballMatchs != null ? Model.footballMatchs.size() > 0 : false
    flag mapping end*/
}
