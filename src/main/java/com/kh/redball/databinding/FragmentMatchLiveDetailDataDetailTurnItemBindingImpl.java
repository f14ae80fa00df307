/*
 * Fills the seven views of one transfer row from a PlayerTransferVo. It puts "-" in place of a
 * missing age, position, nationality or transfer type, and shows the fee under the type unless the
 * fee is null or "0". setModel sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings
 * takes and clears those bits under the object's lock, computes every display value when either
 * bit is set, and then writes the values to the views. No model field is observed, so a change
 * inside the same PlayerTransferVo shows only after setModel or invalidateAll runs again.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentMatchLiveDetailDataDetailTurnItemBindingImpl extends FragmentMatchLiveDetailDataDetailTurnItemBinding {

    /**
     * Both tables are null: there are no included layouts and no views looked up by id, so all
     * seven views come from index tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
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

    public FragmentMatchLiveDetailDataDetailTurnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots mapBindings fills, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailTurnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means onFieldChange is never relied on and always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Tags the root with this binding, then invalidateAll overwrites the all-ones start flags
        // with 0x2 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, which is harmless because mask 0x3 treats either
                // bit as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the start value before the first pass, means views still
            // have to be written.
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
        // The field is stored before the flag is set so the triggered pass reads the new object;
        // null leaves every value at its placeholder.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is requested after the property change is announced, and the views update in
        // a later executeBindings call.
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
            // The copy and clear happen under the lock, so a setModel made during this pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNationality = null;
        java.lang.String modelPositionDesc = null;
        java.lang.String modelTeamName = null;
        java.lang.Boolean modelIn = null;
        java.lang.String modelNationalityModelTeamNameFormattedJavaLangObjectNull = null;
        java.lang.String modelAgeFormatted = null;
        android.graphics.drawable.Drawable modelInDrawableViewViewTransferInTransferOut = null;
        java.lang.String modelTransferFeeFormat = null;
        java.lang.String modelTransferTime = null;
        java.lang.String modelPlayerLogo = null;
        java.lang.String modelPlayerName = null;
        // mModel is read once so one pass never mixes two models.
        com.kh.redball.data.PlayerTransferVo model = mModel;
        boolean modelHasTransferFee = false;
        java.lang.String modelTransferType = null;
        java.lang.String modelTransferFeeFormatJavaLangStringCaseModelTransferType = null;

        // Either bit recomputes all values; without a model, the drawable falls back to
        // transfer_out because safeUnbox treats null as false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.playerPosition
                    modelPositionDesc = model.getPlayerPosition();
                    // read model.playerLogo
                    modelPlayerLogo = model.getPlayerLogo();
                    // read model.transferFeeFormat
                    modelTransferFeeFormat = model.getTransferFeeFormat();
                    // read model.playerName
                    modelPlayerName = model.getPlayerName();
                    // read model.in
                    modelIn = model.isIn();
                    // read model.playerAge
                    modelAgeFormatted = model.getPlayerAge();
                    // read model.nationality
                    modelNationality = model.getNationality();
                    // read model.teamName
                    modelTeamName = model.getTeamName();
                    // read model.transferTime
                    modelTransferTime = model.getTransferTime();
                }

                // read (model.in) ? (@drawable/transfer_in) : (@drawable/transfer_out)
                modelInDrawableViewViewTransferInTransferOut = androidx.databinding.ViewDataBinding.safeUnbox(modelIn) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.transfer_in) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.transfer_out);

                // age, position and nationality, with "-" for missing values
                modelNationalityModelTeamNameFormattedJavaLangObjectNull = ((modelAgeFormatted) != null ? modelAgeFormatted : "-") + "\u5c81/"
                        + ((modelPositionDesc) != null ? modelPositionDesc : "-") + "/"
                        + ((modelNationality) != null ? modelNationality : "-");

                // a fee of "0" is not shown
                modelHasTransferFee = modelTransferFeeFormat != null && !modelTransferFeeFormat.equals("0");

                // The type is read in a second null check after the fee test; a missing model or
                // type becomes "-" below.
                if (model != null) {
                    // read model.transferType
                    modelTransferType = model.getTransferType();
                }
                if (modelTransferType == null) {
                    modelTransferType = "-";
                }

                // The fee test is an exact match on "0", so "0.0" would be shown. Type "T" with
                // fee "5M" gives T and 5M on two lines; fee "0" or null gives just T; no model
                // gives "-".
                modelTransferFeeFormatJavaLangStringCaseModelTransferType = modelHasTransferFee ? modelTransferType + "\n" + modelTransferFeeFormat : modelTransferType;
        }
        // The same mask as the compute step ensures values are written only in a pass that
        // recomputed them.
        if ((dirtyFlags & 0x3L) != 0) {

                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView1, modelPlayerLogo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPlayerName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNationalityModelTeamNameFormattedJavaLangObjectNull);
                // View 4 gets the in/out drawable on its left and then the team name as its text.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView4, modelInDrawableViewViewTransferInTransferOut);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelTeamName);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelTransferTime);
                // The fee cell shows the combined type-and-fee text, not the raw fee.
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelTransferFeeFormatJavaLangStringCaseModelTransferType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
