/*
 * Concrete binding that copies one FootballMatchLineupPlayerVo into the item_best_match2 views.
 * The model has no observable fields, so the only triggers are setModel, which sets dirty bit 0x1,
 * and invalidateAll, which sets 0x2. onFieldChange has no cases and always returns false.
 * executeBindings takes and clears the bits under the instance lock, reads the model's fields with
 * null-safe defaults, and pushes them through the BaseDataBindingExpandKt helpers. Bits 0x4 and
 * 0x8 are local to that method and record which branch of the homeAwayFlag test was taken.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ItemBestMatch2BindingImpl extends ItemBestMatch2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cardView13 gets fixed slot 7 in the bindings array. Slots 0 to 6 are the other bound
        // views, hence the size 8 passed to mapBindings.
        sViewsWithIds.put(R.id.cardView13, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView6;

    public ItemBestMatch2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBestMatch2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so nothing is registered for change tracking.
        // Slot 0 is the root LinearLayout and slot 2 the shirt-number text view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[2]
            );
        this.linearLayout18.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // This card and the image in slot 4 get only fixed values, applied when all bindings are
        // invalidated.
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.superTextView7.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2. The first pass then applies both the model
        // values and the one-time constants, since 0x2 also passes the 0x3 check.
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
        // 12 is the model variable id. Other ids are refused with false, so a caller can tell the
        // variable does not belong to this layout.
        if (12 == variableId) {
            setModel((com.kh.redball.data.FootballMatchLineupPlayerVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.FootballMatchLineupPlayerVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the same model again still marks it dirty and rebinds every field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observable fields, no field change can request a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.FootballMatchLineupPlayerVo model = mModel;
        java.lang.String stringValueOfModelShirtNumber = null;
        java.lang.String modelHomeAwayFlagInt0Color = null;
        java.lang.String modelPlayerLogo = null;
        java.lang.String modelPlayerNationalLogo = null;
        java.lang.String modelPlayerName = null;
        java.lang.String modelRating = null;
        java.lang.Integer modelHomeAwayFlag = null;
        java.lang.Integer modelShirtNumber = null;
        int safeUnboxModelHomeAwayFlag = 0;
        int safeUnboxModelShirtNumber = 0;
        boolean modelHomeAwayFlagInt0 = false;

        // Worked case for a null model: every string stays null and both Integers unbox to 0 via
        // safeUnbox. The flag test is therefore true and the shirt number text becomes the string
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.homeAwayFlag
                    modelHomeAwayFlag = model.getHomeAwayFlag();
                    // read model.playerLogo
                    modelPlayerLogo = model.getPlayerLogo();
                    // read model.playerNationalLogo
                    modelPlayerNationalLogo = model.getPlayerNationalLogo();
                    // read model.playerName
                    modelPlayerName = model.getPlayerName();
                    // read model.rating
                    modelRating = model.getRating();
                    // read model.shirtNumber
                    modelShirtNumber = model.getShirtNumber();
                }


                // read safeUnbox(model.homeAwayFlag)
                safeUnboxModelHomeAwayFlag = ViewDataBinding.safeUnbox(modelHomeAwayFlag);
                // read safeUnbox(model.shirtNumber)
                safeUnboxModelShirtNumber = ViewDataBinding.safeUnbox(modelShirtNumber);


                // read safeUnbox(model.homeAwayFlag) == 0
                modelHomeAwayFlagInt0 = safeUnboxModelHomeAwayFlag == 0;
                // read String.valueOf(safeUnbox(model.shirtNumber))
                stringValueOfModelShirtNumber = java.lang.String.valueOf(safeUnboxModelShirtNumber);
            // Records the branch as 0x8 when homeAwayFlag unboxes to 0 and 0x4 otherwise. These
            // bits live only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHomeAwayFlagInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // home side and away side get different badge colours
                modelHomeAwayFlagInt0Color = ((modelHomeAwayFlagInt0) ? ("#E44331") : ("#FFA646"));
        }
        // Example: homeAwayFlag 1 and shirtNumber 10 give superTextView7 the colour string #FFA646
        // and the text 10. A null homeAwayFlag unboxes to 0 and gives #E44331.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelPlayerLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelPlayerName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelRating);
            // mboundView6 receives both the rating text and, through baseStatusDrawable1, the
            // player's national logo string.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView6, modelPlayerNationalLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.superTextView7, modelHomeAwayFlagInt0Color);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.superTextView7, stringValueOfModelShirtNumber);
        }
        // Runs only on invalidation, not on setModel. These two views are set to constant values
        // (false and null) rather than to anything from the model.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView3, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView4, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
