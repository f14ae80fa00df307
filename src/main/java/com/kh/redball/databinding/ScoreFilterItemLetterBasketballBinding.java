/*
 * Abstract binding for the score_filter_item_letter_basketball layout. It exposes rcLetter and
 * holds the FilterCompetitionGroup shown in that row. Each inflate and bind overload resolves to
 * the ViewDataBinding helpers with that layout id. The overloads without a component pass
 * DataBindingUtil's default component. The subclass implements setModel.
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

/**
 * One letter group of the basketball competition filter: the letter and a grid (rcLetter) of its competitions.
 */
public abstract class ScoreFilterItemLetterBasketballBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcLetter;


  @Bindable
  protected com.kh.redball.data.FilterCompetitionGroup mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can watch.
   */
  protected ScoreFilterItemLetterBasketballBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcLetter = rcLetter;
  }

  public abstract void setModel(@Nullable com.kh.redball.data.FilterCompetitionGroup model);

  @Nullable
  public com.kh.redball.data.FilterCompetitionGroup getModel() {
    return mModel;
  }

  @NonNull
  public static ScoreFilterItemLetterBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreFilterItemLetterBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreFilterItemLetterBasketballBinding>inflateInternal(inflater, R.layout.score_filter_item_letter_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreFilterItemLetterBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreFilterItemLetterBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached.
    return ViewDataBinding.<ScoreFilterItemLetterBasketballBinding>inflateInternal(inflater, R.layout.score_filter_item_letter_basketball, null, false, component);
  }

  public static ScoreFilterItemLetterBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreFilterItemLetterBasketballBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from score_filter_item_letter_basketball.
    return (ScoreFilterItemLetterBasketballBinding)bind(component, view, R.layout.score_filter_item_letter_basketball);
  }
}
