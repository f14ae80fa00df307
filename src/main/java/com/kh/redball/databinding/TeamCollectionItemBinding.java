/*
 * Declares the data-binding entry points for the team_collection_item layout with a FootballTeamVo
 * model. Every inflate and bind overload routes to ViewDataBinding with that layout id. The
 * no-component versions supply DataBindingUtil.getDefaultComponent(). Subclasses provide setModel
 * and the actual view updates.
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
import com.kh.redball.data.FootballTeamVo;

public abstract class TeamCollectionItemBinding extends ViewDataBinding {
  /**
   * The model lives in this base class so getModel works for any subclass; only setModel is meant
   * to replace it.
   */
  @Bindable
  protected FootballTeamVo mModel;

  protected TeamCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public FootballTeamVo getModel() {
    return mModel;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; a null model is
   * permitted by the annotation.
   */
  public abstract void setModel(@Nullable FootballTeamVo model);

  @NonNull
  public static TeamCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters; attachToRoot controls whether the inflated view is also
    // added to it.
    return ViewDataBinding.<TeamCollectionItemBinding>inflateInternal(inflater, R.layout.team_collection_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TeamCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component plus a null parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false; the caller must place the returned root into a hierarchy.
    return ViewDataBinding.<TeamCollectionItemBinding>inflateInternal(inflater, R.layout.team_collection_item, null, false, bindingComponent);
  }

  public static TeamCollectionItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamCollectionItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id picks the binding class and the cast assumes the view came from
    // team_collection_item.
    return (TeamCollectionItemBinding)bind(bindingComponent, view, R.layout.team_collection_item);
  }
}
