/*
 * Turns one BeanImMessageV2 into three badge cards plus a ninth view whose visibility depends on
 * the anchor and notice flags. The three cards are a level badge built from levelInfo, a
 * fans-group badge and a VIP badge, each with a background color, an icon and text or visibility.
 * setModel and invalidateAll raise a dirty bit and request a rebind. executeBindings then takes
 * and clears the bits under the lock, reads the model's getters once, and derives each value with
 * null and empty checks and fallback strings. It pushes those values to the nine views through
 * binding adapters. No observable fields are tracked, so changes inside the model appear only
 * after setModel or invalidateAll is called again.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewChatBadgesBindingImpl extends ViewChatBadgesBinding {

    /**
     * Both tables are null, so mapBindings below gets no included layouts and no id-to-index
     * table, and only the nine bound views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ViewChatBadgesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 is the number of bound views; the bindings array returned by mapBindings is indexed 0
        // to 8 to match the casts in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewChatBadgesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero local field slots are registered, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, roots[0]
            , 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each tag is reset to null once the view is captured; from here on the views are reached
        // through these fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Marks the root views with this binding.
        setRootTag(roots);
        // Schedules the first pass before any model is set, so the views start with the null-model
        // fallbacks worked out in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value of mDirtyFlags; 0x2 alone
                // is enough because every recompute in executeBindings is gated on 0x1 or 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit from setModel or invalidateAll means executeBindings has not yet
            // consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this binding accepts, and setModel announces the same id
        // through notifyPropertyChanged; any other id returns false and leaves the binding
        // untouched.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanImMessageV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanImMessageV2 Model) {
        // The field is written before the flag is raised, so the pass that reads mModel after
        // clearing the flags sees the new value; null is accepted and yields the fallbacks.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, nothing is observed, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock setModel uses, so a setModel
        // arriving during this pass raises a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BeanImMessageV2 model = mModel;
        java.lang.String modelGetSafeFansGroupLevelColor = null;
        com.kh.redball.data.BeanUserLevelInfoV2 modelLevelInfo = null;
        java.lang.String modelGetFormattedFansGroupLevelIcon = null;
        boolean modelAnchor = false;
        boolean modelGetShouldShowFansGroupBadge = false;
        java.lang.String modelGetFormattedVipLevelIcon = null;
        java.lang.String modelGetFansGroupLevelDisplay = null;
        boolean modelGetShouldShowVipBadge = false;
        java.lang.String modelGetSafeVipLevelColor = null;
        boolean fansGroupLevelColorNotNull = false;
        boolean levelInfoNotNull = false;
        boolean vipLevelColorNotNull = false;
        java.lang.String levelInfoLevelIcon = null;
        boolean levelIconNotNull = false;
        boolean fansGroupLevelColorNotEmpty = false;
        boolean vipLevelColorNotEmpty = false;
        boolean modelNotNotice = false;
        java.lang.String levelInfoLevelColor = null;
        java.lang.String levelInfoLevelCode = null;
        boolean levelCodeNotNull = false;
        boolean fansGroupColorUsable = false;
        java.lang.String levelBadgeText = null;
        boolean noticeVisible = false;
        boolean levelIconChecked = false;
        boolean vipColorUsable = false;
        boolean levelCodeChecked = false;
        java.lang.String levelBadgeIcon = null;
        java.lang.String levelBadgeColor = null;
        boolean levelIconNotEmpty = false;
        java.lang.String vipBadgeColor = null;
        java.lang.String fansGroupBadgeColor = null;
        boolean levelCodeNotEmpty = false;
        boolean levelBadgeVisible = false;
        boolean levelIconVisible = false;

        // Bit 0x1 or 0x2 is needed for any work; without either, every later block and the view
        // updates at the end are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every getter is skipped and all locals keep their defaults:
                // anchor is false, levelInfo and both colors are null, and both show flags stay
                // false.
                if (model != null) {
                    // read model.getSafeFansGroupLevelColor()
                    modelGetSafeFansGroupLevelColor = model.getSafeFansGroupLevelColor();
                    // read model.levelInfo
                    modelLevelInfo = model.getLevelInfo();
                    // read model.getFormattedFansGroupLevelIcon()
                    modelGetFormattedFansGroupLevelIcon = model.getFormattedFansGroupLevelIcon();
                    // read model.anchor
                    modelAnchor = model.isAnchor();
                    // read model.getShouldShowFansGroupBadge()
                    modelGetShouldShowFansGroupBadge = model.getShouldShowFansGroupBadge();
                    // read model.getFormattedVipLevelIcon()
                    modelGetFormattedVipLevelIcon = model.getFormattedVipLevelIcon();
                    // read model.getFansGroupLevelDisplay()
                    modelGetFansGroupLevelDisplay = model.getFansGroupLevelDisplay();
                    // read model.getShouldShowVipBadge()
                    modelGetShouldShowVipBadge = model.getShouldShowVipBadge();
                    // read model.getSafeVipLevelColor()
                    modelGetSafeVipLevelColor = model.getSafeVipLevelColor();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x800 marks the anchor branch and is the only bit that lets the notice read
                // further down run, so a non-anchor model never has isNotice called.
                if(modelAnchor) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read model.getSafeFansGroupLevelColor() != null
                fansGroupLevelColorNotNull = (modelGetSafeFansGroupLevelColor) != null;
                // read model.levelInfo != null
                levelInfoNotNull = (modelLevelInfo) != null;
                // read model.getSafeVipLevelColor() != null
                vipLevelColorNotNull = (modelGetSafeVipLevelColor) != null;
            if((dirtyFlags & 0x3L) != 0) {
                // The branch bits set here record which null checks passed, so the later blocks
                // only read or test values on the non-null side.
                if(fansGroupLevelColorNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(levelInfoNotNull) {
                        // The five bits on the non-null side gate the levelIcon, levelCode and
                        // levelColor reads below; when levelInfo is null, none of those reads
                        // happen.
                        dirtyFlags |= 0x80L | 0x2000L | 0x80000L | 0x200000L | 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x1000L | 0x40000L | 0x100000L | 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vipLevelColorNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // 0x2000 and 0x200000 are both set only when levelInfo is non-null, so this read never
        // runs on a null levelInfo.
        if ((dirtyFlags & 0x202000L) != 0) {

                if (modelLevelInfo != null) {
                    // read model.levelInfo.levelIcon
                    levelInfoLevelIcon = modelLevelInfo.getLevelIcon();
                }
            if ((dirtyFlags & 0x2000L) != 0) {
                    // read model.levelInfo.levelIcon != null
                    levelIconNotNull = (levelInfoLevelIcon) != null;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read !model.getSafeFansGroupLevelColor().isEmpty()
                fansGroupLevelColorNotEmpty = !(modelGetSafeFansGroupLevelColor != null ? modelGetSafeFansGroupLevelColor.isEmpty() : false);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // read !model.getSafeVipLevelColor().isEmpty()
                vipLevelColorNotEmpty = !(modelGetSafeVipLevelColor != null ? modelGetSafeVipLevelColor.isEmpty() : false);
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // read !model.notice
                modelNotNotice = !(model != null ? model.isNotice() : false);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (modelLevelInfo != null) {
                    // read model.levelInfo.levelColor
                    levelInfoLevelColor = modelLevelInfo.getLevelColor();
                }
        }
        // 0x80 and 0x80000 both come from the non-null levelInfo branch; only 0x80000 also
        // triggers the levelCode null check.
        if ((dirtyFlags & 0x80080L) != 0) {

                if (modelLevelInfo != null) {
                    // read model.levelInfo.levelCode
                    levelInfoLevelCode = modelLevelInfo.getLevelCode();
                }
            if ((dirtyFlags & 0x80000L) != 0) {
                    // read model.levelInfo.levelCode != null
                    levelCodeNotNull = (levelInfoLevelCode) != null;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                fansGroupColorUsable = fansGroupLevelColorNotNull ? fansGroupLevelColorNotEmpty : false;
                // Each line folds a null check into its follow-up, so a null levelInfo gives empty
                // text, an empty icon and false for both checked flags.
                levelBadgeText = levelInfoNotNull ? levelInfoLevelCode : "";
                noticeVisible = modelAnchor ? modelNotNotice : false;
                levelIconChecked = levelInfoNotNull ? levelIconNotNull : false;
                vipColorUsable = vipLevelColorNotNull ? vipLevelColorNotEmpty : false;
                levelCodeChecked = levelInfoNotNull ? levelCodeNotNull : false;
                levelBadgeIcon = levelInfoNotNull ? levelInfoLevelIcon : "";
                // Example: a null levelInfo gives the fallback color string #999999, while a
                // present levelInfo passes its levelColor through even if that value is null.
                levelBadgeColor = levelInfoNotNull ? levelInfoLevelColor : "#999999";
            if((dirtyFlags & 0x3L) != 0) {
                if(fansGroupColorUsable) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 gates the level icon emptiness check below, which runs only once the icon is
                // known to be non-null.
                if(levelIconChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vipColorUsable) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x200 likewise gates the level code emptiness check below.
                if(levelCodeChecked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // The icon is read again from levelInfo; this block runs only when both levelInfo
                // and its levelIcon are non-null.
                if (modelLevelInfo != null) {
                    // read model.levelInfo.levelIcon
                    levelInfoLevelIcon = modelLevelInfo.getLevelIcon();
                }
                // read !model.levelInfo.levelIcon.isEmpty()
                levelIconNotEmpty = !(levelInfoLevelIcon != null ? levelInfoLevelIcon.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A color is used only when it is non-null and non-empty, so a null or empty VIP
                // or fans-group color falls back to #999999.
                vipBadgeColor = vipColorUsable ? modelGetSafeVipLevelColor : "#999999";
                fansGroupBadgeColor = fansGroupColorUsable ? modelGetSafeFansGroupLevelColor : "#999999";
        }

        if ((dirtyFlags & 0x200L) != 0) {

                if (modelLevelInfo != null) {
                    // read model.levelInfo.levelCode
                    levelInfoLevelCode = modelLevelInfo.getLevelCode();
                }
                // read !model.levelInfo.levelCode.isEmpty()
                levelCodeNotEmpty = !(levelInfoLevelCode != null ? levelInfoLevelCode.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: levelCode "" gives levelCodeChecked true but levelCodeNotEmpty false,
                // so levelBadgeVisible is false, while levelCode "A1" makes it true; the level
                // icon follows the same rule.
                levelBadgeVisible = levelCodeChecked ? levelCodeNotEmpty : false;
                levelIconVisible = levelIconChecked ? levelIconNotEmpty : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Level badge: card 0 receives the visibility and background color, image 1 the icon,
            // and text 2 the level code.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView0, levelBadgeVisible);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.mboundView0, levelBadgeColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, levelIconVisible);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView1, levelBadgeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, levelBadgeText);
                // The fans-group and VIP cards take their visibility straight from the model's own
                // show getters, not from the color checks above; with a null model both get false.
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView3, modelGetShouldShowFansGroupBadge);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.mboundView3, fansGroupBadgeColor);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView4, modelGetFormattedFansGroupLevelIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelGetFansGroupLevelDisplay);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView6, modelGetShouldShowVipBadge);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.mboundView6, vipBadgeColor);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView7, modelGetFormattedVipLevelIcon);
            // The last view is shown only for an anchor model whose notice flag is false.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView8, noticeVisible);
        }
    }
    // dirty flag: 0x1L model changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
