/*
 * Declares the typed view holder for the fragment_database layout: a top bar, two TextViews and a
 * ViewPager2 as final fields, plus the bound model. The static inflate and bind overloads create
 * or attach a binding for that layout. Those without a component argument forward
 * DataBindingUtil's default component, and the subclass supplies setModel and the update logic.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kh.redball.R;
import com.kh.redball.views.database.model.ModelFragmentDatabase;

public abstract class FragmentDatabaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTopBar;

  @NonNull
  public final TextView tvBasketball;

  @NonNull
  public final TextView tvFootball;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Written by the subclass's setModel and read back by getModel and the click handler; it may be
   * null.
   */
  @Bindable
  protected ModelFragmentDatabase mModel;

  protected FragmentDatabaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTopBar, TextView tvBasketball, TextView tvFootball, ViewPager2 vpMain) {
    // All four views come from the subclass, already cast from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopBar = layoutTopBar;
    this.tvBasketball = tvBasketball;
    this.tvFootball = tvFootball;
    this.vpMain = vpMain;
  }

  public abstract void setModel(@Nullable ModelFragmentDatabase Model);

  @Nullable
  public ModelFragmentDatabase getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDatabaseBinding>inflateInternal(inflater, R.layout.fragment_database, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned binding's root view is not attached anywhere.
    return ViewDataBinding.<FragmentDatabaseBinding>inflateInternal(inflater, R.layout.fragment_database, null, false, component);
  }

  @NonNull
  public static FragmentDatabaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view; the cast assumes it
    // is this type.
    return (FragmentDatabaseBinding)bind(component, view, R.layout.fragment_database);
  }
}
