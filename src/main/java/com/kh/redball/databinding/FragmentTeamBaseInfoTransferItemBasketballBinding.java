/*
 * Declares the binding for a basketball transfer list row built on
 * fragment_team_base_info_transfer_item_basketball. It holds typed references to two image views
 * and three text views of that layout, plus the current BasketballPlayerTransferVo model. It
 * offers static factories that inflate the layout or attach to a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() on to
 * the deprecated overload that does the work, and the concrete subclass supplies setModel and
 * fills the views.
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
import com.kh.redball.data.BasketballPlayerTransferVo;

/**
 * Callers get instances from the static inflate and bind methods below, never from the
 * constructor, and they are returned typed as this abstract class.
 */
public abstract class FragmentTeamBaseInfoTransferItemBasketballBinding extends ViewDataBinding {
  @Bindable
  protected BasketballPlayerTransferVo mModel;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  /**
   * Stores views the subclass has already located; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass watches, and the subclass passes 0.
   */
  protected FragmentTeamBaseInfoTransferItemBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView15, ImageView imageView16, TextView textView31,
      TextView textView32, TextView textView33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  /**
   * The subclass stores the model and schedules a rebind, so the views are not updated during this
   * call.
   */
  public abstract void setModel(@Nullable BasketballPlayerTransferVo model);

  @Nullable
  public BasketballPlayerTransferVo getModel() {
    return mModel;
  }

  /**
   * Uses the app-wide default component, then delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentTeamBaseInfoTransferItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamBaseInfoTransferItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the item layout into root, attaching it only when attachToRoot is
    // true, and returns the binding tied to the new root view.
    return ViewDataBinding.<FragmentTeamBaseInfoTransferItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_team_base_info_transfer_item_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamBaseInfoTransferItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamBaseInfoTransferItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root's XML layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentTeamBaseInfoTransferItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_team_base_info_transfer_item_basketball, null, false, component);
  }

  /**
   * The view must come from this layout, because the overload below casts the result to this type.
   */
  public static FragmentTeamBaseInfoTransferItemBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamBaseInfoTransferItemBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) looks up the binding class for the layout id; the cast holds
    // only because the id passed is this class's own layout.
    return (FragmentTeamBaseInfoTransferItemBasketballBinding)bind(component, view, R.layout.fragment_team_base_info_transfer_item_basketball);
  }
}
