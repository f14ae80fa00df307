/*
 * Binds one recommended-plan item layout to a BeanRecommendPlan. setModel stores the bean, sets
 * dirty bit 0x1 and schedules a rebind, and executeBindings later copies the bean's fields into
 * the views through helper calls. The dirty mask mDirtyFlags is shared state guarded by
 * synchronized(this), and invalidateAll sets bit 0x2, which reruns every model-driven binding plus
 * the fixed bold styling. The constructor maps the inflated view tree into a 17-slot array, hands
 * most slots to the superclass fields and keeps root, ivAvatar and tvPrice as private fields.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentMainRecommendPlanItemRecommendBindingImpl extends FragmentMainRecommendPlanItemRecommendBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to array slots 13 to 16 so mapBindings can place those views by id; slots
     * 0 to 12 are found through the views' binding tags instead, which is why only those get their
     * tags cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.textView69, 14);
        sViewsWithIds.put(R.id.textView56, 15);
        sViewsWithIds.put(R.id.fm_price, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.ImageView ivAvatar;

    /**
     * The slot count of 17 is one more than the highest index, 16, that the other constructor
     * reads.
     */
    public FragmentMainRecommendPlanItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must line up with the superclass constructor's parameter order and the
     * view's real type; a wrong index gives a ClassCastException or binds the wrong view.
     */
    private FragmentMainRecommendPlanItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        // Clears the tags mapBindings used to locate these views, before setRootTag stores this
        // binding on the root.
        this.flexboxLayout.setTag(null);
        this.llGame.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[10];
        this.tvPrice.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView54.setTag(null);
        this.textView541.setTag(null);
        this.textView55.setTag(null);
        this.textView61.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with 0x2 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 bit is dropped; 0x2 still falls
                // inside the 0x3 mask, so the model bindings run anyway.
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
            setModel((com.kh.redball.data.BeanRecommendPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDeadlineColor = null;
        int modelVisitCount = 0;
        java.util.List<com.kh.redball.data.BeanPlanDetailGame> modelGames = null;
        java.lang.String modelSolutionName = null;
        boolean modelPriceEquals0 = false;
        boolean showPrice = false;
        java.lang.String modelExpertAvatar = null;
        java.lang.String modelTag = null;
        java.lang.String modelIntro = null;
        java.lang.String modelExpertName = null;
        com.kh.redball.data.BeanRecommendPlan model = mModel;
        java.lang.String modelPrice = null;
        java.lang.String modelDeadlineDiffStr = null;
        boolean modelGamesNotNull = false;
        int modelGamesSize = 0;
        java.lang.String stringVisitCount = null;

        // Runs on bit 0x1 or 0x2 and reads every model property; with a null model all locals keep
        // their defaults, so the visit count shows "0", showPrice ends up true and the games
        // section is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.deadlineColor
                    modelDeadlineColor = model.getDeadlineColor();
                    // read model.solutionName
                    modelSolutionName = model.getSolutionName();
                    // read model.expertAvatar
                    modelExpertAvatar = model.getExpertAvatar();
                    // read model.tag
                    modelTag = model.getTag();
                    // read model.intro
                    modelIntro = model.getIntro();
                    // read model.expertName
                    modelExpertName = model.getExpertName();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.deadlineDiffStr
                    modelDeadlineDiffStr = model.getDeadlineDiffStr();
                    // read model.visitCount
                    modelVisitCount = model.getVisitCount();
                    // read model.games
                    modelGames = model.getGames();
                }


                // Example: price "0" gives modelPriceEquals0 true and showPrice false, so tvPrice
                // and textView54 receive false while textView541 receives true; a null or any
                // other price gives the reverse.
                if (modelPrice != null) {
                    // read model.price.equals("0")
                    modelPriceEquals0 = modelPrice.equals("0");
                }
                // read String.valueOf(model.visitCount)
                stringVisitCount = java.lang.String.valueOf(modelVisitCount);

                // read model.games != null
                modelGamesNotNull = modelGames != null;
            // Records which branch of the games ternary applies, 0x8 for a non-null list and 0x4
            // otherwise; only 0x8 is tested below, so size() is called only on a non-null list.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelGamesNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !model.price.equals("0")
                showPrice = !modelPriceEquals0;
        }
        boolean modelGamesNotEmpty = false;
        // Example: an empty list gives size 0 and modelGamesNotEmpty false; a list of 3 games
        // gives true.
        if ((dirtyFlags & 0x8L) != 0) {

                if (modelGames != null) {
                    // read model.games.size()
                    modelGamesSize = modelGames.size();
                }


                // read model.games.size() > 0
                modelGamesNotEmpty = modelGamesSize > 0;
        }
        // With bit 0x4 set instead of 0x8, modelGamesNotEmpty stays false, so showGames is false
        // for a null list.
        boolean showGames = false;
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.games != null ? model.games.size() > 0 : false
                showGames = modelGamesNotNull ? modelGamesNotEmpty : false;
        }
        // Passes the whole model, possibly null, to addPlanTags and addGames, and the precomputed
        // values to the view helpers; tvPrice gets both its visibility flag and the raw price
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                // com.kh.redball.base.ExpandsKt.addPlanTags(flexboxLayout, model)
                com.kh.redball.base.ExpandsKt.addPlanTags(this.flexboxLayout, model);
                // com.kh.redball.base.ExpandsKt.addGames(llGame, model)
                com.kh.redball.base.ExpandsKt.addGames(this.llGame, model);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(llGame, showGames)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.llGame, showGames);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(ivAvatar, modelExpertAvatar)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.ivAvatar, modelExpertAvatar);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(tvPrice, showPrice)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.tvPrice, showPrice);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(tvPrice, model.price)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvPrice, modelPrice);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(textView10, modelSolutionName)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView10, modelSolutionName);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(textView11, modelIntro)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView11, modelIntro);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(textView54, showPrice)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView54, showPrice);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(textView541, modelPriceEquals0)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView541, modelPriceEquals0);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(textView55, modelDeadlineDiffStr)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView55, modelDeadlineDiffStr);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(textView55, modelDeadlineColor)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.textView55, modelDeadlineColor);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(textView61, stringVisitCount)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView61, stringVisitCount);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(textView8, modelExpertName)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView8, modelExpertName);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(textView9, modelTag)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView9, modelTag);
        }
        // Bit 0x2 is set only by invalidateAll, so the bold calls run on the first pass and after
        // explicit invalidation, not after each setModel.
        if ((dirtyFlags & 0x2L) != 0) {
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(textView10, true)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView10, true);
                // com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(textView9, true)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView9, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
