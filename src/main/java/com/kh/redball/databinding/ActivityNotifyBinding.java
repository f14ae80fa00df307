/*
 * Abstract binding for the notification screen layout, holding its refresh layout, image view,
 * RecyclerView and a bindable model. The static inflate and bind factories load or attach
 * activity_notify through ViewDataBinding, and the overloads without a component pass the default
 * DataBindingComponent. Subclasses implement setModel to store the model and schedule a rebind.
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
import com.kh.redball.views.mine.model.ModelActivityNotify;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_notify layout.
 */
public abstract class ActivityNotifyBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setModel; getModel returns it as is and gives null until a model is
   * set.
   */
  @Bindable
  protected ModelActivityNotify mModel;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final RecyclerView rcList;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ActivityNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout baseSmRefresh, ImageView imageView28, RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
    this.rcList = rcList;
  }

  public abstract void setModel(@Nullable ModelActivityNotify Model);

  @Nullable
  public ModelActivityNotify getModel() {
    return mModel;
  }

  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: the parent supplies layout params and the
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityNotifyBinding>inflateInternal(inflater, R.layout.activity_notify, root, attachToRoot, component);
  }

  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view stands alone until the caller places
    // it.
    return ViewDataBinding.<ActivityNotifyBinding>inflateInternal(inflater, R.layout.activity_notify, null, false, component);
  }

  public static ActivityNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from activity_notify for the cast to this type to hold.
    return (ActivityNotifyBinding)bind(component, view, R.layout.activity_notify);
  }
}
