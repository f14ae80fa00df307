/*
 * Backs the fragment_database_basketball layout with a typed binding that exposes the refresh
 * layout, a linear container, four RecyclerViews and a TabLayout as public final fields, plus a
 * model that layout expressions read. The constructor takes those views from the subclass, which
 * pulls them out of the array mapBindings fills, and every inflate and bind factory ends in
 * inflateInternal or bind with R.layout.fragment_database_basketball. Callers then pass a
 * ModelFragmentDatabaseBasketball to setModel, which the subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.database.model.ModelFragmentDatabaseBasketball;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDatabaseBasketballBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final LinearLayout llRc;

  @NonNull
  public final RecyclerView rcCollection;

  @NonNull
  public final RecyclerView rcHot;

  @NonNull
  public final RecyclerView rcLeft;

  @NonNull
  public final RecyclerView rcRight;

  @NonNull
  public final TabLayout tbLayout;

  @Bindable
  protected ModelFragmentDatabaseBasketball mModel;

  protected FragmentDatabaseBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout baseSmRefresh, LinearLayout llRc,
      RecyclerView rcCollection, RecyclerView rcHot, RecyclerView rcLeft, RecyclerView rcRight,
      TabLayout tbLayout) {
    // The view fields are final and assigned here, so the subclass must pass all seven, already
    // cast, into this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.llRc = llRc;
    this.rcCollection = rcCollection;
    this.rcHot = rcHot;
    this.rcLeft = rcLeft;
    this.rcRight = rcRight;
    this.tbLayout = tbLayout;
  }

  public abstract void setModel(@Nullable ModelFragmentDatabaseBasketball model);

  @Nullable
  public ModelFragmentDatabaseBasketball getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDatabaseBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDatabaseBasketballBinding>inflateInternal(inflater, R.layout.fragment_database_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatabaseBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentDatabaseBasketballBinding>inflateInternal(inflater, R.layout.fragment_database_basketball, null, false, component);
  }

  public static FragmentDatabaseBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatabaseBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a root inflated from fragment_database_basketball.
    return (FragmentDatabaseBasketballBinding)bind(component, view, R.layout.fragment_database_basketball);
  }
}
