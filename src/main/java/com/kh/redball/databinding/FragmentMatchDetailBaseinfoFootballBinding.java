/*
 * Declares the football base-info binding. The static inflate and bind methods produce an instance
 * for R.layout.fragment_match_detail_baseinfo_football, and the constructor stores the id-bearing
 * views. A concrete subclass implements setModel and writes model values into those views. Other
 * code reaches views such as rcStatistics or stvStage directly through the public final fields.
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
import com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailBaseInfoFootball;

/**
 * Holds the views of R.layout.fragment_match_detail_baseinfo_football that have ids, plus the football base-info model.
 */
public abstract class FragmentMatchDetailBaseinfoFootballBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.ImageView imageView28;

  @NonNull
  public final android.widget.ImageView imageView30;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llMatch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcStatistics;

  @NonNull
  public final android.widget.AbsoluteLayout rlPeoples;

  @NonNull
  public final com.coorchice.library.SuperTextView stvStage;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView textView7;

  @Bindable
  protected ModelFragmentMatchDetailBaseInfoFootball mModel;

  /**
   * Receives views already located in the inflated layout, in a fixed order that the subclass's
   * call must match; several share a type, so a swap would still compile. _localFieldCount sets
   * how many observable slots the base class keeps.
   */
  protected FragmentMatchDetailBaseinfoFootballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView imageView, android.widget.ImageView imageView2, android.widget.ImageView imageView28, android.widget.ImageView imageView30, androidx.constraintlayout.widget.ConstraintLayout llMatch, androidx.recyclerview.widget.RecyclerView rcStatistics, android.widget.AbsoluteLayout rlPeoples, com.coorchice.library.SuperTextView stvStage, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView28 = imageView28;
    this.imageView30 = imageView30;
    this.llMatch = llMatch;
    this.rcStatistics = rcStatistics;
    this.rlPeoples = rlPeoples;
    this.stvStage = stvStage;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  /**
   * Null is accepted; what the views show then is decided by the subclass.
   */
  public abstract void setModel(@Nullable ModelFragmentMatchDetailBaseInfoFootball model);

  /**
   * Returns whatever the last setModel stored, or null before any call.
   */
  @Nullable
  public ModelFragmentMatchDetailBaseInfoFootball getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentMatchDetailBaseinfoFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers that pass their own binding component; the three-argument overload calls it
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchDetailBaseinfoFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailBaseinfoFootballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_baseinfo_football, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentMatchDetailBaseinfoFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailBaseinfoFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailBaseinfoFootballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_baseinfo_football, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of this layout.
   */
  public static FragmentMatchDetailBaseinfoFootballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchDetailBaseinfoFootballBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchDetailBaseinfoFootballBinding)bind(component, view, R.layout.fragment_match_detail_baseinfo_football);
  }
}
