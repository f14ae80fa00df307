/*
 * Abstract data-binding class for the standard player row, holding a TeamSquadPlayerVo model and
 * exposing no views. inflate creates the binding by inflating that layout, either under a parent
 * or detached, and bind wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component. setModel is abstract, so the concrete class decides how the
 * player reaches the views.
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
import com.kh.redball.data.TeamSquadPlayerVo;

public abstract class FragmentLineUpListItemItemBinding extends ViewDataBinding {
  /**
   * getModel returns this field as last set, null included.
   */
  @Bindable
  protected TeamSquadPlayerVo mModel;

  /**
   * Takes no view arguments; only the root and the local field count reach ViewDataBinding.
   */
  protected FragmentLineUpListItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable TeamSquadPlayerVo model);

  @Nullable
  public TeamSquadPlayerVo getModel() {
    return mModel;
  }

  /**
   * attachToRoot decides whether root becomes the parent or only lends layout params.
   */
  @NonNull
  public static FragmentLineUpListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component, handed to inflateInternal together with this layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static FragmentLineUpListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLineUpListItemItemBinding>inflateInternal(inflater, R.layout.fragment_line_up_list_item_item, root, attachToRoot, component);
  }

  /**
   * Detached inflation, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentLineUpListItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineUpListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLineUpListItemItemBinding>inflateInternal(inflater, R.layout.fragment_line_up_list_item_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component.
   */
  public static FragmentLineUpListItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineUpListItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLineUpListItemItemBinding)bind(component, view, R.layout.fragment_line_up_list_item_item);
  }
}
