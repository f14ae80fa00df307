/*
 * Declares the abstract binding for the general index-number fragment layout, using the
 * non-basketball model type. It exposes the layout's refresh container and RecyclerView as fields
 * and keeps the bound model for its concrete subclass. Static inflate and bind factories tie the
 * binding to that one layout resource. Versions without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads.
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
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailIndexNumber;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchLiveDetailIndexNumberBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final RecyclerView rcData;

  /**
   * Set only through the subclass's setModel; getModel returns it as is, null before the first
   * set.
   */
  @Bindable
  protected ModelFragmentMatchLiveDetailIndexNumber mModel;

  /**
   * The refresh layout and list are passed in already found, and _localFieldCount sizes the
   * observable registrations.
   */
  protected FragmentMatchLiveDetailIndexNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout baseSmRefresh, RecyclerView rcData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.rcData = rcData;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailIndexNumber model);

  @Nullable
  public ModelFragmentMatchLiveDetailIndexNumber getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailIndexNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailIndexNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the views stay unattached.
    return ViewDataBinding.<FragmentMatchLiveDetailIndexNumberBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_index_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailIndexNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailIndexNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated hierarchy is detached and lacks parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentMatchLiveDetailIndexNumberBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_index_number, null, false, component);
  }

  public static FragmentMatchLiveDetailIndexNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailIndexNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout, since the returned binding is cast to this type.
    return (FragmentMatchLiveDetailIndexNumberBinding)bind(component, view, R.layout.fragment_match_live_detail_index_number);
  }
}
