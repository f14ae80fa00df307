/*
 * Holds one final reference per view in the fragment_match_setting_football layout, plus the
 * bindable football settings model. The static inflate and bind factories are the only ways shown
 * to obtain an instance: each one resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. A concrete subclass fills the fields through the
 * protected constructor and supplies setModel. Callers then read the switches and rows directly
 * from the public fields.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelFragmentMatchSettingFootball;

/**
 * Abstract because setModel and the binding logic live in the concrete subclass; this type fixes
 * the field set that callers rely on.
 */
public abstract class FragmentMatchSettingFootballBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llKdsy;

  @NonNull
  public final LinearLayout llNotificationControl;

  @NonNull
  public final LinearLayout llQxjqsy;

  @NonNull
  public final LinearLayout llZdsy;

  @NonNull
  public final SwitchMaterial smHp;

  @NonNull
  public final SwitchMaterial smHup;

  @NonNull
  public final SwitchMaterial smJiaoq;

  @NonNull
  public final SwitchMaterial smJq;

  @NonNull
  public final SwitchMaterial smJqdh;

  @NonNull
  public final SwitchMaterial smJs;

  @NonNull
  public final TextView smKdsy;

  @NonNull
  public final SwitchMaterial smKs;

  @NonNull
  public final SwitchMaterial smPushFollowOnly;

  @NonNull
  public final SwitchMaterial smPushGoal;

  @NonNull
  public final SwitchMaterial smPushMatchEnd;

  @NonNull
  public final SwitchMaterial smPushMatchStart;

  @NonNull
  public final TextView smQxjqs;

  @NonNull
  public final SwitchMaterial smSfzr;

  @NonNull
  public final SwitchMaterial smSy;

  @NonNull
  public final TextView smZdsy;

  @NonNull
  public final SwitchMaterial smZdzkg;

  @NonNull
  public final SwitchMaterial smZqhpzd;

  @NonNull
  public final SwitchMaterial smZqjqzd;

  @NonNull
  public final TextView tvNotificationControlTitle;

  /**
   * Written by the subclass's setModel and returned unchanged by getModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ModelFragmentMatchSettingFootball mModel;

  /**
   * Each view argument is stored in the field of the same name, so the caller must pass views in
   * exactly this parameter order. _localFieldCount tells the base class how many observable fields
   * the subclass will register listeners for.
   */
  protected FragmentMatchSettingFootballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, LinearLayout llKdsy,
      LinearLayout llNotificationControl, LinearLayout llQxjqsy, LinearLayout llZdsy,
      SwitchMaterial smHp, SwitchMaterial smHup, SwitchMaterial smJiaoq, SwitchMaterial smJq,
      SwitchMaterial smJqdh, SwitchMaterial smJs, TextView smKdsy, SwitchMaterial smKs,
      SwitchMaterial smPushFollowOnly, SwitchMaterial smPushGoal, SwitchMaterial smPushMatchEnd,
      SwitchMaterial smPushMatchStart, TextView smQxjqs, SwitchMaterial smSfzr,
      SwitchMaterial smSy, TextView smZdsy, SwitchMaterial smZdzkg, SwitchMaterial smZqhpzd,
      SwitchMaterial smZqjqzd, TextView tvNotificationControlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.llKdsy = llKdsy;
    this.llNotificationControl = llNotificationControl;
    this.llQxjqsy = llQxjqsy;
    this.llZdsy = llZdsy;
    this.smHp = smHp;
    this.smHup = smHup;
    this.smJiaoq = smJiaoq;
    this.smJq = smJq;
    this.smJqdh = smJqdh;
    this.smJs = smJs;
    this.smKdsy = smKdsy;
    this.smKs = smKs;
    this.smPushFollowOnly = smPushFollowOnly;
    this.smPushGoal = smPushGoal;
    this.smPushMatchEnd = smPushMatchEnd;
    this.smPushMatchStart = smPushMatchStart;
    this.smQxjqs = smQxjqs;
    this.smSfzr = smSfzr;
    this.smSy = smSy;
    this.smZdsy = smZdsy;
    this.smZdzkg = smZdzkg;
    this.smZqhpzd = smZqhpzd;
    this.smZqjqzd = smZqjqzd;
    this.tvNotificationControlTitle = tvNotificationControlTitle;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views reflect it on the next
   * binding pass rather than at once.
   */
  public abstract void setModel(@Nullable ModelFragmentMatchSettingFootball model);

  @Nullable
  public ModelFragmentMatchSettingFootball getModel() {
    // Returns whatever was last passed to setModel, including null.
    return mModel;
  }

  @NonNull
  public static FragmentMatchSettingFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so no custom component has to be passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchSettingFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMatchSettingFootballBinding>inflateInternal(inflater, R.layout.fragment_match_setting_football, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchSettingFootballBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchSettingFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no
    // parent-derived layout parameters until it is added somewhere.
    return ViewDataBinding.<FragmentMatchSettingFootballBinding>inflateInternal(inflater, R.layout.fragment_match_setting_football, null, false, component);
  }

  public static FragmentMatchSettingFootballBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchSettingFootballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on the view; the cast
    // assumes the view came from fragment_match_setting_football.
    return (FragmentMatchSettingFootballBinding)bind(component, view, R.layout.fragment_match_setting_football);
  }
}
