/*
 * Binds the member center layout and keeps the agreement checkbox in step with the model's
 * isAgreementChecked observable. The constructor collects views into a 38-slot array through an
 * id-to-slot table and hands them to the base class. State changes are recorded as bits in
 * mDirtyFlags: bit 0 means the observable field changed, bit 1 means a new model was set, and bit
 * 2 means everything was invalidated. setModel, invalidateAll and the field-change callback set
 * these bits and request a rebind. executeBindings later takes and clears the bits under the lock,
 * re-registers the observable and writes its value into cbAgreement.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.kh.redball.R;

public class ActivityMemberCenterBindingImpl extends ActivityMemberCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed: the
        // root and the checkbox are reached through layout tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llNavBar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.base_smRefresh, 5);
        sViewsWithIds.put(R.id.rootLayout, 6);
        sViewsWithIds.put(R.id.llUserInfo, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.tvUserName, 9);
        sViewsWithIds.put(R.id.flVipTag, 10);
        sViewsWithIds.put(R.id.ivVipTagBg, 11);
        sViewsWithIds.put(R.id.tvVipDuration, 12);
        sViewsWithIds.put(R.id.cardMemberCard, 13);
        sViewsWithIds.put(R.id.viewCardBackground, 14);
        sViewsWithIds.put(R.id.flMyMemberTag, 15);
        sViewsWithIds.put(R.id.tvMyMember, 16);
        sViewsWithIds.put(R.id.ivVipTagGold, 17);
        sViewsWithIds.put(R.id.ivCardVipTag, 18);
        sViewsWithIds.put(R.id.llCardContent, 19);
        sViewsWithIds.put(R.id.tvCardSubtitle, 20);
        sViewsWithIds.put(R.id.viewUnderline, 21);
        sViewsWithIds.put(R.id.tvCardPeriod, 22);
        sViewsWithIds.put(R.id.ivCardIcon, 23);
        sViewsWithIds.put(R.id.rvPackages, 24);
        sViewsWithIds.put(R.id.tvAutoRenewTip, 25);
        sViewsWithIds.put(R.id.barrierAfterPackageSection, 26);
        sViewsWithIds.put(R.id.llBenefitsTabs, 27);
        sViewsWithIds.put(R.id.tvTabBenefits, 28);
        sViewsWithIds.put(R.id.tvTabAdFree, 29);
        sViewsWithIds.put(R.id.flPromoContainer, 30);
        sViewsWithIds.put(R.id.cardPromo, 31);
        sViewsWithIds.put(R.id.llPromoEntries, 32);
        sViewsWithIds.put(R.id.tvPromoRibbon, 33);
        sViewsWithIds.put(R.id.barrierAfterBenefitsSection, 34);
        sViewsWithIds.put(R.id.llPurchase, 35);
        sViewsWithIds.put(R.id.btnConfirm, 36);
        sViewsWithIds.put(R.id.tvAgreement, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMemberCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 38 entries. That count must be
        // one more than the highest slot used, which is 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityMemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, 0, that executeBindings
        // registers for isAgreementChecked. Each argument is cast from its table slot; for
        // example, barrierAfterBenefitsSection comes from slot 34.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.Button) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[21]
            );
        // Clears the lookup tag that located the checkbox and the root view, so those tags are
        // free once binding is done.
        this.cbAgreement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Forces the first pass, which reads the model and applies the checkbox state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags with bit 2 rather than adding it. Bit 2 falls
                // inside the 0x7 mask, so the next executeBindings re-reads the whole model chain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the one this binding accepts for its model; setModel announces changes
        // under the same id. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityMemberCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityMemberCenter Model) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that the model changed, using the same id that
        // setVariable checks.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateRegistration for isAgreementChecked. Any
        // other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsAgreementChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsAgreementChecked(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsAgreementChecked, int fieldId) {
        // An ObservableField reports set() with field id 0. Returning true marks bit 0 dirty and
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock. A change that arrives during
            // this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass sees one model even if setModel
        // runs at the same time.
        com.kh.redball.views.mine.model.ModelActivityMemberCenter model = mModel;
        java.lang.Boolean modelIsAgreementCheckedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsAgreementChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsAgreementCheckedGet = false;

        // The mask 0x7 covers the field change, the model change and a full invalidate, so any of
        // them re-reads the chain.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, the observable stays null and the steps below fall back to
                // defaults.
                if (model != null) {
                    // read model.isAgreementChecked
                    modelIsAgreementChecked = model.isAgreementChecked();
                }
                // Moves the listener in slot 0 to the current observable. When the value is null,
                // the old one is only unregistered, so a replaced model no longer triggers
                // rebinds.
                updateRegistration(0, modelIsAgreementChecked);


                // A null observable leaves the Boolean null instead of throwing.
                if (modelIsAgreementChecked != null) {
                    // read model.isAgreementChecked.get()
                    modelIsAgreementCheckedGet = modelIsAgreementChecked.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isAgreementChecked.get())
                androidxDatabindingViewDataBindingSafeUnboxModelIsAgreementCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsAgreementCheckedGet);
        }
        // Uses the same mask as the read step, so a value is written whenever one was computed.
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter calls setChecked only when the state differs, so re-applying an
            // unchanged value does not fire the checkbox's change listeners again. Values flow
            // only from the model to the checkbox here.
            CompoundButtonBindingAdapter.setChecked(this.cbAgreement, androidxDatabindingViewDataBindingSafeUnboxModelIsAgreementCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isAgreementChecked
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
