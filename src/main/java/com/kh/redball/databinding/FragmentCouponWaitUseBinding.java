/*
 * Gives typed access to the views of the fragment_coupon_wait_use layout and to the
 * ModelFragmentCouponWaitUse bound to it. Each inflate overload ends in inflateInternal with that
 * layout resource, and bind wraps a view inflated elsewhere. FragmentCouponWaitUseBindingImpl
 * implements setModel and turns the model into view state.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelFragmentCouponWaitUse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCouponWaitUseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  /**
   * Bindable, so setModel announces changes to it under a property id. It is null until a model is
   * set, and getModel returns it as stored.
   */
  @Bindable
  protected ModelFragmentCouponWaitUse mModel;

  /**
   * Views arrive already resolved by the subclass, and _localFieldCount tells the base class how
   * many observable registrations to make room for.
   */
  protected FragmentCouponWaitUseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh,
      ImageView imageView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
  }

  public abstract void setModel(@Nullable ModelFragmentCouponWaitUse model);

  @Nullable
  public ModelFragmentCouponWaitUse getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCouponWaitUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default binding component. parent supplies layout params and, if
    // attachToParent is true, receives the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponWaitUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponWaitUseBinding>inflateInternal(inflater, R.layout.fragment_coupon_wait_use, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCouponWaitUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponWaitUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentCouponWaitUseBinding>inflateInternal(inflater, R.layout.fragment_coupon_wait_use, null, false, component);
  }

  public static FragmentCouponWaitUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCouponWaitUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view of fragment_coupon_wait_use through the base class; the cast
    // only holds for views inflated from that layout.
    return (FragmentCouponWaitUseBinding)bind(component, view, R.layout.fragment_coupon_wait_use);
  }
}
