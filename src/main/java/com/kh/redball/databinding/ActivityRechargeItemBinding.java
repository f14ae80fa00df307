/*
 * Types the layout for one selectable recharge option backed by a RechargeQuota. Static inflate
 * and bind methods pass the option layout resource to the data binding runtime and return the
 * concrete subclass. Only the tier title text view is public. The quota sits in a bindable field
 * that is set through the subclass's setModel and returned by getModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.RechargeQuota;

public abstract class ActivityRechargeItemBinding extends ViewDataBinding {
	@NonNull
	public final TextView tvTierTitle;

	@Bindable
	protected RechargeQuota mModel;

	/**
	 * The subclass passes one observable slot and the tier title view taken from the last slot of
	 * its mapped array.
	 */
	protected ActivityRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView tvTierTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvTierTitle = tvTierTitle;
	}

	/**
	 * Implementations store the quota and schedule a rebind that restyles and refills the option.
	 */
	public abstract void setModel(@Nullable RechargeQuota model);

	@Nullable
	public RechargeQuota getModel() {
		// Returns the last quota given to setModel, which is null before the first call.
		return mModel;
	}

	@NonNull
	public static ActivityRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Supplies DataBindingUtil's default component so callers need not pass one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false the root only supplies layout parameters.
		return ViewDataBinding.<ActivityRechargeItemBinding>inflateInternal(inflater, R.layout.activity_recharge_item, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent, so the option root gets no parent layout parameters.
		return ViewDataBinding.<ActivityRechargeItemBinding>inflateInternal(inflater, R.layout.activity_recharge_item, null, false, component);
	}

	public static ActivityRechargeItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityRechargeItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id tells the runtime which binding to build for an already inflated view.
		return (ActivityRechargeItemBinding)bind(component, view, R.layout.activity_recharge_item);
	}
}
