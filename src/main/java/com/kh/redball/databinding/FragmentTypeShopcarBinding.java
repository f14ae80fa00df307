/*
 * Abstract data binding for the fragment_type_shopcar layout. It exposes four views from that
 * layout as final fields and holds one bindable ModelFragmentTypeShopCar in mModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_type_shopcar, filling in
 * DataBindingUtil's default component when the caller gives none. The bind overloads wrap an
 * already inflated view the same way. The concrete subclass supplies setModel, which stores the
 * model and schedules a rebind, while getModel only reads back whatever was last stored.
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
import com.kh.redball.pops.shopCar.model.ModelFragmentTypeShopCar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTypeShopcarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final RecyclerView rcLeft;

  /**
   * Stays null until setModel is called, and the subclass reads it when it rebinds. Assigning it
   * directly skips the rebind request that setModel makes.
   */
  @Bindable
  protected ModelFragmentTypeShopCar mModel;

  protected FragmentTypeShopcarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh, ImageView imageView28,
      RecyclerView rcLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
    this.rcLeft = rcLeft;
  }

  /**
   * Implementations must both assign mModel and mark the binding dirty, otherwise the views keep
   * showing the previous model.
   */
  public abstract void setModel(@Nullable ModelFragmentTypeShopCar model);

  @Nullable
  public ModelFragmentTypeShopCar getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTypeShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTypeShopcarBinding>inflateInternal(inflater, R.layout.fragment_type_shopcar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTypeShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout's root is inflated standalone and never attached, so the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentTypeShopcarBinding>inflateInternal(inflater, R.layout.fragment_type_shopcar, null, false, component);
  }

  public static FragmentTypeShopcarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeShopcarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_type_shopcar layout. The result is cast
    // because the shared bind helper returns the base ViewDataBinding type.
    return (FragmentTypeShopcarBinding)bind(component, view, R.layout.fragment_type_shopcar);
  }
}
