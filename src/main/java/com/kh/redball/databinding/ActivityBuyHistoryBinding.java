/*
 * Abstract binding for the activity_buy_history layout: the constructor stores the TabLayout, its
 * two TabItems and the ViewPager2 as final fields, the @Bindable mModel is set by a subclass's
 * setModel, and the static inflate and bind overloads all end in inflateInternal or bind with that
 * layout.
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
import com.kh.redball.views.buyHistory.model.ModelActivityBuyHistory;

public abstract class ActivityBuyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TabItem ta1;

  @NonNull
  public final TabItem ta2;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Set only through the subclass's setModel; getModel returns it as is, possibly null.
   */
  @Bindable
  protected ModelActivityBuyHistory mModel;

  protected ActivityBuyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem ta1, TabItem ta2, TabLayout tbTop, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ta1 = ta1;
    this.ta2 = ta2;
    this.tbTop = tbTop;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable ModelActivityBuyHistory model);

  @Nullable
  public ModelActivityBuyHistory getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBuyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for it.
    return ViewDataBinding.<ActivityBuyHistoryBinding>inflateInternal(inflater, R.layout.activity_buy_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<ActivityBuyHistoryBinding>inflateInternal(inflater, R.layout.activity_buy_history, null, false, component);
  }

  public static ActivityBuyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of the activity_buy_history layout using the given component.
    return (ActivityBuyHistoryBinding)bind(component, view, R.layout.activity_buy_history);
  }
}
