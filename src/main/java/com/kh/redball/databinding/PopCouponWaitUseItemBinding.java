/*
 * Declares the typed view fields and static factories for the data-bound pop_coupon_wait_use_item
 * layout, a row whose content comes from a BeanCouponV2 model. A concrete subclass supplies
 * setModel and the binding logic; this class stores the views handed to its constructor and the
 * current model in mModel, which getModel returns. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with this layout id, using the default binding
 * component unless one is passed.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.data.BeanCouponV2;

public abstract class PopCouponWaitUseItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox ck;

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
   * Written by the subclass's setModel and null until a model is set, so getModel may return null.
   */
  @Bindable
  protected BeanCouponV2 mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already located and cast by the subclass.
   */
  protected PopCouponWaitUseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox ck, ImageView imageView20, ImageView imageView21,
      LinearLayout linearLayout7, SuperTextView stvUseNow, TextView textView49, TextView textView50,
      TextView textView51) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ck = ck;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.linearLayout7 = linearLayout7;
    this.stvUseNow = stvUseNow;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted and
   * leaves the views showing defaults.
   */
  public abstract void setModel(@Nullable BeanCouponV2 model);

  @Nullable
  public BeanCouponV2 getModel() {
    return mModel;
  }

  @NonNull
  public static PopCouponWaitUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCouponWaitUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding, passing the caller's
    // attach choice through unchanged.
    return ViewDataBinding.<PopCouponWaitUseItemBinding>inflateInternal(inflater, R.layout.pop_coupon_wait_use_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopCouponWaitUseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCouponWaitUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but never attaches, since the parent is null and attach is false.
    return ViewDataBinding.<PopCouponWaitUseItemBinding>inflateInternal(inflater, R.layout.pop_coupon_wait_use_item, null, false, component);
  }

  public static PopCouponWaitUseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCouponWaitUseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup can match the view to this layout's binding; the
    // result is cast to this class.
    return (PopCouponWaitUseItemBinding)bind(component, view, R.layout.pop_coupon_wait_use_item);
  }
}
