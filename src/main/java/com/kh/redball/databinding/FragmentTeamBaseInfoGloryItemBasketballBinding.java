/*
 * Declares the public handles for the basketball honor item layout (a FlexboxLayout, an ImageView
 * and a TextView) plus the BasketballTeamHonorVo model slot, leaving setModel and the binding work
 * to a concrete subclass. Instances are created only through the static inflate and bind methods,
 * all keyed to the layout fragment_team_base_info_glory_item_basketball.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BasketballTeamHonorVo;

public abstract class FragmentTeamBaseInfoGloryItemBasketballBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flexboxLayout2;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView textView31;

  @Bindable
  protected BasketballTeamHonorVo mModel;

  /**
   * Takes views the subclass has already pulled from its mapped slot array; _localFieldCount is
   * how many observable slots that subclass reserves.
   */
  protected FragmentTeamBaseInfoGloryItemBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.flexbox.FlexboxLayout flexboxLayout2,
      ImageView imageView15, TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout2 = flexboxLayout2;
    this.imageView15 = imageView15;
    this.textView31 = textView31;
  }

  public abstract void setModel(@Nullable BasketballTeamHonorVo Model);

  @Nullable
  public BasketballTeamHonorVo getModel() {
    return mModel;
  }

  /**
   * Uses the app's default DataBindingComponent; attachToRoot decides whether the new root is
   * added to root.
   */
  @NonNull
  public static FragmentTeamBaseInfoGloryItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamBaseInfoGloryItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTeamBaseInfoGloryItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_team_base_info_glory_item_basketball, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentTeamBaseInfoGloryItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamBaseInfoGloryItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTeamBaseInfoGloryItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_team_base_info_glory_item_basketball, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view; it must be the root of this same layout, since the lookup is
   * keyed by its layout id.
   */
  @NonNull
  public static FragmentTeamBaseInfoGloryItemBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamBaseInfoGloryItemBasketballBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentTeamBaseInfoGloryItemBasketballBinding)bind(bindingComponent, view, R.layout.fragment_team_base_info_glory_item_basketball);
  }
}
