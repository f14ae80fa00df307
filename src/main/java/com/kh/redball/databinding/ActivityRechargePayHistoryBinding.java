/*
 * Declares the typed handle for the recharge pay history screen's layout: a list inside a
 * pull-to-refresh container, plus a bindable screen model. Every static inflate and bind factory
 * ends in the data binding runtime with this layout's id. The runtime builds the concrete
 * subclass, so callers get direct view references without lookups. The model setter is left
 * abstract for that subclass, and the getter returns the stored field, which is null until set.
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
import com.kh.redball.views.mine.model.ModelActivityRechargePayHistory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRechargePayHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  /**
   * The subclass's setModel writes this field and getModel reads it back; nothing else in this
   * class assigns it.
   */
  @Bindable
  protected ModelActivityRechargePayHistory mModel;

  protected ActivityRechargePayHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh) {
    // The local field count lets the base class size its table of observed fields; the concrete
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
  }

  public abstract void setModel(@Nullable ModelActivityRechargePayHistory model);

  @Nullable
  public ModelActivityRechargePayHistory getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRechargePayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargePayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargePayHistoryBinding>inflateInternal(inflater, R.layout.activity_recharge_pay_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargePayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargePayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityRechargePayHistoryBinding>inflateInternal(inflater, R.layout.activity_recharge_pay_history, null, false, component);
  }

  public static ActivityRechargePayHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargePayHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, and casts the runtime's result to this type.
    return (ActivityRechargePayHistoryBinding)bind(component, view, R.layout.activity_recharge_pay_history);
  }
}
