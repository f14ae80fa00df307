/*
 * Abstract data-binding class for the basketball line-up group layout. It exposes the layout's
 * RecyclerView as rcList and holds a BasketballTeamSquadGroupVo model that a concrete subclass
 * binds into the views. The static inflate methods create a binding by inflating that layout, and
 * the bind methods wrap a view already inflated from it. The overloads without a component fall
 * back to DataBindingUtil's default component, and callers then pass a group to setModel to
 * schedule the rebind.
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
import com.kh.redball.data.BasketballTeamSquadGroupVo;

public abstract class FragmentLineUpListItemBasketballBinding extends ViewDataBinding {
  /**
   * The layout's RecyclerView, handed in by the subclass constructor and fixed for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView rcList;

  @Bindable
  protected BasketballTeamSquadGroupVo mModel;

  protected FragmentLineUpListItemBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcList = rcList;
  }

  /**
   * The concrete class stores the model, marks it dirty and requests the next executeBindings
   * pass.
   */
  public abstract void setModel(@Nullable BasketballTeamSquadGroupVo model);

  @Nullable
  public BasketballTeamSquadGroupVo getModel() {
    return mModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static FragmentLineUpListItemBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; inflateInternal inflates the layout resource and returns
   * the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentLineUpListItemBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLineUpListItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_line_up_list_item_basketball, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentLineUpListItemBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineUpListItemBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLineUpListItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_line_up_list_item_basketball, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentLineUpListItemBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineUpListItemBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLineUpListItemBasketballBinding)bind(component, view, R.layout.fragment_line_up_list_item_basketball);
  }
}
