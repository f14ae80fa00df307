/*
 * Declares the data-binding contract for the R.layout.pop_fragment_home_recommend_plan_item
 * layout: a divider view, a text view and one bindable String named model. Subclasses supply
 * setModel and the rebinding logic. The static inflate and bind overloads route through
 * ViewDataBinding with this layout's resource id, passing either an explicit component or the
 * default one from DataBindingUtil.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public abstract class PopFragmentHomeRecommendPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvFilter;

  /**
   * Current model value; getModel reads it, and the subclass's setModel writes it and schedules a
   * rebind.
   */
  @Bindable
  protected String mModel;

  /**
   * _localFieldCount is handed to ViewDataBinding; it sizes the observable fields this binding
   * tracks.
   */
  protected PopFragmentHomeRecommendPlanItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvFilter = tvFilter;
  }

  /**
   * Implementations store the value in mModel and must trigger a rebind so the views show it.
   */
  public abstract void setModel(@Nullable String Model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static PopFragmentHomeRecommendPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFragmentHomeRecommendPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, honouring attachToRoot against
    // root.
    return ViewDataBinding.<PopFragmentHomeRecommendPlanItemBinding>inflateInternal(inflater, R.layout.pop_fragment_home_recommend_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopFragmentHomeRecommendPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFragmentHomeRecommendPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the caller places the view itself.
    return ViewDataBinding.<PopFragmentHomeRecommendPlanItemBinding>inflateInternal(inflater, R.layout.pop_fragment_home_recommend_plan_item, null, false, component);
  }

  @NonNull
  public static PopFragmentHomeRecommendPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFragmentHomeRecommendPlanItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id to build the binding for view; the cast
    // assumes that binding belongs to this class.
    return (PopFragmentHomeRecommendPlanItemBinding)bind(component, view, R.layout.pop_fragment_home_recommend_plan_item);
  }
}
