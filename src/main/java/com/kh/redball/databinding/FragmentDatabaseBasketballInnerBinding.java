/*
 * Declares the typed view holder for the fragment_database_basketball_inner layout: a LinearLayout
 * and two RecyclerViews exposed as final fields, plus the bound model. The static inflate and bind
 * methods create or attach a binding for that layout. Overloads without a component argument
 * forward DataBindingUtil's default component, and the concrete subclass supplies setModel and the
 * rebinding logic.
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
import com.kh.redball.views.database.model.ModelFragmentDatabaseBasketballInner;

public abstract class FragmentDatabaseBasketballInnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRc;

  @NonNull
  public final RecyclerView rcLeft;

  @NonNull
  public final RecyclerView rcRight;

  /**
   * Set only by the subclass's setModel; getModel returns it as is, and it may be null.
   */
  @Bindable
  protected ModelFragmentDatabaseBasketballInner mModel;

  protected FragmentDatabaseBasketballInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRc, RecyclerView rcLeft, RecyclerView rcRight) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRc = llRc;
    this.rcLeft = rcLeft;
    this.rcRight = rcRight;
  }

  public abstract void setModel(@Nullable ModelFragmentDatabaseBasketballInner Model);

  @Nullable
  public ModelFragmentDatabaseBasketballInner getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDatabaseBasketballInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseBasketballInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDatabaseBasketballInnerBinding>inflateInternal(inflater, R.layout.fragment_database_basketball_inner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatabaseBasketballInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseBasketballInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDatabaseBasketballInnerBinding>inflateInternal(inflater, R.layout.fragment_database_basketball_inner, null, false, component);
  }

  @NonNull
  public static FragmentDatabaseBasketballInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseBasketballInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view; the cast assumes it
    // yields this type.
    return (FragmentDatabaseBasketballInnerBinding)bind(component, view, R.layout.fragment_database_basketball_inner);
  }
}
