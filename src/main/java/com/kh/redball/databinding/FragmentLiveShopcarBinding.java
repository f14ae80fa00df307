/*
 * Declares the typed view holder for the live shop-car layout: a list, its refresh container and
 * an image, plus the bound shop-car model. inflate creates the tree from fragment_live_shopcar and
 * bind wraps an existing view. The overloads that take no component fetch DataBindingUtil's
 * default component and forward to the deprecated forms, which take it as Object. The concrete
 * subclass implements setModel and decides what the list and the empty-state layout show.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.pops.shopCar.model.ModelFragmentLiveShopCar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveShopcarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  /**
   * Found by id and not by a binding expression; the subclass never updates it.
   */
  @NonNull
  public final ImageView imageView28;

  /**
   * Null until setModel runs; getModel returns it as stored.
   */
  @Bindable
  protected ModelFragmentLiveShopCar mModel;

  /**
   * The views are passed in already resolved; _localFieldCount is the subclass's number of
   * observable slots.
   */
  protected FragmentLiveShopcarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh, ImageView imageView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
  }

  public abstract void setModel(@Nullable ModelFragmentLiveShopCar model);

  @Nullable
  public ModelFragmentLiveShopCar getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLiveShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_live_shopcar, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentLiveShopcarBinding>inflateInternal(inflater, R.layout.fragment_live_shopcar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentLiveShopcarBinding>inflateInternal(inflater, R.layout.fragment_live_shopcar, null, false, component);
  }

  public static FragmentLiveShopcarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLiveShopcarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against fragment_live_shopcar and casts it to this type.
    return (FragmentLiveShopcarBinding)bind(component, view, R.layout.fragment_live_shopcar);
  }
}
