/*
 * Declares the binding type for one row of the activity_system_notify_item layout. It exposes
 * three text views and a plain view as final fields, and keeps the row's BeanMessageV2. A subclass
 * implements setModel, and the static inflate and bind overloads all resolve to this layout id,
 * using the default component unless one is given.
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

import com.kh.redball.R;
import com.kh.redball.data.BeanMessageV2;

public abstract class ActivitySystemNotifyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final View view3;

  /**
   * Holds the last row model given to setModel. It is null until then, and getModel returns it as
   * stored.
   */
  @Bindable
  protected BeanMessageV2 mModel;

  /**
   * The view arguments arrive already cast from the mapped binding array and are kept as public
   * final fields.
   */
  protected ActivitySystemNotifyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView11, TextView textView47, TextView textView48,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView11 = textView11;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.view3 = view3;
  }

  public abstract void setModel(@Nullable BeanMessageV2 model);

  @Nullable
  public BeanMessageV2 getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySystemNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A list adapter usually passes its parent with attachToRoot false, so the row gets parent
    // layout params but the adapter attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemNotifyItemBinding>inflateInternal(inflater, R.layout.activity_system_notify_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, parent layout params are not applied to the row's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemNotifyItemBinding>inflateInternal(inflater, R.layout.activity_system_notify_item, null, false, component);
  }

  public static ActivitySystemNotifyItemBinding bind(@NonNull View view) {
    // Turns an existing row view into a binding. The cast fails for views built from another
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemNotifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemNotifyItemBinding)bind(component, view, R.layout.activity_system_notify_item);
  }
}
