/*
 * Declares the binding type for the basketball live layout. It holds the refresh layout, the
 * llTabs row and the rcRecommend list from that layout, together with the bindable model, and
 * leaves setModel to a concrete subclass. Each static inflate and bind overload ends in
 * inflateInternal or bind with R.layout.fragment_match_live_detail_live_basketball, falling back
 * to the default component when none is given.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public abstract class FragmentMatchLiveDetailLiveBasketballBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;
  @NonNull
  public final android.widget.LinearLayout llTabs;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcRecommend;
  @Bindable
  protected com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailLiveBasketball mModel;
  /**
   * A subclass passes the views it found; _localFieldCount is the number of observable slots that
   * subclass watches, handed to ViewDataBinding.
   */
  protected FragmentMatchLiveDetailLiveBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh,
      LinearLayout llTabs, androidx.recyclerview.widget.RecyclerView rcRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.llTabs = llTabs;
    this.rcRecommend = rcRecommend;
  }
  /**
   * Abstract: the concrete subclass decides how a new model is stored and applied.
   */
  public abstract void setModel(@Nullable com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailLiveBasketball Model);
  /**
   * Returns the last value stored in mModel, which is null until a model is set.
   */
  @Nullable
  public com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailLiveBasketball getModel() {
    return mModel;
  }
  /**
   * attachToRoot decides whether the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static FragmentMatchLiveDetailLiveBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailLiveBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this type through the generic call.
    return ViewDataBinding.<FragmentMatchLiveDetailLiveBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_live_basketball, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentMatchLiveDetailLiveBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailLiveBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLiveDetailLiveBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_live_basketball, null, false, component);
  }
  /**
   * Binds a view that is already inflated, passing the layout id to bind and casting the result to
   * this type.
   */
  @NonNull
  public static FragmentMatchLiveDetailLiveBasketballBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailLiveBasketballBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchLiveDetailLiveBasketballBinding)bind(component, view, R.layout.fragment_match_live_detail_live_basketball);
  }
}
