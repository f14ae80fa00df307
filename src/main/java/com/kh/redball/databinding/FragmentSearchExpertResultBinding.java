/*
 * Declares the binding for the fragment_search_expert_result layout. It holds public handles to
 * the list, the refresh layout and an image view, plus a bindable model that subclasses apply
 * through setModel. Every inflate overload ends in inflateInternal with that layout resource, and
 * every bind overload ends in the base class bind with the same resource. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.search.homeSearch.model.ModelFragmentSearchExpertResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchExpertResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  /**
   * Holds the bound model; getModel returns it as is, and only subclasses write it, in setModel.
   */
  @Bindable
  protected ModelFragmentSearchExpertResult mModel;

  protected FragmentSearchExpertResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh,
      ImageView imageView28) {
    // _localFieldCount sets how many observable fields the base class can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
  }

  public abstract void setModel(@Nullable ModelFragmentSearchExpertResult Model);

  @Nullable
  public ModelFragmentSearchExpertResult getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSearchExpertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchExpertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchExpertResultBinding>inflateInternal(inflater, R.layout.fragment_search_expert_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchExpertResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchExpertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSearchExpertResultBinding>inflateInternal(inflater, R.layout.fragment_search_expert_result, null, false, component);
  }

  public static FragmentSearchExpertResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchExpertResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding component which binding class to create for a view that is
    // already inflated.
    return (FragmentSearchExpertResultBinding)bind(component, view, R.layout.fragment_search_expert_result);
  }
}
