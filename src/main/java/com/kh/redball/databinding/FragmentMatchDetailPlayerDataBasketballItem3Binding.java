/*
 * Gives typed access to the logo, position, name and matches views of one team row, and carries
 * that row's BeanBasketballData2 for the layout to read. An instance comes either from an inflate
 * overload, which inflates the row layout, or from bind on a view already inflated from it.
 * Overloads without a component argument pass the default binding component. The concrete subclass
 * implements setModel and writes the model that getModel returns.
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
import com.kh.redball.data.BeanBasketballData2;

/**
 * Holds the views of R.layout.fragment_match_detail_player_data_basketball_item3 that have ids, plus the one BeanBasketballData2 team row.
 */
public abstract class FragmentMatchDetailPlayerDataBasketballItem3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTeamLogo;

  @NonNull
  public final android.widget.TextView tvMatches;

  @NonNull
  public final android.widget.TextView tvPosition;

  @NonNull
  public final android.widget.TextView tvTeamName;

  /**
   * Null until setModel runs, so getModel returns null on a freshly inflated row.
   */
  @Bindable
  protected BeanBasketballData2 mModel;

  /**
   * Parameters follow the field names alphabetically, not the on-screen order, and the subclass
   * must pass each view in exactly this order.
   */
  protected FragmentMatchDetailPlayerDataBasketballItem3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivTeamLogo, android.widget.TextView tvMatches, android.widget.TextView tvPosition, android.widget.TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamLogo = ivTeamLogo;
    this.tvMatches = tvMatches;
    this.tvPosition = tvPosition;
    this.tvTeamName = tvTeamName;
  }

  public abstract void setModel(@Nullable BeanBasketballData2 model);

  @Nullable
  public BeanBasketballData2 getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailPlayerDataBasketballItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlayerDataBasketballItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketballItem3Binding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball_item3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailPlayerDataBasketballItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout_ attributes on the row's top view are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlayerDataBasketballItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketballItem3Binding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball_item3, null, false, component);
  }

  public static FragmentMatchDetailPlayerDataBasketballItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for an existing row view to this type.
   */
  @Deprecated
  public static FragmentMatchDetailPlayerDataBasketballItem3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchDetailPlayerDataBasketballItem3Binding)bind(component, view, R.layout.fragment_match_detail_player_data_basketball_item3);
  }
}
