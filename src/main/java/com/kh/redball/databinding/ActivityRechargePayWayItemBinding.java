/*
 * Declares the typed handle for one payment-method row: an icon, a radio button and a description
 * text, plus a bindable payment-way record. The factories pass the row layout id to the data
 * binding runtime, which creates the concrete subclass and supplies the three views. The setter is
 * abstract, and the getter returns the last stored record or null.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanRechargePayWayItem;

public abstract class ActivityRechargePayWayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayWayIcon;

  /**
   * The concrete subclass binds nothing to the radio button, so its checked state is managed only
   * by code holding this binding.
   */
  @NonNull
  public final RadioButton rbPayWay;

  @NonNull
  public final TextView tvPayWayDesc;

  /**
   * Written by the subclass's setModel; its description is the only value the layout binds.
   */
  @Bindable
  protected BeanRechargePayWayItem mModel;

  protected ActivityRechargePayWayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPayWayIcon, RadioButton rbPayWay, TextView tvPayWayDesc) {
    // The concrete subclass passes a local field count of zero, so no fields of the record are
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayWayIcon = ivPayWayIcon;
    this.rbPayWay = rbPayWay;
    this.tvPayWayDesc = tvPayWayDesc;
  }

  public abstract void setModel(@Nullable BeanRechargePayWayItem model);

  @Nullable
  public BeanRechargePayWayItem getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRechargePayWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargePayWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargePayWayItemBinding>inflateInternal(inflater, R.layout.activity_recharge_pay_way_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargePayWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargePayWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned row to its container.
    return ViewDataBinding.<ActivityRechargePayWayItemBinding>inflateInternal(inflater, R.layout.activity_recharge_pay_way_item, null, false, component);
  }

  public static ActivityRechargePayWayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargePayWayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's binding for an existing row view of this layout to this type.
    return (ActivityRechargePayWayItemBinding)bind(component, view, R.layout.activity_recharge_pay_way_item);
  }
}
