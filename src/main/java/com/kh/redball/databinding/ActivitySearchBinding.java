/*
 * Binds the search screen's layout to its view references and to a search model. The static
 * inflate and bind methods all end in inflating or binding activity_search, and they use the
 * default binding component when none is given. The constructor stores each view, so callers reach
 * them as fields. The model is set through the abstract setModel, and getModel returns whatever
 * mModel holds.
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
 * Home search screen: keyword box, search history chips (flHistory) and hot experts (rcExpert).
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView baseIvClose;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcExpert;

  @NonNull
  public final android.widget.TextView tvSearch;


  /**
   * Marked bindable so the layout's expressions can refer to it; stays null until a model is
   * stored.
   */
  @Bindable
  protected com.kh.redball.views.search.homeSearch.model.ModelActivitySearch mModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView baseIvClose,
      android.widget.EditText etSearch,
      com.google.android.flexbox.FlexboxLayout flHistory,
      androidx.recyclerview.widget.RecyclerView rcExpert,
      android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIvClose = baseIvClose;
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.rcExpert = rcExpert;
    this.tvSearch = tvSearch;
  }

  public abstract void setModel(@Nullable com.kh.redball.views.search.homeSearch.model.ModelActivitySearch model);

  @Nullable
  public com.kh.redball.views.search.homeSearch.model.ModelActivitySearch getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_search layout for this cast to hold.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
