/*
 * Declares the binding type for the jqfb data-detail layout, which carries a
 * ModelFragmentMatchLiveDetailDataDetail as its model and exposes no named views. Callers obtain
 * an instance through the static inflate or bind methods. The overloads without a component
 * forward to the component overloads, passing DataBindingUtil's default component, and those call
 * inflateInternal or bind with R.layout.fragment_match_live_detail_data_detail_jqfb. The concrete
 * subclass implements setModel, and getModel returns whatever was last stored.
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
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail;

public abstract class FragmentMatchLiveDetailDataDetailJqfbBinding extends ViewDataBinding {
  @Bindable
  protected ModelFragmentMatchLiveDetailDataDetail mModel;

  protected FragmentMatchLiveDetailDataDetailJqfbBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataDetail model);

  @Nullable
  public ModelFragmentMatchLiveDetailDataDetail getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailJqfbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attachToRoot through unchanged, so with attachToRoot false the parent is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailJqfbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailJqfbBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_jqfb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailJqfbBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailJqfbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailJqfbBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_jqfb, null, false, component);
  }

  public static FragmentMatchLiveDetailDataDetailJqfbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailDataDetailJqfbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the cast assumes bind returns this binding type for
    // that layout id.
    return (FragmentMatchLiveDetailDataDetailJqfbBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_jqfb);
  }
}
