/*
 * Declares the typed view holder for one expired-coupon row. The views that have ids are kept as
 * public final fields, set once by the constructor, and the row's BeanCouponV2 is kept in mModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the row layout, and every
 * bind overload wraps a root that is already inflated; each short form fills in DataBindingUtil's
 * default component. The model is assigned only through the abstract setModel, so a subclass
 * decides how and when the views refresh, while getModel just reads the field.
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

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.data.BeanCouponV2;

/**
 * Holds the views of R.layout.fragment_coupon_expired_item that have ids, plus the one BeanCouponV2
 * shown in that row.
 */
public abstract class FragmentCouponExpiredItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final SuperTextView stvStatus;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @Bindable
  protected BeanCouponV2 mModel;

  protected FragmentCouponExpiredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView20, ImageView imageView21, LinearLayout linearLayout7,
      SuperTextView stvStatus, TextView textView49, TextView textView50, TextView textView51) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.linearLayout7 = linearLayout7;
    this.stvStatus = stvStatus;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
  }

  /**
   * Implementations store the value in mModel and request a rebind; the annotation allows null.
   */
  public abstract void setModel(@Nullable BeanCouponV2 model);

  @Nullable
  public BeanCouponV2 getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCouponExpiredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, so callers without a custom component get the
    // same result as the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponExpiredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; with a null parent, the
    // root's layout params from the XML are not applied.
    return ViewDataBinding.<FragmentCouponExpiredItemBinding>inflateInternal(inflater, R.layout.fragment_coupon_expired_item, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCouponExpiredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponExpiredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentCouponExpiredItemBinding>inflateInternal(inflater, R.layout.fragment_coupon_expired_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_coupon_expired_item layout.
   */
  public static FragmentCouponExpiredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCouponExpiredItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of this row layout.
    return (FragmentCouponExpiredItemBinding)bind(component, view, R.layout.fragment_coupon_expired_item);
  }
}
