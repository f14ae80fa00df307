/*
 * Declares the binding for the layout fragment_match_live_detail_data_near_fight_basketball. It
 * exposes two RecyclerViews, rcJqzkHome and rcJqzkAway, and holds a
 * ModelFragmentMatchLiveDetailDataBasketball as its model. Static inflate and bind methods create
 * the binding or attach it to an inflated view. setModel is abstract, so a subclass decides how a
 * new model reaches the views.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball;

public abstract class FragmentMatchLiveDetailDataNearFightBasketballBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public static FragmentMatchLiveDetailDataNearFightBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataNearFightBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot,
      @Nullable Object component) {
    // The layout is inflated by resource id; attachToRoot controls whether the result joins root.
    return ViewDataBinding.<FragmentMatchLiveDetailDataNearFightBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_near_fight_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataNearFightBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataNearFightBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the view is returned detached, and the caller adds it later.
    return ViewDataBinding.<FragmentMatchLiveDetailDataNearFightBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_near_fight_basketball, null, false, component);
  }

  public static FragmentMatchLiveDetailDataNearFightBasketballBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailDataNearFightBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view that came from this layout.
    return (FragmentMatchLiveDetailDataNearFightBasketballBinding)bind(component, view, R.layout.fragment_match_live_detail_data_near_fight_basketball);
  }

  @Nullable
  public ModelFragmentMatchLiveDetailDataBasketball getModel() {
    // Returns null until a model is set.
    return mModel;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataBasketball model);

  @Bindable
  protected ModelFragmentMatchLiveDetailDataBasketball mModel;

  /**
   * Both lists are final and set only in the constructor, so an adapter can be attached as soon as
   * the binding exists.
   */
  @NonNull
  public final RecyclerView rcJqzkAway;
  @NonNull
  public final RecyclerView rcJqzkHome;

  protected FragmentMatchLiveDetailDataNearFightBasketballBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull RecyclerView rcJqzkAway,
      @NonNull RecyclerView rcJqzkHome) {
    // The subclass supplies both RecyclerViews, and they are stored after the base constructor has
    // run.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcJqzkAway = rcJqzkAway;
    this.rcJqzkHome = rcJqzkHome;
  }
}
