/*
 * Holds typed references to the switches, labels and containers of the activity_push_setting
 * layout, plus a bindable ModelActivityPushSetting. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal and bind wraps an existing view, both ending in a cast
 * to this type. A subclass supplies setModel; the fields are final and assigned once in the
 * constructor.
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
import com.kh.redball.views.setting.model.ModelActivityPushSetting;

public abstract class ActivityPushSettingBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as visibility are available on it.
   */
  @NonNull
  public final View dividerAfterMaster;

  /**
   * A LinearLayout container, so its children can be shown or hidden together through this single
   * reference.
   */
  @NonNull
  public final LinearLayout groupPushDetail;

  @NonNull
  public final SwitchMaterial switchBottomNavVibrate;

  @NonNull
  public final SwitchMaterial switchExpertLive;

  @NonNull
  public final SwitchMaterial switchExpertPlan;

  @NonNull
  public final SwitchMaterial switchMsgNotifyMaster;

  @NonNull
  public final SwitchMaterial switchNightDnd;

  @NonNull
  public final SwitchMaterial switchPlanUpdate;

  @NonNull
  public final TextView tvMsgNotifySub;

  @NonNull
  public final TextView tvNightDndSub;

  /**
   * Written by the subclass's setModel and returned by getModel; null until set.
   */
  @Bindable
  protected ModelActivityPushSetting mModel;

  /**
   * Six of the arguments are SwitchMaterial, so passing them out of order still compiles but
   * attaches fields to the wrong switches.
   */
  protected ActivityPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerAfterMaster, LinearLayout groupPushDetail, SwitchMaterial switchBottomNavVibrate,
      SwitchMaterial switchExpertLive, SwitchMaterial switchExpertPlan,
      SwitchMaterial switchMsgNotifyMaster, SwitchMaterial switchNightDnd,
      SwitchMaterial switchPlanUpdate, TextView tvMsgNotifySub, TextView tvNightDndSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerAfterMaster = dividerAfterMaster;
    this.groupPushDetail = groupPushDetail;
    this.switchBottomNavVibrate = switchBottomNavVibrate;
    this.switchExpertLive = switchExpertLive;
    this.switchExpertPlan = switchExpertPlan;
    this.switchMsgNotifyMaster = switchMsgNotifyMaster;
    this.switchNightDnd = switchNightDnd;
    this.switchPlanUpdate = switchPlanUpdate;
    this.tvMsgNotifySub = tvMsgNotifySub;
    this.tvNightDndSub = tvNightDndSub;
  }

  /**
   * How, or whether, the model reaches the views depends on the subclass.
   */
  public abstract void setModel(@Nullable ModelActivityPushSetting model);

  @Nullable
  public ModelActivityPushSetting getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters until the caller adds the root.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, null, false, component);
  }

  public static ActivityPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_push_setting layout.
    return (ActivityPushSettingBinding)bind(component, view, R.layout.activity_push_setting);
  }
}
