/*
 * Binds a BeanPlanDetailGame to the game item layout, copying six string properties into six text
 * views. Pending work is kept as bits in mDirtyFlags: setModel sets 0x1 and invalidateAll sets
 * 0x2, and both schedule a rebind. executeBindings takes and clears the flags under the object's
 * lock, reads the model only if either bit was set, and then writes all six views through
 * baseText. Changes made inside the model object after it is set are not observed; only a new
 * setModel call or invalidateAll refreshes the views.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityPlanDetailGameItemBindingImpl extends ActivityPlanDetailGameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only linearLayout13 is found by id, into slot 7; the views that show model data fill slots 0
     * to 6 through the tags the layout gives them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout13, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityPlanDetailGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed because the highest slot used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPlanDetailGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 matches the empty switch in onFieldChange. The slots map as 7 to
        // linearLayout13, 6 to stvUseNow, 1 to textView41 and 2 to textView73.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that marked this view for lookup leaves the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.stvUseNow.setTag(null);
        this.textView41.setTag(null);
        this.textView73.setTag(null);
        // Storing the binding on the root lets a later lookup on the same view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass writes the current model, or nulls when no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because any non-zero value under mask 0x3 causes a
                // full write of all six views.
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
        // Variable id 12 is the only one this binding routes to setModel; any other id returns
        // false so the caller knows it was not handled.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanPlanDetailGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanPlanDetailGame Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending 0x2 bit from invalidateAll, so both reasons survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 12 hear about the change first, and then a rebind is scheduled to
        // run executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so this always reports that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelResult = null;
        java.lang.String modelName = null;
        java.lang.String modelGameTime = null;
        java.lang.String modelWeek = null;
        java.lang.String modelTeamB = null;
        java.lang.String modelTeamA = null;
        com.kh.redball.data.BeanPlanDetailGame model = mModel;

        // 0x3 covers the model bit and the invalidate bit; after invalidateAll, 0x2 & 0x3 is 2, so
        // the properties are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all six strings stay null and are passed to baseText as null.
                if (model != null) {
                    // read model.result
                    modelResult = model.getResult();
                    // read model.name
                    modelName = model.getName();
                    // read model.gameTime
                    modelGameTime = model.getGameTime();
                    // read model.week
                    modelWeek = model.getWeek();
                    // read model.teamB
                    modelTeamB = model.getTeamB();
                    // read model.teamA
                    modelTeamA = model.getTeamA();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping: week goes to mboundView3, teamA to mboundView4, teamB to mboundView5,
            // result to stvUseNow, name to textView41 and gameTime to textView73.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelWeek);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelTeamA);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelTeamB);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.stvUseNow, modelResult);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView41, modelName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView73, modelGameTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
