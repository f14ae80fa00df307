/*
 * Declares the data-binding type for R.layout.fragment_expert_vip. It holds the list and refresh
 * views and a bindable ModelFragmentExpertVip, while the generated subclass supplies setModel and
 * the binding logic. Every inflate and bind factory funnels into inflateInternal or bind, with
 * either the default component or a supplied one.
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
import com.kh.redball.views.expert.model.ModelFragmentExpertVip;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentExpertVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  /**
   * Null until setModel stores a model; getModel returns it as is.
   */
  @Bindable
  protected ModelFragmentExpertVip mModel;

  /**
   * The local field count tells the base class how many observables the subclass may register.
   */
  protected FragmentExpertVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
  }

  public abstract void setModel(@Nullable ModelFragmentExpertVip model);

  @Nullable
  public ModelFragmentExpertVip getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentExpertVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, so the two inflate paths differ
    // only in how they handle the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertVipBinding>inflateInternal(inflater, R.layout.fragment_expert_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving the caller to add the root to a view
    // hierarchy.
    return ViewDataBinding.<FragmentExpertVipBinding>inflateInternal(inflater, R.layout.fragment_expert_vip, null, false, component);
  }

  public static FragmentExpertVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (FragmentExpertVipBinding)bind(component, view, R.layout.fragment_expert_vip);
  }
}
