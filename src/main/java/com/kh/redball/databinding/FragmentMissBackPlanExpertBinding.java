/*
 * Declares the typed binding for layout fragment_miss_back_plan_expert, which has the same two
 * views as the plain miss-back-plan screen but holds an expert-specific model. The RecyclerView
 * and SmartRefreshLayout are final fields set once by the constructor, and mModel is the bindable
 * slot that the subclass's setModel fills. The inflate overloads all resolve to inflateInternal
 * with this layout id. The bind overloads attach a binding to an existing root view, and the
 * overloads without a component argument use DataBindingUtil's default component.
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
import com.kh.redball.views.home.missBackPlan.model.ModelFragmentMissBackPlanExpert;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMissBackPlanExpertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @Bindable
  protected ModelFragmentMissBackPlanExpert mModel;

  /**
   * Field order here must match the order in which the subclass casts its mapped view slots.
   */
  protected FragmentMissBackPlanExpertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
  }

  public abstract void setModel(@Nullable ModelFragmentMissBackPlanExpert model);

  @Nullable
  public ModelFragmentMissBackPlanExpert getModel() {
    // Returns the stored model, which is null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static FragmentMissBackPlanExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissBackPlanExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMissBackPlanExpertBinding>inflateInternal(inflater, R.layout.fragment_miss_back_plan_expert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissBackPlanExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissBackPlanExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentMissBackPlanExpertBinding>inflateInternal(inflater, R.layout.fragment_miss_back_plan_expert, null, false, component);
  }

  public static FragmentMissBackPlanExpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMissBackPlanExpertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for the fragment_miss_back_plan_expert layout id, so the view passed in
    // should be that layout's root.
    return (FragmentMissBackPlanExpertBinding)bind(component, view, R.layout.fragment_miss_back_plan_expert);
  }
}
