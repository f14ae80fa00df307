/*
 * Binds the fragment_score_letter_basketball layout to a ModelFragmentScopeFilterLetterBasketball
 * and keeps references to its SmartRefreshLayout, NestedScrollView and two RecyclerViews.
 * Instances come from inflate, which builds the view tree from that layout, or from bind, which
 * wraps a view already built from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. setModel is abstract, so the subclass decides how
 * model values reach the views.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.scope.model.ModelFragmentScopeFilterLetterBasketball;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentScoreLetterBasketballBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcLetter;

  @NonNull
  public final RecyclerView rcList;

  /**
   * Holds the model given to setModel and returned by getModel; null until a model is set.
   */
  @Bindable
  protected ModelFragmentScopeFilterLetterBasketball mModel;

  /**
   * Each view parameter is non-null and stored once; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected FragmentScoreLetterBasketballBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull SmartRefreshLayout baseSmRefresh,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rcLetter,
      @NonNull RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.nestedScrollView = nestedScrollView;
    this.rcLetter = rcLetter;
    this.rcList = rcList;
  }

  /**
   * Abstract: the concrete binding stores the model and triggers rebinding.
   */
  public abstract void setModel(@Nullable ModelFragmentScopeFilterLetterBasketball model);

  @Nullable
  public ModelFragmentScopeFilterLetterBasketball getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentScoreLetterBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required here, unlike the four-argument overload, where it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreLetterBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentScoreLetterBasketballBinding>inflateInternal(inflater, R.layout.fragment_score_letter_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreLetterBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreLetterBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot: the caller places the returned view.
    return ViewDataBinding.<FragmentScoreLetterBasketballBinding>inflateInternal(inflater, R.layout.fragment_score_letter_basketball, null, false, component);
  }

  public static FragmentScoreLetterBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreLetterBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_score_letter_basketball, because the result is cast to this
    // type.
    return (FragmentScoreLetterBasketballBinding)bind(component, view, R.layout.fragment_score_letter_basketball);
  }
}
