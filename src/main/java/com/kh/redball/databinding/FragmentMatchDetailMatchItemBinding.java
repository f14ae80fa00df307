/*
 * Declares the football schedule row binding. inflate and bind create or attach an instance for
 * R.layout.fragment_match_detail_match_item, and the constructor stores five id-bearing views. A
 * concrete subclass takes the FootballMatchVo and writes it into those views.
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
import com.kh.redball.data.FootballMatchVo;

/**
 * Holds the views of R.layout.fragment_match_detail_match_item that have ids, plus the one FootballMatchVo of the schedule.
 */
public abstract class FragmentMatchDetailMatchItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAwayLogo;

  @NonNull
  public final android.widget.ImageView ivHomeLogo;

  @NonNull
  public final android.widget.TextView tvAwayName;

  @NonNull
  public final android.widget.TextView tvHomeName;

  @NonNull
  public final android.widget.TextView tvMatchTime;

  /**
   * Written only by the subclass's setModel; getModel returns it unchanged.
   */
  @Bindable
  protected FootballMatchVo mModel;

  /**
   * The five views arrive in a fixed order that the subclass's call must follow. Two are ImageView
   * and three TextView, so a swap within a type would still compile.
   */
  protected FragmentMatchDetailMatchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivAwayLogo, android.widget.ImageView ivHomeLogo, android.widget.TextView tvAwayName, android.widget.TextView tvHomeName, android.widget.TextView tvMatchTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvMatchTime = tvMatchTime;
  }

  public abstract void setModel(@Nullable FootballMatchVo model);

  @Nullable
  public FootballMatchVo getModel() {
    return mModel;
  }

  /**
   * Default-component overload. With attachToRoot true the row is added to root at once; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMatchDetailMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailMatchItemBinding>inflateInternal(inflater, R.layout.fragment_match_detail_match_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container supplies layout parameters and the caller must add
   * the view.
   */
  @NonNull
  public static FragmentMatchDetailMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailMatchItemBinding>inflateInternal(inflater, R.layout.fragment_match_detail_match_item, null, false, component);
  }

  /**
   * Casts the binding for an already inflated root of this layout.
   */
  public static FragmentMatchDetailMatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchDetailMatchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchDetailMatchItemBinding)bind(component, view, R.layout.fragment_match_detail_match_item);
  }
}
