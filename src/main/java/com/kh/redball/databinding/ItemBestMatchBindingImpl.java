/*
 * Binds one FootballSeasonBestLineupPlayerVo to a row whose root LinearLayout goes to the
 * superclass and whose three child views are held here. setModel stores the model and sets dirty
 * bit 0x1. invalidateAll replaces the flags with 0x2. Both then request a rebind. executeBindings
 * later takes and clears the flags under the object lock, reads four display strings from the
 * model and passes them to BaseDataBindingExpandKt helpers. The lock guards only mDirtyFlags; the
 * model read and the view writes happen outside it.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.data.FootballSeasonBestLineupPlayerVo;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ItemBestMatchBindingImpl extends ItemBestMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final SuperTextView mboundView3;

    public ItemBestMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the root into an array by index, which the private
        // constructor casts: index 0 is the root, 1 the image, 2 the name text and 3 the
        // SuperTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBestMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Each view's tag is reset to null once it has been found, and setRootTag then attaches
        // this binding to the root view.
        this.linearLayout18.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a full pass at construction, so the views are written once even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x2, which the 0x3
                // mask in executeBindings still matches.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id this class pairs with setModel, the same id sent to
        // notifyPropertyChanged. Any other id returns false and leaves the model untouched.
        if (12 == variableId) {
            setModel((FootballSeasonBestLineupPlayerVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FootballSeasonBestLineupPlayerVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model swap. It is OR-ed so that a pending 0x2 from invalidateAll is
            // kept.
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
            // Copying and zeroing under the lock means a setModel arriving during the view writes
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelFormattedTeamLogo = null;
        String modelFormattedPlayerLogo = null;
        String modelFormattedRating = null;
        String modelPlayerName = null;
        FootballSeasonBestLineupPlayerVo model = mModel;

        // Example: after only setModel, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all four
        // values are re-read. With zero flags nothing is touched. A null model leaves all four
        // strings null, and those nulls are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.formattedTeamLogo
                    modelFormattedTeamLogo = model.getFormattedTeamLogo();
                    // read model.formattedPlayerLogo
                    modelFormattedPlayerLogo = model.getFormattedPlayerLogo();
                    // read model.formattedRating
                    modelFormattedRating = model.getFormattedRating();
                    // read model.playerName
                    modelPlayerName = model.getPlayerName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelFormattedPlayerLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelPlayerName);
            BaseDataBindingExpandKt.baseText(this.mboundView3, modelFormattedRating);
            // The SuperTextView receives two values: the rating as its text, and the team logo
            // string through baseStatusDrawable1.
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView3, modelFormattedTeamLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
