/*
 * Binds the basketball match detail layout to a ModelActivityMatchDetailBasketball. It keeps typed
 * references to ten views of that layout and one bindable model reference, and a concrete subclass
 * decides how model values reach the views. The static inflate methods build the view tree from
 * R.layout.activity_match_detail_basketball, and bind attaches to a view already inflated from it.
 * The variants without a component argument pass DataBindingUtil's default component. Callers then
 * hand a model to setModel, which schedules the views to refresh.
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
import com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball;

public abstract class ActivityMatchDetailBasketballBinding extends ViewDataBinding {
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
   * Holds the last model passed to setModel and stays null until then; the subclass reads it on
   * each binding pass.
   */
  @Bindable
  protected ModelActivityMatchDetailBasketball mModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may register
   * listeners on. The view arguments arrive from the subclass in the order listed here.
   */
  protected ActivityMatchDetailBasketballBinding(Object _bindingComponent, View _root,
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

  /**
   * The subclass implements this by storing the model, marking it changed and requesting a rebind;
   * null is accepted.
   */
  public abstract void setModel(@Nullable ModelActivityMatchDetailBasketball model);

  @Nullable
  public ModelActivityMatchDetailBasketball getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMatchDetailBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchDetailBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchDetailBasketballBinding>inflateInternal(inflater, R.layout.activity_match_detail_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchDetailBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchDetailBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a parent and is not attached; the
    // caller adds it, for example with setContentView.
    return ViewDataBinding.<ActivityMatchDetailBasketballBinding>inflateInternal(inflater, R.layout.activity_match_detail_basketball, null, false, component);
  }

  public static ActivityMatchDetailBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchDetailBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, so the view is expected
    // to be the root of activity_match_detail_basketball.
    return (ActivityMatchDetailBasketballBinding)bind(component, view, R.layout.activity_match_detail_basketball);
  }
}
