/*
 * Abstract base for the search-results binding. It holds the five views that have ids together
 * with the bound model. Its static inflate and bind methods create an instance for the
 * activity_search_result layout through the data binding library, while the concrete subclass
 * supplies setModel and the binding logic.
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
 * Home search results: keyword box, the 方案/专家 tabs (tbTop) and their pages (vpResult).
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView baseIvClose;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tbTop;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpResult;


  /**
   * The subclass reads this when it binds, and only setModel writes it; getModel returns null
   * until a model is set.
   */
  @Bindable
  protected com.kh.redball.views.search.homeSearch.model.ModelActivitySearchResult mModel;

  /**
   * Subclass constructors pass each view pulled from their mapped bindings array; _localFieldCount
   * is the number of observables that subclass may watch.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView baseIvClose,
      android.widget.EditText etSearch,
      com.google.android.material.tabs.TabLayout tbTop,
      android.widget.TextView tvSearch,
      androidx.viewpager2.widget.ViewPager2 vpResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIvClose = baseIvClose;
    this.etSearch = etSearch;
    this.tbTop = tbTop;
    this.tvSearch = tvSearch;
    this.vpResult = vpResult;
  }

  public abstract void setModel(@Nullable com.kh.redball.views.search.homeSearch.model.ModelActivitySearchResult model);

  @Nullable
  public com.kh.redball.views.search.homeSearch.model.ModelActivitySearchResult getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  /**
   * Wraps a view that must already have been inflated from activity_search_result, using the
   * default component.
   */
  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
