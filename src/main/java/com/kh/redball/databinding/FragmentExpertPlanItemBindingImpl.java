/*
 * Pushes one BeanExpertSolutionV2 item onto a nine-view list item: a flexbox of tags, a games
 * container, a visibility icon and five text views. setModel and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads each model getter once and then calls all view setters together. No
 * observable fields are registered, so a change inside the model reaches the views only when
 * setModel or invalidateAll is called again.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExpertPlanItemBindingImpl extends FragmentExpertPlanItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentExpertPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-slot array by binding position. With
        // sIncludes and sViewsWithIds null, there are no included layouts and no id-only views to
        // collect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExpertPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observables. Slots 5, 2, 4 and 1
        // become the base class's public flexboxLayout, ivViewable, llGame and tvTitle.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker the binding layout used to find the view, so the
        // tag is free once mapping is done.
        this.flexboxLayout.setTag(null);
        this.ivViewable.setTag(null);
        this.llGame.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view is filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit 0x2 rather than ORing it in. This is harmless because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the same id setModel passes to notifyPropertyChanged. Any other id is refused
        // by returning false, and a value of another type fails the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanExpertSolutionV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanExpertSolutionV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model. The lock keeps this OR from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means bits set while the views are being
        // updated start a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelViewable = 0;
        String modelIntroduce = null;
        java.lang.String modelVisitTimesJavaLangObjectNullStringModelVisitTimesJavaLangString = null;
        // Reading mModel once keeps the whole pass on one model even if setModel runs meanwhile.
        com.kh.redball.data.BeanExpertSolutionV2 model = mModel;
        java.lang.String modelTitle = null;
        java.util.List<com.kh.redball.data.BeanExpertSolutionFootballMatchV2> modelFootballMatchs = null;
        java.lang.Integer modelExpiredToView = null;
        java.lang.String modelDeadlineDiffStr2 = null;
        int modelVisitTimes = 0;
        boolean modelFootballMatchsJavaUtilListComKhRedballDataBeanExpertSolutionFootballMatchV2Null = false;
        boolean modelViewable1 = false;
        java.lang.String modelPriceString = null;
        int ivViewableAndroidVisibilityModelViewable10 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every getter is skipped and the defaults stand: texts are
                // null, visitTimes is 0 and expiredToView is null.
                if (model != null) {
                    // read model.footballMatchs
                    modelFootballMatchs = model.getFootballMatchs();
                    // read model.deadlineDiffStr2
                    modelDeadlineDiffStr2 = model.getDeadlineDiffStr2();
                    // read model.introduce
                    modelIntroduce = model.getIntroduce();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.visitTimes
                    modelVisitTimes = model.getVisitTimes();
                    // read model.expiredToView
                    modelExpiredToView = model.getExpiredToView();
                    // read model.priceString
                    modelPriceString = model.getPriceString();
                }


                if (modelFootballMatchs != null) {
                    // read model.footballMatchs != null
                    modelFootballMatchsJavaUtilListComKhRedballDataBeanExpertSolutionFootballMatchV2Null = true;
                }


                // read String.valueOf(model.getVisitTimes())
                modelVisitTimesJavaLangObjectNullStringModelVisitTimesJavaLangString = java.lang.String.valueOf(modelVisitTimes);
                // read safeUnbox(model.expiredToView)
                modelViewable = androidx.databinding.ViewDataBinding.safeUnbox(modelExpiredToView);
            // Records in the local flags whether the match list is non-null (0x20) or null (0x10).
            // The 0x20 bit later decides whether the list size is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelFootballMatchsJavaUtilListComKhRedballDataBeanExpertSolutionFootballMatchV2Null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(model.expiredToView) == 1
                modelViewable1 = (modelViewable) == (1);
            // safeUnbox turns a null expiredToView into 0, so only an exact 1 sets 0x8 and makes
            // the icon VISIBLE. Null, 0 or 2 set 0x4 and give GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelViewable1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(model.expiredToView) == 1 ? View.VISIBLE : View.GONE
                ivViewableAndroidVisibilityModelViewable10 = ((modelViewable1) ? (View.VISIBLE) : (View.GONE));
        }


        boolean modelFootballMatchsSizeGreaterThan0 = false;

        // Only a non-null list is sized: three matches give true, and an empty list gives false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read model.footballMatchs.size() > 0
                modelFootballMatchsSizeGreaterThan0 = ((modelFootballMatchs != null) ? modelFootballMatchs.size() : 0) > 0;
        }
        boolean llGameAndroidVisibilityModelFootballMatchsSizeGreaterThan0 = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null list lands on false, so llGame gets false both for a null and for an
                // empty match list.
                if(modelFootballMatchsJavaUtilListComKhRedballDataBeanExpertSolutionFootballMatchV2Null) {
                    llGameAndroidVisibilityModelFootballMatchsSizeGreaterThan0 = modelFootballMatchsSizeGreaterThan0;
                }
                else {
                    llGameAndroidVisibilityModelFootballMatchsSizeGreaterThan0 = false;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Both helpers receive the whole model, which is null when no model has been set.
                com.kh.redball.base.ExpandsKt.addPlanTags(this.flexboxLayout, model);

                this.ivViewable.setVisibility(ivViewableAndroidVisibilityModelViewable10);

                com.kh.redball.base.ExpandsKt.addGames(this.llGame, model);

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.llGame, llGameAndroidVisibilityModelFootballMatchsSizeGreaterThan0);

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelIntroduce);

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelDeadlineDiffStr2);

                // The count is String.valueOf of an int, so a null model shows "0" rather than an
                // empty text.
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView7, modelVisitTimesJavaLangObjectNullStringModelVisitTimesJavaLangString);

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView8, modelPriceString);

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
