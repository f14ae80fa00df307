/*
 * Keeps a basketball transfer row in step with its BasketballPlayerTransferVo model. The
 * constructor maps the layout's seven views, clears their lookup tags and calls invalidateAll.
 * setModel and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under a lock and pushes the model's values into the views. Bit
 * 0x1 marks a model change and 0x2 a full rebind; either one refreshes every model-driven view,
 * while the baseBlod call on textView31 runs only on a full rebind.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentTeamBaseInfoTransferItemBasketballBindingImpl extends FragmentTeamBaseInfoTransferItemBasketballBinding {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so
     * mapBindings finds every view through its binding tag.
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
     * Layout root at bindings index 0; it has no field in the abstract class, so it is held
     * privately here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view at index 6 that receives transferTypeName; it has no public field, so only
     * executeBindings updates it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentTeamBaseInfoTransferItemBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the count of tagged views; mapBindings returns them in an array indexed by tag
        // number, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTeamBaseInfoTransferItemBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions follow tag order, not field order: index 1 is imageView15, 5
        // imageView16, 2 textView31, 4 textView32 and 3 textView33; the 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags existed only so mapBindings could find these views; clearing them leaves each
        // view's tag free for other code.
        this.imageView15.setTag(null);
        this.imageView16.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView31.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        // Records this binding on the root view so DataBindingUtil can later retrieve it from that
        // view.
        setRootTag(root);
        // Schedules the first executeBindings pass instead of binding synchronously inside the
        // constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone; 0x2 passes both the 0x3 and the 0x2
                // tests in executeBindings, so every model value and the baseBlod call are
                // applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the model's property id; any other id is ignored and reported as false, and an
        // object of the wrong type fails the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BasketballPlayerTransferVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, so the views change on the next pass;
     * notifyPropertyChanged(12) tells this binding's listeners that the model property changed.
     */
    public void setModel(@Nullable com.kh.redball.data.BasketballPlayerTransferVo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Returns false because no local fields were registered, so only setModel and
        // invalidateAll can trigger a rebind.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setModel that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BasketballPlayerTransferVo model = mModel;
        java.lang.String modelPlayerLogo = null;
        java.lang.String modelToTeamName = null;
        boolean modelToTeamNameNotEmpty = false;
        boolean modelPlayerNameNotEmpty = false;
        java.lang.Integer modelInOrOut = null;
        java.lang.String modelPlayerName = null;
        java.lang.String modelTransferTimeFormat = null;
        java.lang.String modelTransferTypeName = null;
        boolean modelPlayerNameNotNull = false;
        boolean modelToTeamNameNotNull = false;
        boolean modelInOrOutEqZero = false;
        java.lang.String modelToTeamLogo = null;
        boolean modelPlayerNameNotNullModelPlayerNameEmptyString = false;
        boolean modelToTeamNameNotNullModelToTeamNameEmptyString = false;
        android.graphics.drawable.Drawable imageView16AndroidxAppcompatContentResResourcesGetDrawableImageView16ContextR_drawableTransfer_inImageView16ContextR_drawableTransfer_out = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null, the text views receive null strings,
                // and inOrOut later unboxes to 0.
                if (model != null) {
                    // read model.playerLogo
                    modelPlayerLogo = model.getPlayerLogo();
                    // read model.inOrOut
                    modelInOrOut = model.getInOrOut();
                    // read model.toTeamName
                    modelToTeamName = model.getToTeamName();
                    // read model.playerName
                    modelPlayerName = model.getPlayerName();
                    // read model.transferTimeFormat
                    modelTransferTimeFormat = model.getTransferTimeFormat();
                    // read model.transferTypeName
                    modelTransferTypeName = model.getTransferTypeName();
                    // read model.toTeamLogo
                    modelToTeamLogo = model.getToTeamLogo();
                }


                // read model.inOrOut == 0
                modelInOrOutEqZero = (androidx.databinding.ViewDataBinding.safeUnbox(modelInOrOut) == 0);
                // read !(model.playerName == null)
                modelPlayerNameNotNull = !(modelPlayerName == null);
                // read !(model.toTeamName == null)
                modelToTeamNameNotNull = !(modelToTeamName == null);
            // The next three blocks record each branch in local bits: 0x20 or 0x10 for whether
            // playerName is non-null, 0x80 or 0x40 for toTeamName, and 0x8 or 0x4 for inOrOut ==
            // 0. Only 0x20 and 0x80 are read later; none of these bits reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPlayerNameNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelToTeamNameNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // safeUnbox turns a null inOrOut into 0, so null or 0 selects transfer_in and any
            // other value, for example 1, selects transfer_out; AppCompatResources loads the
            // drawable from imageView16's context.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelInOrOutEqZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.inOrOut == 0 ? @drawable/transfer_in : @drawable/transfer_out
                imageView16AndroidxAppcompatContentResResourcesGetDrawableImageView16ContextR_drawableTransfer_inImageView16ContextR_drawableTransfer_out = ((modelInOrOutEqZero) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView16.getContext(), R.drawable.transfer_in)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView16.getContext(), R.drawable.transfer_out)));
        }

        // Runs only when playerName is non-null (bit 0x20): a playerName of "" gives false and
        // "abc" gives true.
        if ((dirtyFlags & 0x20L) != 0) {

                // read !(model.playerName.equals(""))
                modelPlayerNameNotEmpty = !((modelPlayerName != null) ? modelPlayerName.equals("") : false);
        }
        // The same test for toTeamName, gated on bit 0x80; a null name skips it and leaves the
        // value false.
        if ((dirtyFlags & 0x80L) != 0) {

                // read !(model.toTeamName.equals(""))
                modelToTeamNameNotEmpty = !((modelToTeamName != null) ? modelToTeamName.equals("") : false);
        }
        // Forms "non-null and not empty": null gives false through the ternary, "" gives false,
        // and "abc" gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.playerName != null && !model.playerName.equals("")
                modelPlayerNameNotNullModelPlayerNameEmptyString = ((modelPlayerNameNotNull) ? (modelPlayerNameNotEmpty) : (false));
                // read model.toTeamName != null && !model.toTeamName.equals("")
                modelToTeamNameNotNullModelToTeamNameEmptyString = ((modelToTeamNameNotNull) ? (modelToTeamNameNotEmpty) : (false));
        }
        // textView31 and textView32 each receive both their text and the combined flag through
        // baseShowInVis; textView32 also gets toTeamLogo through baseLeftDrawableUrl.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView15, modelPlayerLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView16, imageView16AndroidxAppcompatContentResResourcesGetDrawableImageView16ContextR_drawableTransfer_inImageView16ContextR_drawableTransfer_out);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelTransferTypeName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView31, modelPlayerName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShowInVis(this.textView31, modelPlayerNameNotNullModelPlayerNameEmptyString);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView32, modelToTeamName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLeftDrawableUrl(this.textView32, modelToTeamLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShowInVis(this.textView32, modelToTeamNameNotNullModelToTeamNameEmptyString);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView33, modelTransferTimeFormat);
        }
        // The argument is the constant true, so this runs only on a full rebind (bit 0x2); a
        // setModel on its own (bit 0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView31, true);
        }
    }
    // 0x1: model changed, 0x2: full rebind; higher bits are set locally in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
