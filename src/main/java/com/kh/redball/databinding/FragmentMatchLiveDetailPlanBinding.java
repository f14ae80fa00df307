/*
 * Declares the typed binding for the fragment_match_live_detail_plan layout. It holds that
 * layout's list, refresh layout, image and NoInterceptRecyclerView plus the bindable model, and
 * leaves setModel to a subclass. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That overload
 * delegates to ViewDataBinding with the same layout resource.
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
import com.kh.redball.views.custom.NoInterceptRecyclerView;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailPlan;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchLiveDetailPlanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final NoInterceptRecyclerView rcExpert;

  @Bindable
  protected ModelFragmentMatchLiveDetailPlan mModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the four views are kept as final
   * fields.
   */
  protected FragmentMatchLiveDetailPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh,
      ImageView imageView28, NoInterceptRecyclerView rcExpert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
    this.rcExpert = rcExpert;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailPlan model);

  @Nullable
  public ModelFragmentMatchLiveDetailPlan getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMatchLiveDetailPlanBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return ViewDataBinding.<FragmentMatchLiveDetailPlanBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_plan, null, false, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_match_live_detail_plan, because the
    // layout id decides which binding is built.
    return (FragmentMatchLiveDetailPlanBinding)bind(component, view, R.layout.fragment_match_live_detail_plan);
  }
}
