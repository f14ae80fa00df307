/*
 * Holds typed references to the views of the fragment_score_list_item2_basketball layout, plus a
 * bindable BasketballMatchVo that subclasses apply through setModel. The static inflate and bind
 * methods create a binding either by inflating that layout or by attaching to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component.
 * Views are fixed at construction, and only the model changes afterwards.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.data.BasketballMatchVo;

/**
 * Subclasses must implement setModel and write the view updates. This class only stores the views
 * and exposes the model.
 */
public abstract class FragmentScoreListItem2BasketballBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final LinearLayout llAwayScore;

  @NonNull
  public final LinearLayout llHomeScore;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam2;

  @NonNull
  public final SuperTextView superTextView2;

  @NonNull
  public final SuperTextView superTextView4;

  @NonNull
  public final SuperTextView superTextView5;

  @NonNull
  public final SuperTextView superTextView6;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView3;

  /**
   * The field is typed LinearLayout, so code must not cast it or treat it as a TextView.
   */
  @NonNull
  public final LinearLayout textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView tvPeriodTime;

  @NonNull
  public final View view5;

  @Bindable
  protected BasketballMatchVo mModel;

  /**
   * Each view argument is stored once in a final field. _localFieldCount sets how many observable
   * slots the subclass may register.
   */
  protected FragmentScoreListItem2BasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, Guideline guideline2, ImageView imageView,
      ImageView imageView2, ImageView ivCollection, LinearLayout linearLayout17,
      LinearLayout linearLayout19, LinearLayout llAwayScore, LinearLayout llHomeScore,
      LinearLayout llTeam1, LinearLayout llTeam2, SuperTextView superTextView2,
      SuperTextView superTextView4, SuperTextView superTextView5, SuperTextView superTextView6,
      TextView textView104, TextView textView2, TextView textView21, TextView textView3,
      LinearLayout textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView71, TextView tvPeriodTime, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivCollection = ivCollection;
    this.linearLayout17 = linearLayout17;
    this.linearLayout19 = linearLayout19;
    this.llAwayScore = llAwayScore;
    this.llHomeScore = llHomeScore;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.superTextView2 = superTextView2;
    this.superTextView4 = superTextView4;
    this.superTextView5 = superTextView5;
    this.superTextView6 = superTextView6;
    this.textView104 = textView104;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView71 = textView71;
    this.tvPeriodTime = tvPeriodTime;
    this.view5 = view5;
  }

  /**
   * A null model is allowed, so implementations must handle it when reading match data.
   */
  public abstract void setModel(@Nullable BasketballMatchVo Model);

  @Nullable
  public BasketballMatchVo getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root is still
   * used for layout parameters.
   */
  @NonNull
  public static FragmentScoreListItem2BasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreListItem2BasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the @Deprecated overload with the layout id, casting the result to this binding type.
    return ViewDataBinding.<FragmentScoreListItem2BasketballBinding>inflateInternal(inflater, R.layout.fragment_score_list_item2_basketball, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentScoreListItem2BasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreListItem2BasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreListItem2BasketballBinding>inflateInternal(inflater, R.layout.fragment_score_list_item2_basketball, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from this layout, or the cast to this binding
   * type fails.
   */
  public static FragmentScoreListItem2BasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreListItem2BasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding that matches this layout for the given view.
    return (FragmentScoreListItem2BasketballBinding)bind(component, view, R.layout.fragment_score_list_item2_basketball);
  }
}
