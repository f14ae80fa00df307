/*
 * Declares the data-binding surface for the player_ranking_left layout, with one bindable
 * variable, a PlayerStatsItemVo model, whose setter is abstract for a subclass to implement. The
 * inflate and bind overloads all delegate to ViewDataBinding with this layout id. They use the
 * default component from DataBindingUtil unless one is passed in.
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
import com.kh.redball.data.PlayerStatsItemVo;

public abstract class PlayerRankingLeftBinding extends ViewDataBinding {
  @Bindable
  protected PlayerStatsItemVo mModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the count of observable fields the
   * subclass tracks.
   */
  protected PlayerRankingLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable PlayerStatsItemVo model);

  @Nullable
  public PlayerStatsItemVo getModel() {
    return mModel;
  }

  @NonNull
  public static PlayerRankingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerRankingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<PlayerRankingLeftBinding>inflateInternal(inflater, R.layout.player_ranking_left, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerRankingLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerRankingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated standalone and left unattached.
    return ViewDataBinding.<PlayerRankingLeftBinding>inflateInternal(inflater, R.layout.player_ranking_left, null, false, component);
  }

  public static PlayerRankingLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerRankingLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the player_ranking_left layout id and casts the result to this
    // type.
    return (PlayerRankingLeftBinding)bind(component, view, R.layout.player_ranking_left);
  }
}
