/*
 * Abstract binding for one notification list item, holding a flexbox, three text views, a plain
 * view and a BeanMessageV2 model. The static inflate and bind factories load or attach
 * activity_notify_item through ViewDataBinding, and the overloads without a component pass the
 * default DataBindingComponent. Subclasses implement setModel to store the bean and schedule a
 * rebind.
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

import com.google.android.flexbox.FlexboxLayout;
import com.kh.redball.R;
import com.kh.redball.data.BeanMessageV2;

/**
 * Binding for the activity_notify_item layout.
 */
public abstract class ActivityNotifyItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setModel; getModel returns it and gives null until a bean is set.
   */
  @Bindable
  protected BeanMessageV2 mModel;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final View view3;

  /**
   * The views arrive already resolved from the subclass's mapped array and are only stored here.
   */
  protected ActivityNotifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexboxLayout, TextView textView11, TextView textView47, TextView textView48,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.textView11 = textView11;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.view3 = view3;
  }

  public abstract void setModel(@Nullable BeanMessageV2 Model);

  @Nullable
  public BeanMessageV2 getModel() {
    return mModel;
  }

  public static ActivityNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: the parent supplies layout params and the
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityNotifyItemBinding>inflateInternal(inflater, R.layout.activity_notify_item, root, attachToRoot, component);
  }

  public static ActivityNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, which suits list items that the adapter places itself.
    return ViewDataBinding.<ActivityNotifyItemBinding>inflateInternal(inflater, R.layout.activity_notify_item, null, false, component);
  }

  public static ActivityNotifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from activity_notify_item for the cast to this type to hold.
    return (ActivityNotifyItemBinding)bind(component, view, R.layout.activity_notify_item);
  }
}
