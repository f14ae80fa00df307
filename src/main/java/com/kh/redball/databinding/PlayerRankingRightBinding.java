/*
 * Abstract binding for R.layout.player_ranking_right: the subclass constructor hands in the five
 * id'd views, setModel is left to the subclass, and every static inflate and bind overload
 * resolves to this layout, with DataBindingUtil's default component used where none is passed.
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
import com.kh.redball.data.PlayerStatsVo;

/**
 * Holds the views of R.layout.player_ranking_right that have ids, plus the one PlayerStatsVo shown in that row.
 */
public abstract class PlayerRankingRightBinding extends ViewDataBinding {
  /**
   * These views are final: set once by the subclass constructor from its slot array and never
   * reassigned.
   */
  @NonNull
  public final android.widget.ImageView ivPlayerLogo;

  @NonNull
  public final android.widget.TextView tvData;

  @NonNull
  public final android.widget.TextView tvPlayerName;

  @NonNull
  public final android.widget.TextView tvPosition;

  @NonNull
  public final android.widget.TextView tvTeamName;

  /**
   * Written only by setModel; getModel returns it as is, and it is null until a model is set.
   */
  @Bindable
  protected PlayerStatsVo mModel;

  /**
   * The local field count is how many observables the subclass watches;
   * PlayerRankingRightBindingImpl passes 0.
   */
  protected PlayerRankingRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivPlayerLogo, android.widget.TextView tvData, android.widget.TextView tvPlayerName, android.widget.TextView tvPosition, android.widget.TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayerLogo = ivPlayerLogo;
    this.tvData = tvData;
    this.tvPlayerName = tvPlayerName;
    this.tvPosition = tvPosition;
    this.tvTeamName = tvTeamName;
  }

  /**
   * Implementations must also set a dirty flag and request a rebind, or the views keep showing old
   * data.
   */
  public abstract void setModel(@Nullable PlayerStatsVo model);

  @Nullable
  public PlayerStatsVo getModel() {
    return mModel;
  }

  @NonNull
  public static PlayerRankingRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated row
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerRankingRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerRankingRightBinding>inflateInternal(inflater, R.layout.player_ranking_right, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerRankingRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerRankingRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout parameters from a container until it is added to
    // one.
    return ViewDataBinding.<PlayerRankingRightBinding>inflateInternal(inflater, R.layout.player_ranking_right, null, false, component);
  }

  public static PlayerRankingRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerRankingRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type only succeeds when the view came from inflating player_ranking_right.
    return (PlayerRankingRightBinding)bind(component, view, R.layout.player_ranking_right);
  }
}
