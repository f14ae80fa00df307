/*
 * Holds the typed view references and the model variable for the recharge-again layout, with
 * static inflate and bind methods that create the concrete subclass from activity_recharge_again.
 * Instances come from inflate or bind. setModel is left to the subclass, and getModel returns
 * whatever it last stored in mModel. The overloads without a component pass the library's default
 * component on, so every path ends in inflateInternal or the base bind with the same layout id.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelActivityRechargeAgain;

public abstract class ActivityRechargeAgainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RecyclerView rvPayWay;

  @NonNull
  public final TextView textView64;

  @Bindable
  protected ModelActivityRechargeAgain mModel;

  /**
   * Only stores views the subclass has already looked up; _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected ActivityRechargeAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, LinearLayout linearLayout9, LinearLayout llScan, RecyclerView rvPayWay,
      TextView textView64) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.linearLayout9 = linearLayout9;
    this.llScan = llScan;
    this.rvPayWay = rvPayWay;
    this.textView64 = textView64;
  }

  public abstract void setModel(@Nullable ModelActivityRechargeAgain model);

  @Nullable
  public ModelActivityRechargeAgain getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRechargeAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the inflated tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityRechargeAgainBinding>inflateInternal(inflater, R.layout.activity_recharge_again, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityRechargeAgainBinding>inflateInternal(inflater, R.layout.activity_recharge_again, null, false, component);
  }

  @NonNull
  public static ActivityRechargeAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeAgainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_recharge_again layout.
    return (ActivityRechargeAgainBinding)bind(component, view, R.layout.activity_recharge_again);
  }
}
