/*
 * Declares the typed view fields and the model slot for fragment_cache_plan, plus the static ways
 * to get an instance: inflate a new layout, with or without a parent, or bind a view that is
 * already inflated. Every route ends in ViewDataBinding, which builds the concrete binding for the
 * layout and returns it cast to this type. The non-deprecated overloads only fill in the default
 * binding component.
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
import com.kh.redball.views.home.cachePlan.model.ModelFragmentCachePlan;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_cache_plan: the list and its refresh wrapper as fixed fields, plus
 * the model variable. The Impl subclass decides what the model drives.
 */
public abstract class FragmentCachePlanBinding extends ViewDataBinding {
  /**
   * Both views are final and are filled once by the constructor from the mapped views, so they are
   * set on any bound instance.
   */
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  /**
   * Null until a subclass's setModel stores a model. getModel returns whatever was stored last.
   */
  @Bindable
  protected ModelFragmentCachePlan mModel;

  /**
   * _localFieldCount is how many observable model fields the subclass listens to.
   * FragmentCachePlanBindingImpl passes 0.
   */
  protected FragmentCachePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
  }

  public abstract void setModel(@Nullable ModelFragmentCachePlan model);

  @Nullable
  public ModelFragmentCachePlan getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCachePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCachePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The inflated root must be fragment_cache_plan, or the result is not this binding type.
    return ViewDataBinding.<FragmentCachePlanBinding>inflateInternal(inflater, R.layout.fragment_cache_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentCachePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCachePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCachePlanBinding>inflateInternal(inflater, R.layout.fragment_cache_plan, null, false, component);
  }

  /**
   * Reuses a view that is already inflated instead of inflating a new one.
   */
  public static FragmentCachePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCachePlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_cache_plan layout.
    return (FragmentCachePlanBinding)bind(component, view, R.layout.fragment_cache_plan);
  }
}
