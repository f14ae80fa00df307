/*
 * Abstract binding for the team_ranking_left layout that carries one TeamStatsItemVo. All inflate
 * and bind overloads route to the ViewDataBinding helpers with R.layout.team_ranking_left. The
 * ones without a component argument use DataBindingUtil's default component. setModel is left to
 * the subclass, which stores mModel and schedules a rebind.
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
import com.kh.redball.data.TeamStatsItemVo;

/**
 * Holds the views of R.layout.team_ranking_left that have ids, plus the one TeamStatsItemVo (a stats item name) shown in that row.
 */
public abstract class TeamRankingLeftBinding extends ViewDataBinding {
  @Bindable
  protected TeamStatsItemVo mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  protected TeamRankingLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable TeamStatsItemVo model);

  @Nullable
  public TeamStatsItemVo getModel() {
    return mModel;
  }

  @NonNull
  public static TeamRankingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. root supplies layout params and is attached to only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamRankingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamRankingLeftBinding>inflateInternal(inflater, R.layout.team_ranking_left, root, attachToRoot, component);
  }

  @NonNull
  public static TeamRankingLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamRankingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<TeamRankingLeftBinding>inflateInternal(inflater, R.layout.team_ranking_left, null, false, component);
  }

  public static TeamRankingLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamRankingLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from team_ranking_left.
    return (TeamRankingLeftBinding)bind(component, view, R.layout.team_ranking_left);
  }
}
