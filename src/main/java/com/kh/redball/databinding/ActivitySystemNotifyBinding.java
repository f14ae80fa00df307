/*
 * Declares the binding type for the activity_system_notify layout. It exposes the refresh layout,
 * an image and the message list as final view fields, and keeps the bound
 * ModelActivitySystemNotify. A subclass implements setModel. Every static inflate and bind
 * overload ends in inflateInternal or ViewDataBinding.bind with this same layout id.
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
import com.kh.redball.views.mine.model.ModelActivitySystemNotify;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySystemNotifyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final RecyclerView rcList;

  /**
   * Holds the last model given to setModel. getModel reads it back, so it stays null until a model
   * is set.
   */
  @Bindable
  protected ModelActivitySystemNotify mModel;

  /**
   * _localFieldCount tells the base class how many observables a subclass may register.
   */
  protected ActivitySystemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout baseSmRefresh, ImageView imageView28, RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
    this.rcList = rcList;
  }

  public abstract void setModel(@Nullable ModelActivitySystemNotify model);

  @Nullable
  public ModelActivitySystemNotify getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot go to the inflater, so with
    // attachToRoot true the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemNotifyBinding>inflateInternal(inflater, R.layout.activity_system_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so parent layout params are not applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemNotifyBinding>inflateInternal(inflater, R.layout.activity_system_notify, null, false, component);
  }

  public static ActivitySystemNotifyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The cast in the two-argument form expects a view
    // built from activity_system_notify.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemNotifyBinding)bind(component, view, R.layout.activity_system_notify);
  }
}
