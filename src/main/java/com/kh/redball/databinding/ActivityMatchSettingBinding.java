/*
 * Declares the binding for the activity_match_setting layout: a TabLayout holding football and
 * basketball TabItems above a ViewPager2, plus a bindable model. The constructor only stores the
 * view references handed in by a subclass, which also supplies setModel. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Each uses
 * DataBindingUtil's default component unless one is given.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelActivityMatchSetting;

public abstract class ActivityMatchSettingBinding extends ViewDataBinding {
  @NonNull
  public final TabItem tbBasketball;

  @NonNull
  public final TabItem tbFootball;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Set only through the subclass's setModel; getModel returns whatever was last stored, or null.
   */
  @Bindable
  protected ModelActivityMatchSetting mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks.
   */
  protected ActivityMatchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem tbBasketball, TabItem tbFootball, TabLayout tbTop, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbBasketball = tbBasketball;
    this.tbFootball = tbFootball;
    this.tbTop = tbTop;
    this.vpMain = vpMain;
  }

  public abstract void setModel(@Nullable ModelActivityMatchSetting model);

  @Nullable
  public ModelActivityMatchSetting getModel() {
    return mModel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static ActivityMatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchSettingBinding>inflateInternal(inflater, R.layout.activity_match_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityMatchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchSettingBinding>inflateInternal(inflater, R.layout.activity_match_setting, null, false, component);
  }

  /**
   * view must already hold this layout; the result is cast to this type.
   */
  public static ActivityMatchSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchSettingBinding)bind(component, view, R.layout.activity_match_setting);
  }
}
