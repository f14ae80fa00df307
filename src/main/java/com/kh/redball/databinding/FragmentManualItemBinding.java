/*
 * Declares the views of one manual item row (a toggle ImageView, a top LinearLayout and a
 * MyHtmlTextView) plus a bindable BeanGuideV2 model. The static inflate and bind overloads all go
 * through ViewDataBinding with R.layout.fragment_manual_item, filling in the default component
 * when none is passed. They return the concrete subclass, which implements setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanProtocolDetailV2;
import com.kh.redball.views.custom.MyHtmlTextView;

public abstract class FragmentManualItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MyHtmlTextView wvView;

  /**
   * Exposed by getModel; the subclass sets it and schedules the rebind.
   */
  @Bindable
  protected BeanProtocolDetailV2.BeanGuideV2 mModel;

  /**
   * _localFieldCount sizes the table of observables the subclass can register with
   * updateRegistration.
   */
  protected FragmentManualItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToggle, LinearLayout llTop, MyHtmlTextView wvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToggle = ivToggle;
    this.llTop = llTop;
    this.wvView = wvView;
  }

  public abstract void setModel(@Nullable BeanProtocolDetailV2.BeanGuideV2 model);

  @Nullable
  public BeanProtocolDetailV2.BeanGuideV2 getModel() {
    return mModel;
  }

  /**
   * attachToRoot decides whether root receives the inflated tree; the default component is
   * supplied.
   */
  @NonNull
  public static FragmentManualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManualItemBinding>inflateInternal(inflater, R.layout.fragment_manual_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManualItemBinding>inflateInternal(inflater, R.layout.fragment_manual_item, null, false, component);
  }

  /**
   * Casts the result, so view must be the root of a fragment_manual_item tree.
   */
  @Deprecated
  @NonNull
  public static FragmentManualItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManualItemBinding)bind(component, view, R.layout.fragment_manual_item);
  }

  @NonNull
  public static FragmentManualItemBinding bind(@NonNull View parent) {
    return bind(parent, DataBindingUtil.getDefaultComponent());
  }
}
