/*
 * Declares the data-binding type for the score_collection_team_match layout. It holds an icon, two
 * LinearLayouts, a RecyclerView and a bindable FootballTeamCollectRelatedMatchVo model whose
 * setter a subclass supplies. Each static inflate and bind variant reduces to a ViewDataBinding
 * call with this layout's ID. When the caller gives no component, DataBindingUtil's default
 * component is used instead.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.data.FootballTeamCollectRelatedMatchVo;

public abstract class ScoreCollectionTeamMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView rcList;

  /**
   * Written by the subclass's setModel and returned unchanged by getModel.
   */
  @Bindable
  protected FootballTeamCollectRelatedMatchVo mModel;

  /**
   * Stores the views handed over by the subclass; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected ScoreCollectionTeamMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llHead, LinearLayout llResult,
      RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llHead = llHead;
    this.llResult = llResult;
    this.rcList = rcList;
  }

  public abstract void setModel(@Nullable FootballTeamCollectRelatedMatchVo model);

  @Nullable
  public FootballTeamCollectRelatedMatchVo getModel() {
    return mModel;
  }

  @NonNull
  public static ScoreCollectionTeamMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreCollectionTeamMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go to ViewDataBinding unchanged, together with the layout ID.
    return ViewDataBinding.<ScoreCollectionTeamMatchBinding>inflateInternal(inflater, R.layout.score_collection_team_match, parent, attachToParent, component);
  }

  @NonNull
  public static ScoreCollectionTeamMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreCollectionTeamMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path with no parent and no attachment.
    return ViewDataBinding.<ScoreCollectionTeamMatchBinding>inflateInternal(inflater, R.layout.score_collection_team_match, null, false, component);
  }

  @NonNull
  public static ScoreCollectionTeamMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreCollectionTeamMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout ID to choose the binding, and its result is cast to
    // this type.
    return (ScoreCollectionTeamMatchBinding)bind(component, view, R.layout.score_collection_team_match);
  }
}
