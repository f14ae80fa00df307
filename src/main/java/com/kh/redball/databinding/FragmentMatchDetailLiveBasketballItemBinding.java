/*
 * Declares the typed binding for the fragment_match_detail_live_basketball_item layout, whose
 * single variable is a BeanBasketballLiveWord kept in mModel. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the library
 * picks the concrete object returned from the layout. A subclass supplies setModel, which stores
 * the model and schedules the view refresh, while getModel only reads the field back.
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
import com.kh.redball.data.BeanBasketballLiveWord;

public abstract class FragmentMatchDetailLiveBasketballItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and may be null; the views pick up a new value on the next
   * binding pass, not at the moment of assignment.
   */
  @Bindable
  protected BeanBasketballLiveWord mModel;

  protected FragmentMatchDetailLiveBasketballItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BeanBasketballLiveWord model);

  @Nullable
  public BeanBasketballLiveWord getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailLiveBasketballItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; with attachToRoot true the inflated root
    // is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailLiveBasketballItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_detail_live_basketball_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailLiveBasketballItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailLiveBasketballItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_detail_live_basketball_item, null, false, component);
  }

  public static FragmentMatchDetailLiveBasketballItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchDetailLiveBasketballItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's binding for view is cast to this type, so view is expected to be the root of
    // this same layout.
    return (FragmentMatchDetailLiveBasketballItemBinding)bind(component, view, R.layout.fragment_match_detail_live_basketball_item);
  }
}
