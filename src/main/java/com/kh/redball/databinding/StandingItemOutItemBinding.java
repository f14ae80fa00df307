/*
 * Declares the data-binding entry points for the standing_item_out_item layout, typed to a
 * FootballSeasonTableDetailVo model. The static inflate and bind methods all pass through
 * ViewDataBinding.inflateInternal or bind with that layout id. The no-component overloads supply
 * DataBindingUtil.getDefaultComponent(). StandingItemOutItemBindingImpl supplies the concrete
 * setModel and the view updates.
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

import com.kh.redball.R;
import com.kh.redball.data.FootballSeasonTableDetailVo;

public abstract class StandingItemOutItemBinding extends ViewDataBinding {
  /**
   * The model is held here so getModel works for every subclass; it changes only through the
   * subclass's setModel, which also schedules a rebind.
   */
  @Bindable
  protected FootballSeasonTableDetailVo mModel;

  protected StandingItemOutItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public FootballSeasonTableDetailVo getModel() {
    return mModel;
  }

  /**
   * Implementations must store the model and mark the binding dirty; null is allowed and produces
   * a blank-defaults row.
   */
  public abstract void setModel(@Nullable FootballSeasonTableDetailVo model);

  @NonNull
  public static StandingItemOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the explicit-component overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingItemOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; root is still used for
    // layout parameters either way.
    return ViewDataBinding.<StandingItemOutItemBinding>inflateInternal(inflater, R.layout.standing_item_out_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StandingItemOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingItemOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<StandingItemOutItemBinding>inflateInternal(inflater, R.layout.standing_item_out_item, null, false, bindingComponent);
  }

  public static StandingItemOutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandingItemOutItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from standing_item_out_item; the layout id is passed
    // so the matching binding class is chosen.
    return (StandingItemOutItemBinding)bind(bindingComponent, view, R.layout.standing_item_out_item);
  }
}
