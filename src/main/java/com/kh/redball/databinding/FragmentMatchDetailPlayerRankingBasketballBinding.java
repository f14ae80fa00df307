/*
 * Gives typed access to the refresh container, the two lists and the image view of the basketball
 * player-ranking page, and carries a ModelFragmentMatchDetailPlayerBestBasketball for the layout
 * to read. An instance comes either from an inflate overload or from bind on a view already
 * inflated from that layout. Overloads without a component argument forward the default binding
 * component. The concrete subclass implements setModel, which fills the field that getModel
 * returns.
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
import com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailPlayerBestBasketball;

/**
 * Holds the views of R.layout.fragment_match_detail_player_ranking_basketball that have ids, plus the basketball player-best model.
 */
public abstract class FragmentMatchDetailPlayerRankingBasketballBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView baseRcList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final android.widget.ImageView imageView28;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcLeft;

  /**
   * Null until setModel runs; getModel returns it as stored.
   */
  @Bindable
  protected ModelFragmentMatchDetailPlayerBestBasketball mModel;

  /**
   * Views come in alphabetical order of field name (baseRcList, baseSmRefresh, imageView28,
   * rcLeft), and the subclass must pass them in that sequence.
   */
  protected FragmentMatchDetailPlayerRankingBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView baseRcList, com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh, android.widget.ImageView imageView28, androidx.recyclerview.widget.RecyclerView rcLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
    this.rcLeft = rcLeft;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchDetailPlayerBestBasketball model);

  @Nullable
  public ModelFragmentMatchDetailPlayerBestBasketball getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailPlayerRankingBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated page is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlayerRankingBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailPlayerRankingBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_player_ranking_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailPlayerRankingBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlayerRankingBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailPlayerRankingBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_player_ranking_basketball, null, false, component);
  }

  public static FragmentMatchDetailPlayerRankingBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for a view already inflated from the ranking layout to this type.
   */
  @Deprecated
  public static FragmentMatchDetailPlayerRankingBasketballBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchDetailPlayerRankingBasketballBinding)bind(component, view, R.layout.fragment_match_detail_player_ranking_basketball);
  }
}
