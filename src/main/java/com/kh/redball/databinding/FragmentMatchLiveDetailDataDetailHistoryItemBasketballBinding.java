/*
 * Declares the abstract binding for the
 * fragment_match_live_detail_data_detail_history_item_basketball layout, holding one bindable
 * MatchClashHistoryDetailVo and no view fields. Each inflate and bind overload resolves to that
 * layout id, and the overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms. A concrete subclass implements setModel, while getModel only returns the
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

import com.kh.redball.R;
import com.kh.redball.data.MatchClashHistoryDetailVo;

public abstract class FragmentMatchLiveDetailDataDetailHistoryItemBasketballBinding extends ViewDataBinding {
  @Bindable
  protected MatchClashHistoryDetailVo mModel;

  protected FragmentMatchLiveDetailDataDetailHistoryItemBasketballBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    // No view fields are passed up; the subclass keeps its own references to the row's views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MatchClashHistoryDetailVo model);

  @Nullable
  public MatchClashHistoryDetailVo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() supplies the globally set component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; with attachToRoot false, root
    // only provides layout params.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHistoryItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_history_item_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no parent layout params.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHistoryItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_history_item_basketball, null, false, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryItemBasketballBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryItemBasketballBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, since that layout id is what bind is given.
    return (FragmentMatchLiveDetailDataDetailHistoryItemBasketballBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_history_item_basketball);
  }
}
