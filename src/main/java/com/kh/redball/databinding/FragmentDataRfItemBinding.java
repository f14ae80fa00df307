/*
 * Abstract binding type for the fragment_data_rf_item layout. It exposes the llPoint LinearLayout
 * and a bindable TeamSeasonSingleDoubleVo model. Its static inflate and bind methods resolve to
 * the concrete binding through ViewDataBinding and that layout id, and subclasses implement
 * setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.TeamSeasonSingleDoubleVo;

public abstract class FragmentDataRfItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass passes in.
   */
  @NonNull
  public final LinearLayout llPoint;
  

  /**
   * Written by the subclass's setModel and read back by getModel.
   */
  @Bindable
  protected TeamSeasonSingleDoubleVo mModel;
  protected FragmentDataRfItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout llPoint
  ) {
    // The parent records the component, root and number of observable fields before llPoint is
    // stored.
    super(_bindingComponent, _root, _localFieldCount );
    this.llPoint = llPoint;
  }
  public abstract void setModel(@Nullable TeamSeasonSingleDoubleVo model);

  @Nullable
  public TeamSeasonSingleDoubleVo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDataRfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDataRfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_data_rf_item under root, attaching only if attachToRoot is true.
    return (FragmentDataRfItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data_rf_item, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentDataRfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDataRfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view.
    return (FragmentDataRfItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data_rf_item, null, false, component);
  }
  @NonNull
  public static FragmentDataRfItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDataRfItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_data_rf_item for the cast to this type to hold.
    return (FragmentDataRfItemBinding)bind(component, view, R.layout.fragment_data_rf_item);
  }
}
