/*
 * Gives typed access to the refresh container and the two lists of the basketball plan page, and
 * carries the page's model for the layout to read. Callers obtain an instance either from an
 * inflate overload or from bind on a view already inflated from that layout. Each overload without
 * a component argument forwards to its twin with the default binding component. The concrete
 * subclass supplies setModel, and getModel reads back whatever it stored.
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
import com.kh.redball.views.matchDetail.basketball.plan.model.ModelFragmentMatchDetailPlanBasketball;

/**
 * Holds the views of R.layout.fragment_match_detail_plan_basketball that have ids, plus the basketball plan model.
 */
public abstract class FragmentMatchDetailPlanBasketballBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcExpert;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcRecommend;

  /**
   * Stays null until the subclass's setModel writes it; getModel returns it unchanged.
   */
  @Bindable
  protected ModelFragmentMatchDetailPlanBasketball mModel;

  /**
   * The three views arrive already located by the subclass and are kept in final fields, so they
   * never change for the life of the binding.
   */
  protected FragmentMatchDetailPlanBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh, androidx.recyclerview.widget.RecyclerView rcExpert, androidx.recyclerview.widget.RecyclerView rcRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.rcExpert = rcExpert;
    this.rcRecommend = rcRecommend;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchDetailPlanBasketball model);

  @Nullable
  public ModelFragmentMatchDetailPlanBasketball getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailPlanBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the plan layout; with attachToRoot true the new tree is added to root, otherwise root
   * only supplies layout parameters for the top view.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlanBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailPlanBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_plan_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailPlanBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the top view's layout parameters are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlanBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailPlanBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_plan_basketball, null, false, component);
  }

  public static FragmentMatchDetailPlanBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the plan layout and casts the result to this type.
   */
  @Deprecated
  public static FragmentMatchDetailPlanBasketballBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchDetailPlanBasketballBinding)bind(component, view, R.layout.fragment_match_detail_plan_basketball);
  }
}
