/*
 * Holds final references to the views of the fragment_mine layout: a refresh layout wrapping a
 * nested scroll view, two ComposeView buttons, cards, constraint sections, a toolbar and text
 * views. It also holds two child bindings for included layouts and the bindable ModelFragmentMine.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_mine. A concrete subclass passes every reference to
 * the protected constructor and implements setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelFragmentMine;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers reach views by field rather than by lookup; setModel's behaviour depends on the
 * subclass.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ComposeView btnMineNotify;

  @NonNull
  public final ComposeView btnMineSettings;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView21;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clMemberCenter;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final ImageView imageView4;

  /**
   * This is a binding object for an included layout, not a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final FragmentMineTopStatusBinding include;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final NestedScrollView mineScroll;

  @NonNull
  public final Toolbar mineToolbar;

  @NonNull
  public final View mineTopBarPlaceholder;

  /**
   * Also a child binding for an included layout, holding that layout's own fields.
   */
  @NonNull
  public final FragmentMineTopMenuBinding mineTopMenu;

  @NonNull
  public final SuperTextView stvLevel;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textViewMemberCenter;

  /**
   * Set through the subclass's setModel and returned as-is by getModel; it is null until a model
   * is set.
   */
  @Bindable
  protected ModelFragmentMine mModel;

  /**
   * Each argument is stored in the field of the same name, so the order must match this parameter
   * list exactly. The included bindings arrive already built.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout baseSmRefresh, ComposeView btnMineNotify, ComposeView btnMineSettings,
      CardView cardView2, CardView cardView21, ConstraintLayout clLogin,
      ConstraintLayout clMemberCenter, ConstraintLayout clSign, FrameLayout flUser,
      ImageView imageView4, FragmentMineTopStatusBinding include, ConstraintLayout layoutTopBar,
      LinearLayout llMenu2, ConstraintLayout llUserInfo, NestedScrollView mineScroll,
      Toolbar mineToolbar, View mineTopBarPlaceholder, FragmentMineTopMenuBinding mineTopMenu,
      SuperTextView stvLevel, TextView textView13, TextView textView14, TextView textView141,
      TextView textView151, TextView textViewMemberCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.btnMineNotify = btnMineNotify;
    this.btnMineSettings = btnMineSettings;
    this.cardView2 = cardView2;
    this.cardView21 = cardView21;
    this.clLogin = clLogin;
    this.clMemberCenter = clMemberCenter;
    this.clSign = clSign;
    this.flUser = flUser;
    this.imageView4 = imageView4;
    this.include = include;
    this.layoutTopBar = layoutTopBar;
    this.llMenu2 = llMenu2;
    this.llUserInfo = llUserInfo;
    this.mineScroll = mineScroll;
    this.mineToolbar = mineToolbar;
    this.mineTopBarPlaceholder = mineTopBarPlaceholder;
    this.mineTopMenu = mineTopMenu;
    this.stvLevel = stvLevel;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView141 = textView141;
    this.textView151 = textView151;
    this.textViewMemberCenter = textViewMemberCenter;
  }

  /**
   * Implementations are expected to store the model and request a rebind.
   */
  public abstract void setModel(@Nullable ModelFragmentMine model);

  @Nullable
  public ModelFragmentMine getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view has
    // no parent.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps an already-inflated fragment_mine view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id, and the cast assumes the view was
    // inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
