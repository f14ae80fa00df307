/*
 * Holds typed references to the fan club LinearLayout and the empty-state TextView of the
 * activity_all_fan_clubs layout, plus a bindable ModelActivityAllFanClubs. Its static factories
 * inflate that layout or bind an existing view. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_all_fan_clubs. A
 * concrete subclass supplies setModel and hands the views to the protected constructor.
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

import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelActivityAllFanClubs;

public abstract class ActivityAllFanClubsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFanClubList;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected ModelActivityAllFanClubs mModel;

  /**
   * Keeps the views passed in by a subclass; _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected ActivityAllFanClubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFanClubList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFanClubList = layoutFanClubList;
    this.tvEmpty = tvEmpty;
  }

  /**
   * getModel returns whatever the subclass last stored here, and null before any model is set.
   */
  public abstract void setModel(@Nullable ModelActivityAllFanClubs model);

  @Nullable
  public ModelActivityAllFanClubs getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAllFanClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFanClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<ActivityAllFanClubsBinding>inflateInternal(inflater, R.layout.activity_all_fan_clubs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllFanClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFanClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<ActivityAllFanClubsBinding>inflateInternal(inflater, R.layout.activity_all_fan_clubs, null, false, component);
  }

  public static ActivityAllFanClubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllFanClubsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view using R.layout.activity_all_fan_clubs; the
    // cast assumes that layout maps to this binding type.
    return (ActivityAllFanClubsBinding)bind(component, view, R.layout.activity_all_fan_clubs);
  }
}
