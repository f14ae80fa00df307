/*
 * Declares the view references and model slot shared by bindings of the player-ranking layout,
 * plus static factories that either inflate that layout or attach to a view already built from it.
 * Every inflate overload ends in inflateInternal with
 * R.layout.fragment_match_detail_player_ranking, and each bind overload maps an existing view
 * against that same layout id, so the concrete binding returned is chosen by layout rather than by
 * the caller.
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
import com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailPlayerRankings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchDetailPlayerRankingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final RecyclerView rcLeft;

  /**
   * Written by the subclass's setModel, which also marks the binding dirty; assigning this field
   * directly would refresh no view.
   */
  @Bindable
  protected ModelFragmentMatchDetailPlayerRankings mModel;

  protected FragmentMatchDetailPlayerRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh,
      ImageView imageView28, RecyclerView rcLeft) {
    // The local field count tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
    this.rcLeft = rcLeft;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchDetailPlayerRankings model);

  @Nullable
  public ModelFragmentMatchDetailPlayerRankings getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailPlayerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component the process-wide default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlayerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailPlayerRankingBinding>inflateInternal(inflater, R.layout.fragment_match_detail_player_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailPlayerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlayerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentMatchDetailPlayerRankingBinding>inflateInternal(inflater, R.layout.fragment_match_detail_player_ranking, null, false, component);
  }

  public static FragmentMatchDetailPlayerRankingBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchDetailPlayerRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMatchDetailPlayerRankingBinding)bind(component, view, R.layout.fragment_match_detail_player_ranking);
  }
}
