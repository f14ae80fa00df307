/*
 * Declares the views and bindable model for the manual layout: a RecyclerView, a
 * SmartRefreshLayout and a Banner, plus a ModelFragmentManual that subclasses store through
 * setModel. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_manual, using DataBindingUtil's default component when none is given, and
 * returns the concrete subclass those calls build.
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
import com.kh.redball.views.helpCcenter.model.ModelFragmentManual;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentManualBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final Banner homeTopBanner;

  /**
   * Read back by getModel; only the subclass's setModel writes it.
   */
  @Bindable
  protected ModelFragmentManual mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected FragmentManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh, Banner homeTopBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.homeTopBanner = homeTopBanner;
  }

  public abstract void setModel(@Nullable ModelFragmentManual model);

  @Nullable
  public ModelFragmentManual getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; the default binding component is
   * supplied.
   */
  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManualBinding>inflateInternal(inflater, R.layout.fragment_manual, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManualBinding>inflateInternal(inflater, R.layout.fragment_manual, null, false, component);
  }

  /**
   * The result is cast to this type, so view must be the root of a fragment_manual tree.
   */
  @Deprecated
  @NonNull
  public static FragmentManualBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentManualBinding)bind(component, view, R.layout.fragment_manual);
  }

  @NonNull
  public static FragmentManualBinding bind(@NonNull View parent) {
    return bind(parent, DataBindingUtil.getDefaultComponent());
  }
}
