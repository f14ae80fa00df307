/*
 * Declares the binding for the hot-match section: a public Banner handle and a LinearLayout
 * handle, a bindable ModelFragmentHome, and static factories that either inflate
 * fragment_main_hot_match or bind an existing view. Overloads without a component argument
 * delegate to the deprecated ones with DataBindingUtil's default component, and those call
 * ViewDataBinding to build the concrete subclass.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.home.model.ModelFragmentHome;
import com.youth.banner.Banner;

public abstract class FragmentMainHotMatchBinding extends ViewDataBinding {
  /**
   * The two views arrive already resolved by the subclass, and the local field count goes straight
   * to ViewDataBinding.
   */
  protected FragmentMainHotMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner homeMatchBanner, LinearLayout llMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMatchBanner = homeMatchBanner;
    this.llMore = llMore;
  }

  public final Banner homeMatchBanner;

  public final LinearLayout llMore;

  /**
   * Set through setModel; getModel returns whatever was stored last, or null before that.
   */
  @Bindable
  protected ModelFragmentHome mModel;

  public abstract void setModel(@Nullable ModelFragmentHome model);

  @Nullable
  public ModelFragmentHome getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding cast
    // to this type.
    return ViewDataBinding.<FragmentMainHotMatchBinding>inflateInternal(inflater, R.layout.fragment_main_hot_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the returned root belongs to no view group.
    return ViewDataBinding.<FragmentMainHotMatchBinding>inflateInternal(inflater, R.layout.fragment_main_hot_match, null, false, component);
  }

  public static FragmentMainHotMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHotMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_main_hot_match.
    return (FragmentMainHotMatchBinding)bind(component, view, R.layout.fragment_main_hot_match);
  }
}
