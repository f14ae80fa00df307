/*
 * Declares the abstract binding for the fragment_match_live_detail_data_detail_history_item
 * layout, holding one bindable MatchClashHistoryDetailVo and no view fields. Every inflate and
 * bind overload resolves to that layout id, and those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. A concrete subclass implements
 * setModel; getModel only returns the stored field.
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

public abstract class FragmentMatchLiveDetailDataDetailHistoryItemBinding extends ViewDataBinding {
  @Bindable
  protected MatchClashHistoryDetailVo mModel;

  protected FragmentMatchLiveDetailDataDetailHistoryItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    // No views are passed up, so any view references belong to the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MatchClashHistoryDetailVo model);

  @Nullable
  public MatchClashHistoryDetailVo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set globally through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated view.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHistoryItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and without parent layout params.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHistoryItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_history_item, null, false, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveDetailDataDetailHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from this layout, whose id is passed to bind.
    return (FragmentMatchLiveDetailDataDetailHistoryItemBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_history_item);
  }
}
