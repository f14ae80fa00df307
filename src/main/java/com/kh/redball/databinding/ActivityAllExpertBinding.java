/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout of the activity_all_expert
 * layout, plus a bindable ModelActivityAllExpert. Its static factories either inflate that layout
 * or attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_all_expert. A
 * concrete subclass fills the view fields through the protected constructor and supplies setModel.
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
import com.kh.redball.views.home.model.ModelActivityAllExpert;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAllExpertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @Bindable
  protected ModelActivityAllExpert mModel;

  /**
   * Stores the views a subclass has already looked up; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass will register for change events.
   */
  protected ActivityAllExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
  }

  /**
   * Whether assigning a model schedules a rebind is left to the subclass; getModel only returns
   * the stored field.
   */
  public abstract void setModel(@Nullable ModelActivityAllExpert model);

  @Nullable
  public ModelActivityAllExpert getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAllExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, following the LayoutInflater rule.
    return ViewDataBinding.<ActivityAllExpertBinding>inflateInternal(inflater, R.layout.activity_all_expert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityAllExpertBinding>inflateInternal(inflater, R.layout.activity_all_expert, null, false, component);
  }

  public static ActivityAllExpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllExpertBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved against R.layout.activity_all_expert, and the cast relies on that
    // layout mapping to this binding type.
    return (ActivityAllExpertBinding)bind(component, view, R.layout.activity_all_expert);
  }
}
