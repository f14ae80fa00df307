/*
 * Declares the abstract binding for the basketball comparison layout. It holds the seven text
 * views that the layout exposes by id, the bindable model, and static factories that either
 * inflate the layout or bind a view that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, so the concrete subclass
 * registered for that layout does the view lookup and the value binding. setModel is abstract and
 * left to that subclass.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball;

/**
 * Callers can reach these views directly through the public final fields. Each field is assigned
 * once in the constructor and never reassigned.
 */
public abstract class FragmentMatchLiveDetailCompareLsjfBasketballBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView1181;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView1191;

  @Bindable
  protected ModelFragmentMatchLiveDetailDataBasketball mModel;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable slots to
   * reserve for change tracking, and each view argument is stored unchanged in its matching final
   * field.
   */
  protected FragmentMatchLiveDetailCompareLsjfBasketballBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView textView115, TextView textView116,
      TextView textView117, TextView textView118, TextView textView1181, TextView textView119,
      TextView textView1191) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView1181 = textView1181;
    this.textView119 = textView119;
    this.textView1191 = textView1191;
  }

  public abstract void setModel(
      @Nullable ModelFragmentMatchLiveDetailDataBasketball model);

  @Nullable
  public ModelFragmentMatchLiveDetailDataBasketball getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component. The result has no parent, so the caller must attach
   * its root to a hierarchy.
   */
  @NonNull
  public static FragmentMatchLiveDetailCompareLsjfBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveDetailCompareLsjfBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing a null parent and false for attach means no parent layout params are applied while
    // the layout is inflated.
    return ViewDataBinding.<FragmentMatchLiveDetailCompareLsjfBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_compare_lsjf_basketball, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMatchLiveDetailCompareLsjfBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. LayoutInflater needs a
    // non-null root in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveDetailCompareLsjfBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMatchLiveDetailCompareLsjfBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_compare_lsjf_basketball, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentMatchLiveDetailCompareLsjfBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveDetailCompareLsjfBasketballBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind picks the binding class by layout id, so the cast succeeds only for a view inflated
    // from this same layout resource.
    return (FragmentMatchLiveDetailCompareLsjfBasketballBinding)bind(bindingComponent, view, R.layout.fragment_match_live_detail_compare_lsjf_basketball);
  }
}
