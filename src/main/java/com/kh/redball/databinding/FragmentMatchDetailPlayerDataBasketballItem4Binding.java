/*
 * Gives typed access to one team row's logo, name and position and its single and double counts
 * and rates, and carries that row's SeasonSingleDoubleVo for the layout to read. An instance comes
 * either from an inflate overload or from bind on a view already inflated from the row layout.
 * Overloads lacking a component argument pass the default binding component. The concrete subclass
 * implements setModel, which fills the field that getModel returns.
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
import com.kh.redball.data.SeasonSingleDoubleVo;

/**
 * Holds the views of R.layout.fragment_match_detail_player_data_basketball_item4 that have ids, plus the one SeasonSingleDoubleVo team row.
 */
public abstract class FragmentMatchDetailPlayerDataBasketballItem4Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTeamLogo;

  @NonNull
  public final android.widget.TextView tvDouble;

  @NonNull
  public final android.widget.TextView tvDoubleRate;

  @NonNull
  public final android.widget.TextView tvPosition;

  @NonNull
  public final android.widget.TextView tvSingle;

  @NonNull
  public final android.widget.TextView tvSingleRate;

  @NonNull
  public final android.widget.TextView tvTeamName;

  /**
   * Null until setModel runs; only the subclass writes it.
   */
  @Bindable
  protected SeasonSingleDoubleVo mModel;

  /**
   * The seven views are taken in alphabetical order of field name, so the subclass must supply
   * them in exactly this sequence. They are final and fixed for the binding's life.
   */
  protected FragmentMatchDetailPlayerDataBasketballItem4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivTeamLogo, android.widget.TextView tvDouble, android.widget.TextView tvDoubleRate, android.widget.TextView tvPosition, android.widget.TextView tvSingle, android.widget.TextView tvSingleRate, android.widget.TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamLogo = ivTeamLogo;
    this.tvDouble = tvDouble;
    this.tvDoubleRate = tvDoubleRate;
    this.tvPosition = tvPosition;
    this.tvSingle = tvSingle;
    this.tvSingleRate = tvSingleRate;
    this.tvTeamName = tvTeamName;
  }

  public abstract void setModel(@Nullable SeasonSingleDoubleVo model);

  @Nullable
  public SeasonSingleDoubleVo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailPlayerDataBasketballItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row layout; attachToRoot decides whether the new tree is added to root or root
   * only lends layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlayerDataBasketballItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketballItem4Binding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball_item4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailPlayerDataBasketballItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the top view's layout_ attributes are not resolved and the caller must
   * attach the view.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlayerDataBasketballItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketballItem4Binding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball_item4, null, false, component);
  }

  public static FragmentMatchDetailPlayerDataBasketballItem4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for a view already inflated from the row layout to this type.
   */
  @Deprecated
  public static FragmentMatchDetailPlayerDataBasketballItem4Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchDetailPlayerDataBasketballItem4Binding)bind(component, view, R.layout.fragment_match_detail_player_data_basketball_item4);
  }
}
