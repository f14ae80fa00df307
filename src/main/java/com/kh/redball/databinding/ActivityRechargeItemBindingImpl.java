/*
 * Styles and fills one recharge option from a RechargeQuota. setModel sets bit 0x2, a change on
 * the quota's observable choose field sets bit 0x1, and executeBindings copies and clears the bits
 * before applying them. The choose value drives the container background and the text colors of
 * four text views. redCoin, amount and the tier title fill the texts and decide which parts are
 * shown. Toggling choose on the same quota re-runs only the styling block, because bit 0x1 lies
 * outside the 0x6 mask that guards the texts.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityRechargeItemBindingImpl extends ActivityRechargeItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// No view is looked up by id, so every bound view is found through its tag.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;
	@NonNull
	private final android.widget.FrameLayout mboundView1;
	@NonNull
	private final android.widget.TextView mboundView2;
	@NonNull
	private final android.widget.TextView mboundView3;
	@NonNull
	private final android.widget.LinearLayout mboundView4;
	@NonNull
	private final android.widget.TextView mboundView5;
	@NonNull
	private final android.widget.TextView mboundView6;

	public ActivityRechargeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// There are eight slots: the seven private views at 0 through 6 and the tier title at 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ActivityRechargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A count of 1 reserves local field id 0 for the choose observable.
		super(bindingComponent, root, 1
			, (android.widget.TextView) bindings[7]
			);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.FrameLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (android.widget.LinearLayout) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (android.widget.TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (android.widget.TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.tvTierTitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The initial bit 0x4 is inside both the 0x7 and 0x6 masks and is the only bit
				// that triggers the bold setting.
				mDirtyFlags = 0x4L;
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
		// 12 is the id that setModel also passes to notifyPropertyChanged, and any other id
		// returns false.
		if (12 == variableId) {
			setModel((com.kh.redball.data.RechargeQuota) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setModel(@Nullable com.kh.redball.data.RechargeQuota Model) {
		this.mModel = Model;
		synchronized(this) {
			// Bit 0x2 is inside both masks, so a new quota refreshes styling and text together.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeModelChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeModelChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelChoose, int fieldId) {
		// Only whole-object notifications on choose mark the option dirty, and other field ids
		// return false.
		if (fieldId == com.kh.redball.BR._all) {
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
			dirtyFlags = mDirtyFlags;
			// Copying and clearing under the lock means a choose change during this pass sets a
			// fresh bit for the next rebind.
			mDirtyFlags = 0;
		}
		com.kh.redball.data.RechargeQuota Model = mModel;
		java.lang.String textColorSubboundView6AndroidColorBlackText = null;
		java.lang.String textColorBoundView2AndroidColorBlackText = null;
		androidx.databinding.ObservableField<java.lang.Boolean> modelChoose = null;
		android.graphics.drawable.Drawable viewBgBoundView1AndroidDrawableBgRechargeItemAndroidDrawableBgRechargeItemSelect = null;
		java.lang.Boolean modelChooseGetBoolean = null;
		boolean textViewBaseShowBoundView4ModelRedCoinT = false;
		java.lang.String modelDisplayTierTitle = null;
		boolean modelHasTierTitle = false;
		java.lang.String modelAmount = null;
		java.lang.String modelRedCoin = null;

		if ((dirtyFlags & 0x7L) != 0) {






				if (Model != null) {
					// read Model.choose
					modelChoose = Model.getChoose();
				}
				// Registering null drops the listener in slot 0 when the quota or its choose field
				// is absent.
				updateRegistration(0, modelChoose);


				if (modelChoose != null) {
					// read Model.choose.get()
					modelChooseGetBoolean = modelChoose.get();
				}


				// read safeUnbox(Model.choose.get())
				boolean modelChooseGetBooleanInt_1 = false;
				// A null choose field or a null value unboxes to false, which styles the option as
				// unselected.
				modelChooseGetBooleanInt_1 = androidx.databinding.ViewDataBinding.safeUnbox(modelChooseGetBoolean);
			if((dirtyFlags & 0x7L) != 0) {
				if(modelChooseGetBooleanInt_1) {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
				}
			}


				// read safeUnbox(Model.choose.get()) ? "#FF3333" : "#848484"
				textColorSubboundView6AndroidColorBlackText = ((modelChooseGetBooleanInt_1) ? ("#FF3333") : ("#848484"));
				// read safeUnbox(Model.choose.get()) ? @drawable/bg_recharge_item_select : @drawable/bg_recharge_item
				viewBgBoundView1AndroidDrawableBgRechargeItemAndroidDrawableBgRechargeItemSelect = ((modelChooseGetBooleanInt_1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_recharge_item_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_recharge_item)));
				// read safeUnbox(Model.choose.get()) ? "#FF3333" : "#000000"
				textColorBoundView2AndroidColorBlackText = ((modelChooseGetBooleanInt_1) ? ("#FF3333") : ("#000000"));
		}
		if ((dirtyFlags & 0x6L) != 0) {

				// A null quota leaves the texts null and hasTierTitle false, so the tier title is
				// hidden.
				if (Model != null) {
					// read Model.displayTierTitle
					modelDisplayTierTitle = Model.getDisplayTierTitle();
					// read Model.amount
					modelAmount = Model.getAmount();
					// read Model.hasTierTitle
					modelHasTierTitle = Model.getHasTierTitle();
					// read Model.redCoin
					modelRedCoin = Model.getRedCoin();
				}


				// read Model.redCoin != "其他"
				textViewBaseShowBoundView4ModelRedCoinT = (modelRedCoin) != ("其他");
		}
		if ((dirtyFlags & 0x7L) != 0) {

			BaseDataBindingExpandKt.viewBg(this.mboundView1, viewBgBoundView1AndroidDrawableBgRechargeItemAndroidDrawableBgRechargeItemSelect);
			BaseDataBindingExpandKt.baseTextColor(this.mboundView2, textColorBoundView2AndroidColorBlackText);
			BaseDataBindingExpandKt.baseTextColor(this.mboundView3, textColorBoundView2AndroidColorBlackText);
			BaseDataBindingExpandKt.baseTextColor(this.mboundView5, textColorSubboundView6AndroidColorBlackText);
			BaseDataBindingExpandKt.baseTextColor(this.mboundView6, textColorSubboundView6AndroidColorBlackText);
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// Bold is applied once on the initial pass, and later setModel calls leave it as it
			// is.
			BaseDataBindingExpandKt.baseBlod(this.mboundView2, true);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// mboundView2 gets the coin text here but its color in the 0x7 block, so a choose-only
			// change recolors it without rewriting the text.
			BaseDataBindingExpandKt.baseText(this.mboundView2, modelRedCoin);
			BaseDataBindingExpandKt.baseShow(this.mboundView4, textViewBaseShowBoundView4ModelRedCoinT);
			BaseDataBindingExpandKt.baseText(this.mboundView6, modelAmount);
			// Visibility and text of the tier title are set together from the same quota.
			BaseDataBindingExpandKt.baseShow(this.tvTierTitle, modelHasTierTitle);
			BaseDataBindingExpandKt.baseText(this.tvTierTitle, modelDisplayTierTitle);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): Model.choose
        flag 1 (0x2L): Model
        flag 2 (0x4L): initial binding
        flags 3-8 (0x8L-0x100L): branches of safeUnbox(Model.choose.get())
    flag mapping end*/
}
