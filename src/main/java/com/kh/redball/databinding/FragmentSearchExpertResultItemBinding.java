/*
 * Declares the binding for one row of expert search results, the
 * fragment_search_expert_result_item layout. It holds public handles to the avatar, the two follow
 * buttons and three text views, plus a bindable BeanExpertV2 model that subclasses apply through
 * setModel. The inflate overloads all end in inflateInternal with this layout resource, and the
 * bind overloads end in the base class bind. The versions without a component use
 * DataBindingUtil's default component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentSearchExpertResultItemBinding extends ViewDataBinding {
  @NonNull
  public final LiveAvatarView ivHead;

  @NonNull
  public final SuperTextView stvCancelFollow;

  @NonNull
  public final SuperTextView stvFollow;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Holds the expert shown in this row; subclasses assign it in setModel, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected BeanExpertV2 mModel;

  protected FragmentSearchExpertResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LiveAvatarView ivHead, SuperTextView stvCancelFollow,
      SuperTextView stvFollow, TextView textView21, TextView textView22, TextView tvIntroduce) {
    // _localFieldCount is the number of observable fields the base class can track for this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.stvCancelFollow = stvCancelFollow;
    this.stvFollow = stvFollow;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.tvIntroduce = tvIntroduce;
  }

  public abstract void setModel(@Nullable BeanExpertV2 Model);

  @Nullable
  public BeanExpertV2 getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSearchExpertResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so whatever component is set there applies to
    // this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchExpertResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchExpertResultItemBinding>inflateInternal(inflater, R.layout.fragment_search_expert_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchExpertResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchExpertResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSearchExpertResultItemBinding>inflateInternal(inflater, R.layout.fragment_search_expert_result_item, null, false, component);
  }

  public static FragmentSearchExpertResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchExpertResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id lets the binding component pick the binding class to create for an
    // already inflated row view.
    return (FragmentSearchExpertResultItemBinding)bind(component, view, R.layout.fragment_search_expert_result_item);
  }
}
