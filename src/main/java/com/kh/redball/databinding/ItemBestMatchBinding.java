/*
 * Abstract data binding for item_best_match, with one exposed view, linearLayout18, and a bindable
 * FootballSeasonBestLineupPlayerVo kept in mModel. Each inflate overload hands
 * R.layout.item_best_match to ViewDataBinding.inflateInternal, substituting DataBindingUtil's
 * default component when none is passed. The bind overloads wrap a view that is already inflated.
 * Storing the model and scheduling the rebind are left to setModel in a subclass.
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
import com.kh.redball.data.FootballSeasonBestLineupPlayerVo;

public abstract class ItemBestMatchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout18;

  /**
   * Holds the last model given to setModel and is null before that. getModel returns it unchanged.
   */
  @Bindable
  protected FootballSeasonBestLineupPlayerVo mModel;

  protected ItemBestMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout18 = linearLayout18;
  }

  /**
   * An implementation has to assign mModel and mark the binding dirty so the next rebind shows the
   * new player.
   */
  public abstract void setModel(@Nullable FootballSeasonBestLineupPlayerVo model);

  @Nullable
  public FootballSeasonBestLineupPlayerVo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBestMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBestMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach choice pass through unchanged to inflation, so attachToRoot true
    // adds the item to root immediately.
    return ViewDataBinding.<ItemBestMatchBinding>inflateInternal(inflater, R.layout.item_best_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBestMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBestMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemBestMatchBinding>inflateInternal(inflater, R.layout.item_best_match, null, false, component);
  }

  public static ItemBestMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBestMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind helper returns the base ViewDataBinding type. The
    // view must be the root of an item_best_match layout.
    return (ItemBestMatchBinding)bind(component, view, R.layout.item_best_match);
  }
}
