/*
 * Declares the typed view fields and model holder for the basketball match-settings layout, plus
 * static factories that inflate or bind fragment_match_setting_basketball and return this type; a
 * concrete subclass supplies the views through the constructor and implements setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelFragmentMatchSettingBasketball;

public abstract class FragmentMatchSettingBasketballBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwitchMaterial smJs;

  @NonNull
  public final SwitchMaterial smJwgzd;

  @NonNull
  public final SwitchMaterial smKs;

  @NonNull
  public final SwitchMaterial smSy;

  @NonNull
  public final SwitchMaterial smZdzkg;

  /**
   * Written by the subclass's setModel and returned as it is by getModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ModelFragmentMatchSettingBasketball mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and each view
   * argument is stored unchanged.
   */
  protected FragmentMatchSettingBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, SwitchMaterial smJs, SwitchMaterial smJwgzd,
      SwitchMaterial smKs, SwitchMaterial smSy, SwitchMaterial smZdzkg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.smJs = smJs;
    this.smJwgzd = smJwgzd;
    this.smKs = smKs;
    this.smSy = smSy;
    this.smZdzkg = smZdzkg;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchSettingBasketball Model);

  @Nullable
  public ModelFragmentMatchSettingBasketball getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentMatchSettingBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchSettingBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchSettingBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_setting_basketball, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMatchSettingBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchSettingBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchSettingBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_setting_basketball, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static FragmentMatchSettingBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchSettingBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMatchSettingBasketballBinding)bind(component, view, R.layout.fragment_match_setting_basketball);
  }
}
