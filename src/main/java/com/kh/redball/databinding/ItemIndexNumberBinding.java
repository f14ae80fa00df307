/*
 * Declares the binding API for an index-number row that exposes no child views, only the root and
 * a bindable CompanyOddsVo model. The subclass implements setModel. The static inflate and bind
 * factories pass the default component from DataBindingUtil, or one supplied by the caller, to
 * ViewDataBinding. ViewDataBinding then builds or attaches the binding for
 * R.layout.item_index_number.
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
import com.kh.redball.data.CompanyOddsVo;

public abstract class ItemIndexNumberBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and read back by getModel. It stays null until set.
   */
  @Bindable
  protected CompanyOddsVo mModel;

  /**
   * No view references are passed, so callers reach views only through the root.
   */
  protected ItemIndexNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and decides how it is bound.
   */
  public abstract void setModel(@Nullable CompanyOddsVo model);

  @Nullable
  public CompanyOddsVo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemIndexNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_index_number into root, or unattached, and returns the binding created for
    // that layout.
    return ViewDataBinding.<ItemIndexNumberBinding>inflateInternal(inflater, R.layout.item_index_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflated without a parent and left unattached.
    return ViewDataBinding.<ItemIndexNumberBinding>inflateInternal(inflater, R.layout.item_index_number, null, false, component);
  }

  @NonNull
  public static ItemIndexNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_index_number view and casts the result to this type.
    return (ItemIndexNumberBinding)bind(component, view, R.layout.item_index_number);
  }
}
