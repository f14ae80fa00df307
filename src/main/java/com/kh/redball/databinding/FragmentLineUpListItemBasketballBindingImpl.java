/*
 * Concrete binding for the basketball group row: it writes the group's position name into the
 * first TextView and derives one boolean that it passes to three more TextViews. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes a copy
 * of those bits, clears them under the instance lock, and updates only the views whose bits are
 * set. Bit 0x2 also applies setup to the title view and the nested RecyclerView that does not
 * depend on the model.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLineUpListItemBasketballBindingImpl extends FragmentLineUpListItemBasketballBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings finds the six views, indices 0 to 5, in the inflated root and returns them in an
     * array that the private constructor unpacks.
     */
    public FragmentLineUpListItemBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLineUpListItemBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable field is watched, and hands index 5 up as
        // rcList.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag the layout used to mark the view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcList.setTag(null);
        // Stores this binding on the root so that later bind calls on the same view can find it.
        setRootTag(root);
        // Overwrites the field's initial -1 with the full-rebind bit, so the first pass sets up
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 replaces a pending 0x1, but the 0x3 mask in
                // executeBindings still recomputes the values that depend on the model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Once the constructor has run, only 0x1 and 0x2 are ever stored here. Bits 0x4 and
            // 0x8 live only in the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id that setModel passes to notifyPropertyChanged. A non-null value of
        // another type fails the cast with ClassCastException.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BasketballTeamSquadGroupVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BasketballTeamSquadGroupVo Model) {
        // The field is written before the flag, so the scheduled pass reads the new value. Null is
        // allowed, and executeBindings treats it like a group with no position name.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // With zero local fields no field observer exists, so this always reports no change.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setModel during the rest of the pass marks
        // the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BasketballTeamSquadGroupVo model = mModel;
        boolean modelPositionNameContainsCoach = false;
        boolean modelPositionNameNotNull = false;
        boolean showPlayerColumns = false;
        java.lang.String modelPositionName = null;

        // The 0x3 mask covers both a new model and a full rebind, so either one makes the pass
        // read the name again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.positionName
                    modelPositionName = model.getPositionName();
                }


                // read model.positionName != null
                modelPositionNameNotNull = (modelPositionName) != (null);
            // Records the branch in the local flags only: 0x8 for a non-null name, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPositionNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The substring test runs only when 0x8 was set, so a null name never reaches contains.
        if ((dirtyFlags & 0x8L) != 0) {
                if (modelPositionName != null) {
                    // read model.positionName.contains("教练")
                    modelPositionNameContainsCoach = modelPositionName.contains("教练");
                }
        }
        // Example: a name holding the literal gives notNull true, contains true, showPlayerColumns
        // false. A null name or a null model gives notNull false, the ternary yields false, and
        // showPlayerColumns is true.
        if ((dirtyFlags & 0x3L) != 0) {

                // the extra columns are hidden for coach groups
                showPlayerColumns = !(modelPositionNameNotNull ? modelPositionNameContainsCoach : false);
        }
        // The name goes to the first view, and the one boolean goes to all three column views at
        // once, so they always agree.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, modelPositionName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, showPlayerColumns);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView3, showPlayerColumns);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView4, showPlayerColumns);
        }
        // Only invalidateAll sets bit 0x2, so this setup runs on the first pass and on explicit
        // full rebinds, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView1, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): model.positionName == null
        flag 3 (0x8L): model.positionName != null
    flag mapping end*/
}
