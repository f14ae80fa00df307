/*
 * Abstract binding for score_filter_item_basketball that declares no view fields, keeps the
 * FilterCompetitionVo model for its subclass to set, and offers inflate and bind overloads that
 * all end at that one layout.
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

/**
 * One basketball competition of the filter: its name, checked while it is chosen.
 */
public abstract class ScoreFilterItemBasketballBinding extends ViewDataBinding {

  /**
   * Null until setModel runs; getModel hands back this same reference.
   */
  @Bindable
  protected com.kh.redball.data.FilterCompetitionVo mModel;

  /**
   * The count of observables the subclass watches goes straight to the base class.
   */
  protected ScoreFilterItemBasketballBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model and request a rebind; otherwise getModel and the views
   * disagree.
   */
  public abstract void setModel(@Nullable com.kh.redball.data.FilterCompetitionVo model);

  @Nullable
  public com.kh.redball.data.FilterCompetitionVo getModel() {
    return mModel;
  }

  @NonNull
  public static ScoreFilterItemBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreFilterItemBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<ScoreFilterItemBasketballBinding>inflateInternal(inflater, R.layout.score_filter_item_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreFilterItemBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreFilterItemBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the row is built detached.
    return ViewDataBinding.<ScoreFilterItemBasketballBinding>inflateInternal(inflater, R.layout.score_filter_item_basketball, null, false, component);
  }

  public static ScoreFilterItemBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreFilterItemBasketballBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; it is only of this type when the view was inflated
    // from this layout.
    return (ScoreFilterItemBasketballBinding)bind(component, view, R.layout.score_filter_item_basketball);
  }
}
