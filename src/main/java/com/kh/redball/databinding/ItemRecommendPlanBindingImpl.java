/*
 * Copies a BeanRecommendPlan into the item_recommend_plan views: expert avatar, name and tag,
 * solution name, intro, deadline text and colour, visit count, two price-dependent flags, and the
 * tag and game containers. setModel stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits, rebinds the
 * model-driven views when either bit is set, and makes three constant baseBlod calls only on the
 * 0x2 pass. Bits 0x4 and 0x8 exist only in the local copy during a pass, recording whether the
 * games list is null so its size is read only when it is not.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class ItemRecommendPlanBindingImpl extends ItemRecommendPlanBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cardView and fm_price have ids but no bound values, so mapBindings places them in slots
        // 12 and 13, after the twelve slots for views with bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.fm_price, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemRecommendPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, 1 the avatar image, 2 to 11 the bound text and container
        // views, and 12 and 13 the id-only views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemRecommendPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked, so onFieldChange never has a
        // change to handle.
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
        // Tags are cleared only on views with bound values; cardView and fmPrice are left as
        // inflated.
        this.flexboxLayout.setTag(null);
        this.llGame.setTag(null);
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
                // Setting only 0x2 makes the next pass run both the model block (mask 0x3) and the
                // constant baseBlod block (mask 0x2).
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
        // Only variable id 12 is accepted; any other id changes nothing and returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanRecommendPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanRecommendPlan Model) {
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
        boolean modelGamesSizeModelGamesSizeGreater0 = false;
        java.lang.String modelPrice = null;
        java.lang.String modelExpertAvatar = null;
        boolean modelPriceEqual0 = false;
        boolean modelPriceNotEqual0 = false;
        java.lang.String modelDeadlineColor = null;
        java.lang.String modelSolutionName = null;
        java.lang.String modelExpertName = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setModel during this pass sets a new bit for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BeanRecommendPlan model = mModel;
        int modelGamesSize = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelVisitCount = 0;
        java.lang.String modelIntro = null;
        java.lang.String javaLangStringValueOfModelVisitCount = null;
        boolean modelGamesSizeModelGamesSizeGreater0ModelGamesJavaLangObjectNull = false;
        java.lang.String modelExpertTag = null;
        java.util.List<com.kh.redball.data.BeanPlanDetailGame> modelGames = null;
        java.lang.String modelDeadlineDiffStr = null;

        // For price "0", modelPriceEqual0 is true and modelPriceNotEqual0 false, while a null
        // price or any other, such as "9.9", gives the reverse, so exactly one of textView54 and
        // textView541 gets true.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value keeps its default (strings null, visit count 0,
                // games null), and the count string is still built, so textView72 receives "0".
                if (model != null) {
                    // read model.deadlineColor
                    modelDeadlineColor = model.getDeadlineColor();
                    // read model.solutionName
                    modelSolutionName = model.getSolutionName();
                    // read model.expertAvatar
                    modelExpertAvatar = model.getExpertAvatar();
                    // read model.intro
                    modelIntro = model.getIntro();
                    // read model.expertName
                    modelExpertName = model.getExpertName();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.deadlineDiffStr
                    modelDeadlineDiffStr = model.getDeadlineDiffStr();
                    // read model.visitCount
                    androidxDatabindingViewDataBindingSafeUnboxModelVisitCount = model.getVisitCount();
                    // read model.expertTag
                    modelExpertTag = model.getExpertTag();
                    // read model.games
                    modelGames = model.getGames();
                }


                // read model.price.equals("0")
                modelPriceEqual0 = (modelPrice) != (null) && modelPrice.equals("0");
                // read String.valueOf(model.visitCount)
                javaLangStringValueOfModelVisitCount = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxModelVisitCount);
                // read model.games != null
                modelGamesSizeModelGamesSizeGreater0ModelGamesJavaLangObjectNull = (modelGames) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Records in the local flags whether games is non-null (0x8) or null (0x4); only
                // 0x8 is read later, to guard the size call.
                if(modelGamesSizeModelGamesSizeGreater0ModelGamesJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !model.price.equals("0")
                modelPriceNotEqual0 = !modelPriceEqual0;
        }

        // Runs only when games was non-null in this pass, so size() is never called on null; an
        // empty list gives size 0 and false.
        if (((dirtyFlags & 0x8L) != 0)) {
                if (modelGames != null) {
                    // read model.games.size()
                    modelGamesSize = modelGames.size();
                }
            // read model.games.size() > 0
            modelGamesSizeModelGamesSizeGreater0 = (modelGamesSize) > (0);
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelGamesSizeModelGamesSizeGreater0 = false;
        if ((dirtyFlags & 0x3L) != 0) {

            // Null games gives false, an empty list false and a list of three games true; this
            // value goes to baseShow for llGame.
            androidxDatabindingViewDataBindingSafeUnboxModelGamesSizeModelGamesSizeGreater0 = (modelGamesSizeModelGamesSizeGreater0ModelGamesJavaLangObjectNull)?(modelGamesSizeModelGamesSizeGreater0):(false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // addPlanTags and addGames receive the whole model, which may be null, on every model
            // change or invalidateAll.
            com.kh.redball.base.ExpandsKt.addPlanTags(this.flexboxLayout, model);
            com.kh.redball.base.ExpandsKt.addGames(this.llGame, model);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.llGame, androidxDatabindingViewDataBindingSafeUnboxModelGamesSizeModelGamesSizeGreater0);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView1, modelExpertAvatar);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView10, modelSolutionName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView11, modelIntro);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.textView12, modelDeadlineColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView12, modelDeadlineDiffStr);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView54, modelPriceNotEqual0);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView541, modelPriceEqual0);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView72, javaLangStringValueOfModelVisitCount);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView8, modelExpertName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView9, modelExpertTag);
        }
        // These calls use the constant true, so they run only on an invalidateAll pass (the first
        // binding or an explicit call), not when setModel alone sets 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView10, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView8, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView9, true);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): model.games == null
        flag 3 (0x8L): model.games != null
    flag mapping end*/
}
