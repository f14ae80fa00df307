/*
 * Declares the binding for the fragment_search_plan_result layout, shaped like the expert result
 * binding. It holds public handles to the list, the refresh layout and an image view, plus a
 * bindable ModelFragmentSearchPlanResult that subclasses apply in setModel. The inflate overloads
 * resolve through inflateInternal with this layout resource, and the bind overloads through the
 * base class bind. The overloads without a component supply DataBindingUtil's default component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.search.homeSearch.model.ModelFragmentSearchPlanResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchPlanResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  /**
   * Stores the plan search model; subclasses set it, and getModel returns it as is.
   */
  @Bindable
  protected ModelFragmentSearchPlanResult mModel;

  protected FragmentSearchPlanResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh,
      ImageView imageView28) {
    // _localFieldCount sets how many observable fields the base class can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
  }

  public abstract void setModel(@Nullable ModelFragmentSearchPlanResult Model);

  @Nullable
  public ModelFragmentSearchPlanResult getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSearchPlanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPlanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPlanResultBinding>inflateInternal(inflater, R.layout.fragment_search_plan_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPlanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPlanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSearchPlanResultBinding>inflateInternal(inflater, R.layout.fragment_search_plan_result, null, false, component);
  }

  public static FragmentSearchPlanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPlanResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding component which binding class to create for the already
    // inflated view.
    return (FragmentSearchPlanResultBinding)bind(component, view, R.layout.fragment_search_plan_result);
  }
}
