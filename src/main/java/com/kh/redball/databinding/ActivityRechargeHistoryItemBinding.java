/*
 * Types the layout for one row of the recharge history list. Static inflate and bind methods pass
 * the row layout resource to the data binding runtime and return the concrete subclass. The six
 * public views, an icon and five text fields, are fixed in the constructor. The row's
 * BeanRechargedV2 sits in a bindable field that is written through the subclass's setModel and
 * read back by getModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanRechargedV2;

public abstract class ActivityRechargeHistoryItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView imageView26;

	@NonNull
	public final TextView textView65;

	@NonNull
	public final TextView textView66;

	@NonNull
	public final TextView textView71;

	@NonNull
	public final TextView textViewGiftAmount;

	@NonNull
	public final TextView textViewRechargeAmount;

	@Bindable
	protected BeanRechargedV2 mModel;

	/**
	 * Views arrive in the order the subclass reads them from its mapped array. The subclass passes
	 * zero for _localFieldCount because the row observes no fields.
	 */
	protected ActivityRechargeHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView imageView26, TextView textView65, TextView textView66, TextView textView71
			, TextView textViewGiftAmount, TextView textViewRechargeAmount) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView26 = imageView26;
		this.textView65 = textView65;
		this.textView66 = textView66;
		this.textView71 = textView71;
		this.textViewGiftAmount = textViewGiftAmount;
		this.textViewRechargeAmount = textViewRechargeAmount;
	}

	/**
	 * Implementations store the bean and schedule a rebind. A null bean makes the next pass bind
	 * null texts and hide both amount groups.
	 */
	public abstract void setModel(@Nullable BeanRechargedV2 model);

	@Nullable
	public BeanRechargedV2 getModel() {
		// Returns the last bean given to setModel, which is null before the first call.
		return mModel;
	}

	@NonNull
	public static ActivityRechargeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Supplies DataBindingUtil's default component so callers need not pass one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityRechargeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false the root only supplies layout parameters, which fits rows that a
		// RecyclerView adds itself.
		return ViewDataBinding.<ActivityRechargeHistoryItemBinding>inflateInternal(inflater, R.layout.activity_recharge_history_item, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityRechargeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityRechargeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent, so the row root gets no parent layout parameters.
		return ViewDataBinding.<ActivityRechargeHistoryItemBinding>inflateInternal(inflater, R.layout.activity_recharge_history_item, null, false, component);
	}

	public static ActivityRechargeHistoryItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityRechargeHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id tells the runtime which binding to build for an already inflated row view.
		return (ActivityRechargeHistoryItemBinding)bind(component, view, R.layout.activity_recharge_history_item);
	}
}
