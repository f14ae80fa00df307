/*
 * Declares the binding type for the near-match layout, which carries a
 * ModelFragmentMatchLiveDetailDataDetail model and exposes two RecyclerViews, one for the away
 * side and one for the home side. The static inflate and bind methods create or attach an
 * instance. The overloads without a component pass DataBindingUtil's default component to the
 * component overloads, which use R.layout.fragment_match_live_detail_data_detail_near_match. The
 * subclass fills the two list fields through the protected constructor and implements setModel.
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

public abstract class FragmentMatchLiveDetailDataDetailNearMatchBinding extends ViewDataBinding {
  /**
   * Public and final so screen code can attach an adapter after inflation; the binding itself only
   * sets its layout manager.
   */
  @NonNull
  public final RecyclerView rcAwayJqsc;

  @NonNull
  public final RecyclerView rcHomeJqsc;

  @Bindable
  protected ModelFragmentMatchLiveDetailDataDetail mModel;

  /**
   * The subclass supplies both lists from its mapped view array, so they are non-null as soon as
   * construction finishes.
   */
  protected FragmentMatchLiveDetailDataDetailNearMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcAwayJqsc, RecyclerView rcHomeJqsc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcAwayJqsc = rcAwayJqsc;
    this.rcHomeJqsc = rcHomeJqsc;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataDetail model);

  @Nullable
  public ModelFragmentMatchLiveDetailDataDetail getModel() {
    // Returns the last model passed to setModel, or null before any call.
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailNearMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the root view is added to
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailNearMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_match_live_detail_data_detail_near_match and
    // returns the binding created for it, typed to this class.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailNearMatchBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_near_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailNearMatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailNearMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailNearMatchBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_near_match, null, false, component);
  }

  public static FragmentMatchLiveDetailDataDetailNearMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailDataDetailNearMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the near-match layout for the cast to this type to
    // succeed.
    return (FragmentMatchLiveDetailDataDetailNearMatchBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_near_match);
  }
}
