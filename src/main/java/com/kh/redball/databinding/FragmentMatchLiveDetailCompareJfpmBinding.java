/*
 * Typed binding for the fragment_match_live_detail_compare_jfpm layout that exposes no view
 * fields, only a bindable ModelFragmentMatchLiveDetailDataCompare, plus static factories that
 * inflate that layout or bind an existing tree. Each factory without a component argument forwards
 * to its deprecated form with DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMatchLiveDetailCompareJfpmBinding extends ViewDataBinding {
  @Bindable
  protected ModelFragmentMatchLiveDetailDataCompare mModel;

  protected FragmentMatchLiveDetailCompareJfpmBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is how many observables the subclass may register.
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
  public static FragmentMatchLiveDetailCompareJfpmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCompareJfpmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<FragmentMatchLiveDetailCompareJfpmBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_compare_jfpm, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMatchLiveDetailCompareJfpmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCompareJfpmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root also supplies the layout parameters for the inflated top view, and attachToRoot decides
    // whether the tree is added to it.
    return ViewDataBinding.<FragmentMatchLiveDetailCompareJfpmBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_compare_jfpm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMatchLiveDetailCompareJfpmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCompareJfpmBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a tree already inflated from this layout instead of inflating again, and casts it to
    // this type.
    return (FragmentMatchLiveDetailCompareJfpmBinding)bind(bindingComponent, view, R.layout.fragment_match_live_detail_compare_jfpm);
  }
}
