/*
 * Declares the abstract binding for the information-one layout. It exposes the two home
 * RecyclerViews and holds the bound model, while leaving setModel to the concrete subclass. Static
 * inflate and bind overloads pass this layout's resource id to ViewDataBinding. Overloads without
 * a component use DataBindingUtil's default component.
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

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationOne;

public abstract class FragmentMatchLiveDetailInformationOneBinding extends ViewDataBinding {
  /**
   * Both lists are final and set once in the constructor from views the subclass takes from its
   * bindings array.
   */
  @NonNull
  public final RecyclerView rcHomeBad;

  @NonNull
  public final RecyclerView rcHomeGood;

  /**
   * Null until setModel assigns it; getModel returns whatever was last set.
   */
  @Bindable
  protected ModelFragmentMatchLiveDetailInformationOne mModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected FragmentMatchLiveDetailInformationOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcHomeBad, RecyclerView rcHomeGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcHomeBad = rcHomeBad;
    this.rcHomeGood = rcHomeGood;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailInformationOne model);

  @Nullable
  public ModelFragmentMatchLiveDetailInformationOne getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailInformationOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailInformationOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLiveDetailInformationOneBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_information_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailInformationOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailInformationOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the layout root gets no parent layout params.
    return ViewDataBinding.<FragmentMatchLiveDetailInformationOneBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_information_one, null, false, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailInformationOneBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailInformationOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding's bind returns for this layout id.
    return (FragmentMatchLiveDetailInformationOneBinding)bind(component, view, R.layout.fragment_match_live_detail_information_one);
  }
}
