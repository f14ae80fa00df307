/*
 * Declares the typed holder for the expert plan screen: a pull-to-refresh container and two
 * recycler lists, plus the bindable plan model. Static helpers inflate fragment_expert_plan or
 * bind an existing view to it. setModel is abstract and left to a subclass.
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
import com.kh.redball.views.expert.model.ModelFragmentExpertPlan;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentExpertPlanBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @Bindable
  protected ModelFragmentExpertPlan mModel;

  /**
   * The three views arrive in the order the subclass reads them from its mapped array, slots 0, 1
   * and 2.
   */
  protected FragmentExpertPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout baseSmRefresh, RecyclerView rvList1, RecyclerView rvList2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
  }

  public abstract void setModel(@Nullable ModelFragmentExpertPlan Model);

  @Nullable
  public ModelFragmentExpertPlan getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentExpertPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertPlanBinding>inflateInternal(inflater, R.layout.fragment_expert_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not added to any
    // container.
    return ViewDataBinding.<FragmentExpertPlanBinding>inflateInternal(inflater, R.layout.fragment_expert_plan, null, false, component);
  }

  public static FragmentExpertPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class by this layout id, so the cast assumes the view came from
    // fragment_expert_plan.
    return (FragmentExpertPlanBinding)bind(component, view, R.layout.fragment_expert_plan);
  }
}
