/*
 * Wraps the activity_my_follow layout as a data binding that exposes the SmartRefreshLayout
 * baseSmRefresh, the RecyclerView rcList and a bindable model. Its static inflate overloads pass
 * the layout id to ViewDataBinding.inflateInternal, and the shorter ones substitute
 * DataBindingUtil's default component. The bind overloads attach to an existing view built from
 * that layout. ActivityMyFollowBindingImpl supplies setModel and the rebinding logic.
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
import com.kh.redball.views.mine.model.ModelActivityMyFollow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyFollowBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final RecyclerView rcList;

  /**
   * Set by ActivityMyFollowBindingImpl.setModel, which also marks it dirty and requests a rebind;
   * it is null until then.
   */
  @Bindable
  protected ModelActivityMyFollow mModel;

  /**
   * The subclass passes views taken from its bindings array: baseSmRefresh from slot 4 and rcList
   * from slot 1.
   */
  protected ActivityMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout baseSmRefresh, RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.rcList = rcList;
  }

  public abstract void setModel(@Nullable ModelActivityMyFollow model);

  @Nullable
  public ModelActivityMyFollow getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFollowBinding>inflateInternal(inflater, R.layout.activity_my_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the returned root view detached.
    return ViewDataBinding.<ActivityMyFollowBinding>inflateInternal(inflater, R.layout.activity_my_follow, null, false, component);
  }

  public static ActivityMyFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_my_follow.
    return (ActivityMyFollowBinding)bind(component, view, R.layout.activity_my_follow);
  }
}
