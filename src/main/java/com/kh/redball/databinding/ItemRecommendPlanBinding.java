/*
 * Declares the twelve view references and the bound BeanRecommendPlan for the item_recommend_plan
 * layout, with setModel left to a concrete subclass that does the binding. Most views are numbered
 * textView fields, so which text each shows is decided only by the subclass's binding code. The
 * inflate and bind overloads all pass the item_recommend_plan layout id to ViewDataBinding. They
 * use the default binding component unless a deprecated overload supplies one, and that id selects
 * the concrete class.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.kh.redball.R;
import com.kh.redball.data.BeanRecommendPlan;

public abstract class ItemRecommendPlanBinding extends ViewDataBinding {
  /**
   * cardView and fmPrice carry ids but receive no bound values; the subclass only exposes them.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final FrameLayout fmPrice;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView541;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Last model given to setModel; when null, the subclass passes nulls and defaults to the views.
   */
  @Bindable
  protected BeanRecommendPlan mModel;

  /**
   * The subclass passes views by position from its binding array, so reordering these parameters
   * would put the wrong view in each field.
   */
  protected ItemRecommendPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FlexboxLayout flexboxLayout, FrameLayout fmPrice, LinearLayout llGame,
      TextView textView10, TextView textView11, TextView textView12, TextView textView54,
      TextView textView541, TextView textView72, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flexboxLayout = flexboxLayout;
    this.fmPrice = fmPrice;
    this.llGame = llGame;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView54 = textView54;
    this.textView541 = textView541;
    this.textView72 = textView72;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Nullable
  public BeanRecommendPlan getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BeanRecommendPlan model);

  @NonNull
  public static ItemRecommendPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go straight to the inflater, so attaching and layout params follow
    // LayoutInflater's usual rules.
    return ViewDataBinding.<ItemRecommendPlanBinding>inflateInternal(inflater, R.layout.item_recommend_plan, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRecommendPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is inflated detached, without layout params from a container.
    return ViewDataBinding.<ItemRecommendPlanBinding>inflateInternal(inflater, R.layout.item_recommend_plan, null, false, component);
  }

  public static ItemRecommendPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_recommend_plan, whose layout id tells
    // ViewDataBinding which binding to create.
    return (ItemRecommendPlanBinding)bind(component, view, R.layout.item_recommend_plan);
  }
}
