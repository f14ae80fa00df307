/*
 * Declares the view handles for the basketball match base-info layout: a no-data ConstraintLayout,
 * an ImageView, home and away LinearLayouts and a SuperTextView. It also holds a bindable
 * ModelFragmentMatchDetailBaseInfoBasketball. The constructor stores views the subclass has
 * already resolved, and setModel is left for the subclass to implement. Each static inflate or
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_match_detail_baseinfo_basketball, and overloads without a component pass
 * DataBindingUtil's default.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.views.matchDetail.basketball.baseinfo.model.ModelFragmentMatchDetailBaseInfoBasketball;

public abstract class FragmentMatchDetailBaseinfoBasketballBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNodata;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final LinearLayout llAway;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final SuperTextView stvStage;

  /**
   * Returned by getModel; the subclass assigns it when setModel is called.
   */
  @Bindable
  protected ModelFragmentMatchDetailBaseInfoBasketball mModel;

  /**
   * The five view arguments must already be resolved from the inflated tree; the base constructor
   * receives only the component, the root and the local field count.
   */
  protected FragmentMatchDetailBaseinfoBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNodata, ImageView imageView28, LinearLayout llAway,
      LinearLayout llHome, SuperTextView stvStage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNodata = clNodata;
    this.imageView28 = imageView28;
    this.llAway = llAway;
    this.llHome = llHome;
    this.stvStage = stvStage;
  }

  public abstract void setModel(
      @Nullable ModelFragmentMatchDetailBaseInfoBasketball model);

  @Nullable
  public ModelFragmentMatchDetailBaseInfoBasketball getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentMatchDetailBaseinfoBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchDetailBaseinfoBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailBaseinfoBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_baseinfo_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailBaseinfoBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, passes no parent and never attaches.
   */
  @Deprecated
  @NonNull
  public static FragmentMatchDetailBaseinfoBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailBaseinfoBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_baseinfo_basketball, null, false, component);
  }

  /**
   * The result is cast to this type, so view must be the root of this layout.
   */
  @Deprecated
  @NonNull
  public static FragmentMatchDetailBaseinfoBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMatchDetailBaseinfoBasketballBinding)bind(component, view, R.layout.fragment_match_detail_baseinfo_basketball);
  }

  @NonNull
  public static FragmentMatchDetailBaseinfoBasketballBinding bind(@NonNull View parent) {
    return bind(parent, DataBindingUtil.getDefaultComponent());
  }
}
