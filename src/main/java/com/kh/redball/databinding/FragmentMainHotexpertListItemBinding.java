/*
 * Typed handle for the hot expert list item layout. It exposes the avatar view ivHead, the root
 * LinearLayout llRoot, the SuperTextView superTextView3 and the TextView textView84, and holds a
 * BeanExpertV2 model. Every inflate and bind overload targets
 * R.layout.fragment_main_hotexpert_list_item. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. setModel is abstract, and
 * FragmentMainHotexpertListItemBindingImpl implements it to store the model and schedule a rebind.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.data.BeanExpertV2;
import com.kh.redball.views.LiveAvatarView;

public abstract class FragmentMainHotexpertListItemBinding extends ViewDataBinding {
  @NonNull
  public final LiveAvatarView ivHead;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SuperTextView superTextView3;

  @NonNull
  public final TextView textView84;

  /**
   * May be null; getModel returns exactly what setModel last stored.
   */
  @Bindable
  protected BeanExpertV2 mModel;

  /**
   * All four views arrive already found in the inflated tree; llRoot is the layout's top view,
   * passed in as a field alongside the others.
   */
  protected FragmentMainHotexpertListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LiveAvatarView ivHead, LinearLayout llRoot,
      SuperTextView superTextView3, TextView textView84) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llRoot = llRoot;
    this.superTextView3 = superTextView3;
    this.textView84 = textView84;
  }

  public abstract void setModel(@Nullable BeanExpertV2 model);

  @Nullable
  public BeanExpertV2 getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainHotexpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHotexpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with an explicit component, which may be null.
    return ViewDataBinding.<FragmentMainHotexpertListItemBinding>inflateInternal(inflater, R.layout.fragment_main_hotexpert_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHotexpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHotexpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the result is a detached tree.
    return ViewDataBinding.<FragmentMainHotexpertListItemBinding>inflateInternal(inflater, R.layout.fragment_main_hotexpert_list_item, null, false, component);
  }

  public static FragmentMainHotexpertListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHotexpertListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated view; the cast assumes it was built from this layout.
    return (FragmentMainHotexpertListItemBinding)bind(component, view, R.layout.fragment_main_hotexpert_list_item);
  }
}
