/*
 * Keeps the user-level screen's views in step with the ModelActivityUserLevel held in mModel.
 * setModel, invalidateAll and the model's six observable fields each set a bit in mDirtyFlags;
 * executeBindings later reads and clears those bits and refreshes only the views whose inputs
 * changed. The six observables are registered under local ids 0–5 during executeBindings, so their
 * changes come back through onFieldChange, which maps each id to one of the bits 0x1–0x20. Bit
 * 0x40 marks a new model and 0x80 a full refresh, and both are part of every block's mask, so
 * either one re-reads every property. The member detail drives the user info area, the avatar, the
 * name, the level name and the show flags of the two upgrade texts, while the two float
 * observables drive the progress bar.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class ActivityUserLevelBindingImpl extends ActivityUserLevelBinding  {

    /**
     * Null, so mapBindings processes no included layouts for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 14–22, so those views are found by id rather than by a binding
     * marker in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView37, 14);
        sViewsWithIds.put(R.id.cardView21, 15);
        sViewsWithIds.put(R.id.textView39, 16);
        sViewsWithIds.put(R.id.textView392, 17);
        sViewsWithIds.put(R.id.btnUpgradeSummary, 18);
        sViewsWithIds.put(R.id.stv_goto_levelUp, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.tv_more, 21);
        sViewsWithIds.put(R.id.base_smRefresh, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These private views are the root in slot 0 and slots 2 and 9–12. They are not passed to the
     * superclass constructor, so only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Pending-change bits, read and written only under synchronized(this). Bits 0x1–0x20 follow
     * the onFieldChange ids 0–5, 0x40 is set by setModel and 0x80 by invalidateAll. The
     * constructor's call to invalidateAll replaces the -1 start value with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root into a 23-slot array: slots 14–22 come from the id table, and the
     * rest come from views the layout marks for binding.
     */
    public ActivityUserLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityUserLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding may register, matching local ids 0–5 in
        // onFieldChange. Each slot index here must match the array that mapBindings produced.
        super(bindingComponent, root, 6
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.kh.redball.views.custom.HorizontalProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag of each view picked up from bindings before any data is written.
        this.horizontalProgressBar.setTag(null);
        this.llUserInfo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcList.setTag(null);
        this.textView141.setTag(null);
        this.textView38.setTag(null);
        this.textView381.setTag(null);
        this.textView391.setTag(null);
        this.textView40.setTag(null);
        // Stores this binding on the root so that a later lookup of the same view can find it.
        setRootTag(root);

        // Queues a first pass with the full-refresh bit, so every block runs, including the
        // one-time 0x80 setup.
        invalidateAll();
    }


    /**
     * Overwrites the flags instead of OR-ing them. Because 0x80 is in every mask, the other bits
     * it drops would have been covered anyway. requestRebind then schedules the pass.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any change has been recorded that executeBindings has not yet consumed.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only variable id 12, the id setModel also announces, is accepted; any other id returns
     * false, so a generic caller can tell that the variable is not part of this layout. A value of
     * the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityUserLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, raises bit 0x40, notifies listeners of property 12 and schedules a rebind.
     * The model's observables are re-registered in executeBindings, not here, so a null model
     * drops all six registrations on the next pass.
     */
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityUserLevel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration (0–5) and selects the handler for that
     * observable. An unknown id returns false, which leaves nothing to rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBeanMemberDetailV2((androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberDetailV2>) object, fieldId);
            case 1 :
                return onChangeModelLevelProgress((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeModelCurrentConsumptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelConsumptionProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelUpgradeHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelLevelProgressRemaining((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler, like the five below it, reacts only to BR._all, the id ObservableField.set
     * reports. It then records the field's own bit, and returning true tells the base class that a
     * new pass is needed.
     */
    private boolean onChangeModelBeanMemberDetailV2(androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberDetailV2> ModelBeanMemberDetailV2, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLevelProgress(androidx.databinding.ObservableField<java.lang.Float> ModelLevelProgress, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentConsumptionText(androidx.databinding.ObservableField<java.lang.String> ModelCurrentConsumptionText, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConsumptionProgressText(androidx.databinding.ObservableField<java.lang.String> ModelConsumptionProgressText, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUpgradeHintText(androidx.databinding.ObservableField<java.lang.String> ModelUpgradeHintText, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLevelProgressRemaining(androidx.databinding.ObservableField<java.lang.Float> ModelLevelProgressRemaining, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0f. Each write block below uses the same mask as
        // the block that reads its inputs, so these defaults reach a view only when the read ran
        // and found nothing.
        java.lang.Integer modelBeanMemberDetailV2NextUpgradeGrowth = null;
        java.lang.String modelBeanMemberDetailV2NickName = null;
        androidx.databinding.ObservableField<java.lang.Float> modelLevelProgress = null;
        java.lang.Float modelLevelProgressGet = null;
        java.lang.String modelBeanMemberDetailV2Avatar = null;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberDetailV2> modelBeanMemberDetailV2 = null;
        com.kh.redball.data.BeanMemberDetailV2 modelBeanMemberDetailV2Get = null;
        androidx.databinding.ObservableField<java.lang.String> modelUpgradeHintText = null;
        java.lang.String modelUpgradeHintTextGet = null;
        float modelLevelProgressGetValue = 0f;
        java.lang.String modelBeanMemberDetailV2LevelName = null;
        androidx.databinding.ObservableField<java.lang.Float> modelLevelProgressRemaining = null;
        java.lang.Float modelLevelProgressRemainingGet = null;
        boolean modelBeanMemberDetailV2NextUpgradeGrowthGtZero = false;
        boolean modelBeanMemberDetailV2NextUpgradeGrowthNullOrZero = false;
        androidx.databinding.ObservableField<java.lang.String> modelCurrentConsumptionText = null;
        java.lang.String modelCurrentConsumptionTextGet = null;
        boolean javaLangObjectNullBeanMemberDetailV2NextUpgradeGrowth = false;
        boolean javaLangObjectNullBeanMemberDetailV2NextUpgradeGrowthJavaLangObjectNull = false;
        boolean javaLangObjectNullBeanMemberDetailV2JavaLangObjectNull = false;
        float modelLevelProgressRemainingGetValue = 0f;
        java.lang.String modelBeanMemberDetailV2LevelUpStatus = null;
        com.kh.redball.views.mine.model.ModelActivityUserLevel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelConsumptionProgressText = null;
        java.lang.String modelConsumptionProgressTextGet = null;

        // Runs for bit 0x1 (the member-detail observable changed), 0x40 (new model) or 0x80 (full
        // refresh).
        if ((dirtyFlags & 0xc1L) != 0) {
            if((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // read model.beanMemberDetailV2
                    modelBeanMemberDetailV2 = model.getBeanMemberDetailV2();
                }
                // Registers the observable under local id 0, so its later changes reach
                // onFieldChange. When the model or its getter gives null, null is passed here,
                // which drops the earlier registration.
                updateRegistration(0, modelBeanMemberDetailV2);


                if (modelBeanMemberDetailV2 != null) {
                    // read model.beanMemberDetailV2.get()
                    modelBeanMemberDetailV2Get = modelBeanMemberDetailV2.get();
                }


                // With no member detail present, all four values stay null, so nextUpgradeGrowth
                // counts as null in the checks below.
                if (modelBeanMemberDetailV2Get != null) {
                    // read model.beanMemberDetailV2.nextUpgradeGrowth
                    modelBeanMemberDetailV2NextUpgradeGrowth = modelBeanMemberDetailV2Get.getNextUpgradeGrowth();
                    // read model.beanMemberDetailV2.avatar
                    modelBeanMemberDetailV2Avatar = modelBeanMemberDetailV2Get.getAvatar();
                    // read model.beanMemberDetailV2.nickName
                    modelBeanMemberDetailV2NickName = modelBeanMemberDetailV2Get.getNickName();
                    // read model.beanMemberDetailV2.levelName
                    modelBeanMemberDetailV2LevelName = modelBeanMemberDetailV2Get.getLevelName();
                }


                // read model.beanMemberDetailV2.get() != null
                javaLangObjectNullBeanMemberDetailV2JavaLangObjectNull = modelBeanMemberDetailV2Get != null;
                // read model.beanMemberDetailV2.nextUpgradeGrowth == null
                javaLangObjectNullBeanMemberDetailV2NextUpgradeGrowth = modelBeanMemberDetailV2NextUpgradeGrowth == null;
                // read model.beanMemberDetailV2.nextUpgradeGrowth != null
                javaLangObjectNullBeanMemberDetailV2NextUpgradeGrowthJavaLangObjectNull = modelBeanMemberDetailV2NextUpgradeGrowth != null;
                // 0x400 and 0x2000 mark a present nextUpgradeGrowth for the visibility checks below
                if((dirtyFlags & 0xc1L) != 0) {
                    // These branch bits go into the local copy only and are never written back to
                    // mDirtyFlags. A null value adds 0x200 and 0x800; a present value adds 0x100
                    // and 0x400.
                    if(javaLangObjectNullBeanMemberDetailV2NextUpgradeGrowth) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    // Combined with the bits above, this means 0x2400 is set only when
                    // nextUpgradeGrowth is non-null.
                    if(javaLangObjectNullBeanMemberDetailV2NextUpgradeGrowthJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read (model.beanMemberDetailV2.nextUpgradeGrowth == null) ? completed status : ongoing status
                modelBeanMemberDetailV2LevelUpStatus = javaLangObjectNullBeanMemberDetailV2NextUpgradeGrowth
                        ? "\u7528\u6237\u7b49\u7ea7\u5347\u7ea7\u5df2\u5b8c\u6210"
                        : "\u7528\u6237\u7b49\u7ea7\u5347\u7ea7\u6301\u7eed\u4e2d";
            }
        }
        // Same pattern for levelProgress, registered under id 1 and re-read on bit 0x2, 0x40 or
        // 0x80. safeUnbox turns a missing model, observable or value into 0f.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (model != null) {
                    // read model.levelProgress
                    modelLevelProgress = model.getLevelProgress();
                }
            updateRegistration(1, modelLevelProgress);


                if (modelLevelProgress != null) {
                    // read model.levelProgress.get()
                    modelLevelProgressGet = modelLevelProgress.get();
                }
                modelLevelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLevelProgressGet);
        }
        // currentConsumptionText uses id 2 and bit 0x4. A null result is passed on to baseText
        // unchanged.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (model != null) {
                    // read model.currentConsumptionText
                    modelCurrentConsumptionText = model.getCurrentConsumptionText();
                }
            updateRegistration(2, modelCurrentConsumptionText);


                if (modelCurrentConsumptionText != null) {
                    // read model.currentConsumptionText.get()
                    modelCurrentConsumptionTextGet = modelCurrentConsumptionText.get();
                }
        }
        // consumptionProgressText uses id 3 and bit 0x8.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (model != null) {
                    // read model.consumptionProgressText
                    modelConsumptionProgressText = model.getConsumptionProgressText();
                }
            updateRegistration(3, modelConsumptionProgressText);


                if (modelConsumptionProgressText != null) {
                    // read model.consumptionProgressText.get()
                    modelConsumptionProgressTextGet = modelConsumptionProgressText.get();
                }
        }
        // upgradeHintText uses id 4 and bit 0x10; the mask 0xd0 is 0x80, 0x40 and 0x10 combined.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (model != null) {
                    // read model.upgradeHintText
                    modelUpgradeHintText = model.getUpgradeHintText();
                }
            updateRegistration(4, modelUpgradeHintText);


                if (modelUpgradeHintText != null) {
                    // read model.upgradeHintText.get()
                    modelUpgradeHintTextGet = modelUpgradeHintText.get();
                }
        }
        // levelProgressRemaining uses id 5 and bit 0x20, and a null value becomes 0f, as with
        // levelProgress.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (model != null) {
                    // read model.levelProgressRemaining
                    modelLevelProgressRemaining = model.getLevelProgressRemaining();
                }
            updateRegistration(5, modelLevelProgressRemaining);


                if (modelLevelProgressRemaining != null) {
                    // read model.levelProgressRemaining.get()
                    modelLevelProgressRemainingGet = modelLevelProgressRemaining.get();
                }
                modelLevelProgressRemainingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLevelProgressRemainingGet);
        }
        // Reached only when nextUpgradeGrowth is non-null, so the unboxed value is real. Worked
        // example: 0 gives NullOrZero true and GtZero false; 150 gives false and true; -5 gives
        // false for both, so neither upgrade text is flagged.
        if ((dirtyFlags & 0x2400L) != 0) {
            int modelBeanMemberDetailV2NextUpgradeGrowthValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBeanMemberDetailV2NextUpgradeGrowth);
            // read model.beanMemberDetailV2.nextUpgradeGrowth == 0
            modelBeanMemberDetailV2NextUpgradeGrowthNullOrZero = (dirtyFlags & 0x400L) != 0 && modelBeanMemberDetailV2NextUpgradeGrowthValue == 0;
            // read model.beanMemberDetailV2.nextUpgradeGrowth > 0
            modelBeanMemberDetailV2NextUpgradeGrowthGtZero = (dirtyFlags & 0x2000L) != 0 && modelBeanMemberDetailV2NextUpgradeGrowthValue > 0;
        }
        // A null nextUpgradeGrowth, including the case of missing member detail, forces NullOrZero
        // true and GtZero false. When the 0xc1 block did not run, both are reset; they are only
        // written to views under that same mask, so the reset does not reach any view.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (javaLangObjectNullBeanMemberDetailV2NextUpgradeGrowth) {
                modelBeanMemberDetailV2NextUpgradeGrowthNullOrZero = true;
            }
            if (!javaLangObjectNullBeanMemberDetailV2NextUpgradeGrowthJavaLangObjectNull) {
                modelBeanMemberDetailV2NextUpgradeGrowthGtZero = false;
            }
        }
        else {
            modelBeanMemberDetailV2NextUpgradeGrowthNullOrZero = false;
            modelBeanMemberDetailV2NextUpgradeGrowthGtZero = false;
        }
        // One-time setup run only with 0x80, that is, at construction and after invalidateAll.
        // rcList gets baseLinearLayoutManager with false, and five text views get baseBlod with
        // true; a new model alone does not repeat this.
        if ((dirtyFlags & 0x80L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView141, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView38, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView381, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView40, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView12, true);
        }
        // textView391 is written through baseText, while mboundView11 and mboundView10 below are
        // written through the library's TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView391, modelCurrentConsumptionTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelConsumptionProgressTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelUpgradeHintTextGet);
        }
        // The two sides of horizontalProgressBar come from separate observables. A change to
        // levelProgress re-runs only baseLeft1, and a change to levelProgressRemaining re-runs
        // only baseRight1.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.kh.redball.base.ExpandsKt.baseLeft1(this.horizontalProgressBar, modelLevelProgressGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.kh.redball.base.ExpandsKt.baseRight1(this.horizontalProgressBar, modelLevelProgressRemainingGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // llUserInfo's flag is true only when member detail is present. For a present
            // nextUpgradeGrowth, at most one of mboundView10 and mboundView9 is flagged; with no
            // member detail, mboundView9 is still flagged.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.llUserInfo, javaLangObjectNullBeanMemberDetailV2JavaLangObjectNull);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView10, modelBeanMemberDetailV2NextUpgradeGrowthGtZero);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView9, modelBeanMemberDetailV2NextUpgradeGrowthNullOrZero);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView2, modelBeanMemberDetailV2Avatar);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView141, modelBeanMemberDetailV2NickName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView381, modelBeanMemberDetailV2LevelName);
            // textView40 gets one of two fixed strings, chosen by whether nextUpgradeGrowth is
            // null. A value of zero counts as non-null here, even though it flags mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, modelBeanMemberDetailV2LevelUpStatus);
        }
    }
}
