/*
 * Fills a row of four child views from a TeamBestStatsVo: position text, player logo image, player
 * name and a single stat line. Only setModel (bit 0x1) and invalidateAll (bit 0x2) mark the
 * binding dirty, since no field of the model is observed. executeBindings reads every field it
 * needs in one pass, then sets extra bits in its local copy of the flags to pick the stat: dataAvg
 * when present, else data, else scored. The four setters run together whenever either base bit is
 * set.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerRankingRightBasketballBindingImpl extends PlayerRankingRightBasketballBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PlayerRankingRightBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at index 0 and its four bound children at indexes 1
        // through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlayerRankingRightBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is registered on the model.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass writes all four views. With no
                // model yet, position and stat both show "0" and the logo and name get null.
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
        if (12 == variableId) {
            setModel((com.kh.redball.data.TeamBestStatsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.TeamBestStatsVo Model) {
        // Marks bit 0x1 and notifies property id 12 before scheduling a rebind; the bit stays set
        // until executeBindings consumes it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes inside the model never reach this method; they show
        // only after setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Later steps extend only the local copy with bits 0x4 through 0x20; mDirtyFlags
            // itself stays cleared.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelDataAvgJavaLangString = null;
        com.kh.redball.data.TeamBestStatsVo model = mModel;
        java.lang.Integer modelData = null;
        java.lang.String modelPlayerLogoJavaLangString = null;
        java.lang.Integer modelPosition = null;
        java.lang.String modelPlayerNameJavaLangString = null;
        java.lang.Integer modelScored = null;
        boolean modelDataAvgNotNull = false;
        boolean modelDataNotNull = false;
        java.lang.Double modelDataAvg = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelPosition = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelPositionJavaLangString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelScoredJavaLangString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelDataIntJavaLangString = null;
        java.lang.String modelDataOrScoredText = null;
        java.lang.String modelStatText = null;

        // Every model field is read in this one block, so changing any single field needs setModel
        // again to refresh all four views.
        if ((dirtyFlags & 0x3L) != 0) {

                        if (model != null) {
                            // read model.playerLogo
                            modelPlayerLogoJavaLangString = model.getPlayerLogo();
                            // read model.playerName
                            modelPlayerNameJavaLangString = model.getPlayerName();
                            // read model.dataAvg
                            modelDataAvg = model.getDataAvg();
                            // read model.position
                            modelPosition = model.getPosition();
                        }


                        // read model.dataAvg != null
                        modelDataAvgNotNull = modelDataAvg != null;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.position)
                        androidxDatabindingViewDataBindingSafeUnboxModelPosition = androidx.databinding.ViewDataBinding.safeUnbox(modelPosition);
                    // Marks 0x20 or 0x10 in the local flags to choose between the average and the
                    // fallback chain; only these bits decide which later blocks run.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(modelDataAvgNotNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.position))
                        androidxDatabindingViewDataBindingSafeUnboxModelPositionJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxModelPosition);
        }

                // Reached only when dataAvg is null, so data is read only then, and it in turn
                // marks 0x8 or 0x4 to choose between data and scored.
                if ((dirtyFlags & 0x10L) != 0) {

                        if (model != null) {
                            // read model.data
                            modelData = model.getData();
                        }

                        // read model.data != null
                        modelDataNotNull = modelData != null;
                    if((dirtyFlags & 0x10L) != 0) {
                        if(modelDataNotNull) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                }

                // String.valueOf on the unboxed double, so an average of 12.5 shows as "12.5" and
                // a whole average of 3 shows as "3.0".
                if ((dirtyFlags & 0x20L) != 0) {

                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.dataAvg))
                        androidxDatabindingViewDataBindingSafeUnboxModelDataAvgJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelDataAvg));
                }

                if ((dirtyFlags & 0x8L) != 0) {

                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.data))
                        androidxDatabindingViewDataBindingSafeUnboxModelDataIntJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelData));
                }

                // Scored is read only when both dataAvg and data are null; a null scored unboxes
                // to 0 and shows "0".
                if ((dirtyFlags & 0x4L) != 0) {

                        if (model != null) {
                            // read model.scored
                            modelScored = model.getScored();
                        }


                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.scored))
                        androidxDatabindingViewDataBindingSafeUnboxModelScoredJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelScored));
                }

        // Worked case: dataAvg null, data null and scored 4 set 0x10 and then 0x4, so
        // modelDataOrScoredText is "4"; with data 9 instead, 0x8 is set and the text is "9".
        if ((dirtyFlags & 0x10L) != 0) {
                // read model.data != null ? String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.data)) : String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.scored))
                modelDataOrScoredText = modelDataNotNull ? androidxDatabindingViewDataBindingSafeUnboxModelDataIntJavaLangString : androidxDatabindingViewDataBindingSafeUnboxModelScoredJavaLangString;
        }
        // When dataAvg is present, 0x10 was never set, so modelDataOrScoredText stays null and the
        // ternary does not pick it.
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.dataAvg != null ? String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.dataAvg)) : (model.data != null ? ... : ...)
                modelStatText = modelDataAvgNotNull ? androidxDatabindingViewDataBindingSafeUnboxModelDataAvgJavaLangString : modelDataOrScoredText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Position is unboxed before formatting, so a null position shows "0" rather than
            // "null".
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxModelPositionJavaLangString);
            // The playerLogo and playerName strings are passed as read, both null when the model
            // is null.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView2, modelPlayerLogoJavaLangString);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelPlayerNameJavaLangString);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelStatText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.data == null
        flag 3 (0x8L): model.data != null
        flag 4 (0x10L): model.dataAvg == null
        flag 5 (0x20L): model.dataAvg != null
    flag mapping end*/
}
