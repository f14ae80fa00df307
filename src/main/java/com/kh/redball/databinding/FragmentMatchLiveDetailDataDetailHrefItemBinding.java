/*
 * Declares the typed binding for one MatchHalfAllWonLossItemVo row whose layout exposes no views
 * with ids, so the class holds only the model. Inflation and binding delegate to ViewDataBinding
 * with the row layout id, and each short overload supplies DataBindingUtil's default component.
 * Storing the model and refreshing the views is left to the implementing class.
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
import com.kh.redball.data.MatchHalfAllWonLossItemVo;

/**
 * Abstract binding for one football half/full-time row. A subclass supplies setModel and the view updates.
 */
public abstract class FragmentMatchLiveDetailDataDetailHrefItemBinding extends ViewDataBinding {
  /**
   * Holds the row item. It is null until setModel runs, and getModel returns it as is.
   */
  @Bindable
  protected MatchHalfAllWonLossItemVo mModel;

  protected FragmentMatchLiveDetailDataDetailHrefItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value in mModel, or getModel will not return it.
   */
  public abstract void setModel(@Nullable MatchHalfAllWonLossItemVo model);

  @Nullable
  public MatchHalfAllWonLossItemVo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHrefItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailHrefItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHrefItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_href_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHrefItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailHrefItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is used, so the returned root is not attached to anything.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHrefItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_href_item, null, false, bindingComponent);
  }

  public static FragmentMatchLiveDetailDataDetailHrefItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailDataDetailHrefItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast works only when view is the root of this item layout.
    return (FragmentMatchLiveDetailDataDetailHrefItemBinding)bind(bindingComponent, view, R.layout.fragment_match_live_detail_data_detail_href_item);
  }
}
