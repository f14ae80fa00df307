/*
 * Declares the data-binding type for pop_rewrad_item, which has no view fields and only a bindable
 * BeanReward model; a subclass implements setModel. Overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated forms. Those forms pass
 * R.layout.pop_rewrad_item to ViewDataBinding's shared inflate and bind routines.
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

import com.kh.redball.R;
import com.kh.redball.data.BeanReward;

public abstract class PopRewradItemBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setModel and returned as is by getModel; it is null until assigned.
   */
  @Bindable
  protected BeanReward mModel;

  /**
   * There are no view fields to capture, so this only forwards the component, root and
   * observed-field count to ViewDataBinding.
   */
  protected PopRewradItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BeanReward model);

  @Nullable
  public BeanReward getModel() {
    return mModel;
  }

  @NonNull
  public static PopRewradItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRewradItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRewradItemBinding>inflateInternal(inflater, R.layout.pop_rewrad_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopRewradItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRewradItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopRewradItemBinding>inflateInternal(inflater, R.layout.pop_rewrad_item, null, false, component);
  }

  @NonNull
  public static PopRewradItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRewradItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is untyped, so its result is cast to this type.
    return (PopRewradItemBinding)bind(component, view, R.layout.pop_rewrad_item);
  }
}
