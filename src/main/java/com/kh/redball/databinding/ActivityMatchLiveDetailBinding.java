/*
 * Declares the public view fields and a ModelActivityMatchLiveDetail slot for the
 * activity_match_live_detail layout. It also provides static factories that either inflate that
 * layout or bind a view already inflated from it, and return the binding. The protected
 * constructor receives each view already found in the hierarchy and stores it in a final field.
 * setModel is left abstract for the concrete binding to implement, and getModel returns whatever
 * mModel holds. Every factory ends in a ViewDataBinding call with
 * R.layout.activity_match_live_detail, using the default component when none is given.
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
import com.kh.redball.views.matchLiveDetail.model.ModelActivityMatchLiveDetail;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public abstract class ActivityMatchLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ComposeView btnCast;

  @NonNull
  public final ComposeView btnLandscape;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView61;

  @NonNull
  public final CoordinatorLayout cl1;

  @NonNull
  public final ConstraintLayout clHomeTeam;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FrameLayout flDlnaCastingPlaceholder;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView ivDlnaCastingPlaceholder;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout liveIndicatorButton;

  @NonNull
  public final ImageView liveIndicatorIcon;

  @NonNull
  public final TextView liveIndicatorText;

  @NonNull
  public final LinearLayout llFloatingActionButtons;

  @NonNull
  public final ComposeView matchTitleBarCompose;

  @NonNull
  public final SuperPlayerView superPlayerView;

  @NonNull
  public final SVGAImageView svg;

  @NonNull
  public final TabLayout tabRecommendPlan;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * The field is typed as CardView, so only CardView and View methods are reachable through it.
   */
  @NonNull
  public final CardView textView35;

  @NonNull
  public final CollapsingToolbarLayout tlBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDlnaCastingPlaceholderStatus;

  @NonNull
  public final View viewLiveBottomChromeGradient;

  @NonNull
  public final View viewLiveChromeTouchOverlay;

  @NonNull
  public final View viewTopChromeGradient;

  @NonNull
  public final ViewPager2 vpMain;

  @Bindable
  protected ModelActivityMatchLiveDetail mModel;

  /**
   * The view parameters come in the same order as the fields they fill. _localFieldCount goes
   * straight to ViewDataBinding and sets how many observable fields can be registered.
   */
  protected ActivityMatchLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ComposeView btnCast, ComposeView btnLandscape,
      CardView cardView6, CardView cardView61, CoordinatorLayout cl1, ConstraintLayout clHomeTeam,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      FrameLayout flDlnaCastingPlaceholder, ImageView imageView13, ImageView ivDlnaCastingPlaceholder,
      LinearLayout linearLayout3, LinearLayout liveIndicatorButton, ImageView liveIndicatorIcon,
      TextView liveIndicatorText, LinearLayout llFloatingActionButtons,
      ComposeView matchTitleBarCompose, SuperPlayerView superPlayerView, SVGAImageView svg,
      TabLayout tabRecommendPlan, TextView textView130, TextView textView131, TextView textView132,
      TextView textView133, TextView textView18, TextView textView19, CardView textView35,
      CollapsingToolbarLayout tlBar, Toolbar toolbar, TextView tvDlnaCastingPlaceholderStatus,
      View viewLiveBottomChromeGradient, View viewLiveChromeTouchOverlay, View viewTopChromeGradient,
      ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnCast = btnCast;
    this.btnLandscape = btnLandscape;
    this.cardView6 = cardView6;
    this.cardView61 = cardView61;
    this.cl1 = cl1;
    this.clHomeTeam = clHomeTeam;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.flDlnaCastingPlaceholder = flDlnaCastingPlaceholder;
    this.imageView13 = imageView13;
    this.ivDlnaCastingPlaceholder = ivDlnaCastingPlaceholder;
    this.linearLayout3 = linearLayout3;
    this.liveIndicatorButton = liveIndicatorButton;
    this.liveIndicatorIcon = liveIndicatorIcon;
    this.liveIndicatorText = liveIndicatorText;
    this.llFloatingActionButtons = llFloatingActionButtons;
    this.matchTitleBarCompose = matchTitleBarCompose;
    this.superPlayerView = superPlayerView;
    this.svg = svg;
    this.tabRecommendPlan = tabRecommendPlan;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.textView132 = textView132;
    this.textView133 = textView133;
    this.textView18 = textView18;
    this.textView19 = textView19;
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
   * Left abstract so the concrete binding decides how storing a new model leads to an update of
   * the views.
   */
  public abstract void setModel(@Nullable ModelActivityMatchLiveDetail Model);

  @Nullable
  public ModelActivityMatchLiveDetail getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMatchLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params for the new view, and the
    // view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class. The component is passed as a plain Object.
    return ViewDataBinding.<ActivityMatchLiveDetailBinding>inflateInternal(inflater, R.layout.activity_match_live_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attaching, so no layout params come from a parent.
    return ViewDataBinding.<ActivityMatchLiveDetailBinding>inflateInternal(inflater, R.layout.activity_match_live_detail, null, false, component);
  }

  public static ActivityMatchLiveDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create. The cast assumes view was
    // inflated from activity_match_live_detail.
    return (ActivityMatchLiveDetailBinding)bind(component, view, R.layout.activity_match_live_detail);
  }
}
