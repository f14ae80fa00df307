/*
 * Typed handle for the hot match list item layout. It exposes the two team name TextViews as
 * fields and holds a FootballMatchVo model that getModel returns. Every inflate and bind factory
 * targets R.layout.fragment_main_hot_match_list_item. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 * setModel is abstract, so FragmentMainHotMatchListItemBindingImpl decides how the model is stored
 * and when views are refreshed.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.FootballMatchVo;

public abstract class FragmentMainHotMatchListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  /**
   * May be null; getModel returns whatever the last setModel call stored, with no copy or check.
   */
  @Bindable
  protected FootballMatchVo mModel;

  /**
   * Views arrive already resolved from the inflated tree, so both team fields are set once here
   * and never reassigned.
   */
  protected FragmentMainHotMatchListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTeam1, TextView tvTeam2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
  }

  public abstract void setModel(@Nullable FootballMatchVo model);

  @Nullable
  public FootballMatchVo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainHotMatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true the new tree
    // is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHotMatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHotMatchListItemBinding>inflateInternal(inflater, R.layout.fragment_main_hot_match_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHotMatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHotMatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentMainHotMatchListItemBinding>inflateInternal(inflater, R.layout.fragment_main_hot_match_list_item, null, false, component);
  }

  public static FragmentMainHotMatchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHotMatchListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view tree that is already inflated; the cast assumes that view came from this
    // same layout.
    return (FragmentMainHotMatchListItemBinding)bind(component, view, R.layout.fragment_main_hot_match_list_item);
  }
}
