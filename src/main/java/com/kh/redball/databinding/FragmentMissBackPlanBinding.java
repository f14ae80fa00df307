/*
 * Declares the typed binding for layout fragment_miss_back_plan. It exposes the list and refresh
 * views as final fields and holds a bindable model that a subclass sets. Every inflate overload
 * ends in inflateInternal with that layout id, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 * The concrete subclass supplies setModel and decides how the model reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.home.missBackPlan.model.ModelFragmentMissBackPlan;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMissBackPlanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @Bindable
  protected ModelFragmentMissBackPlan mModel;

  /**
   * The views arrive already looked up by the subclass, and _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected FragmentMissBackPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
  }

  public abstract void setModel(@Nullable ModelFragmentMissBackPlan model);

  @Nullable
  public ModelFragmentMissBackPlan getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMissBackPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers normally use this three-argument form
    // instead of the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissBackPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMissBackPlanBinding>inflateInternal(inflater, R.layout.fragment_miss_back_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissBackPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissBackPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<FragmentMissBackPlanBinding>inflateInternal(inflater, R.layout.fragment_miss_back_plan, null, false, component);
  }

  public static FragmentMissBackPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMissBackPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for the fragment_miss_back_plan layout id, so the given view is expected
    // to be that layout's root.
    return (FragmentMissBackPlanBinding)bind(component, view, R.layout.fragment_miss_back_plan);
  }
}
