/*
 * Exposes the coupon screen's tab strip, its three tab items and its pager as typed fields, along
 * with a bindable model reference. The static inflate and bind factories all resolve to the same
 * layout resource, and the overloads without a component pass the default one. The concrete
 * subclass supplies setModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelActivityCoupon;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final TabItem ta1;

  @NonNull
  public final TabItem ta2;

  @NonNull
  public final TabItem ta3;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  protected ModelActivityCoupon mModel;

  /**
   * The view fields are final, so this constructor is the only place they are set, with views the
   * subclass has already located.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem ta1, TabItem ta2, TabItem ta3, TabLayout tbTop, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ta1 = ta1;
    this.ta2 = ta2;
    this.ta3 = ta3;
    this.tbTop = tbTop;
    this.vp = vp;
  }

  public abstract void setModel(ModelActivityCoupon model);

  public ModelActivityCoupon getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both entry points inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_coupon and returns its binding; with attachToRoot false
    // the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the returned root detached until the caller adds it.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_coupon.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
