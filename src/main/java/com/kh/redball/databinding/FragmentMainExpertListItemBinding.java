/*
 * Declares the binding for one expert list row: four public view handles, a bindable
 * BeanExplainCompeteExpertVo model, and static factories that either inflate
 * fragment_main_expert_list_item or bind an existing view. Factories without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, and those call
 * ViewDataBinding to build the concrete subclass.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.data.BeanExplainCompeteExpertVo;

public abstract class FragmentMainExpertListItemBinding extends ViewDataBinding {
  /**
   * The four views arrive already cast from the subclass's slot array and stay fixed for the
   * binding's lifetime.
   */
  protected FragmentMainExpertListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, LinearLayout llRoot, SuperTextView superTextView3,
      TextView textView84) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llRoot = llRoot;
    this.superTextView3 = superTextView3;
    this.textView84 = textView84;
  }

  public final ImageView ivHead;

  public final LinearLayout llRoot;

  public final SuperTextView superTextView3;

  public final TextView textView84;

  /**
   * Written by setModel. The concrete subclass flags the change and, when it binds, reads
   * solutionNum, solutionNumStr, nickName, tag and formattedAvatar from it.
   */
  @Bindable
  protected BeanExplainCompeteExpertVo mModel;

  /**
   * A null model is accepted; the subclass then binds null text and hides both conditional views.
   */
  public abstract void setModel(@Nullable BeanExplainCompeteExpertVo model);

  @Nullable
  public BeanExplainCompeteExpertVo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // the inflated tree.
    return ViewDataBinding.<FragmentMainExpertListItemBinding>inflateInternal(inflater, R.layout.fragment_main_expert_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, but with no parent and no attachment; the caller decides where the returned
    // root goes.
    return ViewDataBinding.<FragmentMainExpertListItemBinding>inflateInternal(inflater, R.layout.fragment_main_expert_list_item, null, false, component);
  }

  public static FragmentMainExpertListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainExpertListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout; the cast assumes the view
    // came from fragment_main_expert_list_item.
    return (FragmentMainExpertListItemBinding)bind(component, view, R.layout.fragment_main_expert_list_item);
  }
}
