/*
 * Declares the base binding for the fragment_match_detail_plan layout: it holds the refresh layout
 * and two RecyclerViews handed in by a subclass, a bindable football plan model, and static
 * factories that inflate or bind the layout. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_match_detail_plan. The overloads without a component first fetch
 * DataBindingUtil's default component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailPlan;

public abstract class FragmentMatchDetailPlanBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcExpert;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcRecommend;

  /**
   * Set through the subclass's setModel; getModel returns whatever was last stored, or null before
   * the first call.
   */
  @Bindable
  protected ModelFragmentMatchDetailPlan mModel;

  /**
   * The subclass passes in the views it pulled from the layout and how many observables it
   * watches; the view fields are final, so they stay fixed for the life of the binding.
   */
  protected FragmentMatchDetailPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh,
      androidx.recyclerview.widget.RecyclerView rcExpert,
      androidx.recyclerview.widget.RecyclerView rcRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.rcExpert = rcExpert;
    this.rcRecommend = rcRecommend;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchDetailPlan model);

  @Nullable
  public ModelFragmentMatchDetailPlan getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed straight to inflateInternal, so with attachToRoot true the
    // inflated layout is added to root.
    return ViewDataBinding.<FragmentMatchDetailPlanBinding>inflateInternal(inflater, R.layout.fragment_match_detail_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is never attached to anything.
    return ViewDataBinding.<FragmentMatchDetailPlanBinding>inflateInternal(inflater, R.layout.fragment_match_detail_plan, null, false, component);
  }

  @NonNull
  public static FragmentMatchDetailPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this type.
    return (FragmentMatchDetailPlanBinding)bind(component, view, R.layout.fragment_match_detail_plan);
  }
}
