/*
 * Binds an ExpertGroupItemV2 model onto an expert-group row. The constructor maps seven views from
 * the inflated layout and schedules a first full bind. setModel stores the model, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes the dirty
 * bits under the lock and clears them. It reads the model once, derives the charge text and the
 * joined tag's text, color and background, then writes these to the avatar image and four text
 * views. mDirtyFlags is the state shared between the synchronized setters and executeBindings.
 */
package com.kh.redball.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ItemExpertGroupBindingImpl extends ItemExpertGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar card has an id but no bound value, so it is placed in slot 6 of the bindings
        // array and reaches the base class only as a view reference.
        sViewsWithIds.put(R.id.cardAvatar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemExpertGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 views, one slot per bound or
        // id-mapped view. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemExpertGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared once the views are found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCharge.setTag(null);
        this.tvDesc.setTag(null);
        this.tvJoined.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings fill every view even before a
        // model is set. With no model, the views get nulls, an empty charge text and the
        // not-joined tag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x2 alone still passes the 0x3 mask in
            // executeBindings, so every value is recomputed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either the model bit or the invalidate bit is still set, meaning
            // a bind pass has not yet consumed them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding variable id of "model"
        if (12 == variableId) {
            setModel((com.kh.redball.data.ExpertGroupItemV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.ExpertGroupItemV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read the model. notifyPropertyChanged(12)
            // informs listeners of the bindable model, and requestRebind schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (local field count 0), so changes made inside the model
        // object never trigger a rebind. Calling setModel again is what refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A setModel running during this pass
        // therefore sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetChargePrice = null;
        java.lang.Boolean modelIsJoinGroup = null;
        boolean modelIsJoinGroupUnboxed = false;
        int tvJoinedColorColorTagJoinedTextTvJoinedAndroidColorColorTagNotJoinedText = 0;
        java.lang.String stringEmpty = null;
        java.lang.String modelFlag = null;
        java.lang.String modelGetDescription = null;
        Drawable tvJoinedBackground = null;
        boolean modelFlagNull = false;
        java.lang.String modelGetFormattedAvatar = null;
        boolean modelFlag1JavaLangString1 = false;
        java.lang.String modelGetName = null;
        com.kh.redball.data.ExpertGroupItemV2 model = mModel;

        // Mask 0x3 covers a model change (0x1) and invalidateAll (0x2). Either one re-reads every
        // model property.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, every read is skipped. Name, description, avatar and
                // charge flag stay null, and isJoinGroup unboxes to false, so the row shows the
                // not-joined tag.
                if (model != null) {
                    // read model.description
                    modelGetDescription = model.getDescription();
                    // read model.formattedAvatar
                    modelGetFormattedAvatar = model.getFormattedAvatar();
                    // read model.name
                    modelGetName = model.getName();
                    // read model.chargeFlag
                    modelFlag = model.getChargeFlag();
                    // read model.isJoinGroup
                    modelIsJoinGroup = model.isJoinGroup();
                }


                // read model.chargeFlag == null
                modelFlagNull = (modelFlag) == (null);
            // Bits 0x200 and 0x100 record, only in the local copy, whether chargeFlag is null or
            // present. Bit 0x100 gates the equals check and price lookup below.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelFlagNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(model.isJoinGroup)
                modelIsJoinGroupUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelIsJoinGroup);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsJoinGroupUnboxed) {
                        // These branch bits are set only in the local copy. The color, background
                        // and text computed next depend on modelIsJoinGroupUnboxed, not on these
                        // bits.
                        dirtyFlags |= 0x828L;
                }
                else {
                        dirtyFlags |= 0x414L;
                }
            }


                // read safeUnbox(model.isJoinGroup) ? R.color.color_tag_joined_text : R.color.color_tag_not_joined_text
                tvJoinedColorColorTagJoinedTextTvJoinedAndroidColorColorTagNotJoinedText = ((modelIsJoinGroupUnboxed) ? (getColorFromResource(tvJoined, R.color.color_tag_joined_text)) : (getColorFromResource(tvJoined, R.color.color_tag_not_joined_text)));
                // read safeUnbox(model.isJoinGroup) ? R.drawable.bg_tag_joined : R.drawable.bg_tag_not_joined
                tvJoinedBackground = ((modelIsJoinGroupUnboxed) ? (AppCompatResources.getDrawable(tvJoined.getContext(), R.drawable.bg_tag_joined)) : (AppCompatResources.getDrawable(tvJoined.getContext(), R.drawable.bg_tag_not_joined)));
                // read safeUnbox(model.isJoinGroup) ? "已加入" : "加入"
                stringEmpty = ((modelIsJoinGroupUnboxed) ? ("已加入") : ("加入"));
        }

            // Example: chargeFlag "1" and chargePrice "20" set 0x100 and then 0x80, so the price
            // is read and tvCharge shows "20". With chargeFlag "0", 0x40 is set and the text
            // becomes "". With a null flag, 0x200 is set, this block is skipped, and the final
            // step yields "".
            if ((dirtyFlags & 0x100L) != 0) {
                if(modelFlag != null) {
                    // read model.chargeFlag.equals("1")
                    modelFlag1JavaLangString1 = (modelFlag).equals("1");
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(modelFlag1JavaLangString1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // The price getter is called only when the flag equals "1". With any other flag it is
            // never read.
            if ((dirtyFlags & 0x80L) != 0) {
                if (model != null) {
                    // read model.chargePrice
                    modelGetChargePrice = model.getChargePrice();
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read model.chargeFlag.equals("1") ? model.chargePrice : ""
                modelGetChargePrice = ((modelFlag1JavaLangString1) ? (modelGetChargePrice) : (""));
            }
            // The null check takes priority: a null chargeFlag always gives an empty charge text,
            // whatever the price holds.
            if ((dirtyFlags & 0x3L) != 0) {
                // read model.chargeFlag == null ? "" : (model.chargeFlag.equals("1") ? model.chargePrice : "")
                modelGetChargePrice = ((modelFlagNull) ? ("") : (modelGetChargePrice));
            }
        // Every view setter sits under the same mask, so each pass rewrites all six bound
        // properties even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar value, possibly null, is handed to the base library's baseSrcHead for the
            // image view.
            BaseDataBindingExpandKt.baseSrcHead(this.mboundView1, modelGetFormattedAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharge, modelGetChargePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, modelGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoined, stringEmpty);
            // The color is resolved from resources on each pass and matches the joined or
            // not-joined state chosen above.
            this.tvJoined.setTextColor(tvJoinedColorColorTagJoinedTextTvJoinedAndroidColorColorTagNotJoinedText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvJoined, tvJoinedBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
