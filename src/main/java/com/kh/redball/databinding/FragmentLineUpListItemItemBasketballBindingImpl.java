/*
 * Concrete binding for the basketball player row: it reads six fields of the player model and
 * writes them to a logo image, a name view and st1 to st4. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the
 * instance lock, then refreshes all six views whenever either bit is set. No branch depends on 0x2
 * alone, so a full rebind does the same work as a model change.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLineUpListItemItemBasketballBindingImpl extends FragmentLineUpListItemItemBasketballBinding {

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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings returns seven views, indices 0 to 6. Indices 1 and 4 to 6 go up as st1 to st4,
     * and the rest stay private here.
     */
    public FragmentLineUpListItemItemBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLineUpListItemItemBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means changes inside the player object are not observed; only setModel
        // or invalidateAll schedules a refresh.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the marker tags on the exposed views too, since mapBindings found them the same
        // way.
        this.st1.setTag(null);
        this.st2.setTag(null);
        this.st3.setTag(null);
        this.st4.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first pass binds all views even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 is dropped, but the 0x3 mask still covers the
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Once the constructor has run, only 0x1 and 0x2 are ever stored here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same id that setModel reports. A non-null value of another type throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BasketballTeamSquadPlayerVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BasketballTeamSquadPlayerVo Model) {
        // Field first, then the flag, so the pass scheduled below sees the new player.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No local fields exist, so no field change can ever require a rebind.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A setModel that arrives during the pass sets 0x1 again
        // and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPlayerLogo = null;
        java.lang.String modelPlayerName = null;
        java.lang.String modelPlayerHeight = null;
        java.lang.String modelPlayerWeight = null;
        java.lang.String stringValueOfModelPlayerHeight = null;
        java.lang.String modelPosition = null;
        com.kh.redball.data.BasketballTeamSquadPlayerVo model = mModel;
        java.lang.String stringValueOfModelPlayerWeight = null;
        java.lang.String modelShirtNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all six values read from the model as null.
                if (model != null) {
                    // read model.playerLogo
                    modelPlayerLogo = model.getPlayerLogo();
                    // read model.playerHeight
                    modelPlayerHeight = model.getPlayerHeight();
                    // read model.playerWeight
                    modelPlayerWeight = model.getPlayerWeight();
                    // read model.playerName
                    modelPlayerName = model.getPlayerName();
                    // read model.position
                    modelPosition = model.getPosition();
                    // read model.shirtNumber
                    modelShirtNumber = model.getShirtNumber();
                }
                // read String.valueOf(model.playerHeight)
                stringValueOfModelPlayerHeight = java.lang.String.valueOf(modelPlayerHeight);
                // read String.valueOf(model.playerWeight)
                stringValueOfModelPlayerWeight = java.lang.String.valueOf(modelPlayerWeight);
        }
        // Example: after setModel only 0x1 is set, and 0x1 & 0x3 = 0x1, so all six views update.
        // After invalidateAll, 0x2 & 0x3 = 0x2 gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView2, modelPlayerLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelPlayerName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.st1, modelShirtNumber);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.st2, modelPosition);
            // Height and weight are first converted with String.valueOf and go through
            // TextViewBindingAdapter.setText, while the other texts use baseText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.st3, stringValueOfModelPlayerHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.st4, stringValueOfModelPlayerWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
