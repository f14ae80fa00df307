package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.kh.redball.R;

/**
 * This class holds all of the {@link android.view.View}s that are within the passed in
 * layout along with the binding information. It will also be used to instantiate
 * the {@link androidx.databinding.ViewDataBinding} object through the
 * {@link #inflate} or {@link #bind} methods. For the
 * {@link android.view.View}s that had IDs in the layout, the variables in this
 * object that represent them will <b>not</b> be null. For the {@link android.view.View}s
 * that do not have IDs, the variables in this object that represent them <b>will</b>
 * be null.
 */
public abstract class FragmentBuyHistoryPlanBinding extends androidx.databinding.ViewDataBinding {
  /**
   * These views have ids in the layout, so none of them is null once constructed.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView baseRcList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final android.widget.ImageView imageView28;

  @NonNull
  public final android.widget.TextView tvQueryRangeTip;

  /**
   * Set only through setModel. getModel returns the last value set, which may be null.
   */
  @Bindable
  protected com.kh.redball.views.buyHistory.model.ModelFragmentBuyHistoryPlan mModel;

  /**
   * _localFieldCount is the number of observable model fields the subclass watches;
   * FragmentBuyHistoryPlanBindingImpl passes 2.
   */
  protected FragmentBuyHistoryPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView baseRcList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh,
      android.widget.ImageView imageView28, android.widget.TextView tvQueryRangeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
    this.tvQueryRangeTip = tvQueryRangeTip;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. The views update on the
   * next binding pass.
   */
  public abstract void setModel(
      @Nullable com.kh.redball.views.buyHistory.model.ModelFragmentBuyHistoryPlan model);

  @Nullable
  public com.kh.redball.views.buyHistory.model.ModelFragmentBuyHistoryPlan getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBuyHistoryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the same arguments as the
   * {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   * method and will handle the
   * creation of the required child data bindings if any.
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static FragmentBuyHistoryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because R.layout.fragment_buy_history_plan is the layout this class binds.
    return ((FragmentBuyHistoryPlanBinding)androidx.databinding.ViewDataBinding.<FragmentBuyHistoryPlanBinding>inflateInternal(inflater, R.layout.fragment_buy_history_plan, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentBuyHistoryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the same arguments as the
   * {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   * method and will handle the
   * creation of the required child data bindings if any.
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static FragmentBuyHistoryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout parameters are not applied until
    // the caller attaches the view.
    return ((FragmentBuyHistoryPlanBinding)androidx.databinding.ViewDataBinding.<FragmentBuyHistoryPlanBinding>inflateInternal(inflater, R.layout.fragment_buy_history_plan, null, false, component));
  }

  @NonNull
  public static FragmentBuyHistoryPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the same arguments as the
   * {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   * method and will handle the
   * creation of the required child data bindings if any.
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#bind(View, Object)}.
   */
  @NonNull
  @Deprecated
  public static FragmentBuyHistoryPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_buy_history_plan layout.
    return (FragmentBuyHistoryPlanBinding)bind(component, view, R.layout.fragment_buy_history_plan);
  }
}
