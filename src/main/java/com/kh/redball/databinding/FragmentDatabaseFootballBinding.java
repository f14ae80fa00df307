/*
 * Declares the typed view holder for the football database screen layout. It exposes the refresh
 * container, the row layout, four lists and the tab bar as public final fields, and it holds the
 * bound model. Callers get an instance from an inflate overload, which inflates the layout, or
 * from bind, which wraps a view that is already inflated. The object returned is the concrete
 * subclass, which implements setModel and pushes model values into the views. Each overload
 * without a component argument supplies DataBindingUtil's default component and delegates to the
 * overload that takes one.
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
import com.kh.redball.views.database.model.ModelFragmentDatabaseFootball;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDatabaseFootballBinding extends ViewDataBinding {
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

  /**
   * Set by setModel in the concrete subclass and returned unchanged by getModel, so it is null
   * until a model has been set.
   */
  @Bindable
  protected ModelFragmentDatabaseFootball mModel;

  /**
   * Receives the views already located in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass uses for change tracking.
   */
  protected FragmentDatabaseFootballBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout baseSmRefresh, LinearLayout llRc, RecyclerView rcCollection,
      RecyclerView rcHot, RecyclerView rcLeft, RecyclerView rcRight, TabLayout tbLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.llRc = llRc;
    this.rcCollection = rcCollection;
    this.rcHot = rcHot;
    this.rcLeft = rcLeft;
    this.rcRight = rcRight;
    this.tbLayout = tbLayout;
  }

  public abstract void setModel(@Nullable ModelFragmentDatabaseFootball model);

  @Nullable
  public ModelFragmentDatabaseFootball getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDatabaseFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDatabaseFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_database_football. With attachToRoot true the new view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentDatabaseFootballBinding>inflateInternal(inflater, R.layout.fragment_database_football, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatabaseFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDatabaseFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the returned root gets no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentDatabaseFootballBinding>inflateInternal(inflater, R.layout.fragment_database_football, null, false, component);
  }

  public static FragmentDatabaseFootballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDatabaseFootballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against the fragment_database_football layout and narrows
    // the result to this type.
    return (FragmentDatabaseFootballBinding)bind(component, view, R.layout.fragment_database_football);
  }
}
