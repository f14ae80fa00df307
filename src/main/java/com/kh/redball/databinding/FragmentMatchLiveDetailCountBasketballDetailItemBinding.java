/*
 * Exposes the one TextView with an id in the
 * fragment_match_live_detail_count_basketball_detail_item layout and holds the MatchTeamStatsRowV2
 * row bound to it. Instances come from inflate, which builds a new tree, or from bind, which maps
 * an existing one. The concrete binding implements setModel and fills every view from that row.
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

import com.kh.redball.R;
import com.kh.redball.data.MatchTeamStatsRowV2;

public abstract class FragmentMatchLiveDetailCountBasketballDetailItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView115;

  /**
   * Last row passed to setModel; null before the first call.
   */
  @Bindable
  protected MatchTeamStatsRowV2 mModel;

  /**
   * textView115 is the only view given to this base class. Any other views in the row belong to
   * the concrete binding.
   */
  protected FragmentMatchLiveDetailCountBasketballDetailItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView textView115) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView115 = textView115;
  }

  /**
   * The implementation stores the row, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable MatchTeamStatsRowV2 model);

  @Nullable
  public MatchTeamStatsRowV2 getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailCountBasketballDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCountBasketballDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached. A list adapter that wants the parent's layout parameters should use the
    // overload that takes root.
    return ViewDataBinding.<FragmentMatchLiveDetailCountBasketballDetailItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_count_basketball_detail_item, null, false, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailCountBasketballDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCountBasketballDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLiveDetailCountBasketballDetailItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_count_basketball_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailCountBasketballDetailItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCountBasketballDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the layout id passed here names this row layout.
    return (FragmentMatchLiveDetailCountBasketballDetailItemBinding)bind(component, view, R.layout.fragment_match_live_detail_count_basketball_detail_item);
  }
}
