/*
 * Abstract data binding for the live_gift_page_container layout, which holds a RecyclerView and a
 * bindable list of gift entries whose setModel comes from a subclass. Each inflate and bind
 * overload without a component passes DataBindingUtil's default component to the matching overload
 * that takes one. Those overloads then inflate or bind against this one layout resource.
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
import com.kh.redball.data.BeanLiveGiftV2;

import java.util.List;

public abstract class LiveGiftPageContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the list last stored by setModel; getModel returns this same reference.
   */
  @Bindable
  protected List<BeanLiveGiftV2> mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; rvList is final and
   * set once here.
   */
  protected LiveGiftPageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setModel(@Nullable List<BeanLiveGiftV2> model);

  @Nullable
  public List<BeanLiveGiftV2> getModel() {
    return mModel;
  }

  @NonNull
  public static LiveGiftPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveGiftPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding; attachToRoot follows
    // LayoutInflater's rule.
    return ViewDataBinding.<LiveGiftPageContainerBinding>inflateInternal(inflater, R.layout.live_gift_page_container, root, attachToRoot, component);
  }

  @NonNull
  public static LiveGiftPageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveGiftPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<LiveGiftPageContainerBinding>inflateInternal(inflater, R.layout.live_gift_page_container, null, false, component);
  }

  public static LiveGiftPageContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveGiftPageContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout, and the result is cast to this type.
    return (LiveGiftPageContainerBinding)bind(component, view, R.layout.live_gift_page_container);
  }
}
