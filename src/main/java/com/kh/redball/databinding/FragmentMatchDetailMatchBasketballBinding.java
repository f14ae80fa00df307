/*
 * Declares the typed binding for the fragment_match_detail_match_basketball layout, holding a
 * ModelFragmentMatchDetailMatchBasketball as its variable and six views as public final fields: a
 * SmartRefreshLayout, two LinearLayouts, an ImageView, a RecyclerView and a TextView. A subclass
 * maps the layout, passes those views to the constructor and supplies setModel, while getModel
 * reads mModel back. Every inflate and bind overload uses the same layout id, and the overloads
 * without a component fall back to DataBindingUtil's default.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.matchDetail.basketball.match.model.ModelFragmentMatchDetailMatchBasketball;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchDetailMatchBasketballBinding extends ViewDataBinding {
  /**
   * All six view fields are assigned once in the constructor and cannot be reassigned, so callers
   * can keep them for the life of the binding.
   */
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final LinearLayout beforeRound;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final LinearLayout nextRound;

  @NonNull
  public final RecyclerView rcMatch;

  @NonNull
  public final TextView tvMatch;

  /**
   * May be null; getModel returns whatever is currently stored here.
   */
  @Bindable
  protected ModelFragmentMatchDetailMatchBasketball mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, passed straight
   * to ViewDataBinding.
   */
  protected FragmentMatchDetailMatchBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout baseSmRefresh, LinearLayout beforeRound,
      ImageView imageView28, LinearLayout nextRound, RecyclerView rcMatch, TextView tvMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.beforeRound = beforeRound;
    this.imageView28 = imageView28;
    this.nextRound = nextRound;
    this.rcMatch = rcMatch;
    this.tvMatch = tvMatch;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchDetailMatchBasketball model);

  @Nullable
  public ModelFragmentMatchDetailMatchBasketball getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailMatchBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the inflated root is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailMatchBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_detail_match_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailMatchBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailMatchBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the inflated root has no parent and no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_detail_match_basketball, null, false, component);
  }

  public static FragmentMatchDetailMatchBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchDetailMatchBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's binding for view is cast to this type, so view is expected to come from this
    // same layout.
    return (FragmentMatchDetailMatchBasketballBinding)bind(component, view, R.layout.fragment_match_detail_match_basketball);
  }
}
