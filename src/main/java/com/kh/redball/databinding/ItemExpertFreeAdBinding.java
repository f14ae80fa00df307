/*
 * Declares the abstract data binding for item_expert_free_ad, exposing its FrameLayout ad
 * container and no bindable variables. The subclass passes that container into the constructor.
 * The static factories inflate or bind the layout, with the shorter overloads supplying
 * DataBindingUtil's default component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public abstract class ItemExpertFreeAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  protected ItemExpertFreeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and assigned only here, so the container reference stays fixed for the
    // binding's lifetime.
    this.flAdContainer = flAdContainer;
  }

  @NonNull
  public static ItemExpertFreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, then passed to the overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpertFreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpertFreeAdBinding>inflateInternal(inflater, R.layout.item_expert_free_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpertFreeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpertFreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root.
    return ViewDataBinding.<ItemExpertFreeAdBinding>inflateInternal(inflater, R.layout.item_expert_free_ad, null, false, component);
  }

  @NonNull
  public static ItemExpertFreeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpertFreeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_expert_free_ad.
    return (ItemExpertFreeAdBinding)bind(component, view, R.layout.item_expert_free_ad);
  }
}
