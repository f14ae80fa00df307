/*
 * Gives typed access to the home screen's views and its one bindable model. The static inflate and
 * bind methods create or attach an instance for R.layout.fragment_main, and the constructor stores
 * each view or nested binding in a final field. A concrete subclass implements setModel. The
 * expert, match, plan, recommendPan and search sections are themselves bindings, so their own
 * views are reached through those fields rather than directly.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kh.redball.R;
import com.kh.redball.views.custom.MyNestedScrollView;
import com.kh.redball.views.home.model.ModelFragmentHome;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for the home fragment layout (R.layout.fragment_main): top bar with the search bar,
 * banner, plan icons, and the included expert, hot match and recommend plan sections. It holds a
 * ModelFragmentHome model.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final FragmentMainExpertBinding expert;

  @NonNull
  public final FloatingActionButton fabBackToTop;

  @NonNull
  public final Banner homeTopBanner;

  @NonNull
  public final FrameLayout layoutTopBar;

  @NonNull
  public final FragmentMainHotMatchBinding match;

  @NonNull
  public final MyNestedScrollView ncScroll;

  @NonNull
  public final FragmentMainPlanBinding plan;

  @NonNull
  public final FragmentMainRecommendPlanBinding recommendPan;

  @NonNull
  public final FragmentMainSearchBarBinding search;

  @Bindable
  protected ModelFragmentHome mModel;

  /**
   * Takes views already found in the inflated layout. _localFieldCount is the number of observable
   * slots the subclass tracks, and it is passed on to ViewDataBinding.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout baseSmRefresh, FragmentMainExpertBinding expert,
      FloatingActionButton fabBackToTop, Banner homeTopBanner, FrameLayout layoutTopBar,
      FragmentMainHotMatchBinding match, MyNestedScrollView ncScroll, FragmentMainPlanBinding plan,
      FragmentMainRecommendPlanBinding recommendPan, FragmentMainSearchBarBinding search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.expert = expert;
    this.fabBackToTop = fabBackToTop;
    this.homeTopBanner = homeTopBanner;
    this.layoutTopBar = layoutTopBar;
    this.match = match;
    this.ncScroll = ncScroll;
    this.plan = plan;
    this.recommendPan = recommendPan;
    this.search = search;
  }

  /**
   * The concrete binding implements this, storing the model and scheduling a rebind; null is
   * accepted.
   */
  public abstract void setModel(@Nullable ModelFragmentHome model);

  @Nullable
  public ModelFragmentHome getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new view is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_main layout, because the result is cast to
   * this type.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
