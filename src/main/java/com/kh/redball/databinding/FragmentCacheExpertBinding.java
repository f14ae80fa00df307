/*
 * Declares the binding type for the fragment_cache_expert layout. It holds the layout's
 * RecyclerView and SmartRefreshLayout, plus a bindable ModelFragmentCachePlanExpert model that a
 * subclass's setModel writes. inflate and bind pass R.layout.fragment_cache_expert to
 * ViewDataBinding, using either the default component or, in the deprecated overloads, one
 * supplied by the caller.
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

import com.kh.redball.R;
import com.kh.redball.views.home.cachePlan.model.ModelFragmentCachePlanExpert;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCacheExpertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  /**
   * Protected so only the subclass's setModel writes it; getModel returns null until a model has
   * been set.
   */
  @Bindable
  protected ModelFragmentCachePlanExpert mModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; both
   * views are stored as given and never reassigned.
   */
  protected FragmentCacheExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
  }

  public abstract void setModel(@Nullable ModelFragmentCachePlanExpert model);

  @Nullable
  public ModelFragmentCachePlanExpert getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCacheExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; attachToRoot true adds the inflated root to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCacheExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCacheExpertBinding>inflateInternal(inflater, R.layout.fragment_cache_expert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCacheExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCacheExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCacheExpertBinding>inflateInternal(inflater, R.layout.fragment_cache_expert, null, false, component);
  }

  public static FragmentCacheExpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCacheExpertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_cache_expert.
    return (FragmentCacheExpertBinding)bind(component, view, R.layout.fragment_cache_expert);
  }
}
