/*
 * Abstract data-binding class for the line-up group layout, holding a TeamSquadPositionVo model
 * and the layout's RecyclerView as rcList. inflate builds a binding by inflating that layout, and
 * bind wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component. The concrete setModel stores the group and schedules the
 * rebind that fills the views.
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
import com.kh.redball.data.TeamSquadPositionVo;

public abstract class FragmentLineUpListItemBinding extends ViewDataBinding {
  /**
   * Fixed at construction from the views the subclass mapped.
   */
  @NonNull
  public final RecyclerView rcList;

  /**
   * getModel reads this back exactly as it was last set, null included.
   */
  @Bindable
  protected TeamSquadPositionVo mModel;

  protected FragmentLineUpListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcList = rcList;
  }

  public abstract void setModel(@Nullable TeamSquadPositionVo model);

  @Nullable
  public TeamSquadPositionVo getModel() {
    return mModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentLineUpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; inflateInternal inflates the layout resource and returns
   * its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentLineUpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLineUpListItemBinding>inflateInternal(inflater, R.layout.fragment_line_up_list_item, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentLineUpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineUpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLineUpListItemBinding>inflateInternal(inflater, R.layout.fragment_line_up_list_item, null, false, component);
  }

  /**
   * Uses the default component for a view inflated from this layout.
   */
  public static FragmentLineUpListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineUpListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLineUpListItemBinding)bind(component, view, R.layout.fragment_line_up_list_item);
  }
}
