/*
 * Abstract binding for the fragment_coupon_wait_use_item layout. It holds the seven views the
 * layout exposes and a bindable BeanCouponV2 model. Its static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). FragmentCouponWaitUseItemBindingImpl
 * implements setModel and copies the model's values into the views.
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

public abstract class FragmentCouponWaitUseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final SuperTextView stvUseNow;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  /**
   * Current model. It stays null until setModel is called, and executeBindings in the
   * implementation reads it on each rebind.
   */
  @Bindable
  protected BeanCouponV2 mModel;

  /**
   * Receives the views the implementation's mapBindings already located and stores them in the
   * public final fields. The implementation passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected FragmentCouponWaitUseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView20, ImageView imageView21, LinearLayout linearLayout7,
      SuperTextView stvUseNow, TextView textView49, TextView textView50, TextView textView51) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.linearLayout7 = linearLayout7;
    this.stvUseNow = stvUseNow;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
  }

  public abstract void setModel(@Nullable BeanCouponV2 model);

  /**
   * Returns the last value given to setModel, or null if none was set.
   */
  @Nullable
  public BeanCouponV2 getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCouponWaitUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false and root is non-null, root only supplies layout params, and the
   * inflated view is not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponWaitUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponWaitUseItemBinding>inflateInternal(inflater, R.layout.fragment_coupon_wait_use_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponWaitUseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the root layout params from the XML are not
   * resolved against any container.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponWaitUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponWaitUseItemBinding>inflateInternal(inflater, R.layout.fragment_coupon_wait_use_item, null, false, component);
  }

  public static FragmentCouponWaitUseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a fragment_coupon_wait_use_item layout, because the result of
   * bind is cast to this type.
   */
  @Deprecated
  public static FragmentCouponWaitUseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCouponWaitUseItemBinding)bind(component, view, R.layout.fragment_coupon_wait_use_item);
  }
}
