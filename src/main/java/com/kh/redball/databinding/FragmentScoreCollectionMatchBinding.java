/*
 * Exposes the fragment_score_collection_match views that bindings reach (a RecyclerView, a
 * SmartRefreshLayout and an ImageView) and the ModelFragmentScopeCollectionMatch bound to them.
 * inflate creates the layout together with its binding, and bind wraps a view already built from
 * it. The overloads without a component pass the default one to the deprecated variants. Rebinding
 * and setModel live in the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.scope.model.ModelFragmentScopeCollectionMatch;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentScoreCollectionMatchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  /**
   * Set through setModel and read on every binding pass of the subclass; null until a model is
   * set.
   */
  @Bindable
  protected ModelFragmentScopeCollectionMatch mModel;

  /**
   * The subclass passes 3 as _localFieldCount, one slot per observed model field.
   */
  protected FragmentScoreCollectionMatchBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull RecyclerView baseRcList,
      @NonNull SmartRefreshLayout baseSmRefresh, @NonNull ImageView imageView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
  }

  /**
   * Implementations assign mModel and schedule a rebind.
   */
  public abstract void setModel(@Nullable ModelFragmentScopeCollectionMatch model);

  @Nullable
  public ModelFragmentScopeCollectionMatch getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentScoreCollectionMatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreCollectionMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_score_collection_match, adding it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentScoreCollectionMatchBinding>inflateInternal(inflater, R.layout.fragment_score_collection_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreCollectionMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreCollectionMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentScoreCollectionMatchBinding>inflateInternal(inflater, R.layout.fragment_score_collection_match, null, false, component);
  }

  public static FragmentScoreCollectionMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreCollectionMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_score_collection_match.
    return (FragmentScoreCollectionMatchBinding)bind(component, view, R.layout.fragment_score_collection_match);
  }
}
