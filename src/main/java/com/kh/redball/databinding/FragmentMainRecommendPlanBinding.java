/*
 * Typed handle for the recommend plan layout. It exposes imageView28, the RecyclerView
 * rcRecommend, the CardView stvFilter and the TabLayout tabRecommendPlan, and holds a
 * ModelFragmentHome model that getModel returns. All inflate and bind overloads target
 * R.layout.fragment_main_recommend_plan. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. setModel is abstract, so
 * storing the model and refreshing views is left to the concrete binding class for this layout.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.home.model.ModelFragmentHome;

public abstract class FragmentMainRecommendPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final RecyclerView rcRecommend;

  @NonNull
  public final CardView stvFilter;

  @NonNull
  public final TabLayout tabRecommendPlan;

  /**
   * May be null; getModel hands back exactly the value last given to setModel.
   */
  @Bindable
  protected ModelFragmentHome mModel;

  /**
   * The four views arrive already found in the inflated tree and are kept as final fields, so they
   * cannot be swapped after construction.
   */
  protected FragmentMainRecommendPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView28, RecyclerView rcRecommend, CardView stvFilter,
      TabLayout tabRecommendPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView28 = imageView28;
    this.rcRecommend = rcRecommend;
    this.stvFilter = stvFilter;
    this.tabRecommendPlan = tabRecommendPlan;
  }

  /**
   * The concrete subclass decides whether setting the model also schedules a view refresh.
   */
  public abstract void setModel(@Nullable ModelFragmentHome model);

  @Nullable
  public ModelFragmentHome getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainRecommendPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainRecommendPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root-taking overloads end here with an explicit component, which may be null.
    return ViewDataBinding.<FragmentMainRecommendPlanBinding>inflateInternal(inflater, R.layout.fragment_main_recommend_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainRecommendPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainRecommendPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, leaving the caller to place the returned root.
    return ViewDataBinding.<FragmentMainRecommendPlanBinding>inflateInternal(inflater, R.layout.fragment_main_recommend_plan, null, false, component);
  }

  public static FragmentMainRecommendPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainRecommendPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated; the cast assumes it came from this layout.
    return (FragmentMainRecommendPlanBinding)bind(component, view, R.layout.fragment_main_recommend_plan);
  }
}
