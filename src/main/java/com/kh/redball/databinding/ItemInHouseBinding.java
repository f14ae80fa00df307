/*
 * Declares the binding API for an in-house row: an avatar image, a content text and a bindable
 * BeanTest model whose setter a subclass implements. The static inflate and bind factories pass
 * the default component from DataBindingUtil, or one supplied by the caller, to ViewDataBinding.
 * ViewDataBinding then builds or attaches the binding for R.layout.item_in_house.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanTest;

public abstract class ItemInHouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  /**
   * Written by the subclass's setModel and returned by getModel. It stays null until set.
   */
  @Bindable
  protected BeanTest mModel;

  /**
   * The subclass locates the two views and passes them here along with its observed-field count.
   */
  protected ItemInHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
  }

  /**
   * In ItemInHouseBindingImpl this only stores the model.
   */
  public abstract void setModel(@Nullable BeanTest model);

  @Nullable
  public BeanTest getModel() {
    return mModel;
  }

  @NonNull
  public static ItemInHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_in_house into root, or unattached, and returns the binding created for that
    // layout.
    return ViewDataBinding.<ItemInHouseBinding>inflateInternal(inflater, R.layout.item_in_house, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left unattached.
    return ViewDataBinding.<ItemInHouseBinding>inflateInternal(inflater, R.layout.item_in_house, null, false, component);
  }

  @NonNull
  public static ItemInHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_in_house view and casts the result to this type.
    return (ItemInHouseBinding)bind(component, view, R.layout.item_in_house);
  }
}
