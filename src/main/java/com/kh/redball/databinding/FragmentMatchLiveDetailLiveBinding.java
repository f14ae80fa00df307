/*
 * Declares the binding type for the live layout. It exposes the refresh layout and the rcRecommend
 * list, keeps the bindable model and leaves setModel to a concrete subclass. Every static inflate
 * and bind overload ends in inflateInternal or bind with R.layout.fragment_match_live_detail_live,
 * using the default component when none is passed.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive;

public abstract class FragmentMatchLiveDetailLiveBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcRecommend;
  @Bindable
  protected ModelFragmentMatchLiveDetailLive mModel;
  /**
   * A subclass passes the two views it found; _localFieldCount goes to ViewDataBinding as the
   * number of observable slots.
   */
  protected FragmentMatchLiveDetailLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh,
      androidx.recyclerview.widget.RecyclerView rcRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.rcRecommend = rcRecommend;
  }
  /**
   * Abstract: the concrete subclass decides how a new model is stored and applied.
   */
  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailLive Model);
  /**
   * Returns the stored model, which is null until one is set.
   */
  @Nullable
  public ModelFragmentMatchLiveDetailLive getModel() {
    return mModel;
  }
  /**
   * root may be null; attachToRoot decides whether the new layout is added to it.
   */
  @NonNull
  public static FragmentMatchLiveDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLiveDetailLiveBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_live, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentMatchLiveDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLiveDetailLiveBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_live, null, false, component);
  }
  /**
   * Binds an existing view by passing the layout id to bind, then casts the result to this type.
   */
  @NonNull
  public static FragmentMatchLiveDetailLiveBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMatchLiveDetailLiveBinding)bind(component, view, R.layout.fragment_match_live_detail_live);
  }
}
