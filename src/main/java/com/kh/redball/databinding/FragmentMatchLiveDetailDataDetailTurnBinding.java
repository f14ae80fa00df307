/*
 * Declares the binding for the turn layout: four RecyclerView references and a bindable model of
 * the detail type, with static helpers that inflate
 * R.layout.fragment_match_live_detail_data_detail_turn or attach to a view already inflated from
 * it. A subclass supplies setModel and the code that writes the views. The overloads without a
 * component pass DataBindingUtil's default component.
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
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail;

public abstract class FragmentMatchLiveDetailDataDetailTurnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcTurnAwayAway;

  @NonNull
  public final RecyclerView rcTurnAwayHome;

  @NonNull
  public final RecyclerView rcTurnHomeAway;

  @NonNull
  public final RecyclerView rcTurnHomeHome;

  /**
   * Written by the subclass's setModel; getModel returns it and gives null until a model is set.
   */
  @Bindable
  protected ModelFragmentMatchLiveDetailDataDetail mModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The four RecyclerViews
   * arrive already looked up, and they stay fixed for the binding's life.
   */
  protected FragmentMatchLiveDetailDataDetailTurnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcTurnAwayAway, RecyclerView rcTurnAwayHome,
      RecyclerView rcTurnHomeAway, RecyclerView rcTurnHomeHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcTurnAwayAway = rcTurnAwayAway;
    this.rcTurnAwayHome = rcTurnAwayHome;
    this.rcTurnHomeAway = rcTurnHomeAway;
    this.rcTurnHomeHome = rcTurnHomeHome;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataDetail model);

  @Nullable
  public ModelFragmentMatchLiveDetailDataDetail getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true, the view is added to
    // root.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailTurnBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_turn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and receives no
    // layout params from a parent.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailTurnBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_turn, null, false, component);
  }

  public static FragmentMatchLiveDetailDataDetailTurnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailDataDetailTurnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from this layout; the layout id tells the library
    // which binding to build.
    return (FragmentMatchLiveDetailDataDetailTurnBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_turn);
  }
}
