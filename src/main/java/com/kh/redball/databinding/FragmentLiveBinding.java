/*
 * Declares the fragment_live binding: five view fields set once by the constructor from the
 * subclass's mapped views, a ModelFragmentLive held in mModel, and static inflate and bind entry
 * points. The non-deprecated overloads supply DataBindingUtil's default component and forward to
 * the deprecated ones. Those pass R.layout.fragment_live to ViewDataBinding to create or attach
 * the concrete binding. setModel is left to the subclass, which decides whether storing a model
 * triggers a rebind.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.live.model.ModelFragmentLive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract binding for fragment_live: the top bar with its search icon, the top banner, the live
 * room list and the refresh layout around them.
 */
public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerLiveTop;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutTopBar;

  @NonNull
  public final RecyclerView rcLiving;

  @Bindable
  protected ModelFragmentLive mModel;

  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerLiveTop, SmartRefreshLayout baseSmRefresh, ImageView ivSearch,
      LinearLayout layoutTopBar, RecyclerView rcLiving) {
    // _localFieldCount is the number of observables the subclass watches, and the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLiveTop = bannerLiveTop;
    this.baseSmRefresh = baseSmRefresh;
    this.ivSearch = ivSearch;
    this.layoutTopBar = layoutTopBar;
    this.rcLiving = rcLiving;
  }

  public abstract void setModel(@Nullable ModelFragmentLive Model);

  @Nullable
  public ModelFragmentLive getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, so no container supplies layout
    // params to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params, and the
    // caller adds the view itself.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This builds the binding for a view already inflated from fragment_live, using that layout id
    // to pick the concrete class.
    return (FragmentLiveBinding)bind(bindingComponent, view, R.layout.fragment_live);
  }
}
