/*
 * Declares the binding type for one item of the integral list. The layout's head row and inner
 * RecyclerView are public fields, and a FootballSeasonTableVo is the @Bindable model. Every
 * inflate and bind overload resolves through ViewDataBinding with
 * R.layout.fragment_integral_list_item, and the shorter ones fill in DataBindingUtil's default
 * component. A concrete subclass must supply setModel and the binding logic.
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

import com.kh.redball.R;
import com.kh.redball.data.FootballSeasonTableVo;

public abstract class FragmentIntegralListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView rcList;

  @Bindable
  protected FootballSeasonTableVo mModel;

  /**
   * The subclass passes the views it pulled from the layout and the number of observable slots it
   * tracks.
   */
  protected FragmentIntegralListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHead, RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHead = llHead;
    this.rcList = rcList;
  }

  /**
   * Abstract, so the concrete binding decides how the item is stored and how the rebind is
   * requested.
   */
  public abstract void setModel(@Nullable FootballSeasonTableVo model);

  @Nullable
  public FootballSeasonTableVo getModel() {
    // Null until setModel stores an item.
    return mModel;
  }

  @NonNull
  public static FragmentIntegralListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentIntegralListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated view is added to it.
    return ViewDataBinding.<FragmentIntegralListItemBinding>inflateInternal(inflater, R.layout.fragment_integral_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentIntegralListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentIntegralListItemBinding>inflateInternal(inflater, R.layout.fragment_integral_list_item, null, false, component);
  }

  public static FragmentIntegralListItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentIntegralListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragment_integral_list_item.
    return (FragmentIntegralListItemBinding)bind(component, view, R.layout.fragment_integral_list_item);
  }
}
