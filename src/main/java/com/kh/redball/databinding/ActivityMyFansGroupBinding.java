/*
 * Wraps the activity_my_fans_group layout as a data binding that exposes the fragmentContainer
 * frame and a bindable model slot. The static inflate and bind factories create or attach an
 * instance through ViewDataBinding using that one layout id. The shorter overloads fill in
 * DataBindingUtil's default component and forward to the overloads that take a component, so every
 * path reaches inflateInternal or the base bind with the same layout.
 * ActivityMyFansGroupBindingImpl supplies setModel and maps the views.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.fansgroup.model.ModelActivityMyFansGroup;

public abstract class ActivityMyFansGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Written only by the subclass's setModel; getModel returns it unchanged, so it is null until a
   * model is set.
   */
  @Bindable
  protected ModelActivityMyFansGroup mModel;

  protected ActivityMyFansGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * The subclass decides whether storing a model also marks bindings dirty; the fans group
   * implementation only stores it.
   */
  public abstract void setModel(@Nullable ModelActivityMyFansGroup model);

  @Nullable
  public ModelActivityMyFansGroup getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMyFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyFansGroupBinding>inflateInternal(inflater, R.layout.activity_my_fans_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return the root view unattached to any parent.
    return ViewDataBinding.<ActivityMyFansGroupBinding>inflateInternal(inflater, R.layout.activity_my_fans_group, null, false, component);
  }

  public static ActivityMyFansGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFansGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_fans_group, the layout id passed
    // here.
    return (ActivityMyFansGroupBinding)bind(component, view, R.layout.activity_my_fans_group);
  }
}
