package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.helpCcenter.model.ModelActivityHelperCenter;

/**
 * Holds the views of R.layout.activity_help_center that have ids. The fields are final and set
 * once in the constructor, so they cannot be replaced after binding.
 */
public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final TabItem ta1;

  @NonNull
  public final TabItem ta2;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final ViewPager2 vpScope;

  /**
   * Written only through setModel in the subclass. Stays null until a model is set.
   */
  @Bindable
  protected ModelActivityHelperCenter mModel;

  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem ta1, TabItem ta2, TabLayout tbTop, ViewPager2 vpScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ta1 = ta1;
    this.ta2 = ta2;
    this.tbTop = tbTop;
    this.vpScope = vpScope;
  }

  /**
   * Subclasses store the model. Passing null is allowed and clears it.
   */
  public abstract void setModel(@Nullable ModelActivityHelperCenter model);

  @Nullable
  public ModelActivityHelperCenter getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Do not pass to this method any instance other than a DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Do not pass to this method any instance other than a DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_* attributes on the layout's root view are not resolved
    // against a container.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Do not pass to this method any instance other than a DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_help_center.
    return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
  }
}
