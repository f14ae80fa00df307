/*
 * Declares the abstract binding for the fragment_match_live_detail_data_detail_history layout,
 * exposing that layout's RecyclerView as rcLsjf and a bindable
 * ModelFragmentMatchLiveDetailDataDetail. Every static inflate and bind overload ends at that
 * layout id, and those without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. A concrete subclass implements setModel, while getModel only returns the
 * stored field.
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

public abstract class FragmentMatchLiveDetailDataDetailHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcLsjf;

  @Bindable
  protected ModelFragmentMatchLiveDetailDataDetail mModel;

  protected FragmentMatchLiveDetailDataDetailHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcLsjf) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcLsjf = rcLsjf;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataDetail model);

  @Nullable
  public ModelFragmentMatchLiveDetailDataDetail getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns whatever component was set globally through DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHistoryBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHistoryBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_history, null, false, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from this layout, since ViewDataBinding.bind is given
    // this layout id.
    return (FragmentMatchLiveDetailDataDetailHistoryBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_history);
  }
}
