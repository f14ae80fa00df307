/*
 * Declares the binding for the data comparison screen. It exposes two included sub-layout
 * bindings, holds one bindable comparison model, and provides inflate and bind entry points for
 * that screen's layout. The abstract setModel leaves dirty marking, and handing the model to the
 * included layouts, to the concrete subclass. getModel only reads the stored field.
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
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare;

/**
 * 数据对比
 */
public abstract class FragmentMatchLiveDetailDataCompareBinding extends ViewDataBinding {
  /**
   * Binding of an included sub-layout; the subclass passes it the same model on each model bind,
   * and the same holds for icLsjf below.
   */
  @NonNull
  public final FragmentMatchLiveDetailCompareJqscBinding icJqzk;

  @NonNull
  public final FragmentMatchLiveDetailCompareLsjfBinding icLsjf;

  /**
   * Set only through the subclass setModel, which also requests a rebind.
   */
  @Bindable
  protected ModelFragmentMatchLiveDetailDataCompare mModel;

  protected FragmentMatchLiveDetailDataCompareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentMatchLiveDetailCompareJqscBinding icJqzk,
      FragmentMatchLiveDetailCompareLsjfBinding icLsjf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icJqzk = icJqzk;
    this.icLsjf = icLsjf;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataCompare model);

  @Nullable
  public ModelFragmentMatchLiveDetailDataCompare getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentMatchLiveDetailDataCompareBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_compare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created detached and without container layout parameters.
    return ViewDataBinding.<FragmentMatchLiveDetailDataCompareBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_compare, null, false, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataCompareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a view inflated from this layout to its binding; the cast narrows the base binding
    // type.
    return (FragmentMatchLiveDetailDataCompareBinding)bind(component, view, R.layout.fragment_match_live_detail_data_compare);
  }
}
