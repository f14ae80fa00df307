/*
 * Declares the binding for a football transfer list row built on
 * fragment_team_base_info_transfer_item. It holds typed references to two image views and three
 * text views of that layout, plus the current FootballPlayerTransferVo. Its static factories
 * inflate the layout or attach to an already inflated view. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the work, and setModel
 * is left to the concrete subclass.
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
import com.kh.redball.data.FootballPlayerTransferVo;

/**
 * Obtained through the static inflate and bind methods, which return the layout's binding typed as
 * this class.
 */
public abstract class FragmentTeamBaseInfoTransferItemBinding extends ViewDataBinding {
  @Bindable
  protected FootballPlayerTransferVo mModel;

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
   * Keeps the views the subclass located; the subclass passes 0 for _localFieldCount because it
   * watches no observable fields.
   */
  protected FragmentTeamBaseInfoTransferItemBinding(Object _bindingComponent, View _root,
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
   * The subclass stores the model and only schedules a rebind, so the views update on a later
   * pass.
   */
  public abstract void setModel(@Nullable FootballPlayerTransferVo model);

  @Nullable
  public FootballPlayerTransferVo getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component through the four-argument overload.
   */
  @NonNull
  public static FragmentTeamBaseInfoTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamBaseInfoTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new root view.
    return ViewDataBinding.<FragmentTeamBaseInfoTransferItemBinding>inflateInternal(inflater, R.layout.fragment_team_base_info_transfer_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamBaseInfoTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamBaseInfoTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the root's XML layout params are not resolved against
    // a parent.
    return ViewDataBinding.<FragmentTeamBaseInfoTransferItemBinding>inflateInternal(inflater, R.layout.fragment_team_base_info_transfer_item, null, false, component);
  }

  /**
   * The view must have been inflated from this layout for the cast in the overload below to
   * succeed.
   */
  public static FragmentTeamBaseInfoTransferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamBaseInfoTransferItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, and passing this class's own layout is
    // what makes the cast valid.
    return (FragmentTeamBaseInfoTransferItemBinding)bind(component, view, R.layout.fragment_team_base_info_transfer_item);
  }
}
