/*
 * Declares the binding type for one near-match list row, whose model is a MatchClashFutureVo and
 * which exposes no named views. Callers create it through the static inflate methods or attach it
 * to an existing row view with bind. The overloads without a component pass DataBindingUtil's
 * default component to the component overloads, which use
 * R.layout.fragment_match_live_detail_data_detail_near_match_item. The concrete subclass
 * implements setModel to store the row's record and schedule a rebind.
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
import com.kh.redball.data.MatchClashFutureVo;

public abstract class FragmentMatchLiveDetailDataDetailNearMatchItemBinding extends ViewDataBinding {
  @Bindable
  protected MatchClashFutureVo mModel;

  protected FragmentMatchLiveDetailDataDetailNearMatchItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MatchClashFutureVo model);

  @Nullable
  public MatchClashFutureVo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailNearMatchItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual call for creating a row: pass the list as root with attachToRoot false so the row
    // takes the list's layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailNearMatchItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailNearMatchItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_near_match_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailNearMatchItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailNearMatchItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailNearMatchItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_near_match_item, null, false, component);
  }

  public static FragmentMatchLiveDetailDataDetailNearMatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailDataDetailNearMatchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the near-match item layout for the cast to this type
    // to succeed.
    return (FragmentMatchLiveDetailDataDetailNearMatchItemBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_near_match_item);
  }
}
