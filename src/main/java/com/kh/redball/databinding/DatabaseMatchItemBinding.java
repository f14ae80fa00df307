/*
 * Abstract data-binding holder for the database_match_item layout, with one untyped model variable
 * that subclasses bind into the row's views. Every inflate and bind overload passes the layout id
 * to ViewDataBinding.inflateInternal or bind and casts the result. Overloads without a component
 * fill it in from DataBindingUtil.getDefaultComponent.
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

public abstract class DatabaseMatchItemBinding extends ViewDataBinding {
  /**
   * The field is typed Object, so a model of any type can be set; the subclass chooses which
   * getters to call from the model's runtime type at bind time.
   */
  @Bindable
  protected Object mModel;

  protected DatabaseMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static DatabaseMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabaseMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through lets inflateInternal decide whether the row is added
    // to root right away.
    return ViewDataBinding.<DatabaseMatchItemBinding>inflateInternal(inflater, R.layout.database_match_item, root, attachToRoot, component);
  }

  @NonNull
  public static DatabaseMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabaseMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the row is inflated detached, so the caller must add
    // getRoot to a container.
    return ViewDataBinding.<DatabaseMatchItemBinding>inflateInternal(inflater, R.layout.database_match_item, null, false, component);
  }

  public static DatabaseMatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabaseMatchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id tells bind which binding class to create for this view.
    return (DatabaseMatchItemBinding)bind(component, view, R.layout.database_match_item);
  }
}
