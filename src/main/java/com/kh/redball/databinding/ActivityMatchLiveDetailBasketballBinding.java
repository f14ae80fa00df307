/*
 * Declares the view fields and factory methods for the basketball live match detail layout; the
 * concrete binding supplies setModel. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_match_live_detail_basketball, passing either the given component or
 * DataBindingUtil's default one. The constructor stores each view reference once, and the model
 * stays null until setModel is called.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * Subclasses pass the views found in the layout to this constructor and implement setModel to
 * store mModel and schedule a rebind.
 */
public abstract class ActivityMatchLiveDetailBasketballBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned only in the constructor, so code holding the
   * binding reads views directly without id lookups.
   */
  public final AppBarLayout appbarLayout;

  public final ComposeView btnCast;

  public final ComposeView btnLandscape;

  public final CardView cardView6;

  public final CardView cardView61;

  public final CoordinatorLayout cl1;

  public final ConstraintLayout constraintLayout4;

  public final FrameLayout flDlnaCastingPlaceholder;

  public final ImageView imageView13;

  public final ImageView ivDlnaCastingPlaceholder;

  public final LinearLayout liveIndicatorButton;

  public final ImageView liveIndicatorIcon;

  public final TextView liveIndicatorText;

  public final LinearLayout llFloatingActionButtons;

  public final ComposeView matchTitleBarCompose;

  public final SuperPlayerView superPlayerView;

  public final SVGAImageView svg;

  public final TabLayout tabRecommendPlan;

  public final TextView textView122;

  public final TextView textView123;

  public final TextView textView124;

  public final TextView textView125;

  public final TextView textView131;

  public final TextView textView35;

  public final CollapsingToolbarLayout tlBar;

  public final Toolbar toolbar;

  public final TextView tvDlnaCastingPlaceholderStatus;

  public final View viewLiveBottomChromeGradient;

  public final View viewLiveChromeTouchOverlay;

  public final View viewTopChromeGradient;

  public final ViewPager2 vpMain;

  @Bindable
  protected ModelActivityMatchLiveDetailBasketball mModel;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks. Each view
   * argument is stored unchanged in the field of the same name.
   */
  protected ActivityMatchLiveDetailBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ComposeView btnCast,
      ComposeView btnLandscape, CardView cardView6, CardView cardView61, CoordinatorLayout cl1,
      ConstraintLayout constraintLayout4, FrameLayout flDlnaCastingPlaceholder,
      ImageView imageView13, ImageView ivDlnaCastingPlaceholder, LinearLayout liveIndicatorButton,
      ImageView liveIndicatorIcon, TextView liveIndicatorText, LinearLayout llFloatingActionButtons,
      ComposeView matchTitleBarCompose, SuperPlayerView superPlayerView, SVGAImageView svg,
      TabLayout tabRecommendPlan, TextView textView122, TextView textView123, TextView textView124,
      TextView textView125, TextView textView131, TextView textView35,
      CollapsingToolbarLayout tlBar, Toolbar toolbar, TextView tvDlnaCastingPlaceholderStatus,
      View viewLiveBottomChromeGradient, View viewLiveChromeTouchOverlay,
      View viewTopChromeGradient, ViewPager2 vpMain) {
    // The base class receives the root view and the observable-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnCast = btnCast;
    this.btnLandscape = btnLandscape;
    this.cardView6 = cardView6;
    this.cardView61 = cardView61;
    this.cl1 = cl1;
    this.constraintLayout4 = constraintLayout4;
    this.flDlnaCastingPlaceholder = flDlnaCastingPlaceholder;
    this.imageView13 = imageView13;
    this.ivDlnaCastingPlaceholder = ivDlnaCastingPlaceholder;
    this.liveIndicatorButton = liveIndicatorButton;
    this.liveIndicatorIcon = liveIndicatorIcon;
    this.liveIndicatorText = liveIndicatorText;
    this.llFloatingActionButtons = llFloatingActionButtons;
    this.matchTitleBarCompose = matchTitleBarCompose;
    this.superPlayerView = superPlayerView;
    this.svg = svg;
    this.tabRecommendPlan = tabRecommendPlan;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.textView124 = textView124;
    this.textView125 = textView125;
    this.textView131 = textView131;
    this.textView35 = textView35;
    this.tlBar = tlBar;
    this.toolbar = toolbar;
    this.tvDlnaCastingPlaceholderStatus = tvDlnaCastingPlaceholderStatus;
    this.viewLiveBottomChromeGradient = viewLiveBottomChromeGradient;
    this.viewLiveChromeTouchOverlay = viewLiveChromeTouchOverlay;
    this.viewTopChromeGradient = viewTopChromeGradient;
    this.vpMain = vpMain;
  }

  /**
   * Abstract so the concrete binding can record its dirty state and request a rebind together with
   * storing the value.
   */
  public abstract void setModel(@Nullable ModelActivityMatchLiveDetailBasketball Model);

  @Nullable
  public ModelActivityMatchLiveDetailBasketball getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, the parent only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityMatchLiveDetailBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_match_live_detail_basketball,root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMatchLiveDetailBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and creates its binding in one step; component may be null.
    return ViewDataBinding.<ActivityMatchLiveDetailBasketballBinding>inflateInternal(inflater, R.layout.activity_match_live_detail_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchLiveDetailBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_match_live_detail_basketball, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMatchLiveDetailBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivityMatchLiveDetailBasketballBinding>inflateInternal(inflater, R.layout.activity_match_live_detail_basketball, null, false, component);
  }

  public static ActivityMatchLiveDetailBasketballBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMatchLiveDetailBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of activity_match_live_detail_basketball,
    // which is why that layout id is passed along.
    return (ActivityMatchLiveDetailBasketballBinding)bind(component, view, R.layout.activity_match_live_detail_basketball);
  }
}
