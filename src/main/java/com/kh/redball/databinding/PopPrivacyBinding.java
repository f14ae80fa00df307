/*
 * Declares the data-binding view for pop_privacy: it holds three id-bearing text views and a
 * bindable PopPrivacy model, while the concrete subclass supplies setModel and the binding logic.
 * Each inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the deprecated overload. That overload hands the layout id to
 * ViewDataBinding's shared inflate or bind routine.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.pops.PopPrivacy;

public abstract class PopPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView stvNo;

  @NonNull
  public final TextView stvYes;

  @NonNull
  public final TextView tvContent;

  /**
   * Written by the subclass's setModel and read back unchanged by getModel; it is null until a
   * model is set.
   */
  @Bindable
  protected PopPrivacy mModel;

  /**
   * The subclass passes the three text views already pulled out of its bindings array, and this
   * constructor only stores them.
   */
  protected PopPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stvNo, TextView stvYes, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvNo = stvNo;
    this.stvYes = stvYes;
    this.tvContent = tvContent;
  }

  public abstract void setModel(@Nullable PopPrivacy model);

  @Nullable
  public PopPrivacy getModel() {
    return mModel;
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPrivacyBinding>inflateInternal(inflater, R.layout.pop_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopPrivacyBinding>inflateInternal(inflater, R.layout.pop_privacy, null, false, component);
  }

  @NonNull
  public static PopPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding, so the result is cast to this type for
    // pop_privacy.
    return (PopPrivacyBinding)bind(component, view, R.layout.pop_privacy);
  }
}
