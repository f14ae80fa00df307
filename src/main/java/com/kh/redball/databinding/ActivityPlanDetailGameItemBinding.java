/*
 * Holds typed references to four views of the activity_plan_detail_game_item layout and a bindable
 * BeanPlanDetailGame model. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, bind wraps an existing view, and a subclass supplies setModel,
 * which decides how the model reaches the views.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.data.BeanPlanDetailGame;

public abstract class ActivityPlanDetailGameItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final SuperTextView stvUseNow;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView73;

  /**
   * Set by the subclass's setModel and read by getModel; null until a model is assigned.
   */
  @Bindable
  protected BeanPlanDetailGame mModel;

  /**
   * The four views are assigned by position; textView41 and textView73 share a type, so swapping
   * them compiles but binds the wrong views.
   */
  protected ActivityPlanDetailGameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout13, SuperTextView stvUseNow,
      TextView textView41, TextView textView73) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout13 = linearLayout13;
    this.stvUseNow = stvUseNow;
    this.textView41 = textView41;
    this.textView73 = textView73;
  }

  public abstract void setModel(@Nullable BeanPlanDetailGame model);

  @Nullable
  public BeanPlanDetailGame getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPlanDetailGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, which suits list adapters that
    // attach item views themselves.
    return ViewDataBinding.<ActivityPlanDetailGameItemBinding>inflateInternal(inflater, R.layout.activity_plan_detail_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanDetailGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root gets no parent layout parameters until it is added.
    return ViewDataBinding.<ActivityPlanDetailGameItemBinding>inflateInternal(inflater, R.layout.activity_plan_detail_game_item, null, false, component);
  }

  public static ActivityPlanDetailGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanDetailGameItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_plan_detail_game_item layout for the cast to match.
    return (ActivityPlanDetailGameItemBinding)bind(component, view, R.layout.activity_plan_detail_game_item);
  }
}
