/*
 * Declares the binding type for the integral-list layout. It exposes four views from that layout
 * as public fields and holds the @Bindable model, while the concrete subclass fills the fields and
 * binds the values. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_integral_list, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentIntegralList;

public abstract class FragmentIntegralListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final LinearLayout llTables;

  @NonNull
  public final RecyclerView rcIntegral;

  @NonNull
  public final SuperTextView stvChooseMatch;

  @Bindable
  protected ModelFragmentIntegralList mModel;

  /**
   * The subclass calls this with views already pulled out of the layout. _localFieldCount tells
   * the base class how many observable slots to track.
   */
  protected FragmentIntegralListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMatch, LinearLayout llTables, RecyclerView rcIntegral,
      SuperTextView stvChooseMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMatch = llMatch;
    this.llTables = llTables;
    this.rcIntegral = rcIntegral;
    this.stvChooseMatch = stvChooseMatch;
  }

  /**
   * FragmentIntegralListBindingImpl stores the model, sets its model bit, announces the change and
   * schedules a rebind.
   */
  public abstract void setModel(@Nullable ModelFragmentIntegralList model);

  @Nullable
  public ModelFragmentIntegralList getModel() {
    // Null until a model is set.
    return mModel;
  }

  @NonNull
  public static FragmentIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentIntegralListBinding>inflateInternal(inflater, R.layout.fragment_integral_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentIntegralListBinding>inflateInternal(inflater, R.layout.fragment_integral_list, null, false, component);
  }

  public static FragmentIntegralListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_integral_list instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentIntegralListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from this layout.
    return (FragmentIntegralListBinding)bind(component, view, R.layout.fragment_integral_list);
  }
}
