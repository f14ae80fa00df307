/*
 * Exposes the away and home views of the fragment_match_live_detail_count_basketball_gj_item
 * layout and holds the BeanBasketballLiveGJ model bound to it. Instances come from inflate, which
 * builds a new tree, or from bind, which maps an existing one. The concrete binding implements
 * setModel and fills the row's remaining views from that model.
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
import com.kh.redball.data.BeanBasketballLiveGJ;

public abstract class FragmentMatchLiveDetailCountBasketballGjItemBinding extends ViewDataBinding {

  /**
   * Plain View fields: they are handed over by id and receive no bound values.
   */
  @NonNull
  public final View away;

  @NonNull
  public final View home;

  @Bindable
  protected BeanBasketballLiveGJ mModel;

  /**
   * Stores the two id-only views after the base class has been set up.
   */
  protected FragmentMatchLiveDetailCountBasketballGjItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View away, View home) {
    super(_bindingComponent, _root, _localFieldCount);
    this.away = away;
    this.home = home;
  }

  /**
   * The implementation stores the model and schedules the rebind that fills the row.
   */
  public abstract void setModel(@Nullable BeanBasketballLiveGJ model);

  @Nullable
  public BeanBasketballLiveGJ getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailCountBasketballGjItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCountBasketballGjItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: the caller supplies the container.
    return ViewDataBinding.<FragmentMatchLiveDetailCountBasketballGjItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_count_basketball_gj_item, null, false, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailCountBasketballGjItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCountBasketballGjItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLiveDetailCountBasketballGjItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_count_basketball_gj_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailCountBasketballGjItemBinding bind(@NonNull View view) {
    // Wraps an existing row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCountBasketballGjItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the layout id passed here names this item layout.
    return (FragmentMatchLiveDetailCountBasketballGjItemBinding)bind(component, view, R.layout.fragment_match_live_detail_count_basketball_gj_item);
  }
}
