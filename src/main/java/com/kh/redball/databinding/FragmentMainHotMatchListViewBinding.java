/*
 * Typed handle for the hot match list layout, whose only exposed view is the RecyclerView rvList.
 * It holds a BeanMatch model that getModel returns. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads inflate or
 * bind R.layout.fragment_main_hot_match_list_view. setModel is left abstract, so what a model
 * change does is set by FragmentMainHotMatchListViewBindingImpl.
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
import com.kh.redball.data.BeanMatch;

public abstract class FragmentMainHotMatchListViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the last value given to setModel and may be null; nothing here reads it except getModel.
   */
  @Bindable
  protected BeanMatch mModel;

  /**
   * The RecyclerView arrives already located in the inflated tree and is fixed for the life of the
   * binding.
   */
  protected FragmentMainHotMatchListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setModel(@Nullable BeanMatch model);

  @Nullable
  public BeanMatch getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainHotMatchListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHotMatchListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHotMatchListViewBinding>inflateInternal(inflater, R.layout.fragment_main_hot_match_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHotMatchListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHotMatchListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMainHotMatchListViewBinding>inflateInternal(inflater, R.layout.fragment_main_hot_match_list_view, null, false, component);
  }

  public static FragmentMainHotMatchListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHotMatchListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the given view was inflated from this layout.
    return (FragmentMainHotMatchListViewBinding)bind(component, view, R.layout.fragment_main_hot_match_list_view);
  }
}
