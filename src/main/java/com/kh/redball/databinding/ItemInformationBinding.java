/*
 * Declares the binding type for the item_information layout: it exposes a SuperTextView from the
 * layout as stvFirst, holds a String model applied through the abstract setModel, and offers
 * inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the inflate paths end in inflateInternal with the
 * item_information layout resource.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;

public abstract class ItemInformationBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvFirst;

  @Bindable
  protected String mModel;

  protected ItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvFirst = stvFirst;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged to inflateInternal.
    return ViewDataBinding.<ItemInformationBinding>inflateInternal(inflater, R.layout.item_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<ItemInformationBinding>inflateInternal(inflater, R.layout.item_information, null, false, component);
  }

  public static ItemInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_information layout id tells the binder which binding to build; the result is cast
    // to this type.
    return (ItemInformationBinding)bind(component, view, R.layout.item_information);
  }
}
