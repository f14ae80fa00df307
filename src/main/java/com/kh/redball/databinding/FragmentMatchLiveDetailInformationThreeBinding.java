/*
 * Declares the abstract binding for the information-three layout. It exposes two away
 * RecyclerViews for good and bad items and keeps the bound model for getModel, with setModel left
 * abstract. Static inflate and bind overloads hand this layout's resource id to ViewDataBinding,
 * and the shorter overloads fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationThree;

public abstract class FragmentMatchLiveDetailInformationThreeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned. A subclass passes in the view it mapped for
   * each list.
   */
  @NonNull
  public final RecyclerView rcAwayBad;

  @NonNull
  public final RecyclerView rcAwayGood;

  /**
   * Holds whatever setModel last stored, or null before that.
   */
  @Bindable
  protected ModelFragmentMatchLiveDetailInformationThree mModel;

  /**
   * The observable count is forwarded to ViewDataBinding so the subclass can register that many
   * fields.
   */
  protected FragmentMatchLiveDetailInformationThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcAwayBad, RecyclerView rcAwayGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcAwayBad = rcAwayBad;
    this.rcAwayGood = rcAwayGood;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailInformationThree model);

  @Nullable
  public ModelFragmentMatchLiveDetailInformationThree getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailInformationThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attaching to root happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailInformationThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLiveDetailInformationThreeBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_information_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailInformationThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailInformationThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and the view is not attached, so it starts without parent layout params.
    return ViewDataBinding.<FragmentMatchLiveDetailInformationThreeBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_information_three, null, false, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailInformationThreeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailInformationThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the result of ViewDataBinding's bind for this layout id, cast to this type.
    return (FragmentMatchLiveDetailInformationThreeBinding)bind(component, view, R.layout.fragment_match_live_detail_information_three);
  }
}
