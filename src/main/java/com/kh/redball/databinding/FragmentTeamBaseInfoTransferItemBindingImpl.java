/*
 * Keeps a football transfer row in step with its FootballPlayerTransferVo using the same
 * dirty-flag cycle: setModel and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings snapshots and clears those bits, then writes the views. Unlike the basketball
 * row, the drawable is chosen by inOrOut == 1. textView32 shows fromTeamName when inOrOut is 0 and
 * toTeamName otherwise, and only the getter for the chosen name is called. textView32 has no
 * visibility binding here.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentTeamBaseInfoTransferItemBindingImpl extends FragmentTeamBaseInfoTransferItemBinding {

    /**
     * Null because the layout has no included layouts and no extra id-only views; every view is
     * found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView0 is the layout root at index 0 and mboundView6 the transfer-type text view at
     * index 6; neither has a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentTeamBaseInfoTransferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven tagged views into an array indexed by tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTeamBaseInfoTransferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions follow tag numbers: 1 imageView15, 5 imageView16, 2 textView31, 4
        // textView32 and 3 textView33; no observable local fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that only served mapBindings, leaving each view's tag free.
        this.imageView15.setTag(null);
        this.imageView16.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView31.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        // Registers this binding on the root view, then schedules the first binding pass rather
        // than binding now.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which passes both the 0x3 and 0x2 tests, so
                // every value and the baseBlod call are applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only property id 12, the model, is accepted; other ids return false, and a wrong object
        // type fails the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.FootballPlayerTransferVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, announces property 12 to listeners and requests a rebind; the views change on
     * the next pass.
     */
    public void setModel(@Nullable com.kh.redball.data.FootballPlayerTransferVo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No local fields are observed, so a field change never causes a rebind; updates come only
        // from setModel and invalidateAll.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a setModel during this pass set new bits
        // for a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelInOrOutEqZero = false;
        java.lang.String modelPlayerLogo = null;
        boolean modelInOrOutEqOne = false;
        android.graphics.drawable.Drawable imageView16AndroidxAppcompatContentResResourcesGetDrawableImageView16ContextR_drawableTransfer_inImageView16ContextR_drawableTransfer_out = null;
        java.lang.String modelToTeamName = null;
        java.lang.Integer modelInOrOut = null;
        com.kh.redball.data.FootballPlayerTransferVo model = mModel;
        java.lang.String modelPlayerName = null;
        java.lang.String modelTransferTimeFormat = null;
        java.lang.String modelInOrOutEqZeroModelFromTeamNameModelToTeamName = null;
        java.lang.String modelTransferTypeName = null;
        java.lang.String modelFromTeamName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves every value null; both team-name getters are then skipped as
                // well, so textView32 receives null.
                if (model != null) {
                    // read model.playerLogo
                    modelPlayerLogo = model.getPlayerLogo();
                    // read model.inOrOut
                    modelInOrOut = model.getInOrOut();
                    // read model.playerName
                    modelPlayerName = model.getPlayerName();
                    // read model.transferTimeFormat
                    modelTransferTimeFormat = model.getTransferTimeFormat();
                    // read model.transferTypeName
                    modelTransferTypeName = model.getTransferTypeName();
                }


                // read model.inOrOut == 1
                modelInOrOutEqOne = (androidx.databinding.ViewDataBinding.safeUnbox(modelInOrOut) == 1);
                // read model.inOrOut == 0
                modelInOrOutEqZero = (androidx.databinding.ViewDataBinding.safeUnbox(modelInOrOut) == 0);
            // Sets local bit 0x20 when inOrOut == 0 and 0x10 otherwise; these bits decide which
            // team-name getter runs below and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelInOrOutEqZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Sets 0x8 or 0x4 for inOrOut == 1. With safeUnbox, a null inOrOut counts as 0, so it
            // selects transfer_out and fromTeamName, while 1 selects transfer_in with toTeamName.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelInOrOutEqOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read model.inOrOut == 1 ? @drawable/transfer_in : @drawable/transfer_out
            imageView16AndroidxAppcompatContentResResourcesGetDrawableImageView16ContextR_drawableTransfer_inImageView16ContextR_drawableTransfer_out = ((modelInOrOutEqOne) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView16.getContext(), R.drawable.transfer_in)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView16.getContext(), R.drawable.transfer_out)));
        }

        // Reads fromTeamName only on the inOrOut == 0 branch (bit 0x20), so the getter is never
        // called when the value would go unused.
        if ((dirtyFlags & 0x20L) != 0) {
                if (model != null) {
                    // read model.fromTeamName
                    modelFromTeamName = model.getFromTeamName();
                }
        }
        // Reads toTeamName only on the other branch (bit 0x10); exactly one of these two blocks
        // runs whenever 0x3 was set.
        if ((dirtyFlags & 0x10L) != 0) {

                if (model != null) {
                    // read model.toTeamName
                    modelToTeamName = model.getToTeamName();
                }
        }
        // For example, inOrOut 0 shows fromTeamName, while 1 or 2 shows toTeamName.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.inOrOut == 0 ? model.fromTeamName : model.toTeamName
                modelInOrOutEqZeroModelFromTeamNameModelToTeamName = ((modelInOrOutEqZero) ? (modelFromTeamName) : (modelToTeamName));
        }
        // Applies every model-driven value through the BaseDataBindingExpandKt helpers; textView32
        // receives the name chosen above.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView15, modelPlayerLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView16, imageView16AndroidxAppcompatContentResResourcesGetDrawableImageView16ContextR_drawableTransfer_inImageView16ContextR_drawableTransfer_out);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelTransferTypeName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView31, modelPlayerName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView32, modelInOrOutEqZeroModelFromTeamNameModelToTeamName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView33, modelTransferTimeFormat);
        }
        // Runs only on a full rebind (bit 0x2), because its argument is the constant true and
        // cannot change with the model.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView31, true);
        }
    }
    // 0x1: model changed, 0x2: full rebind; higher bits are set locally in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
