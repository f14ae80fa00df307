/*
 * Declares the binding for the layout fragment_match_live_detail_data_near_fight. It exposes the
 * two RecyclerViews rcJqzkHome and rcJqzkAway and holds a ModelFragmentMatchLiveDetailDataDetail
 * as its model. Static inflate and bind methods create the binding or attach it to a view from
 * this layout. setModel is abstract and left to a subclass.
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
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail;

public abstract class FragmentMatchLiveDetailDataNearFightBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public static FragmentMatchLiveDetailDataNearFightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataNearFightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates by resource id; attachToRoot decides whether the view is added to
    // root.
    return ViewDataBinding.<FragmentMatchLiveDetailDataNearFightBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_near_fight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataNearFightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataNearFightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created without a parent and stays detached.
    return ViewDataBinding.<FragmentMatchLiveDetailDataNearFightBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_near_fight, null, false, component);
  }

  public static FragmentMatchLiveDetailDataNearFightBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailDataNearFightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for view, and the cast fails if view belongs to another layout.
    return (FragmentMatchLiveDetailDataNearFightBinding)bind(component, view, R.layout.fragment_match_live_detail_data_near_fight);
  }

  @Nullable
  public ModelFragmentMatchLiveDetailDataDetail getModel() {
    // Returns the last model passed to setModel, or null.
    return mModel;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataDetail model);

  @Bindable
  protected ModelFragmentMatchLiveDetailDataDetail mModel;

  /**
   * The two lists are final and assigned once in the constructor, ready for adapters right after
   * inflation.
   */
  @NonNull
  public final RecyclerView rcJqzkAway;
  @NonNull
  public final RecyclerView rcJqzkHome;

  protected FragmentMatchLiveDetailDataNearFightBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull RecyclerView rcJqzkAway,
      @NonNull RecyclerView rcJqzkHome) {
    // The base class is set up first; the subclass passes in both RecyclerViews.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcJqzkAway = rcJqzkAway;
    this.rcJqzkHome = rcJqzkHome;
  }
}
