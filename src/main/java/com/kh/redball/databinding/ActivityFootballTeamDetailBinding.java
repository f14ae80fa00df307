/*
 * Abstract holder for the football team detail layout. It exposes the collapsing toolbar, toolbar,
 * tab layout, view pager, images and texts as public final fields, plus a bindable
 * ModelActivityFootBallTeamDetail set through the subclass's setModel. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the activity_football_team_detail layout, and the
 * non-deprecated overloads only fill in DataBindingUtil's default component. The view fields are
 * assigned once in the constructor and never changed.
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
import com.kh.redball.views.home.ballTeamDetail.model.ModelActivityFootBallTeamDetail;

public abstract class ActivityFootballTeamDetailBinding extends ViewDataBinding {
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

  /**
   * The model last given to setModel. getModel returns it, and it is null until set.
   */
  @Bindable
  protected ModelActivityFootBallTeamDetail mModel;

  /**
   * Receives the views in the same order as the fields, and passes _localFieldCount straight to
   * the base class as the number of observable slots.
   */
  protected ActivityFootballTeamDetailBinding(Object _bindingComponent, View _root,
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

  public abstract void setModel(@Nullable ModelActivityFootBallTeamDetail model);

  @Nullable
  public ModelActivityFootBallTeamDetail getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFootballTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootballTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFootballTeamDetailBinding>inflateInternal(inflater, R.layout.activity_football_team_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFootballTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootballTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no container and no container layout
    // params.
    return ViewDataBinding.<ActivityFootballTeamDetailBinding>inflateInternal(inflater, R.layout.activity_football_team_detail, null, false, component);
  }

  @NonNull
  public static ActivityFootballTeamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootballTeamDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_football_team_detail layout, or the cast to this
    // type fails.
    return (ActivityFootballTeamDetailBinding) bind(component, view, R.layout.activity_football_team_detail);
  }
}
