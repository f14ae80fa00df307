/*
 * Declares the binding API for a fans-group row: four view references plus a bindable
 * V2TIMGroupInfo. The concrete binding of values is left to a subclass through setInfo. The static
 * inflate and bind factories pass either the default component from DataBindingUtil or a
 * caller-supplied one to ViewDataBinding. ViewDataBinding then builds or attaches the binding for
 * R.layout.item_fans_group.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.tencent.imsdk.v2.V2TIMGroupInfo;

public abstract class ItemFansGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final ImageView ivGroupAvatar;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Set by the subclass's setInfo and returned unchanged by getInfo. It stays null until info is
   * first set.
   */
  @Bindable
  protected V2TIMGroupInfo mInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views arrive
   * already located by the subclass's view mapping.
   */
  protected ItemFansGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEnter, ImageView ivGroupAvatar, TextView tvGroupDesc, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.ivGroupAvatar = ivGroupAvatar;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupName = tvGroupName;
  }

  /**
   * In ItemFansGroupBindingImpl this stores the info, marks it dirty and schedules a rebind.
   */
  public abstract void setInfo(@Nullable V2TIMGroupInfo info);

  @Nullable
  public V2TIMGroupInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is supplied, the default component is used. attachToRoot is forwarded as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_fans_group into root, or unattached, and returns the binding created for that
    // layout.
    return ViewDataBinding.<ItemFansGroupBinding>inflateInternal(inflater, R.layout.item_fans_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but the view is always inflated without a parent and left unattached.
    return ViewDataBinding.<ItemFansGroupBinding>inflateInternal(inflater, R.layout.item_fans_group, null, false, component);
  }

  @NonNull
  public static ItemFansGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_fans_group view and casts the result to this type.
    return (ItemFansGroupBinding)bind(component, view, R.layout.item_fans_group);
  }
}
