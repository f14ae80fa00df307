/*
 * Abstract binding for the fragment_data layout. It holds a SuperTextView, six RecyclerViews and a
 * TabLayout found in that layout, plus a bindable ModelFragmentData model. Static inflate and bind
 * factories resolve to ViewDataBinding.inflateInternal or bind with that layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies setModel and copies the model into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentData;

public abstract class FragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView llMatch;

  @NonNull
  public final RecyclerView rcBqcsf;

  @NonNull
  public final RecyclerView rcDanshuang;

  @NonNull
  public final RecyclerView rcQdzl;

  @NonNull
  public final RecyclerView rcRfzs;

  @NonNull
  public final RecyclerView rcSfc;

  @NonNull
  public final RecyclerView rcZf;

  @NonNull
  public final TabLayout tab;

  /**
   * Holds the current model, which stays null until setModel is called.
   */
  @Bindable
  protected ModelFragmentData mModel;

  /**
   * Stores the views already located from the inflated layout in the public final fields, so
   * callers can reach them without findViewById.
   */
  protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView llMatch, RecyclerView rcBqcsf, RecyclerView rcDanshuang, RecyclerView rcQdzl,
      RecyclerView rcRfzs, RecyclerView rcSfc, RecyclerView rcZf, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMatch = llMatch;
    this.rcBqcsf = rcBqcsf;
    this.rcDanshuang = rcDanshuang;
    this.rcQdzl = rcQdzl;
    this.rcRfzs = rcRfzs;
    this.rcSfc = rcSfc;
    this.rcZf = rcZf;
    this.tab = tab;
  }

  public abstract void setModel(@Nullable ModelFragmentData model);

  /**
   * Returns the last value given to setModel, or null if none was set.
   */
  @Nullable
  public ModelFragmentData getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false and root is non-null, root only supplies layout params, and the
   * inflated view is not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the root layout params are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, null, false, component);
  }

  public static FragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a fragment_data layout, because the result of bind is cast to
   * this type.
   */
  @Deprecated
  public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
  }
}
