/*
 * Declares the typed binding for the chat badges layout. It holds one BeanImMessageV2 model and
 * offers static factories that either inflate the layout or attach to an existing view. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.view_chat_badges, and
 * uses the default binding component unless one is passed. ViewChatBadgesBindingImpl supplies
 * setModel, which stores into mModel and schedules a rebind.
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
import com.kh.redball.data.BeanImMessageV2;

public abstract class ViewChatBadgesBinding extends ViewDataBinding {
  /**
   * Read by getModel and by executeBindings in the subclass; it stays null until setModel is
   * called.
   */
  @Bindable
  protected BeanImMessageV2 mModel;

  protected ViewChatBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BeanImMessageV2 model);

  @Nullable
  public BeanImMessageV2 getModel() {
    return mModel;
  }

  @NonNull
  public static ViewChatBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with false the caller must add the returned root view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatBadgesBinding>inflateInternal(inflater, R.layout.view_chat_badges, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is never attached and gets no layout params from a parent.
    return ViewDataBinding.<ViewChatBadgesBinding>inflateInternal(inflater, R.layout.view_chat_badges, null, false, component);
  }

  public static ViewChatBadgesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatBadgesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_chat_badges.
    return (ViewChatBadgesBinding)bind(component, view, R.layout.view_chat_badges);
  }
}
