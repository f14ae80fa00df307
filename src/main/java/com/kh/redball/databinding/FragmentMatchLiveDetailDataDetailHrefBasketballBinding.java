/*
 * Declares the binding type for a basketball data layout holding a single RecyclerView and a
 * bindable ModelFragmentMatchLiveDetailDataBasketball. The static inflate and bind methods create
 * or attach a binding for that one layout, routing the two-argument forms through the default
 * DataBindingComponent. Concrete subclasses store the model through setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball;

public abstract class FragmentMatchLiveDetailDataDetailHrefBasketballBinding extends ViewDataBinding {
  /**
   * The list view found in the layout, set once in the constructor.
   */
  @NonNull
  public final RecyclerView rcHref;

  /**
   * Annotated as bindable so property-change ids can refer to it; it stays null until setModel is
   * called.
   */
  @Bindable
  protected ModelFragmentMatchLiveDetailDataBasketball mModel;

  /**
   * The local field count is passed on unchanged to ViewDataBinding.
   */
  protected FragmentMatchLiveDetailDataDetailHrefBasketballBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rcHref) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcHref = rcHref;
  }

  /**
   * Subclasses decide how assigning a model schedules a rebind.
   */
  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataBasketball model);

  @Nullable
  public ModelFragmentMatchLiveDetailDataBasketball getModel() {
    // Returns null when no model has been set.
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHrefBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailHrefBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this binding's fixed layout and returns its binding object.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHrefBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_href_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHrefBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailHrefBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached to one.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHrefBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_href_basketball, null, false, component);
  }

  public static FragmentMatchLiveDetailDataDetailHrefBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailDataDetailHrefBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentMatchLiveDetailDataDetailHrefBasketballBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_href_basketball);
  }
}
