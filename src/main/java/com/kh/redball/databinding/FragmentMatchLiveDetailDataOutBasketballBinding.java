/*
 * Connects the basketball live-detail data layout to Java fields: a SmartRefreshLayout, seven
 * nested bindings for included sub-layouts, and a bindable model. The static inflate overloads
 * create the layout's views and the binding together, while the bind overloads wrap a view that
 * already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. setModel is
 * abstract, and getModel only reads mModel.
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

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchLiveDetailDataOutBasketballBinding extends ViewDataBinding {
  /**
   * Refresh container from the layout; non-null once the binding exists.
   */
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  /**
   * Nested binding of an included layout, kept so callers can reach that sub-layout's views and
   * variables directly.
   */
  @NonNull
  public final FragmentMatchLiveDetailCompareLsjfBasketballBinding icCjdb;

  @NonNull
  public final FragmentMatchLiveDetailDataNearFightBasketballBinding icFight;

  @NonNull
  public final FragmentMatchLiveDetailDataDetailHrefBasketballBinding icHref;

  @NonNull
  public final FragmentMatchLiveDetailDataDetailHistoryBasketballBinding icLsjf;

  @NonNull
  public final FragmentMatchLiveDetailDataDetailSfcBinding icSfc;

  @NonNull
  public final FragmentMatchLiveDetailDataDetailHurtBasketballBinding icStqk;

  @NonNull
  public final FragmentMatchLiveDetailDataDetailTurnBasketballBinding icTurn;

  @Bindable
  protected ModelFragmentMatchLiveDetailDataBasketball mModel;

  /**
   * Hands the component, root view and local field count to ViewDataBinding, then stores the child
   * views and nested bindings it is given.
   */
  protected FragmentMatchLiveDetailDataOutBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout baseSmRefresh,
      FragmentMatchLiveDetailCompareLsjfBasketballBinding icCjdb,
      FragmentMatchLiveDetailDataNearFightBasketballBinding icFight,
      FragmentMatchLiveDetailDataDetailHrefBasketballBinding icHref,
      FragmentMatchLiveDetailDataDetailHistoryBasketballBinding icLsjf,
      FragmentMatchLiveDetailDataDetailSfcBinding icSfc,
      FragmentMatchLiveDetailDataDetailHurtBasketballBinding icStqk,
      FragmentMatchLiveDetailDataDetailTurnBasketballBinding icTurn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.icCjdb = icCjdb;
    this.icFight = icFight;
    this.icHref = icHref;
    this.icLsjf = icLsjf;
    this.icSfc = icSfc;
    this.icStqk = icStqk;
    this.icTurn = icTurn;
  }

  /**
   * Accepts null; getModel reflects a new model only if the implementation writes mModel.
   */
  public abstract void setModel(
      @Nullable ModelFragmentMatchLiveDetailDataBasketball model);

  @Nullable
  public ModelFragmentMatchLiveDetailDataBasketball getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataOutBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataOutBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMatchLiveDetailDataOutBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_out_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataOutBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataOutBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentMatchLiveDetailDataOutBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_out_basketball, null, false, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataOutBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataOutBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this binding type.
    return (FragmentMatchLiveDetailDataOutBasketballBinding)bind(component, view, R.layout.fragment_match_live_detail_data_out_basketball);
  }
}
