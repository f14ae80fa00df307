/*
 * Holds the fragment_score_collection views that bindings touch (a card, a SuperTextView, two
 * TextViews and a ViewPager2) and the ModelFragmentScopeCollection bound to them. Instances come
 * from one of two sources. The inflate overloads inflate that layout, and bind attaches to a view
 * already inflated from it. Each overload without a component forwards DataBindingUtil's default
 * component to a deprecated overload that takes it explicitly. The concrete subclass supplies
 * setModel and all rebinding logic.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.views.scope.model.ModelFragmentScopeCollection;

public abstract class FragmentScoreCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTabs;

  @NonNull
  public final SuperTextView stvLogin;

  @NonNull
  public final TextView tvExpert;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final ViewPager2 vpResult;

  /**
   * Model last passed to setModel, null until then; the subclass reads it on every binding pass
   * and on every tab click.
   */
  @Bindable
  protected ModelFragmentScopeCollection mModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount sizes the superclass's table of
   * observed fields.
   */
  protected FragmentScoreCollectionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cardTabs, @NonNull SuperTextView stvLogin,
      @NonNull TextView tvExpert, @NonNull TextView tvPlan, @NonNull ViewPager2 vpResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTabs = cardTabs;
    this.stvLogin = stvLogin;
    this.tvExpert = tvExpert;
    this.tvPlan = tvPlan;
    this.vpResult = vpResult;
  }

  /**
   * The implementation stores the model in mModel, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable ModelFragmentScopeCollection model);

  @Nullable
  public ModelFragmentScopeCollection getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentScoreCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentScoreCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreCollectionBinding>inflateInternal(inflater, R.layout.fragment_score_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentScoreCollectionBinding>inflateInternal(inflater, R.layout.fragment_score_collection, null, false, component);
  }

  public static FragmentScoreCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_score_collection, since the result is cast to
    // this type.
    return (FragmentScoreCollectionBinding)bind(component, view, R.layout.fragment_score_collection);
  }
}
