/*
 * Declares the typed view references and bound variables for the item_online_viewer layout,
 * leaving setModel and setPosition to a concrete subclass that also performs the binding. Every
 * inflate and bind overload routes into ViewDataBinding's inflateInternal or bind with the
 * item_online_viewer layout id. The default binding component is used when none is supplied, and
 * the layout id selects the concrete class.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.kh.redball.R;
import com.kh.redball.data.BeanLiveAudienceV2;

public abstract class ItemOnlineViewerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Last model passed to setModel, read back through getModel; may be null.
   */
  @Bindable
  protected BeanLiveAudienceV2 mModel;

  /**
   * Boxed so it can be null; the subclass turns a null position into 0 when it formats the rank.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The four views arrive already resolved from the layout; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ItemOnlineViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivBadge, TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Nullable
  public BeanLiveAudienceV2 getModel() {
    return mModel;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable BeanLiveAudienceV2 model);

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static ItemOnlineViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are forwarded as given, so LayoutInflater's usual rules for layout
    // params and attaching apply.
    return ViewDataBinding.<ItemOnlineViewerBinding>inflateInternal(inflater, R.layout.item_online_viewer, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOnlineViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineViewerBinding>inflateInternal(inflater, R.layout.item_online_viewer, null, false, component);
  }

  public static ItemOnlineViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_online_viewer, whose layout id tells
    // ViewDataBinding which binding to create.
    return (ItemOnlineViewerBinding)bind(component, view, R.layout.item_online_viewer);
  }
}
