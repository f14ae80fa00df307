/*
 * Declares the binding for a match row in a team detail list, built on
 * fragment_team_detail_match_item_item. It holds typed references to twelve views of that layout:
 * a ConstraintLayout clRoot, two image views, two LinearLayouts, six text views and a plain View.
 * It also holds the current BeanHotMatch model and provides static inflate and bind factories.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call inflateInternal or bind. setModel is abstract, so filling the views is left to
 * a subclass.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanHotMatch;

/**
 * Instances come only from the static factories below, typed as this abstract class.
 */
public abstract class FragmentTeamDetailMatchItemItemBinding extends ViewDataBinding {
  @Bindable
  protected BeanHotMatch mModel;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam2;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Typed only as View, so only members of View are available on it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Stores the views a subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields that subclass watches.
   */
  protected FragmentTeamDetailMatchItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView imageView, ImageView imageView2,
      LinearLayout llTeam1, LinearLayout llTeam2, TextView textView129, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.textView129 = textView129;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view4 = view4;
  }

  /**
   * A subclass decides how storing the model updates the twelve views.
   */
  public abstract void setModel(@Nullable BeanHotMatch model);

  @Nullable
  public BeanHotMatch getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component through the four-argument overload.
   */
  @NonNull
  public static FragmentTeamDetailMatchItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamDetailMatchItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the match item layout into root, attaching only when attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<FragmentTeamDetailMatchItemItemBinding>inflateInternal(inflater, R.layout.fragment_team_detail_match_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamDetailMatchItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form that supplies the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamDetailMatchItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root's layout params from XML are not resolved against
    // a parent.
    return ViewDataBinding.<FragmentTeamDetailMatchItemItemBinding>inflateInternal(inflater, R.layout.fragment_team_detail_match_item_item, null, false, component);
  }

  public static FragmentTeamDetailMatchItemItemBinding bind(@NonNull View view) {
    // The view must come from this layout, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamDetailMatchItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast relies on that id being this class's
    // own layout.
    return (FragmentTeamDetailMatchItemItemBinding)bind(component, view, R.layout.fragment_team_detail_match_item_item);
  }
}
