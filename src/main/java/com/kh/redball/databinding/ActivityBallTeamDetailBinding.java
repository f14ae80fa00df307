/*
 * Holds typed references to the nine views of the activity_ball_team_detail layout: collapsing
 * toolbar, three ImageViews, tab strip, two TextViews, toolbar and ViewPager2. It also holds a
 * bindable ModelActivityBallTeamDetail. The static factories inflate that layout or bind an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_ball_team_detail. The subclass supplies setModel, fills the view fields
 * through the constructor, and drives the collection icon, team logo and names from the model.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.home.ballTeamDetail.model.ModelActivityBallTeamDetail;

public abstract class ActivityBallTeamDetailBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout ctbar;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final TabLayout tabRecommendPlan;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpMain;

  @Bindable
  protected ModelActivityBallTeamDetail mModel;

  /**
   * The subclass passes 2 as _localFieldCount, one each for the model's collection flag and team
   * bean observables. The views arrive already cast to their types.
   */
  protected ActivityBallTeamDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout ctbar, ImageView imageView13,
      ImageView imageView14, ImageView ivCollection, TabLayout tabRecommendPlan,
      TextView textView29, TextView textView30, Toolbar toolbar, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctbar = ctbar;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.ivCollection = ivCollection;
    this.tabRecommendPlan = tabRecommendPlan;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.toolbar = toolbar;
    this.vpMain = vpMain;
  }

  /**
   * In the subclass, setting the model marks the model bit dirty and requests a rebind, so every
   * model-driven view is refreshed.
   */
  public abstract void setModel(@Nullable ModelActivityBallTeamDetail model);

  @Nullable
  public ModelActivityBallTeamDetail getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBallTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBallTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ActivityBallTeamDetailBinding>inflateInternal(inflater, R.layout.activity_ball_team_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBallTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBallTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the root view, for example with setContentView.
    return ViewDataBinding.<ActivityBallTeamDetailBinding>inflateInternal(inflater, R.layout.activity_ball_team_detail, null, false, component);
  }

  public static ActivityBallTeamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBallTeamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view using R.layout.activity_ball_team_detail; the cast
    // relies on that layout mapping to this type.
    return (ActivityBallTeamDetailBinding)bind(component, view, R.layout.activity_ball_team_detail);
  }
}
