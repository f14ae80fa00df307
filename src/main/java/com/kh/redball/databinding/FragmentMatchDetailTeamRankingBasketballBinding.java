/*
 * Declares the typed binding for the fragment_match_detail_team_ranking_basketball layout. It
 * exposes two RecyclerViews, a SmartRefreshLayout and an ImageView, and carries a bindable
 * ModelFragmentMatchDetailTeamBestBasketball. Its static inflate and bind methods go through
 * ViewDataBinding to get a concrete subclass, which implements setModel and decides how the model
 * reaches the views.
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
import com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailTeamBestBasketball;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchDetailTeamRankingBasketballBinding extends ViewDataBinding {

  /**
   * These view references are final and set once by the constructor. Callers use them directly,
   * for example to attach adapters or refresh listeners.
   */
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final RecyclerView rcLeft;

  @Bindable
  protected ModelFragmentMatchDetailTeamBestBasketball mModel;

  protected FragmentMatchDetailTeamRankingBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh,
      ImageView imageView28, RecyclerView rcLeft) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
    this.rcLeft = rcLeft;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchDetailTeamBestBasketball model);

  @Nullable
  public ModelFragmentMatchDetailTeamBestBasketball getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailTeamRankingBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component from DataBindingUtil, and the deprecated overload
    // below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailTeamRankingBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it.
    return ViewDataBinding.<FragmentMatchDetailTeamRankingBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_team_ranking_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailTeamRankingBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailTeamRankingBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned view is not attached anywhere.
    return ViewDataBinding.<FragmentMatchDetailTeamRankingBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_team_ranking_basketball, null, false, component);
  }

  @NonNull
  public static FragmentMatchDetailTeamRankingBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailTeamRankingBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind attaches a binding to an existing view of this layout, casting the result to this type.
    return (FragmentMatchDetailTeamRankingBasketballBinding)bind(component, view, R.layout.fragment_match_detail_team_ranking_basketball);
  }
}
