/*
 * Fills the seven views of one transfer row from a PlayerTransferVo. setModel stores the object
 * and flags it dirty, and the next executeBindings pass reads the fields, builds the joined
 * age/position/country line, picks the in or out arrow and writes text and images to the views.
 * invalidateAll and setModel both set bits in mDirtyFlags under the object's lock, and
 * executeBindings takes and clears those bits in one step, so a model set while a pass runs is
 * picked up by the next pass. Views are held by index, and no model field is observed.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentMatchLiveDetailDataDetailTurnItemBasketballBindingImpl extends FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding {

    /**
     * Both static tables are null because the layout includes no other binding layouts and no view
     * needs a separate id lookup, so mapBindings finds every view by index alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views 0 to 6 are kept in the order mapBindings returns them; view 4 gets both the team name
     * and the in/out drawable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentMatchLiveDetailDataDetailTurnItemBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the array mapBindings fills, one slot for each bound view from index
        // 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailTurnItemBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing inside the model is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to place the view, which leaves the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it replaces the all-ones start value
                // and drops a pending 0x1, which does no harm because executeBindings treats
                // either bit (mask 0x3) as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "model" variable
        if (12 == variableId) {
            setModel((com.kh.redball.data.PlayerTransferVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.PlayerTransferVo Model) {
        // The field is written before the flag is set, so the executeBindings pass that the flag
        // triggers reads the new object; null is accepted and handled there.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under variable id 12 and asks for a rebind; the views change only
        // when that pass runs, not inside this call.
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
            // The bits are copied and cleared under the lock so the work below runs unlocked; a
            // setModel during the pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPositionDesc = null;
        android.graphics.drawable.Drawable modelInDrawableViewViewTransferInTransferOut = null;
        java.lang.String modelTeamName = null;
        java.lang.String modelAgeFormatted = null;
        java.lang.String modelNationalityModelTeamNameFormattedJavaLangObjectNull = null;
        java.lang.String modelPlayerLogo = null;
        java.lang.String modelTransferTimeJavaLangStringCase = null;
        java.lang.String modelPlayerName = null;
        // mModel is read once into a local, so the whole pass uses one object even if setModel
        // replaces it meanwhile.
        com.kh.redball.data.PlayerTransferVo model = mModel;
        java.lang.String modelTransferFeeFormat = null;
        java.lang.String modelAgeFormattedModelPositionDesc = null;
        java.lang.Boolean modelIn = null;
        java.lang.String modelNationality = null;

        // Either bit 0x1 (model set) or 0x2 (invalidateAll) recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.teamName
                    modelTeamName = model.getTeamName();
                    // read model.playerLogo
                    modelPlayerLogo = model.getPlayerLogo();
                    // read model.transferFeeFormat
                    modelTransferFeeFormat = model.getTransferFeeFormat();
                    // read model.playerName
                    modelPlayerName = model.getPlayerName();
                    // read model.in
                    modelIn = model.isIn();
                    // read model.positionDesc
                    modelPositionDesc = model.getPositionDesc();
                    // read model.transferTime
                    modelTransferTimeJavaLangStringCase = model.getTransferTime();
                    // read model.playerAge
                    modelAgeFormatted = model.getPlayerAge();
                    // read model.playerCountryName
                    modelNationality = model.getPlayerCountryName();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns a null in flag into false, so a missing model or flag also
                    // selects the transfer_out drawable below.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(modelIn)) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read (model.playerAge) + (\u5c81/)
                modelAgeFormattedModelPositionDesc = modelAgeFormatted + "\u5c81/";


                // read (model.in) ? (@drawable/transfer_in) : (@drawable/transfer_out)
                modelInDrawableViewViewTransferInTransferOut = androidx.databinding.ViewDataBinding.safeUnbox(modelIn) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.transfer_in) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.transfer_out);

                // read ((model.playerAge) + (\u5c81/)) + (model.positionDesc)
                modelAgeFormattedModelPositionDesc = (modelAgeFormattedModelPositionDesc) + (modelPositionDesc);

                // read (((model.playerAge) + (\u5c81/)) + (model.positionDesc)) + (/)
                modelNationalityModelTeamNameFormattedJavaLangObjectNull = (modelAgeFormattedModelPositionDesc) + ("/");

                // read ((((model.playerAge) + (\u5c81/)) + (model.positionDesc)) + (/)) + (model.playerCountryName)
                modelNationalityModelTeamNameFormattedJavaLangObjectNull = (modelNationalityModelTeamNameFormattedJavaLangObjectNull) + (modelNationality);
        }

        // This uses the same mask, so the views are written in the same pass that computed the
        // values; baseSrcHead and baseText come from the base library.
        if ((dirtyFlags & 0x3L) != 0) {

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView1, modelPlayerLogo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPlayerName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNationalityModelTeamNameFormattedJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView4, modelInDrawableViewViewTransferInTransferOut);
                // View 4 gets two bindings: the drawable on its left first, then the team name as
                // its text.
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelTeamName);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelTransferTimeJavaLangStringCase);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelTransferFeeFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
