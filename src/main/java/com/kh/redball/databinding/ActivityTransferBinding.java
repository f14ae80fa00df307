/*
 * Declares the binding type for the activity_transfer layout. It exposes a TabLayout, two TabItems
 * and a ViewPager2 as final fields, and keeps the bound ModelActivityTransfer. The static inflate
 * overloads build the layout, and the bind overloads wrap an existing view. Each one ends in
 * inflateInternal or ViewDataBinding.bind with this layout id, and setModel is left to a subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.home.ballTeamDetail.model.ModelActivityTransfer;

public abstract class ActivityTransferBinding extends ViewDataBinding {
  @NonNull
  public final TabItem tbBasketball;

  @NonNull
  public final TabItem tbFootball;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Stores the model given to setModel; getModel returns it, and it is null until set.
   */
  @Bindable
  protected ModelActivityTransfer mModel;

  /**
   * The TabItem and ViewPager2 fields are kept as passed. _localFieldCount sizes the base class's
   * observable slots.
   */
  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem tbBasketball, TabItem tbFootball, TabLayout tbTop, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbBasketball = tbBasketball;
    this.tbFootball = tbFootball;
    this.tbTop = tbTop;
    this.vpMain = vpMain;
  }

  public abstract void setModel(@Nullable ModelActivityTransfer model);

  @Nullable
  public ModelActivityTransfer getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then returns the binding for the new root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, component);
  }

  public static ActivityTransferBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The cast in the two-argument form expects it to come
    // from activity_transfer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransferBinding)bind(component, view, R.layout.activity_transfer);
  }
}
