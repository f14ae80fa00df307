/*
 * Fills one score search row from a BeanImportantMatch: the competition name, a football or
 * basketball icon chosen by type, and the match and solution counts, each wrapped in fixed text.
 * setModel and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the model once and writes all four views
 * in a single pass. Bit 0x1 marks a new model and bit 0x2 a full refresh, and either bit rebinds
 * every view.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanImportantMatch;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityScoreSearchItemBindingImpl extends ActivityScoreSearchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id, so mapBindings locates all five
        // views by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityScoreSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views at indices 0 to 4; indices 4 and 2 become textView103 and
        // textView25 in the parent, and the rest stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScoreSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the model is read only through plain getters, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView103.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass fills every view even when no model
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value of
                // mDirtyFlags with the single full-refresh bit.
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
        // 12 is the same id that setModel reports through notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (12 == variableId) {
            setModel((BeanImportantMatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BeanImportantMatch Model) {
        this.mModel = Model;
        synchronized(this) {
            // Uses the same lock that executeBindings takes to read and clear the flags, so a
            // model set during a pass is kept for the next pass.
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
            // Clearing the flags here means bits set while the views are being updated start a new
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable modelTypeIntEq0ViewDrawableBasketballViewDrawableModelTypeIntEq0ViewDrawableFootballViewDrawableBasketball = null;
        com.kh.redball.data.BeanImportantMatch model = mModel;
        java.lang.String modelCompetitionNameString052 = null;
        java.lang.String textViewModelSolutionCountArg1 = null;
        int modelType = 0;
        boolean modelTypeIntEq0 = false;
        java.lang.String textViewModelMatchCountArg1 = null;
        int modelSolutionCount = 0;
        int modelMatchCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the name stays null and the type and both counts stay 0, so
                // the icon falls to the football drawable and both texts show 0.
                if (model != null) {
                    // read model.competitionName
                    modelCompetitionNameString052 = model.getCompetitionName();
                    // read model.type
                    modelType = model.getType();
                    // read model.solutionCount
                    modelSolutionCount = model.getSolutionCount();
                    // read model.matchCount
                    modelMatchCount = model.getMatchCount();
                }


                // read model.type == 0
                modelTypeIntEq0 = (modelType) == (0);
            // Example: a model with type 1, matchCount 7 and solutionCount 3 selects
            // scope_search_basketball. The match text becomes the prefix literal, then 7, then the
            // suffix literal, and the solution text is built the same way from 3.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTypeIntEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.type == 0 ? @drawable/scope_search_football : @drawable/scope_search_basketball
                modelTypeIntEq0ViewDrawableBasketballViewDrawableModelTypeIntEq0ViewDrawableFootballViewDrawableBasketball = AppCompatResources.getDrawable(mboundView1.getContext(), modelTypeIntEq0 ? R.drawable.scope_search_football : R.drawable.scope_search_basketball);
                // read ("含") + (model.solutionCount)
                textViewModelSolutionCountArg1 = ("含") + (modelSolutionCount);
                // read ("近期 ") + (model.matchCount)
                textViewModelMatchCountArg1 = ("近期 ") + (modelMatchCount);
                // read (("含") + (model.solutionCount)) + ("个方案")
                textViewModelSolutionCountArg1 = (textViewModelSolutionCountArg1) + ("个方案");
                // read (("近期 ") + (model.matchCount)) + (" 场比赛")
                textViewModelMatchCountArg1 = (textViewModelMatchCountArg1) + (" 场比赛");
        }
        // Writes all four views together, so each pass sets the icon, both count texts and the
        // name from the same reading of the model.
        if ((dirtyFlags & 0x3L) != 0) {

            BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelTypeIntEq0ViewDrawableBasketballViewDrawableModelTypeIntEq0ViewDrawableFootballViewDrawableBasketball);
            // mboundView3 gets the match text and textView103 the solution text; the icon and the
            // name go through the helpers baseSrc and baseText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textViewModelMatchCountArg1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView103, textViewModelSolutionCountArg1);
            BaseDataBindingExpandKt.baseText(this.textView25, modelCompetitionNameString052);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
