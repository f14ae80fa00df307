/*
 * Declares the typed view holder for the fragment_database_football2 layout: a SmartRefreshLayout,
 * two RecyclerViews, a TabLayout and a ViewPager2 as final fields, plus the bound model. The
 * static inflate and bind overloads create or attach a binding for that layout. The ones without a
 * component argument forward DataBindingUtil's default component, and a subclass provides setModel
 * and the update logic.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.database.model.ModelFragmentDatabaseFootball2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDatabaseFootball2Binding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final RecyclerView rcCollection;

  @NonNull
  public final RecyclerView rcHot;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Holds whatever setModel last stored; getModel returns it unchanged and may return null.
   */
  @Bindable
  protected ModelFragmentDatabaseFootball2 mModel;

  protected FragmentDatabaseFootball2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout baseSmRefresh, RecyclerView rcCollection,
      RecyclerView rcHot, TabLayout tbLayout, ViewPager2 vp2) {
    // Each view reference is assigned once here and, being final, cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.rcCollection = rcCollection;
    this.rcHot = rcHot;
    this.tbLayout = tbLayout;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable ModelFragmentDatabaseFootball2 Model);

  @Nullable
  public ModelFragmentDatabaseFootball2 getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDatabaseFootball2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseFootball2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDatabaseFootball2Binding>inflateInternal(inflater, R.layout.fragment_database_football2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatabaseFootball2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseFootball2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDatabaseFootball2Binding>inflateInternal(inflater, R.layout.fragment_database_football2, null, false, component);
  }

  @NonNull
  public static FragmentDatabaseFootball2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseFootball2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the cast assumes it
    // is this class.
    return (FragmentDatabaseFootball2Binding)bind(component, view, R.layout.fragment_database_football2);
  }
}
