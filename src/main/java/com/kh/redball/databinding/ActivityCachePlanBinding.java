/*
 * Abstract binding for the activity_cache_plan layout: the constructor stores seven views, the
 * CenteredTitleToolbar, imageView10, four text views and the vpResult pager, as final fields, and
 * the @Bindable mModel is set by a subclass's setModel. The static inflate and bind overloads all
 * end in inflateInternal or bind with that layout; the forms without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kh.redball.R;
import com.kh.redball.base.CenteredTitleToolbar;
import com.kh.redball.views.home.cachePlan.model.ModelActivityCachePlan;

public abstract class ActivityCachePlanBinding extends ViewDataBinding {
  @NonNull
  public final CenteredTitleToolbar commonTitleBar;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvExpert;

  @NonNull
  public final TextView tvHeroTitle;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final ViewPager2 vpResult;

  @Bindable
  protected ModelActivityCachePlan mModel;

  /**
   * _localFieldCount goes up to ViewDataBinding, which sizes its observable registrations by it;
   * the view arguments must arrive in this order.
   */
  protected ActivityCachePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenteredTitleToolbar commonTitleBar, ImageView imageView10, TextView textView24,
      TextView tvExpert, TextView tvHeroTitle, TextView tvPlan, ViewPager2 vpResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBar = commonTitleBar;
    this.imageView10 = imageView10;
    this.textView24 = textView24;
    this.tvExpert = tvExpert;
    this.tvHeroTitle = tvHeroTitle;
    this.tvPlan = tvPlan;
    this.vpResult = vpResult;
  }

  public abstract void setModel(@Nullable ModelActivityCachePlan model);

  @Nullable
  public ModelActivityCachePlan getModel() {
    // Null until setModel is called with a model, or after it is called with null.
    return mModel;
  }

  @NonNull
  public static ActivityCachePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCachePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCachePlanBinding>inflateInternal(inflater, R.layout.activity_cache_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCachePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCachePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<ActivityCachePlanBinding>inflateInternal(inflater, R.layout.activity_cache_plan, null, false, component);
  }

  public static ActivityCachePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCachePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of the activity_cache_plan layout using the given component.
    return (ActivityCachePlanBinding)bind(component, view, R.layout.activity_cache_plan);
  }
}
