/*
 * Concrete binding for a plan card that copies a BeanPlan and its expert into fourteen mapped
 * views. mapBindings uses sViewsWithIds to place the card and the price frame in slots 12 and 13.
 * The other slots hold views found by tag, including the ConstraintLayout root and the avatar
 * ImageView that exist only in this class. setModel stores the plan, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings refreshes every model-driven view when
 * either bit is set, and applies the bold style only on bit 0x2. Bits 0x4 and 0x8 are set and read
 * inside a single pass and are never stored in mDirtyFlags.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentMissBackPlanItemBindingImpl extends FragmentMissBackPlanItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id, so each needs a fixed
        // slot number here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.fm_price, 13);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentMissBackPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the twelve tagged or id-mapped base views plus the root and the
        // avatar image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMissBackPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.flexboxLayout.setTag(null);
        this.llGame.setTag(null);
        // The root and the avatar are kept privately because only the binding pass writes to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView54.setTag(null);
        this.textView541.setTag(null);
        this.textView72.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanPlan Model) {
        // Marking 0x1 and notifying property 12 before requestRebind ensures the scheduled pass
        // finds the model bit set.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting then zeroing under the lock lets a setModel that arrives during the
            // pass schedule another pass with its own bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so all views in this pass come from the same plan even if setModel
        // runs again.
        com.kh.redball.data.BeanPlan modelObj = mModel;
        java.util.List<com.kh.redball.data.BeanPlanDetailGame> modelGames = null;
        java.lang.String modelDeadlineColor = null;
        java.lang.String modelIntro = null;
        java.lang.String modelName = null;
        java.lang.String modelDeadlineDiffStr = null;
        java.lang.String modelPriceString = null;
        java.lang.String modelExpertName = null;
        java.lang.String modelExpertAvatar = null;
        java.lang.String modelExpertTag = null;
        java.lang.String stringValueOfModelVisitCount = null;
        boolean modelIsFree = false;
        boolean modelIsNotFree = false;
        boolean modelGamesNotNull = false;

        // 0x3 covers both a new model (0x1) and a full invalidation (0x2); with neither bit set,
        // every local keeps its default and the model views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            com.kh.redball.data.BeanExpert modelExpert = null;
            java.lang.String modelPrice = null;
            int modelVisitCount = 0;

                // When the plan is null, every field stays null and the visit count stays 0, so
                // the count view shows "0".
                if (modelObj != null) {
                    modelDeadlineColor = modelObj.getDeadlineColor();
                    modelIntro = modelObj.getIntro();
                    modelName = modelObj.getName();
                    modelExpert = modelObj.getExpert();
                    modelPrice = modelObj.getPrice();
                    modelDeadlineDiffStr = modelObj.getDeadlineDiffStr();
                    modelPriceString = modelObj.getPriceString();
                    modelVisitCount = modelObj.getVisitCount();
                    modelGames = modelObj.getGames();
                }

                // A plan without an expert leaves the name, avatar and tag as null, and these
                // nulls are passed to their views.
                if (modelExpert != null) {
                    modelExpertName = modelExpert.getName();
                    modelExpertAvatar = modelExpert.getAvatar();
                    modelExpertTag = modelExpert.getTag();
                }
                // a price of "0" marks a free plan
                if (modelPrice != null) {
                    modelIsFree = modelPrice.equals("0");
                }
                // For example, a visit count of 25 becomes "25" for textView72.
                stringValueOfModelVisitCount = java.lang.String.valueOf(modelVisitCount);
                modelGamesNotNull = modelGames != null;
                // 0x8: games list present, 0x4: games list missing
                if (modelGamesNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                // A null price leaves modelIsFree false, so the paid price view is shown and the
                // free label is hidden.
                modelIsNotFree = !modelIsFree;
        }
        // Bit 0x8 exists only in this pass and is set only when the list is non-null. With 3 games
        // the value is true; an empty list or a null list gives false.
        boolean modelGamesNotEmpty = (dirtyFlags & 0x8L) != 0 && (modelGames != null ? modelGames.size() : 0) > 0;
        // Rechecks 0x3, so showGames stays false on any pass that did not read the model.
        boolean showGames = (dirtyFlags & 0x3L) != 0 && modelGamesNotNull && modelGamesNotEmpty;

        if ((dirtyFlags & 0x3L) != 0) {
            // The helpers receive the whole plan, including null, and rebuild the tags and game
            // rows from it.
            com.kh.redball.base.ExpandsKt.addPlanTags(this.flexboxLayout, modelObj);
            com.kh.redball.base.ExpandsKt.addGames(this.llGame, modelObj);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.llGame, showGames);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView1, modelExpertAvatar);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView10, modelName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView11, modelIntro);
            // The color is applied before the deadline text, and both come from the same plan
            // snapshot.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.textView12, modelDeadlineColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView12, modelDeadlineDiffStr);
            // The price and free views are toggled as a pair. For price "0", textView54 is hidden
            // and textView541 is shown; for price "15", textView54 is shown with the price string
            // and the free label is hidden.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView54, modelIsNotFree);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView54, modelPriceString);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView541, modelIsFree);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView72, stringValueOfModelVisitCount);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView8, modelExpertName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView9, modelExpertTag);
        }
        // The bold style does not depend on the model, so it runs only on the first pass and after
        // each full invalidation, and a model change skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView10, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView8, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView9, true);
        }
    }
}
