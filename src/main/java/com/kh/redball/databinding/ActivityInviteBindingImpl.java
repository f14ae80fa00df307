/*
 * Drives the invite screen: it reads three invited-member slots and a coupon text from a
 * ModelActivityInvite. For each slot it shows either the member's head image or an add
 * placeholder, and it also shows the coupon line and sets up the history list's layout manager.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind, and changes inside the
 * model's four ObservableFields reach onFieldChange, which sets one bit per field. executeBindings
 * then takes and clears those bits under the object lock, re-reads only the groups whose bits are
 * set, re-registers listeners on the fields it read, and pushes the results to views through the
 * BaseDataBindingExpandKt helpers. Bit 0x20, which only invalidateAll sets, is what installs the
 * list's layout manager.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them; the title layout in
     * slot 9 is attached in the constructor with CommonTitleBinding.bind instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 16 of the 17-slot array that mapBindings fills; the lower
        // slots hold the root, the views with bound values and the included title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView7, 10);
        sViewsWithIds.put(R.id.cardView3, 11);
        sViewsWithIds.put(R.id.imageView8, 12);
        sViewsWithIds.put(R.id.textView16, 13);
        sViewsWithIds.put(R.id.iv_invite, 14);
        sViewsWithIds.put(R.id.imageView9, 15);
        sViewsWithIds.put(R.id.base_smRefresh, 16);
    }
    // views
    @Nullable
    private final CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings walks root once and returns the 17 slots that the private constructor casts into
     * fields, so the slot numbers here and in sViewsWithIds must agree.
     */
    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, matching local ids
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags that marked these views for binding leaves their tag free for other
        // uses, and setRootTag then links root to this binding.
        this.imageView33.setTag(null);
        this.imageView34.setTag(null);
        this.ivAdd1.setTag(null);
        this.ivAdd2.setTag(null);
        this.ivAdd3.setTag(null);
        // the included title layout may be absent
        this.mboundView0 = (bindings[9] != null) ? CommonTitleBinding.bind((View) bindings[9]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rcHistory.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones starting value with 0x20, so the first executeBindings
        // fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than OR-ed, because 0x20 on its own falls inside every
        // mask executeBindings tests (0x31, 0x32, 0x34, 0x38 and 0x20), so this one bit forces a
        // full refresh.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and field callbacks use, so a bit set on another
        // thread is seen here.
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
        // 12 is the same property id that setModel passes to notifyPropertyChanged; for any other
        // id nothing is stored and false is returned.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityInvite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityInvite Model) {
        // The field is written before bit 0x10 is set, so the next pass reads the new model; 0x10
        // is in all four slot masks, so a new model re-reads first, second, third and the coupon
        // text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is first, 1
        // is third, 2 is second and 3 is the coupon text. Returning true makes the base class
        // request a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirst((androidx.databinding.ObservableField<com.kh.redball.data.BeanRefereeMemberV2>) object, fieldId);
            case 1 :
                return onChangeModelThird((androidx.databinding.ObservableField<com.kh.redball.data.BeanRefereeMemberV2>) object, fieldId);
            case 2 :
                return onChangeModelSecond((androidx.databinding.ObservableField<com.kh.redball.data.BeanRefereeMemberV2>) object, fieldId);
            case 3 :
                return onChangeModelInviteCouponText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFirst(androidx.databinding.ObservableField<com.kh.redball.data.BeanRefereeMemberV2> ModelFirst, int fieldId) {
        // Only field id 0, which ObservableField.set reports for a whole-value change, sets bit
        // 0x1 and asks for a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelThird(androidx.databinding.ObservableField<com.kh.redball.data.BeanRefereeMemberV2> ModelThird, int fieldId) {
        // Same rule as for first, setting bit 0x2, which the third-slot mask 0x32 covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecond(androidx.databinding.ObservableField<com.kh.redball.data.BeanRefereeMemberV2> ModelSecond, int fieldId) {
        // Same rule, setting bit 0x4, which the second-slot mask 0x34 covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInviteCouponText(androidx.databinding.ObservableField<java.lang.String> ModelInviteCouponText, int fieldId) {
        // Same rule, setting bit 0x8, which the coupon mask 0x38 covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if setModel runs
        // meanwhile.
        com.kh.redball.views.mine.model.ModelActivityInvite model = mModel;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanRefereeMemberV2> modelFirst = null;
        com.kh.redball.data.BeanRefereeMemberV2 modelFirstGet = null;
        boolean modelFirstGetNotNull = false;
        boolean modelFirstGetNull = false;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanRefereeMemberV2> modelThird = null;
        com.kh.redball.data.BeanRefereeMemberV2 modelThirdGet = null;
        boolean modelThirdGetNull = false;
        boolean modelThirdGetNotNull = false;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanRefereeMemberV2> modelSecond = null;
        com.kh.redball.data.BeanRefereeMemberV2 modelSecondGet = null;
        boolean modelSecondGetNotNull = false;
        boolean modelSecondGetNull = false;
        androidx.databinding.ObservableField<java.lang.String> modelInviteCouponText = null;
        String modelInviteCouponTextGet = null;
        boolean modelInviteCouponTextGetNotNull = false;
        boolean modelInviteCouponTextGetEmpty = false;
        boolean modelInviteCouponTextGetNotEmpty = false;
        boolean showAdd1 = false;
        boolean showAdd2 = false;
        boolean showAdd3 = false;
        boolean showFirstHead = false;
        boolean showSecondHead = false;
        boolean showThirdHead = false;
        boolean showInviteCouponText = false;
        java.lang.String modelFirstGetFormattedAvatar = null;
        java.lang.String modelSecondGetFormattedAvatar = null;
        java.lang.String modelThirdGetFormattedAvatar = null;

        // 0x3f covers the six input bits; the bits from 0x40 upward are only added to this local
        // copy to choose which values get computed below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.first
                    modelFirst = model.getFirst();
                }
                // Called even when modelFirst is null, so the listener leaves an old model's field
                // when the model is replaced or cleared.
                updateRegistration(0, modelFirst);

                if (modelFirst != null) {
                    // read model.first.get()
                    modelFirstGet = modelFirst.get();
                }

                // read model.first.get() != null
                modelFirstGetNotNull = (modelFirstGet) != (null);
                // read model.first.get() == null
                modelFirstGetNull = (modelFirstGet) == (null);
                // Records which branch applies as extra bits: 0x80000 later enables the
                // showFirstHead test and 0x40 the showAdd1 test.
                if ((dirtyFlags & 0x31L) != 0) {
                    if(modelFirstGetNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(modelFirstGetNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Same pattern for third under 0x32, recording 0x800000 or 0x400000 for the null test
            // and 0x800 or 0x400 for the not-null test.
            if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    // read model.third
                    modelThird = model.getThird();
                }
                updateRegistration(1, modelThird);

                if (modelThird != null) {
                    // read model.third.get()
                    modelThirdGet = modelThird.get();
                }

                // read model.third.get() == null
                modelThirdGetNull = (modelThirdGet) == (null);
                // read model.third.get() != null
                modelThirdGetNotNull = (modelThirdGet) != (null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if(modelThirdGetNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if(modelThirdGetNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    // read model.second
                    modelSecond = model.getSecond();
                }
                updateRegistration(2, modelSecond);

                if (modelSecond != null) {
                    // read model.second.get()
                    modelSecondGet = modelSecond.get();
                }

                // read model.second.get() != null
                modelSecondGetNotNull = (modelSecondGet) != (null);
                // read model.second.get() == null
                modelSecondGetNull = (modelSecondGet) == (null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if(modelSecondGetNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(modelSecondGetNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // The coupon text is re-read under 0x38, and only a non-null text gets the 0x2000 bit
            // that allows the isEmpty call.
            if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    // read model.inviteCouponText
                    modelInviteCouponText = model.getInviteCouponText();
                }
                updateRegistration(3, modelInviteCouponText);

                if (modelInviteCouponText != null) {
                    // read model.inviteCouponText.get()
                    modelInviteCouponTextGet = modelInviteCouponText.get();
                }

                // read model.inviteCouponText.get() != null
                modelInviteCouponTextGetNotNull = (modelInviteCouponTextGet) != (null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if(modelInviteCouponTextGetNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // These branch bits repeat the null tests, and the group blocks below settle each flag, so
        // in every dirty group the head flag ends as member != null and the add flag as member ==
        // null.
        if ((dirtyFlags & 0x400000L) != 0) {
            showAdd3 = (modelThirdGet) == (null);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            showAdd2 = (modelSecondGet) == (null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            showAdd1 = (modelFirstGet) == (null);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            showThirdHead = (modelThirdGet) != (null);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            showFirstHead = (modelFirstGet) != (null);
        }
        // A null text never reaches isEmpty, and the ternary below hides it anyway.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (modelInviteCouponTextGet != null) {
                // read model.inviteCouponText.get().isEmpty()
                modelInviteCouponTextGetEmpty = modelInviteCouponTextGet.isEmpty();
            }
            modelInviteCouponTextGetNotEmpty = !modelInviteCouponTextGetEmpty;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            showSecondHead = (modelSecondGet) != (null);
        }
        // Example: after setModel (bit 0x10), with first holding a member and second null,
        // showFirstHead is true, showAdd1 false and the avatar is loaded, while showSecondHead is
        // false, showAdd2 true and the avatar is null.
        if ((dirtyFlags & 0x31L) != 0) {
            if (modelFirstGetNull) {
                showAdd1 = true;
            }
            if (!modelFirstGetNotNull) {
                showFirstHead = false;
            }
            // Bit 0x200 allows the first avatar to be read only when its head is shown.
            if(showFirstHead) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            // A clean group leaves these false, but its view updates below are skipped under the
            // same mask, so its views keep their earlier state.
            showFirstHead = false;
            showAdd1 = false;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (!modelThirdGetNotNull) {
                showThirdHead = false;
            }
            if (modelThirdGetNull) {
                showAdd3 = true;
            }
            if(showThirdHead) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        else {
            showAdd3 = false;
            showThirdHead = false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // coupon text is shown only when present and not empty
            showInviteCouponText = ((modelInviteCouponTextGetNotNull) ? (modelInviteCouponTextGetNotEmpty) : (false));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (!modelSecondGetNotNull) {
                showSecondHead = false;
            }
            if (modelSecondGetNull) {
                showAdd2 = true;
            }
            if(showSecondHead) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        else {
            showAdd2 = false;
            showSecondHead = false;
        }
        // Avatars are read only after the head flags are final, and only for heads that are shown.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (modelSecondGet != null) {
                // read model.second.get().formattedAvatar
                modelSecondGetFormattedAvatar = modelSecondGet.getFormattedAvatar();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (modelFirstGet != null) {
                // read model.first.get().formattedAvatar
                modelFirstGetFormattedAvatar = modelFirstGet.getFormattedAvatar();
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (modelThirdGet != null) {
                // read model.third.get().formattedAvatar
                modelThirdGetFormattedAvatar = modelThirdGet.getFormattedAvatar();
            }
        }
        // Clears the avatar whenever the head is hidden, so baseSrcHead gets null for an empty
        // slot instead of an old value.
        if ((dirtyFlags & 0x31L) == 0 || !showFirstHead) {
            modelFirstGetFormattedAvatar = null;
        }
        if ((dirtyFlags & 0x32L) == 0 || !showThirdHead) {
            modelThirdGetFormattedAvatar = null;
        }
        if ((dirtyFlags & 0x34L) == 0 || !showSecondHead) {
            modelSecondGetFormattedAvatar = null;
        }

        // Each group writes its views only when its own mask is hit, so a coupon-text change
        // leaves the three head images alone.
        if ((dirtyFlags & 0x31L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.imageView33, showFirstHead);
            BaseDataBindingExpandKt.baseSrcHead(this.imageView33, modelFirstGetFormattedAvatar);
            BaseDataBindingExpandKt.baseShow(this.ivAdd1, showAdd1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.imageView34, showSecondHead);
            BaseDataBindingExpandKt.baseSrcHead(this.imageView34, modelSecondGetFormattedAvatar);
            BaseDataBindingExpandKt.baseShow(this.ivAdd2, showAdd2);
        }
        // The third head image is mboundView6, a field of this class rather than of the parent
        // binding.
        if ((dirtyFlags & 0x32L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.ivAdd3, showAdd3);
            BaseDataBindingExpandKt.baseShow(this.mboundView6, showThirdHead);
            BaseDataBindingExpandKt.baseSrcHead(this.mboundView6, modelThirdGetFormattedAvatar);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView1, showInviteCouponText);
            // The text is passed even when it is hidden or null; baseShow controls visibility
            // separately.
            BaseDataBindingExpandKt.baseText(this.mboundView1, modelInviteCouponTextGet);
        }
        // Only invalidateAll sets 0x20, so the layout manager is installed at setup and on each
        // later invalidateAll, never on setModel or field changes.
        if ((dirtyFlags & 0x20L) != 0) {
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcHistory, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
