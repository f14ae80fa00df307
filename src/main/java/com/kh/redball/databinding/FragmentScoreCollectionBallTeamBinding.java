/*
 * Declares the data-binding shape of R.layout.fragment_score_collection_ball_team: a
 * SmartRefreshLayout, a top RecyclerView, a TabLayout, a ViewPager2 and a bindable
 * ModelFragmentScopeCollectionBallTeam. The static inflate and bind overloads all route through
 * ViewDataBinding with that one layout id, which supplies the concrete subclass. That subclass
 * implements setModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallTeam;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentScoreCollectionBallTeamBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final RecyclerView rcTop;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Null until setModel is called; getModel returns it as stored.
   */
  @Bindable
  protected ModelFragmentScopeCollectionBallTeam mModel;

  protected FragmentScoreCollectionBallTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout baseSmRefresh, RecyclerView rcTop, TabLayout tbTop,
      ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.rcTop = rcTop;
    this.tbTop = tbTop;
    this.vpMain = vpMain;
  }

  /**
   * The concrete subclass stores the model and arranges the rebind that applies it.
   */
  public abstract void setModel(@Nullable ModelFragmentScopeCollectionBallTeam model);

  @Nullable
  public ModelFragmentScopeCollectionBallTeam getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentScoreCollectionBallTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreCollectionBallTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the collection layout and returns its binding; it is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentScoreCollectionBallTeamBinding>inflateInternal(inflater, R.layout.fragment_score_collection_ball_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreCollectionBallTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreCollectionBallTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentScoreCollectionBallTeamBinding>inflateInternal(inflater, R.layout.fragment_score_collection_ball_team, null, false, component);
  }

  public static FragmentScoreCollectionBallTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreCollectionBallTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree already inflated from this layout and casts the result to this type.
    return (FragmentScoreCollectionBallTeamBinding)bind(component, view, R.layout.fragment_score_collection_ball_team);
  }
}
