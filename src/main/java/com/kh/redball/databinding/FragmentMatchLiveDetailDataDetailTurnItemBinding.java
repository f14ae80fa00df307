/*
 * Declares the binding type for the layout fragment_match_live_detail_data_detail_turn_item, whose
 * model is one PlayerTransferVo held in mModel. Static inflate and bind methods create the binding
 * or attach one to an existing view, and getModel returns what setModel last stored. setModel is
 * abstract, and FragmentMatchLiveDetailDataDetailTurnItemBindingImpl implements it by flagging the
 * views for rebinding.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public abstract class FragmentMatchLiveDetailDataDetailTurnItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public static FragmentMatchLiveDetailDataDetailTurnItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers don't pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailTurnItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailTurnItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_turn_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailTurnItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailTurnItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false for attach, the view is created detached, so the inflater takes
    // no layout params from a parent.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailTurnItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_turn_item, null, false, component);
  }

  public static FragmentMatchLiveDetailDataDetailTurnItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailDataDetailTurnItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds or builds the binding for view, and the cast holds only if view was inflated from
    // this layout.
    return (FragmentMatchLiveDetailDataDetailTurnItemBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_turn_item);
  }

  @Nullable
  public com.kh.redball.data.PlayerTransferVo getModel() {
    // Returns null until setModel has run.
    return mModel;
  }

  public abstract void setModel(@Nullable com.kh.redball.data.PlayerTransferVo model);

  @Bindable
  protected com.kh.redball.data.PlayerTransferVo mModel;

  protected FragmentMatchLiveDetailDataDetailTurnItemBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount) {
    // _localFieldCount is the number of observed fields, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
