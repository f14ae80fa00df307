/*
 * Declares the binding type for the football match-detail layout
 * R.layout.fragment_match_detail_match. It exposes five views of that layout, a bindable model
 * slot, and static inflate and bind entry points. All of the factories end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and return the concrete binding
 * typed as this class. setModel is left abstract, so the concrete binding decides how a new model
 * marks itself dirty and triggers a rebind.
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

public abstract class FragmentMatchDetailMatchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout beforeRound;

  @NonNull
  public final android.widget.ImageView imageView28;

  @NonNull
  public final android.widget.LinearLayout nextRound;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcMatch;

  @NonNull
  public final android.widget.TextView tvMatch;

  /**
   * Null until setModel stores a model; getModel returns this field as stored.
   */
  @Bindable
  protected com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailMatch mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers (4 in
   * FragmentMatchDetailMatchBindingImpl). The views arrive already located and cast by that
   * subclass.
   */
  protected FragmentMatchDetailMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout beforeRound,
      android.widget.ImageView imageView28, android.widget.LinearLayout nextRound,
      androidx.recyclerview.widget.RecyclerView rcMatch, android.widget.TextView tvMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeRound = beforeRound;
    this.imageView28 = imageView28;
    this.nextRound = nextRound;
    this.rcMatch = rcMatch;
    this.tvMatch = tvMatch;
  }

  public abstract void setModel(
      @Nullable com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailMatch Model);

  @Nullable
  public com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailMatch getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument supply DataBindingUtil.getDefaultComponent(); the
    // overloads that take one are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; otherwise root, if given, only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentMatchDetailMatchBinding>inflateInternal(inflater, R.layout.fragment_match_detail_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMatchDetailMatchBinding>inflateInternal(inflater, R.layout.fragment_match_detail_match, null, false, component);
  }

  @NonNull
  public static FragmentMatchDetailMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view tree instead of inflating. The cast holds only for a view inflated
    // from fragment_match_detail_match.
    return (FragmentMatchDetailMatchBinding)bind(component, view, R.layout.fragment_match_detail_match);
  }
}
