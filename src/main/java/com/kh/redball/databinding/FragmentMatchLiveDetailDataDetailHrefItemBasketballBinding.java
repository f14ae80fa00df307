/*
 * Binding type for the basketball item layout, holding one BasketballHalfAllWonLossRow as its
 * bindable model. Callers get an instance from inflate or bind, which point at that layout
 * resource and leave setModel to a concrete subclass.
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

import com.kh.redball.R;
import com.kh.redball.data.BasketballHalfAllWonLossRow;

public abstract class FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding extends ViewDataBinding {
  /**
   * Returned by getModel; nothing in this class assigns it.
   */
  @Bindable
  protected BasketballHalfAllWonLossRow mModel;

  protected FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BasketballHalfAllWonLossRow model);

  @Nullable
  public BasketballHalfAllWonLossRow getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the basketball item layout and creates its binding with the given
    // component.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_href_item_basketball, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_href_item_basketball, null, false, bindingComponent);
  }

  public static FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout; the cast assumes the view came from it.
    return (FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding)bind(bindingComponent, view, R.layout.fragment_match_live_detail_data_detail_href_item_basketball);
  }
}
