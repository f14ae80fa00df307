/*
 * Declares the base binding for the turn layout: it holds two RecyclerViews, one for the away side
 * and one for the home side, and the bindable model reference, while subclasses implement
 * setModel. The static inflate and bind methods all build the binding for the same layout
 * resource, either by inflating it or by wrapping an already inflated view.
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
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball;

public abstract class FragmentMatchLiveDetailDataDetailTurnBasketballBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView rcTurnAway;

  @NonNull
  public final RecyclerView rcTurnHome;

  /**
   * Annotated as bindable so the model can be observed as a binding property; it is written by the
   * subclass's setModel and returned by getModel.
   */
  @Bindable
  protected ModelFragmentMatchLiveDetailDataBasketball mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentMatchLiveDetailDataDetailTurnBasketballBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rcTurnAway, RecyclerView rcTurnHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcTurnAway = rcTurnAway;
    this.rcTurnHome = rcTurnHome;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataBasketball Model);

  @Nullable
  public ModelFragmentMatchLiveDetailDataBasketball getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailTurnBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms without a component argument pass DataBindingUtil's default component to the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailTurnBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailTurnBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_turn_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailTurnBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailTurnBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root view is unattached and the caller must add
    // it to a parent.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailTurnBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_turn_basketball, null, false, component);
  }

  public static FragmentMatchLiveDetailDataDetailTurnBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailDataDetailTurnBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already come from this layout; the result of the library's bind is cast to
    // this type.
    return (FragmentMatchLiveDetailDataDetailTurnBasketballBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_turn_basketball);
  }
}
