/*
 * Declares the fragment_live_liveing_item binding: nine view fields assigned once in the
 * constructor, a BeanLiveV2 held in mModel, and static inflate and bind entry points. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.fragment_live_liveing_item to ViewDataBinding, which
 * creates the concrete binding for that layout. Subclasses implement setModel and decide how a new
 * model reaches the views.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanLiveV2;

/**
 * Abstract binding for fragment_live_liveing_item: one live room cell (cover, title, anchor,
 * status, viewers) and the container an ad row uses instead.
 */
public abstract class FragmentLiveLiveingItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseRootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llWhiteContent;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvViewers;

  /**
   * getModel returns the last model that was set, or null if none was.
   */
  @Bindable
  protected BeanLiveV2 mModel;

  /**
   * The parameter order must match the casts in the subclass constructor, which passes views by
   * slot index. Swapping two parameters of the same type would bind the wrong view with no error.
   */
  protected FragmentLiveLiveingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout baseRootView, FrameLayout flAdContainer,
      ImageView imageView3, ImageView ivAvatar, LinearLayout llWhiteContent,
      TextView tvExpertName, TextView tvLiveName, TextView tvLiveStatus, TextView tvViewers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRootView = baseRootView;
    this.flAdContainer = flAdContainer;
    this.imageView3 = imageView3;
    this.ivAvatar = ivAvatar;
    this.llWhiteContent = llWhiteContent;
    this.tvExpertName = tvExpertName;
    this.tvLiveName = tvLiveName;
    this.tvLiveStatus = tvLiveStatus;
    this.tvViewers = tvViewers;
  }

  public abstract void setModel(@Nullable BeanLiveV2 Model);

  @Nullable
  public BeanLiveV2 getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLiveLiveingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveLiveingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated root unattached and without
    // layout params from a container.
    return ViewDataBinding.<FragmentLiveLiveingItemBinding>inflateInternal(inflater, R.layout.fragment_live_liveing_item, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLiveLiveingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveLiveingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params, and the
    // caller adds the view.
    return ViewDataBinding.<FragmentLiveLiveingItemBinding>inflateInternal(inflater, R.layout.fragment_live_liveing_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLiveLiveingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveLiveingItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This builds the binding for a view already inflated from this layout.
    return (FragmentLiveLiveingItemBinding)bind(bindingComponent, view, R.layout.fragment_live_liveing_item);
  }
}
