/*
 * Declares the binding type for the fragment_buy_history_plan_item layout. It holds final
 * references to the layout's card, flexbox, price frame, game row and text views, plus a bindable
 * BeanSolutionV2 model whose setter is left to a subclass. Callers get an instance through inflate
 * or bind, which hand the layout resource id to ViewDataBinding so it can build the concrete
 * subclass. The deprecated overloads take an explicit binding component, while the others pass
 * DataBindingUtil's default component. The view fields never change after construction; only
 * mModel varies.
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
import com.kh.redball.data.BeanSolutionV2;

/**
 * Abstract so that setModel, which in the implementation also marks flags and schedules a rebind,
 * is supplied by the subclass; every view field here is final and assigned once in the
 * constructor.
 */
public abstract class FragmentBuyHistoryPlanItemBinding extends ViewDataBinding {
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
  public final TextView textView54;

  @NonNull
  public final TextView textView541;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected BeanSolutionV2 mModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register, and the
   * implementation passes 0. Each view argument is stored unchanged and is annotated non-null, so
   * the layout must contain every one of these views.
   */
  protected FragmentBuyHistoryPlanItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, FlexboxLayout flexboxLayout, FrameLayout fmPrice,
      LinearLayout llGame, TextView textView10, TextView textView11, TextView textView54,
      TextView textView541, TextView textView55, TextView textView56, TextView textView61,
      TextView textView69, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flexboxLayout = flexboxLayout;
    this.fmPrice = fmPrice;
    this.llGame = llGame;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView54 = textView54;
    this.textView541 = textView541;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView61 = textView61;
    this.textView69 = textView69;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted,
   * and the next pass then binds the default values derived from a null model.
   */
  public abstract void setModel(@Nullable BeanSolutionV2 model);

  @Nullable
  public BeanSolutionV2 getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBuyHistoryPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; with attachToRoot true
    // the inflated view is added to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyHistoryPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyHistoryPlanItemBinding>inflateInternal(inflater, R.layout.fragment_buy_history_plan_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the caller attaches the
   * returned root itself.
   */
  @NonNull
  public static FragmentBuyHistoryPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyHistoryPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyHistoryPlanItemBinding>inflateInternal(inflater, R.layout.fragment_buy_history_plan_item, null, false, component);
  }

  public static FragmentBuyHistoryPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyHistoryPlanItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) resolves the layout id to the concrete binding; the cast
    // relies on view having been inflated from fragment_buy_history_plan_item.
    return (FragmentBuyHistoryPlanItemBinding)bind(component, view, R.layout.fragment_buy_history_plan_item);
  }
}
