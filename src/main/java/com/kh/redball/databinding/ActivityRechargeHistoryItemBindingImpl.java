/*
 * Fills one recharge history row from a BeanRechargedV2. setModel sets dirty bit 0x1, and
 * executeBindings copies and clears the bits, reads the bean's display getters, and writes the
 * icon, pay-method name, time, amounts and visibilities. The bean is not observed, so a change
 * inside the same bean appears only after setModel or invalidateAll is called again. The recharge
 * amount text and textView71 share one visibility from hasRechargeAmount. The gift text shows only
 * when hasGiftAmount is true.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityRechargeHistoryItemBindingImpl extends ActivityRechargeHistoryItemBinding {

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
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public ActivityRechargeHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// There are seven slots: the root ConstraintLayout at 0 and the six public views at 1
		// through 6.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ActivityRechargeHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 6 goes to textViewGiftAmount and slot 5 to textViewRechargeAmount, which is the
		// reverse of their numbering.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[5]
			);
		// The tags used to locate each view are cleared once the view is held in a field.
		this.imageView26.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.textView65.setTag(null);
		this.textView66.setTag(null);
		this.textView71.setTag(null);
		this.textViewGiftAmount.setTag(null);
		this.textViewRechargeAmount.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only the initial bit 0x2 remains, and with the 0x3 mask it still forces a full
				// pass.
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
		// 12 is the id that setModel also passes to notifyPropertyChanged, and any other id
		// returns false.
		if (12 == variableId) {
			setModel((com.kh.redball.data.BeanRechargedV2) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setModel(@Nullable com.kh.redball.data.BeanRechargedV2 Model) {
		this.mModel = Model;
		synchronized(this) {
			// Bit 0x1 lies inside the 0x3 mask, so any new bean, including the same one set again,
			// rewrites every view in the row.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable is registered, so a field change never marks this row dirty.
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
		com.kh.redball.data.BeanRechargedV2 Model = mModel;
		java.lang.String stringFormatGiftAmountViewAndroidStringGiftAmountFormatModelGetDisplayGiftAmount = null;
		java.lang.String modelDisplayPayMethodName = null;
		boolean modelHasRechargeAmount = false;
		java.lang.String modelGetFormattedRechargeTime = null;
		java.lang.String modelDisplayGiftAmount = null;
		boolean modelHasGiftAmount = false;
		java.lang.Object modelGetDisplayPayMethodIcon = null;
		int modelHasRechargeAmountViewVISIBLEViewGONE = 0;
		java.lang.String modelDisplayRechargeAmount = null;
		int modelHasGiftAmountViewVISIBLEViewGONE = 0;

		// The 0x3 mask covers both the model bit and the initial bit, the only bits set outside
		// this method, so every rebind recomputes all row values.
		if ((dirtyFlags & 0x3L) != 0) {


			// With a null bean every string stays null and both has-flags stay false.
			if (Model != null) {
				// read Model.displayGiftAmount
				modelDisplayGiftAmount = Model.getDisplayGiftAmount();
				// read Model.displayPayMethodName
				modelDisplayPayMethodName = Model.getDisplayPayMethodName();
				// read Model.hasRechargeAmount
				modelHasRechargeAmount = Model.getHasRechargeAmount();
				// read Model.formattedRechargeTime
				modelGetFormattedRechargeTime = Model.getFormattedRechargeTime();
				// read Model.displayPayMethodIcon
				modelGetDisplayPayMethodIcon = Model.getDisplayPayMethodIcon();
				// read Model.displayRechargeAmount
				modelDisplayRechargeAmount = Model.getDisplayRechargeAmount();
				// read Model.hasGiftAmount
				modelHasGiftAmount = Model.getHasGiftAmount();
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if(modelHasRechargeAmount) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(modelHasGiftAmount) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}


			// read @string/gift_amount_format
			stringFormatGiftAmountViewAndroidStringGiftAmountFormatModelGetDisplayGiftAmount = textViewGiftAmount.getResources().getString(R.string.gift_amount_format, modelDisplayGiftAmount);
			// read Model.hasRechargeAmount ? View.VISIBLE : View.GONE
			modelHasRechargeAmountViewVISIBLEViewGONE = ((modelHasRechargeAmount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			// read Model.hasGiftAmount ? View.VISIBLE : View.GONE
			modelHasGiftAmountViewVISIBLEViewGONE = ((modelHasGiftAmount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// The icon value is passed to baseSrc as a plain Object.
			BaseDataBindingExpandKt.baseSrc(this.imageView26, modelGetDisplayPayMethodIcon);
			BaseDataBindingExpandKt.baseText(this.textView65, modelDisplayPayMethodName);
			BaseDataBindingExpandKt.baseText(this.textView66, modelGetFormattedRechargeTime);
			// textView71 uses the recharge-amount visibility, so it appears and disappears
			// together with textViewRechargeAmount.
			this.textView71.setVisibility(modelHasRechargeAmountViewVISIBLEViewGONE);
			BaseDataBindingExpandKt.baseText(this.textViewGiftAmount, stringFormatGiftAmountViewAndroidStringGiftAmountFormatModelGetDisplayGiftAmount);
			this.textViewGiftAmount.setVisibility(modelHasGiftAmountViewVISIBLEViewGONE);
			BaseDataBindingExpandKt.baseText(this.textViewRechargeAmount, modelDisplayRechargeAmount);
			this.textViewRechargeAmount.setVisibility(modelHasRechargeAmountViewVISIBLEViewGONE);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): initial binding
        flag 2 (0x4L): Model.hasRechargeAmount ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Model.hasRechargeAmount ? View.VISIBLE : View.GONE
        flag 4 (0x10L): Model.hasGiftAmount ? View.VISIBLE : View.GONE
        flag 5 (0x20L): Model.hasGiftAmount ? View.VISIBLE : View.GONE
    flag mapping end*/
}
