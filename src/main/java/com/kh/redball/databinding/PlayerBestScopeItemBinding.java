/*
 * Declares the data-binding surface for the player_best_scope_item layout: a bindable ScopeVo
 * model and a bindable ModelFragmentBest vm. Their setters are abstract and are implemented by
 * PlayerBestScopeItemBindingImpl. Every inflate and bind overload ends in ViewDataBinding, passing
 * this layout id and, unless one is given, the default binding component from DataBindingUtil.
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
import com.kh.redball.data.ScopeVo;
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentBest;

public abstract class PlayerBestScopeItemBinding extends ViewDataBinding {
  @Bindable
  protected ScopeVo mModel;

  @Bindable
  protected ModelFragmentBest mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * PlayerBestScopeItemBindingImpl passes 1.
   */
  protected PlayerBestScopeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value in mModel and schedules a rebind; getModel only reads that
   * field.
   */
  public abstract void setModel(@Nullable ScopeVo model);

  @Nullable
  public ScopeVo getModel() {
    return mModel;
  }

  public abstract void setVm(@Nullable ModelFragmentBest vm);

  @Nullable
  public ModelFragmentBest getVm() {
    return mVm;
  }

  @NonNull
  public static PlayerBestScopeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerBestScopeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets ViewDataBinding create the binding for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<PlayerBestScopeItemBinding>inflateInternal(inflater, R.layout.player_best_scope_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerBestScopeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerBestScopeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerBestScopeItemBinding>inflateInternal(inflater, R.layout.player_best_scope_item, null, false, component);
  }

  public static PlayerBestScopeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerBestScopeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view using the player_best_scope_item layout id and casts the result to
    // this type.
    return (PlayerBestScopeItemBinding)bind(component, view, R.layout.player_best_scope_item);
  }
}
