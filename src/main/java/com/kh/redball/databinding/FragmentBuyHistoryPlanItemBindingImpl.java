/*
 * Concrete binding for the plan item layout. It locates the views by index, stores a
 * BeanSolutionV2 model, and copies that model's fields into the views when executeBindings runs.
 * Two bits in mDirtyFlags drive the work: setModel sets 0x1 and invalidateAll sets 0x2, and each
 * executeBindings pass snapshots and clears them under the object lock. Either bit rereads every
 * model getter and rebinds all text, visibility, tag and game views, while the bold calls run only
 * on a pass after invalidateAll. No observables are registered, so changes inside the model reach
 * the views only through another setModel or invalidateAll.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentBuyHistoryPlanItemBindingImpl extends FragmentBuyHistoryPlanItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 13–16 of the bindings array for views that have an id but no binding
     * expression; mapBindings fills slots 0–12 from the layout itself, which is why the
     * constructor asks for 17 slots.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 receives the avatar through baseSrcHead. Like mboundView0 (slot 0, the root) and
     * mboundView10 (slot 10, the charge amount), it has no public field and is reachable only
     * inside this class.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;

    /**
     * Public entry point: mapBindings walks root and fills a 17-slot array, which the private
     * constructor then unpacks by index.
     */
    public FragmentBuyHistoryPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBuyHistoryPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is why onFieldChange has no cases. Each cast picks a slot by
        // index and must match the layout; for example, slot 13 is the card view and slot 16 the
        // price frame, matching sViewsWithIds.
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
        // Resets the tag of each view located through the layout's binding markers; views located
        // only by id (cardView, textView56, textView69, fmPrice) are left untouched.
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
        // setRootTag links the root view to this binding. invalidateAll then sets the
        // initial-binding flag, so the first pass runs every binding, including the bold calls.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any pending 0x1 is dropped; nothing is lost
                // because mask 0x3 in executeBindings treats 0x2 like 0x1 for every model binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setModel or invalidateAll until the next executeBindings, which zeroes
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable this layout accepts; any other id returns false, so the
        // caller can tell it was not set here. A value of the wrong type throws ClassCastException
        // at the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanSolutionV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanSolutionV2 Model) {
        // The field is written before the flag is set, so a pass triggered by this call reads the
        // new model. notifyPropertyChanged(12) uses the same id that setVariable maps to setModel.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setModel arriving during this pass sets
        // flags for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BeanSolutionV2 model = mModel;
        java.lang.String modelFormattedPrice = null;
        java.lang.String modelExpertTagValue = null;
        java.lang.String modelFormattedChargeAmount = null;
        boolean modelFormattedPriceEquals401375930 = false;
        boolean modelFormattedPriceEqualsNot = false;
        java.lang.String modelSolutionName = null;
        java.lang.String modelSolutionIntro = null;
        java.lang.String modelFormattedExpertAvatar = null;
        boolean modelSolutionIntroNull787196326 = false;
        java.lang.Integer modelVisitTimes = null;
        java.lang.String modelFormattedBuyTime = null;
        int modelVisitTimesInt0 = 0;
        boolean modelGameInfoNull787214368 = false;
        boolean modelGameInfoNullStringIsEmpty = false;
        boolean modelSolutionIntroNull787196326StringIsEmpty512673852 = false;
        java.lang.String modelExpertNickName = null;
        java.lang.String modelGameInfo = null;

        // Getters are read only when bit 0x1 or 0x2 is set. With a null model all strings stay
        // null and visitTimes stays 0; the price-equals flag stays false, so its negation becomes
        // true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.formattedPrice
                    modelFormattedPrice = model.getFormattedPrice();
                    // read model.solutionName
                    modelSolutionName = model.getSolutionName();
                    // read model.expertTagValue
                    modelExpertTagValue = model.getExpertTagValue();
                    // read model.formattedChargeAmount
                    modelFormattedChargeAmount = model.getFormattedChargeAmount();
                    // read model.formattedExpertAvatar
                    modelFormattedExpertAvatar = model.getFormattedExpertAvatar();
                    // read model.solutionIntro
                    modelSolutionIntro = model.getSolutionIntro();
                    // read model.visitTimes
                    modelVisitTimes = model.getVisitTimes();
                    // read model.gameInfo
                    modelGameInfo = model.getGameInfo();
                    // read model.formattedBuyTime
                    modelFormattedBuyTime = model.getFormattedBuyTime();
                    // read model.expertNickName
                    modelExpertNickName = model.getExpertNickName();
                }


                // Compares the formatted price to a fixed label literal. A match passes true to
                // baseShow for textView541 and false for textView54 and mboundView10; any other
                // value, or null, does the reverse.
                if (modelFormattedPrice != null) {
                    // read model.formattedPrice.equals("免费")
                    modelFormattedPriceEquals401375930 = modelFormattedPrice.equals("免费");
                }


                // Inside this branch the comparison is always true, so the flag ends up true
                // exactly when the intro is non-null.
                if (modelSolutionIntro != null) {
                    // read model.solutionIntro != null
                    modelSolutionIntroNull787196326 = modelSolutionIntro != null;
                }
                if (modelVisitTimes != null) {
                    // read model.visitTimes
                    modelVisitTimesInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelVisitTimes);
                }
                if (modelGameInfo != null) {
                    // read model.gameInfo != null
                    modelGameInfoNull787214368 = modelGameInfo != null;
                }
                // Records in the local dirtyFlags copy which side of the null test was taken (0x20
                // for a non-null intro, 0x10 for null), so the isEmpty read below runs only on the
                // non-null side.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelSolutionIntroNull787196326) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelGameInfoNull787214368) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read !model.formattedPrice.equals("免费")
                modelFormattedPriceEqualsNot = !modelFormattedPriceEquals401375930;
        }


                // read !model.gameInfo.isEmpty()
                modelGameInfoNullStringIsEmpty = ((dirtyFlags & 0x8L) != 0) ? !(modelGameInfo != null ? modelGameInfo.isEmpty() : false) : false;
                // read !model.solutionIntro.isEmpty()
                modelSolutionIntroNull787196326StringIsEmpty512673852 = ((dirtyFlags & 0x20L) != 0) ? !(modelSolutionIntro != null ? modelSolutionIntro.isEmpty() : false) : false;

        // Combines the two steps into intro != null && !intro.isEmpty(), and the same for
        // gameInfo. For example, intro "abc" gives true, while "" and null both give false, so
        // textView11 and llGame get false for blank or missing text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.gameInfo != null ? !model.gameInfo.isEmpty() : false
                modelGameInfoNullStringIsEmpty = modelGameInfoNull787214368 ? modelGameInfoNullStringIsEmpty : false;
                // read model.solutionIntro != null ? !model.solutionIntro.isEmpty() : false
                modelSolutionIntroNull787196326StringIsEmpty512673852 = modelSolutionIntroNull787196326 ? modelSolutionIntroNull787196326StringIsEmpty512673852 : false;
        }
        // Runs for both 0x1 and 0x2. addPlanTags and addGames receive the whole model, which may
        // be null, so they must handle a null model themselves.
        if ((dirtyFlags & 0x3L) != 0) {

            com.kh.redball.base.ExpandsKt.addPlanTags(this.flexboxLayout, model);
            com.kh.redball.base.ExpandsKt.addGames(this.llGame, model);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.llGame, modelGameInfoNullStringIsEmpty);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView1, modelFormattedExpertAvatar);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView10, modelFormattedPriceEqualsNot);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView10, modelFormattedChargeAmount);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView10, modelSolutionName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView11, modelSolutionIntro);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView11, modelSolutionIntroNull787196326StringIsEmpty512673852);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView54, modelFormattedPriceEqualsNot);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView541, modelFormattedPriceEquals401375930);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView55, modelFormattedBuyTime);
            // Uses the unboxed count, so 12 becomes "12" and a missing count becomes "0" rather
            // than "null".
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView61, java.lang.String.valueOf(modelVisitTimesInt0));
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView8, modelExpertNickName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView9, modelExpertTagValue);
        }
        // Runs only after invalidateAll, because these calls do not depend on the model; setModel
        // alone never reapplies the bold setting.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView10, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView8, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView9, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): initial binding
        flag 2 (0x4L): model.gameInfo == null
        flag 3 (0x8L): model.gameInfo != null
        flag 4 (0x10L): model.solutionIntro == null
        flag 5 (0x20L): model.solutionIntro != null
    flag mapping end*/
}
