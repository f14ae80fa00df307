/*
 * Abstract binding type for the fragment_data_qdzl_item layout, holding a bindable
 * TeamPositionDetailVo model. Its static inflate and bind methods all go through ViewDataBinding
 * with that layout id and cast the result to this type. Subclasses must implement setModel.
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

import com.kh.redball.R;
import com.kh.redball.data.TeamPositionDetailVo;

public abstract class FragmentDataQdzlItemBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setModel and returned unchanged by getModel.
   */
  @Bindable
  protected TeamPositionDetailVo mModel;
  protected FragmentDataQdzlItemBinding(Object _bindingComponent, View _root, int _localFieldCount

  ) {
    super(_bindingComponent, _root, _localFieldCount );
  }
  public abstract void setModel(@Nullable TeamPositionDetailVo model);

  @Nullable
  public TeamPositionDetailVo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDataQdzlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDataQdzlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_data_qdzl_item, optionally attaching it to root,
    // and returns the binding created for it.
    return (FragmentDataQdzlItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data_qdzl_item, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentDataQdzlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDataQdzlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view somewhere.
    return (FragmentDataQdzlItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data_qdzl_item, null, false, component);
  }
  @NonNull
  public static FragmentDataQdzlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDataQdzlItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from fragment_data_qdzl_item for the cast to
    // hold.
    return (FragmentDataQdzlItemBinding)bind(component, view, R.layout.fragment_data_qdzl_item);
  }
}
