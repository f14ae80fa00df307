/*
 * Holds typed references to the views of the activity_plan_detail layout and to a bindable
 * ModelActivityPlanDetail, so callers reach views without looking them up by id. A concrete
 * subclass supplies setModel and decides how a model reaches the views. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a view tree
 * that already exists. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(). All view fields are final and set once in the
 * constructor, so they stay fixed for the life of the binding.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kh.redball.R;
import com.kh.redball.views.custom.MyHtmlTextView;
import com.kh.redball.views.home.model.ModelActivityPlanDetail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatCheckBox ckAgree;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flAdTop;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final FrameLayout fmMember;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView ivReward;

  /**
   * Unlike the other fields, this is a binding of its own, so views of that part are reached
   * through its fields rather than directly.
   */
  @NonNull
  public final CommonTitleBinding layoutCommonTitle;

  @NonNull
  public final LinearLayout layoutPayBar;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcGames;

  @NonNull
  public final RecyclerView rcRecommend;

  @NonNull
  public final SmartRefreshLayout smRefreshRecommend;

  @NonNull
  public final SuperTextView stvCancelFollow;

  @NonNull
  public final SuperTextView stvFansGroup;

  @NonNull
  public final SuperTextView stvFollow;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvSolutionContentLoadMore;

  @NonNull
  public final MyHtmlTextView wvView;

  @NonNull
  public final MyHtmlTextView wvView2;

  /**
   * Written by the subclass in setModel and read back by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected ModelActivityPlanDetail mModel;

  /**
   * Views are assigned by position, and many share a type such as TextView or FrameLayout, so a
   * caller passing them in a different order still compiles but points fields at the wrong views.
   */
  protected ActivityPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatCheckBox ckAgree, ConstraintLayout clContent,
      FloatingActionButton fab, FrameLayout flAdContainer, FrameLayout flAdTop,
      FrameLayout flFollow, FlexboxLayout flexboxLayout, FrameLayout fmMember,
      ImageView imageView22, ImageView imageView23, ImageView ivReward,
      CommonTitleBinding layoutCommonTitle, LinearLayout layoutPayBar, LinearLayout linearLayout8,
      NestedScrollView nestedScrollView, RecyclerView rcGames, RecyclerView rcRecommend,
      SmartRefreshLayout smRefreshRecommend, SuperTextView stvCancelFollow,
      SuperTextView stvFansGroup, SuperTextView stvFollow, TextView textView10, TextView textView11,
      TextView textView52, TextView textView53, TextView textView8, TextView textView9,
      TextView tvSolutionContentLoadMore, MyHtmlTextView wvView, MyHtmlTextView wvView2) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ckAgree = ckAgree;
    this.clContent = clContent;
    this.fab = fab;
    this.flAdContainer = flAdContainer;
    this.flAdTop = flAdTop;
    this.flFollow = flFollow;
    this.flexboxLayout = flexboxLayout;
    this.fmMember = fmMember;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.ivReward = ivReward;
    this.layoutCommonTitle = layoutCommonTitle;
    this.layoutPayBar = layoutPayBar;
    this.linearLayout8 = linearLayout8;
    this.nestedScrollView = nestedScrollView;
    this.rcGames = rcGames;
    this.rcRecommend = rcRecommend;
    this.smRefreshRecommend = smRefreshRecommend;
    this.stvCancelFollow = stvCancelFollow;
    this.stvFansGroup = stvFansGroup;
    this.stvFollow = stvFollow;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvSolutionContentLoadMore = tvSolutionContentLoadMore;
    this.wvView = wvView;
    this.wvView2 = wvView2;
  }

  public abstract void setModel(@Nullable ModelActivityPlanDetail model);

  @Nullable
  public ModelActivityPlanDetail getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide component from DataBindingUtil, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, null, false, component);
  }

  public static ActivityPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_plan_detail layout, and the result is cast to
    // this type.
    return (ActivityPlanDetailBinding)bind(component, view, R.layout.activity_plan_detail);
  }
}
