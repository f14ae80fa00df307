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
import com.kh.redball.views.mine.model.ModelFragmentCouponExpired;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_coupon_expired that have ids, plus the bound model. The
 * subclass fills these fields and does the actual binding.
 */
public abstract class FragmentCouponExpiredBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  @Bindable
  protected ModelFragmentCouponExpired mModel;

  /**
   * _localFieldCount is how many observable values the subclass can watch. Each view argument
   * comes from a fixed slot of the bindings array.
   */
  protected FragmentCouponExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh, ImageView imageView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
  }

  /**
   * Setting the model only schedules a rebind. Views change on the next binding pass, not during
   * this call.
   */
  public abstract void setModel(@Nullable ModelFragmentCouponExpired model);

  @Nullable
  public ModelFragmentCouponExpired getModel() {
    return mModel;
  }

  /**
   * With attachToParent false, parent only supplies layout params. The root comes back unattached
   * for the caller to add.
   */
  @NonNull
  public static FragmentCouponExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponExpiredBinding>inflateInternal(inflater, R.layout.fragment_coupon_expired, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCouponExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params.
    return ViewDataBinding.<FragmentCouponExpiredBinding>inflateInternal(inflater, R.layout.fragment_coupon_expired, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_coupon_expired layout, or the layout check in
   * bind fails.
   */
  public static FragmentCouponExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCouponExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponExpiredBinding)bind(component, view, R.layout.fragment_coupon_expired);
  }
}
