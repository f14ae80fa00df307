/*
 * Declares the data-binding shape of the score screen layout R.layout.fragment_score: its top bar,
 * search area, tab layout with five tab items and a ViewPager2, plus a bindable
 * ModelFragmentScore. The static inflate and bind methods all go through ViewDataBinding with the
 * same layout id, and it returns the concrete subclass. setModel is left abstract for that
 * subclass.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.scope.model.ModelFragmentScore;

public abstract class FragmentScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTopBar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TabItem ta1;

  @NonNull
  public final TabItem ta2;

  @NonNull
  public final TabItem ta3;

  @NonNull
  public final TabItem ta4;

  @NonNull
  public final TabItem ta5;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final ViewPager2 vpScope;

  /**
   * Null until setModel is called; getModel returns it, and the subclass's bindings read it when
   * they compute text colors and handle clicks.
   */
  @Bindable
  protected ModelFragmentScore mModel;

  protected FragmentScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTopBar, LinearLayout llSearch, TabItem ta1, TabItem ta2, TabItem ta3,
      TabItem ta4, TabItem ta5, TabLayout tbTop, ViewPager2 vpScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopBar = layoutTopBar;
    this.llSearch = llSearch;
    this.ta1 = ta1;
    this.ta2 = ta2;
    this.ta3 = ta3;
    this.ta4 = ta4;
    this.ta5 = ta5;
    this.tbTop = tbTop;
    this.vpScope = vpScope;
  }

  /**
   * The subclass stores the model, marks its bindings dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable ModelFragmentScore model);

  @Nullable
  public ModelFragmentScore getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the four-argument overload does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_score and returns the binding for it, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentScoreBinding>inflateInternal(inflater, R.layout.fragment_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentScoreBinding>inflateInternal(inflater, R.layout.fragment_score, null, false, component);
  }

  public static FragmentScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from a view tree already inflated from R.layout.fragment_score and casts
    // the result to this type.
    return (FragmentScoreBinding)bind(component, view, R.layout.fragment_score);
  }
}
