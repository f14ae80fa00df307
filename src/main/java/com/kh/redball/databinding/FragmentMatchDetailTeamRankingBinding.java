/*
 * Declares the typed binding for the fragment_match_detail_team_ranking layout: four view
 * references handed in by a subclass constructor, a bindable model field, and static factories
 * that inflate that layout or bind an existing view tree. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), which ends
 * in ViewDataBinding.inflateInternal or bind.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailTeamRankings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchDetailTeamRankingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final RecyclerView rcLeft;

  @Bindable
  protected ModelFragmentMatchDetailTeamRankings mModel;

  protected FragmentMatchDetailTeamRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh,
      ImageView imageView28, RecyclerView rcLeft) {
    // _localFieldCount is the number of observables a subclass may register;
    // FragmentMatchDetailTeamRankingBindingImpl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
    this.rcLeft = rcLeft;
  }

  /**
   * FragmentMatchDetailTeamRankingBindingImpl stores the model and requests a rebind, so the views
   * change on the next binding pass, not during the call.
   */
  public abstract void setModel(
      @Nullable ModelFragmentMatchDetailTeamRankings model);

  @Nullable
  public ModelFragmentMatchDetailTeamRankings getModel() {
    // Returns whatever setModel stored last, or null before any call.
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailTeamRankingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailTeamRankingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<FragmentMatchDetailTeamRankingBinding>inflateInternal(inflater, R.layout.fragment_match_detail_team_ranking, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMatchDetailTeamRankingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailTeamRankingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root also supplies the layout parameters for the inflated top view.
    return ViewDataBinding.<FragmentMatchDetailTeamRankingBinding>inflateInternal(inflater, R.layout.fragment_match_detail_team_ranking, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMatchDetailTeamRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailTeamRankingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (FragmentMatchDetailTeamRankingBinding)bind(bindingComponent, view, R.layout.fragment_match_detail_team_ranking);
  }
}
