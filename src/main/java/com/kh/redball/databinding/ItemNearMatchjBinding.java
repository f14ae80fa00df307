/*
 * Exposes the views of the item_near_matchj layout as final fields, together with one bindable
 * BeanNearMatch model, and leaves setModel to a subclass that writes the model into those views.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this same
 * layout, using the default binding component when the caller passes none. A caller inflates or
 * binds once and then sets the model; getModel only returns whatever was last stored in mModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanNearMatch;

/**
 * 近期比赛列表项（item_near_matchj）
 */
public abstract class ItemNearMatchjBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * The row's current model, assigned by the subclass in setModel; it stays null until the first
   * call and may be set back to null.
   */
  @Bindable
  protected BeanNearMatch mModel;

  /**
   * Receives views already resolved from the inflated layout and only stores them, so no lookup
   * happens here.
   */
  protected ItemNearMatchjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvView, ImageView imageView, ImageView imageView2, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvView = cvView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  public abstract void setModel(@Nullable BeanNearMatch model);

  @Nullable
  public BeanNearMatch getModel() {
    return mModel;
  }

  @NonNull
  public static ItemNearMatchjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearMatchjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_near_matchj under root, honouring attachToRoot as given; component may be
    // null.
    return ViewDataBinding.<ItemNearMatchjBinding>inflateInternal(inflater, R.layout.item_near_matchj, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearMatchjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearMatchjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated detached, so no container supplies layout params
    // for its root.
    return ViewDataBinding.<ItemNearMatchjBinding>inflateInternal(inflater, R.layout.item_near_matchj, null, false, component);
  }

  public static ItemNearMatchjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearMatchjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_near_matchj, whose layout id is
    // handed to bind.
    return (ItemNearMatchjBinding)bind(component, view, R.layout.item_near_matchj);
  }
}
