/*
 * Binds the football match detail layout (R.layout.activity_match_detail) to a
 * ModelActivityMatchDetailFootball. It has the same ten view references, bindable model and
 * inflate/bind entry points as the basketball binding. A concrete subclass implements setModel and
 * decides which model values reach which views; callers inflate or bind, then set a model.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.matchDetail.football.model.ModelActivityMatchDetailFootball;

public abstract class ActivityMatchDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout ct1;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final LinearLayout llChangeSeason;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Null until setModel runs; getModel returns whatever was last assigned, including null.
   */
  @Bindable
  protected ModelActivityMatchDetailFootball mModel;

  /**
   * The subclass passes its observable slot count and the views it found in the inflated layout,
   * in this parameter order.
   */
  protected ActivityMatchDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CollapsingToolbarLayout ct1,
      ImageView imageView13, ImageView imageView14, LinearLayout llChangeSeason, TabLayout tab,
      TextView textView29, TextView textView30, Toolbar toolbar, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.ct1 = ct1;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.llChangeSeason = llChangeSeason;
    this.tab = tab;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.toolbar = toolbar;
    this.vpMain = vpMain;
  }

  public abstract void setModel(@Nullable ModelActivityMatchDetailFootball model);

  @Nullable
  public ModelActivityMatchDetailFootball getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is the form callers are expected to use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the new tree is
    // added to root. Otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityMatchDetailBinding>inflateInternal(inflater, R.layout.activity_match_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view keeps no parent-derived layout params and stays unattached
    // until the caller adds it.
    return ViewDataBinding.<ActivityMatchDetailBinding>inflateInternal(inflater, R.layout.activity_match_detail, null, false, component);
  }

  public static ActivityMatchDetailBinding bind(@NonNull View view) {
    // The view passed in must be the root of a view tree inflated from activity_match_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchDetailBinding)bind(component, view, R.layout.activity_match_detail);
  }
}
