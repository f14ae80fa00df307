/*
 * Declares the binding for one basketball player statistics row. It exposes the row's image view
 * and holds three bindable values: a player stats model, a team id and a match detail. Its static
 * inflate and bind entry points all resolve to the same row layout. The setters are abstract, so
 * storing a value and scheduling a rebind is left to the concrete subclass, while the getters only
 * read back the protected fields.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BasketballMatchVo;
import com.kh.redball.data.MatchPlayerStatsVo;

/**
 * Basketball 球员统计
 */
public abstract class FragmentMatchLiveDetailCountBasketballItemBinding extends ViewDataBinding {
  /**
   * The only view of the row exposed publicly; the text views stay private in the subclass.
   */
  @NonNull
  public final ImageView imageView39;

  /**
   * Written only by the subclass setters, and read back by getModel and by the binding pass that
   * fills the row's text views.
   */
  @Bindable
  protected MatchPlayerStatsVo mModel;

  @Bindable
  protected Long mTeamId;

  @Bindable
  protected BasketballMatchVo mDetail;

  protected FragmentMatchLiveDetailCountBasketballItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView39) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView39 = imageView39;
  }

  public abstract void setModel(@Nullable MatchPlayerStatsVo model);

  @Nullable
  public MatchPlayerStatsVo getModel() {
    return mModel;
  }

  public abstract void setTeamId(@Nullable Long teamId);

  @Nullable
  public Long getTeamId() {
    return mTeamId;
  }

  public abstract void setDetail(@Nullable BasketballMatchVo detail);

  @Nullable
  public BasketballMatchVo getDetail() {
    return mDetail;
  }

  @NonNull
  public static FragmentMatchLiveDetailCountBasketballItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCountBasketballItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentMatchLiveDetailCountBasketballItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_count_basketball_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailCountBasketballItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCountBasketballItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentMatchLiveDetailCountBasketballItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_count_basketball_item, null, false, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailCountBasketballItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCountBasketballItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Turns an already inflated view of this row layout into its binding; the cast narrows the
    // base binding type that bind returns.
    return (FragmentMatchLiveDetailCountBasketballItemBinding)bind(component, view, R.layout.fragment_match_live_detail_count_basketball_item);
  }
}
