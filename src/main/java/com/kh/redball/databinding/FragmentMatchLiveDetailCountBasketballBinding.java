/*
 * Exposes the views of the fragment_match_live_detail_count_basketball layout and the basketball
 * count model bound to it. The refresh container, three RecyclerViews, an image and a nested
 * binding for an included layout are handed in once at construction and never reassigned, so
 * callers reach them as plain fields. Instances come from inflate, which builds a new tree, or
 * from bind, which maps an existing one. setModel is left to the concrete binding, and getModel
 * returns the last model it stored.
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
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchLiveDetailCountBasketballBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  /**
   * Binding of an included layout, so that layout's views and variables are reached through this
   * field rather than directly.
   */
  @NonNull
  public final FragmentMatchLiveDetailDataDetailHurtBasketballCountBinding icStqk;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final RecyclerView rcDetail;

  @NonNull
  public final RecyclerView rcGj;

  @NonNull
  public final RecyclerView rcList;

  @Bindable
  protected ModelFragmentMatchLiveDetailCountBasketball mModel;

  /**
   * The super call must come first; the remaining assignments only store views that were found in
   * the inflated tree.
   */
  protected FragmentMatchLiveDetailCountBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout baseSmRefresh,
      FragmentMatchLiveDetailDataDetailHurtBasketballCountBinding icStqk, ImageView imageView28,
      RecyclerView rcDetail, RecyclerView rcGj, RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.icStqk = icStqk;
    this.imageView28 = imageView28;
    this.rcDetail = rcDetail;
    this.rcGj = rcGj;
    this.rcList = rcList;
  }

  /**
   * Abstract: the concrete binding stores the model and schedules the view update.
   */
  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailCountBasketball model);

  @Nullable
  public ModelFragmentMatchLiveDetailCountBasketball getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailCountBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls through to the component overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCountBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view itself.
    return ViewDataBinding.<FragmentMatchLiveDetailCountBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_count_basketball, null, false, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailCountBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCountBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLiveDetailCountBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_count_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailCountBasketballBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCountBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps the view under this layout's id; the cast matches because the id names this layout.
    return (FragmentMatchLiveDetailCountBasketballBinding)bind(component, view, R.layout.fragment_match_live_detail_count_basketball);
  }
}
