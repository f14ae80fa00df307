/*
 * Exposes the six views of the activity_live_search layout, including a search EditText, a refresh
 * container and a RecyclerView, plus a bindable search model. Its static inflate and bind
 * factories all resolve the same layout id through ViewDataBinding. Each returns the concrete
 * subclass, which fills these fields and implements setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.search.liveSearch.model.ModelActivityLiveSearch;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLiveSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIvClose;

  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final FrameLayout baseRootView;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Current model; the concrete setModel assigns it and requests a rebind, so the search text
   * follows the model's keyword.
   */
  @Bindable
  protected ModelActivityLiveSearch mModel;

  /**
   * Parameters come in alphabetical field order; the concrete class passes 1 as the local field
   * count for its one watched observable.
   */
  protected ActivityLiveSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIvClose, RecyclerView baseRcList, FrameLayout baseRootView,
      SmartRefreshLayout baseSmRefresh, EditText etSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIvClose = baseIvClose;
    this.baseRcList = baseRcList;
    this.baseRootView = baseRootView;
    this.baseSmRefresh = baseSmRefresh;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
  }

  /**
   * The concrete class also flags the binding dirty and notifies listeners when this is called.
   */
  public abstract void setModel(@Nullable ModelActivityLiveSearch Model);

  @Nullable
  public ModelActivityLiveSearch getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false means the layout gets no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityLiveSearchBinding>inflateInternal(inflater, R.layout.activity_live_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root before the binding is returned.
    return ViewDataBinding.<ActivityLiveSearchBinding>inflateInternal(inflater, R.layout.activity_live_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLiveSearchBinding bind(@NonNull View view) {
    // Binds an already inflated activity_live_search view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast matches the binding type that the layout id resolves to.
    return (ActivityLiveSearchBinding)bind(bindingComponent, view, R.layout.activity_live_search);
  }
}
