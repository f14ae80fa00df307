/*
 * Declares the typed binding for one plan card in layout fragment_miss_back_plan_item, and holds a
 * BeanPlan as its bindable model. Twelve views are exposed as final public fields: a card, a
 * flexbox for tags, a price frame, a games container and eight text views. The subclass looks
 * these views up and passes them to the constructor in a fixed order. The static inflate overloads
 * create the layout through inflateInternal with this layout id, and the bind overloads wrap an
 * already inflated row. The forms without a component argument use DataBindingUtil's default
 * component. The subclass's setModel fills the model and drives how it reaches the views.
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
import com.kh.redball.data.BeanPlan;

public abstract class FragmentMissBackPlanItemBinding extends ViewDataBinding {
  /**
   * The card and the price frame are exposed for callers, and the binding pass in the subclass
   * does not write to them.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Target for plan tags, which the subclass fills from the model on each model pass.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final FrameLayout fmPrice;

  /**
   * Holds the game rows, and the subclass shows it only when the model has a non-empty games list.
   */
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

  /**
   * Shown in place of the price text when the plan's price is the string "0".
   */
  @NonNull
  public final TextView textView541;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected BeanPlan mModel;

  /**
   * The parameters arrive in the same order the subclass casts its mapped slots, so reordering
   * either side would assign views to the wrong fields.
   */
  protected FragmentMissBackPlanItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, FlexboxLayout flexboxLayout, FrameLayout fmPrice,
      LinearLayout llGame, TextView textView10, TextView textView11, TextView textView12,
      TextView textView54, TextView textView541, TextView textView72, TextView textView8,
      TextView textView9) {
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

  public abstract void setModel(@Nullable BeanPlan model);

  @Nullable
  public BeanPlan getModel() {
    // Returns the last plan given to setModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static FragmentMissBackPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; this is the form an adapter would normally call for
    // each row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissBackPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMissBackPlanItemBinding>inflateInternal(inflater, R.layout.fragment_miss_back_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissBackPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissBackPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params come from the layout alone until the row is
    // attached.
    return ViewDataBinding.<FragmentMissBackPlanItemBinding>inflateInternal(inflater, R.layout.fragment_miss_back_plan_item, null, false, component);
  }

  public static FragmentMissBackPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMissBackPlanItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for the fragment_miss_back_plan_item layout id, so the view passed in
    // should be a root of that layout.
    return (FragmentMissBackPlanItemBinding)bind(component, view, R.layout.fragment_miss_back_plan_item);
  }
}
