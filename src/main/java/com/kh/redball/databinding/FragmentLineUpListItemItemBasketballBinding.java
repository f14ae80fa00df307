/*
 * Abstract data-binding class for one basketball player row. It exposes four text views, st1 to
 * st4, and holds a BasketballTeamSquadPlayerVo model that the concrete subclass copies into them
 * and into unexposed views. The inflate methods inflate the player-row layout, with or without a
 * parent, using the default component unless one is given. The bind methods wrap a view already
 * inflated from that layout, and callers then pass a player to setModel to schedule the rebind.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.data.BasketballTeamSquadPlayerVo;

public abstract class FragmentLineUpListItemItemBasketballBinding extends ViewDataBinding {
  /**
   * A SuperTextView rather than a plain TextView; the subclass writes the shirt number into it.
   */
  @NonNull
  public final SuperTextView st1;

  /**
   * The subclass writes position, height and weight into st2, st3 and st4 respectively.
   */
  @NonNull
  public final TextView st2;

  @NonNull
  public final TextView st3;

  @NonNull
  public final TextView st4;

  /**
   * getModel returns this field exactly as last set.
   */
  @Bindable
  protected BasketballTeamSquadPlayerVo mModel;

  protected FragmentLineUpListItemItemBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView st1, TextView st2, TextView st3, TextView st4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.st1 = st1;
    this.st2 = st2;
    this.st3 = st3;
    this.st4 = st4;
  }

  public abstract void setModel(@Nullable BasketballTeamSquadPlayerVo model);

  @Nullable
  public BasketballTeamSquadPlayerVo getModel() {
    return mModel;
  }

  /**
   * attachToRoot decides whether root also becomes the parent or only supplies layout params.
   */
  @NonNull
  public static FragmentLineUpListItemItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component, passed straight to inflateInternal with this layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static FragmentLineUpListItemItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLineUpListItemItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_line_up_list_item_item_basketball, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller adds the returned root.
   */
  @NonNull
  public static FragmentLineUpListItemItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineUpListItemItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLineUpListItemItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_line_up_list_item_item_basketball, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component.
   */
  public static FragmentLineUpListItemItemBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineUpListItemItemBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLineUpListItemItemBasketballBinding)bind(component, view, R.layout.fragment_line_up_list_item_item_basketball);
  }
}
