/*
 * Gives typed access to the views of the fragment_match_live_detail_compare_lsjf layout and holds
 * the compare model bound to it. Callers get an instance from inflate, which builds a new view
 * tree from the layout, or from bind, which maps a tree that already exists. The two LinearLayouts
 * and five TextViews are fixed at construction. The model changes only through the abstract
 * setModel, and getModel reads back what was stored.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare;

public abstract class FragmentMatchLiveDetailCompareLsjfBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llInBall;

  @NonNull
  public final LinearLayout llOz;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @Bindable
  protected ModelFragmentMatchLiveDetailDataCompare mModel;

  /**
   * Receives views already located in the tree. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected FragmentMatchLiveDetailCompareLsjfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInBall, LinearLayout llOz, TextView textView115,
      TextView textView116, TextView textView117, TextView textView118, TextView textView119) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInBall = llInBall;
    this.llOz = llOz;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView119 = textView119;
  }

  /**
   * Abstract: the concrete binding decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataCompare model);

  @Nullable
  public ModelFragmentMatchLiveDetailDataCompare getModel() {
    // Returns the stored reference itself, not a copy.
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailCompareLsjfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so binding adapters resolve the same way as for
    // any other layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCompareLsjfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentMatchLiveDetailCompareLsjfBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_compare_lsjf, null, false, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailCompareLsjfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCompareLsjfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the layout's root parameters be resolved against that parent, and
    // attachToRoot true also adds the new view to it.
    return ViewDataBinding.<FragmentMatchLiveDetailCompareLsjfBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_compare_lsjf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailCompareLsjfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCompareLsjfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps the existing tree under this layout id; the cast holds because the id names this
    // layout.
    return (FragmentMatchLiveDetailCompareLsjfBinding)bind(component, view, R.layout.fragment_match_live_detail_compare_lsjf);
  }
}
