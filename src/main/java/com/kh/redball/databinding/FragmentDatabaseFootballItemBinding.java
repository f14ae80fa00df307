/*
 * Declares the typed view holder for the football database item layout: a row layout, a left list
 * and a right list, plus the bound item model. inflate overloads create the view tree from
 * fragment_database_football_item, and bind wraps an existing view. The overloads without a
 * component pass DataBindingUtil's default one and delegate to the deprecated forms, which take
 * the component as Object. The concrete subclass supplies setModel and the logic that moves model
 * values into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.database.model.ModelFragmentDatabaseFootballItem;

public abstract class FragmentDatabaseFootballItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRc;

  @NonNull
  public final RecyclerView rcLeft;

  @NonNull
  public final RecyclerView rcRight;

  /**
   * Set by the subclass's setModel and read back unchanged by getModel; it is null before any
   * model is assigned.
   */
  @Bindable
  protected ModelFragmentDatabaseFootballItem mModel;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected FragmentDatabaseFootballItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRc, RecyclerView rcLeft, RecyclerView rcRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRc = llRc;
    this.rcLeft = rcLeft;
    this.rcRight = rcRight;
  }

  public abstract void setModel(@Nullable ModelFragmentDatabaseFootballItem model);

  @Nullable
  public ModelFragmentDatabaseFootballItem getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDatabaseFootballItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDatabaseFootballItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout. root supplies layout parameters, and the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentDatabaseFootballItemBinding>inflateInternal(inflater, R.layout.fragment_database_football_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatabaseFootballItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDatabaseFootballItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return ViewDataBinding.<FragmentDatabaseFootballItemBinding>inflateInternal(inflater, R.layout.fragment_database_football_item, null, false, component);
  }

  public static FragmentDatabaseFootballItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDatabaseFootballItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view against fragment_database_football_item and casts it to
    // this type.
    return (FragmentDatabaseFootballItemBinding)bind(component, view, R.layout.fragment_database_football_item);
  }
}
