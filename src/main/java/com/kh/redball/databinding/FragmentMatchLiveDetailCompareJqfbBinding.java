/*
 * Typed binding for the fragment_match_live_detail_compare_jqfb layout that exposes no view
 * fields, only a bindable ModelFragmentMatchLiveDetailDataCompare, and static factories that
 * inflate that layout or bind an existing tree. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated forms.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare;

public abstract class FragmentMatchLiveDetailCompareJqfbBinding extends ViewDataBinding {
  @Bindable
  protected ModelFragmentMatchLiveDetailDataCompare mModel;

  protected FragmentMatchLiveDetailCompareJqfbBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sets how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(
      @Nullable ModelFragmentMatchLiveDetailDataCompare model);

  @Nullable
  public ModelFragmentMatchLiveDetailDataCompare getModel() {
    // Returns null until setModel has stored a model.
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailCompareJqfbBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCompareJqfbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FragmentMatchLiveDetailCompareJqfbBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_compare_jqfb, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMatchLiveDetailCompareJqfbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCompareJqfbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root provides the layout parameters for the inflated top view, and attachToRoot decides
    // whether the tree is added to it.
    return ViewDataBinding.<FragmentMatchLiveDetailCompareJqfbBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_compare_jqfb, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMatchLiveDetailCompareJqfbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCompareJqfbBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a tree already inflated from this layout rather than inflating a new one, and casts
    // the result to this type.
    return (FragmentMatchLiveDetailCompareJqfbBinding)bind(bindingComponent, view, R.layout.fragment_match_live_detail_compare_jqfb);
  }
}
