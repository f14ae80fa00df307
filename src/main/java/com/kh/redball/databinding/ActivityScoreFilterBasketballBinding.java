/*
 * Declares the typed handle for the basketball score filter screen. The layout holds a top
 * TabLayout with two TabItems, a ViewPager2 for its pages and a SuperTextView named tvSure, plus a
 * bindable screen model. Every inflate and bind factory ends in the data binding runtime with this
 * layout's id; the runtime builds the concrete subclass and passes the five views into the
 * constructor. The model setter is left abstract, and the getter returns the stored field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.scope.model.ModelActivityScopeFilterBasketball;

public abstract class ActivityScoreFilterBasketballBinding extends ViewDataBinding {
  /**
   * Both tab items are held as plain view references; nothing in this class reads or changes them.
   */
  @NonNull
  public final TabItem ta1;

  @NonNull
  public final TabItem ta2;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final SuperTextView tvSure;

  /**
   * No adapter is set on the pager here, so pages appear only after code holding the binding
   * attaches one.
   */
  @NonNull
  public final ViewPager2 vpScope;

  /**
   * Null until the subclass's setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected ModelActivityScopeFilterBasketball mModel;

  protected ActivityScoreFilterBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabItem ta1, TabItem ta2, TabLayout tbTop, SuperTextView tvSure,
      ViewPager2 vpScope) {
    // The view arguments are stored exactly as given, with no null checks beyond the annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.ta1 = ta1;
    this.ta2 = ta2;
    this.tbTop = tbTop;
    this.tvSure = tvSure;
    this.vpScope = vpScope;
  }

  public abstract void setModel(@Nullable ModelActivityScopeFilterBasketball model);

  @Nullable
  public ModelActivityScopeFilterBasketball getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityScoreFilterBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated tree
    // joins root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreFilterBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreFilterBasketballBinding>inflateInternal(inflater, R.layout.activity_score_filter_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreFilterBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreFilterBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityScoreFilterBasketballBinding>inflateInternal(inflater, R.layout.activity_score_filter_basketball, null, false, component);
  }

  public static ActivityScoreFilterBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreFilterBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's binding for a view already inflated from this layout to this type.
    return (ActivityScoreFilterBasketballBinding)bind(component, view, R.layout.activity_score_filter_basketball);
  }
}
