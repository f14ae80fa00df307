/*
 * Declares the base binding for the fragment_match_detail_player_data_basketball1 layout: a list
 * RecyclerView, a refresh layout, an image view and a bindable basketball data model, all handed
 * in or set by a subclass. Its static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with that layout's id. The overloads without a component
 * pass DataBindingUtil's default component.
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
import com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball1;

public abstract class FragmentMatchDetailPlayerDataBasketball1Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView baseRcList;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;

    @NonNull
    public final android.widget.ImageView imageView28;

  /**
   * Stored by the subclass's setModel and returned as-is by getModel; null until a model is set.
   */
  @Bindable
  protected ModelFragmentMatchDetailDataBasketball1 mModel;

  /**
   * A subclass supplies the three views in this order and the count of observables it watches; the
   * fields are final once assigned.
   */
  protected FragmentMatchDetailPlayerDataBasketball1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView baseRcList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh,
      android.widget.ImageView imageView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchDetailDataBasketball1 model);

  @Nullable
  public ModelFragmentMatchDetailDataBasketball1 getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailPlayerDataBasketball1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one has been registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlayerDataBasketball1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketball1Binding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailPlayerDataBasketball1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlayerDataBasketball1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketball1Binding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball1, null, false, component);
  }

  @NonNull
  public static FragmentMatchDetailPlayerDataBasketball1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlayerDataBasketball1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout in a binding of this type.
    return (FragmentMatchDetailPlayerDataBasketball1Binding)bind(component, view, R.layout.fragment_match_detail_player_data_basketball1);
  }
}
