/*
 * Declares the typed binding for the fragment_match_detail_live_item layout, exposing its two
 * ImageViews as public fields and holding a BeanLiveWord model in mModel. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. A subclass maps the layout, passes the two image views to the constructor and supplies
 * setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanLiveWord;

public abstract class FragmentMatchDetailLiveItemBinding extends ViewDataBinding {
  /**
   * Non-null references fixed at construction; callers can use them directly alongside the values
   * the binding pushes into them.
   */
  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @Bindable
  protected BeanLiveWord mModel;

  protected FragmentMatchDetailLiveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView17, ImageView imageView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
  }

  public abstract void setModel(@Nullable BeanLiveWord model);

  @Nullable
  public BeanLiveWord getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root may be null, and attachToRoot true
    // adds the inflated root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_detail_live_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_detail_live_item, null, false, component);
  }

  public static FragmentMatchDetailLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchDetailLiveItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the library's binding for an existing view of this layout, cast to this type.
    return (FragmentMatchDetailLiveItemBinding)bind(component, view, R.layout.fragment_match_detail_live_item);
  }
}
