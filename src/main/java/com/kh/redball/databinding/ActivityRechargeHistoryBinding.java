/*
 * Exposes the recharge history screen's layout as a typed binding. Static inflate and bind methods
 * pass the layout resource to the data binding runtime, which builds the concrete subclass and
 * returns it here. The two public views, a RecyclerView and a SmartRefreshLayout, are fixed at
 * construction. The model sits in a bindable field that subclasses write through setModel and that
 * getModel reads back.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelActivityRechargeHistory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRechargeHistoryBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView baseRcList;

	@NonNull
	public final SmartRefreshLayout baseSmRefresh;

	@Bindable
	protected ModelActivityRechargeHistory mModel;

	/**
	 * _localFieldCount is the number of observable slots the subclass tracks, and the two views
	 * come from the subclass's mapped view array.
	 */
	protected ActivityRechargeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
			, RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh) {
		super(_bindingComponent, _root, _localFieldCount);
		this.baseRcList = baseRcList;
		this.baseSmRefresh = baseSmRefresh;
	}

	/**
	 * Implementations store the model and schedule a rebind, so setting it again, or to null,
	 * refreshes both views on the next pass.
	 */
	public abstract void setModel(@Nullable ModelActivityRechargeHistory model);

	@Nullable
	public ModelActivityRechargeHistory getModel() {
		// Returns whatever setModel last stored, which is null until a model is set.
		return mModel;
	}

	@NonNull
	public static ActivityRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Supplies DataBindingUtil's default component so callers need not pass one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false the root only supplies layout parameters, and the inflated view
		// is not added to it.
		return ViewDataBinding.<ActivityRechargeHistoryBinding>inflateInternal(inflater, R.layout.activity_recharge_history, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given, so the inflated root has no parent layout parameters.
		return ViewDataBinding.<ActivityRechargeHistoryBinding>inflateInternal(inflater, R.layout.activity_recharge_history, null, false, component);
	}

	public static ActivityRechargeHistoryBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityRechargeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id tells the runtime which binding to build for an already inflated view.
		return (ActivityRechargeHistoryBinding)bind(component, view, R.layout.activity_recharge_history);
	}
}
