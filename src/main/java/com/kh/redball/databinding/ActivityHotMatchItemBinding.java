/*
 * Declares the typed binding for one hot-match list row. It holds twelve view references, two
 * bindable variables (a match model and a filter-type string), and static entry points that
 * inflate activity_hot_match_item or wrap an existing view. Short overloads add the default
 * binding component and call their deprecated twins, which hand the layout id to the data binding
 * library. Subclasses implement both setters and receive the views through the protected
 * constructor in a fixed argument order.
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
import com.kh.redball.data.FootballMatchVo;

public abstract class ActivityHotMatchItemBinding extends ViewDataBinding {
  /**
   * Root container of the row; like the other views, it is a public final reference set once in
   * the constructor.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam2;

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

  @NonNull
  public final TextView textView7;

  /**
   * Both variables start as null, and each getter returns whatever the subclass setter last
   * stored.
   */
  @Bindable
  protected FootballMatchVo mModel;

  /**
   * A plain String, so null or empty values can be passed; how the row reacts to them is up to the
   * subclass.
   */
  @Bindable
  protected String mFilterType;

  protected ActivityHotMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView imageView, ImageView imageView2, ImageView ivCollection,
      LinearLayout llTeam1, LinearLayout llTeam2, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
    // The views arrive by position and several share a type, so the subclass must pass them in
    // exactly this order; a swap would still compile but would assign the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivCollection = ivCollection;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public abstract void setModel(@Nullable FootballMatchVo model);

  @Nullable
  public FootballMatchVo getModel() {
    return mModel;
  }

  public abstract void setFilterType(@Nullable String filterType);

  @Nullable
  public String getFilterType() {
    return mFilterType;
  }

  @NonNull
  public static ActivityHotMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves the choice of layout to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Do not pass to this method any instance other than a DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityHotMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotMatchItemBinding>inflateInternal(inflater, R.layout.activity_hot_match_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the returned root is detached and any layout params meant for a
    // parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Do not pass to this method any instance other than a DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityHotMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotMatchItemBinding>inflateInternal(inflater, R.layout.activity_hot_match_item, null, false, component);
  }

  @NonNull
  public static ActivityHotMatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Do not pass to this method any instance other than a DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityHotMatchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one; the cast assumes the
    // view came from activity_hot_match_item.
    return (ActivityHotMatchItemBinding)bind(component, view, R.layout.activity_hot_match_item);
  }
}
