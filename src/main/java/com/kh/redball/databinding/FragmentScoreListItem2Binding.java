/*
 * Declares the views of layout fragment_score_list_item2 as public final fields, plus a bindable
 * FootballMatchVo model that a concrete subclass fills through setModel. The static inflate
 * overloads all reach inflateInternal with that layout id, and the shorter ones supply
 * DataBindingUtil's default component. bind wraps a view that was already inflated from the
 * layout. The constructor only stores the views the subclass passes in, in parameter order.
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

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.data.FootballMatchVo;

public abstract class FragmentScoreListItem2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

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
  public final TextView textView3;

  /**
   * Typed as a LinearLayout, not a TextView, so code reading this field must use that type.
   */
  @NonNull
  public final LinearLayout textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvHalf;

  @NonNull
  public final TextView tvScoreValue;

  @NonNull
  public final TextView tvStatusOrTime;

  @NonNull
  public final View view5;

  /**
   * Holds the last model passed to setModel; it is null until then and is what getModel returns.
   */
  @Bindable
  protected FootballMatchVo mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; each
   * view argument is stored in the field of the same name.
   */
  protected FragmentScoreListItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView imageView, ImageView imageView2, ImageView ivCollection,
      LinearLayout linearLayout17, LinearLayout linearLayout19, LinearLayout llTeam1,
      LinearLayout llTeam2, SuperTextView superTextView2, SuperTextView superTextView4,
      SuperTextView superTextView5, SuperTextView superTextView6, TextView textView104,
      TextView textView2, TextView textView3, LinearLayout textView4, TextView textView5,
      TextView textView7, TextView tvCorner, TextView tvHalf, TextView tvScoreValue,
      TextView tvStatusOrTime, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivCollection = ivCollection;
    this.linearLayout17 = linearLayout17;
    this.linearLayout19 = linearLayout19;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.superTextView2 = superTextView2;
    this.superTextView4 = superTextView4;
    this.superTextView5 = superTextView5;
    this.superTextView6 = superTextView6;
    this.textView104 = textView104;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvCorner = tvCorner;
    this.tvHalf = tvHalf;
    this.tvScoreValue = tvScoreValue;
    this.tvStatusOrTime = tvStatusOrTime;
    this.view5 = view5;
  }

  /**
   * Implemented by the concrete binding, which decides how the model reaches the views.
   */
  public abstract void setModel(@Nullable FootballMatchVo Model);

  @Nullable
  public FootballMatchVo getModel() {
    return mModel;
  }

  /**
   * Inflates the layout for root with the default component; when attachToRoot is true, the new
   * view is added to root.
   */
  @NonNull
  public static FragmentScoreListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless twin below, with the layout id fixed to
   * fragment_score_list_item2.
   */
  @NonNull
  @Deprecated
  public static FragmentScoreListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreListItem2Binding>inflateInternal(inflater, R.layout.fragment_score_list_item2, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is inflated detached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentScoreListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreListItem2Binding>inflateInternal(inflater, R.layout.fragment_score_list_item2, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the base bind is given the layout id and its
   * result is cast to this type.
   */
  public static FragmentScoreListItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreListItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScoreListItem2Binding)bind(component, view, R.layout.fragment_score_list_item2);
  }
}
