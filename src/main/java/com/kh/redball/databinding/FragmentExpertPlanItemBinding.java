/*
 * Declares the typed holder for one plan row: a flexbox container, an image view, a linear
 * container and a title text view, plus the bindable solution item. Static helpers inflate
 * fragment_expert_plan_item or bind an existing view to it. setModel is abstract and left to a
 * subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.kh.redball.R;
import com.kh.redball.data.BeanExpertSolutionV2;

public abstract class FragmentExpertPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivViewable;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BeanExpertSolutionV2 mModel;

  /**
   * Stores the four views in the order the subclass passes them; _localFieldCount goes to
   * ViewDataBinding as the number of observables it may track.
   */
  protected FragmentExpertPlanItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexboxLayout, ImageView ivViewable, LinearLayout llGame,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.ivViewable = ivViewable;
    this.llGame = llGame;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable BeanExpertSolutionV2 Model);

  @Nullable
  public BeanExpertSolutionV2 getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentExpertPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertPlanItemBinding>inflateInternal(inflater, R.layout.fragment_expert_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller decides where the row's root
    // view goes.
    return ViewDataBinding.<FragmentExpertPlanItemBinding>inflateInternal(inflater, R.layout.fragment_expert_plan_item, null, false, component);
  }

  public static FragmentExpertPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class by this layout id, so the cast assumes the view was inflated
    // from fragment_expert_plan_item.
    return (FragmentExpertPlanItemBinding)bind(component, view, R.layout.fragment_expert_plan_item);
  }
}
