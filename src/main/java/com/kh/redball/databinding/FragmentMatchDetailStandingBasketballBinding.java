/*
 * Holds the four view references and the bindable ranking model for the basketball standings
 * layout, and offers static factories that inflate
 * R.layout.fragment_match_detail_standing_basketball or bind to a view already built from it. The
 * constructor only stores the views it is handed; model changes go through the abstract setModel,
 * which a concrete subclass supplies.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.matchDetail.basketball.ranking.model.ModelFragmentMatchDetailRankingBasketball;

public abstract class FragmentMatchDetailStandingBasketballBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTaotai;

  @NonNull
  public final RecyclerView rcIntegral;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TabLayout tabBracket;

  /**
   * getModel returns whatever was last stored here, or null before any model is set.
   */
  @Bindable
  protected ModelFragmentMatchDetailRankingBasketball mModel;

  protected FragmentMatchDetailStandingBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTaotai, RecyclerView rcIntegral, TabLayout tab,
      TabLayout tabBracket) {
    // The local field count passed on fixes how many observables the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTaotai = llTaotai;
    this.rcIntegral = rcIntegral;
    this.tab = tab;
    this.tabBracket = tabBracket;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchDetailRankingBasketball model);

  @Nullable
  public ModelFragmentMatchDetailRankingBasketball getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailStandingBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both public inflate forms fall through to the default component, so callers never need to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailStandingBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailStandingBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_standing_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailStandingBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailStandingBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root returned is unattached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentMatchDetailStandingBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_standing_basketball, null, false, component);
  }

  public static FragmentMatchDetailStandingBasketballBinding bind(@NonNull View view) {
    // Attaches to an existing view tree instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchDetailStandingBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was built from this standings layout.
    return (FragmentMatchDetailStandingBasketballBinding)bind(component, view, R.layout.fragment_match_detail_standing_basketball);
  }
}
