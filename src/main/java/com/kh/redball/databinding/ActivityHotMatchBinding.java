/*
 * Declares the typed binding for the hot-match screen: seven view references, a bindable model,
 * and static entry points that either inflate activity_hot_match or wrap a view that is already
 * inflated. Each short overload fills in the default binding component and delegates to its
 * deprecated twin. That twin passes the layout id to the data binding library. A generated
 * subclass supplies the constructor arguments and implements setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.home.hotMatch.model.ModelActivityHotMatch;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHotMatchBinding extends ViewDataBinding {
  /**
   * Views are public final and assigned once in the constructor, so callers read them directly
   * instead of searching the view tree.
   */
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TabLayout tabRecommendPlan;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass can write it from setModel; getModel returns the last value stored,
   * which is null until one is set.
   */
  @Bindable
  protected ModelActivityHotMatch mModel;

  protected ActivityHotMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh, ImageView imageView13,
      ImageView imageView14, TabLayout tabRecommendPlan, TextView textView28, Toolbar toolbar) {
    // The local field count tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.tabRecommendPlan = tabRecommendPlan;
    this.textView28 = textView28;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable ModelActivityHotMatch model);

  @Nullable
  public ModelActivityHotMatch getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers that never registered a custom
    // component can ignore that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Do not pass to this method any instance other than a DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotMatchBinding>inflateInternal(inflater, R.layout.activity_hot_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Do not pass to this method any instance other than a DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityHotMatchBinding>inflateInternal(inflater, R.layout.activity_hot_match, null, false, component);
  }

  @NonNull
  public static ActivityHotMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Do not pass to this method any instance other than a DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityHotMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for activity_hot_match.
    return (ActivityHotMatchBinding)bind(component, view, R.layout.activity_hot_match);
  }
}
