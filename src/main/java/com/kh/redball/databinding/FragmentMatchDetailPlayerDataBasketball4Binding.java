/*
 * Exposes the views of the fragment_match_detail_player_data_basketball4 layout as typed fields
 * and holds the ModelFragmentMatchDetailDataBasketball4 bound to it. Instances come from the
 * inflate overloads, which inflate that layout, or from bind on a view already inflated from it,
 * each passing this layout id to ViewDataBinding. getModel reads mModel, while setModel is
 * abstract and left to a subclass.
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
import com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball4;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchDetailPlayerDataBasketball4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  /**
   * Protected and Bindable so a subclass can assign it in setModel and notify observers; null
   * until a model is set.
   */
  @Bindable
  protected ModelFragmentMatchDetailDataBasketball4 mModel;

  /**
   * The local field count sizes how many observable model fields the subclass tracks; the three
   * views are stored as given.
   */
  protected FragmentMatchDetailPlayerDataBasketball4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh,
      ImageView imageView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchDetailDataBasketball4 model);

  @Nullable
  public ModelFragmentMatchDetailDataBasketball4 getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the layout to root, false uses root
   * only for layout parameters.
   */
  @NonNull
  public static FragmentMatchDetailPlayerDataBasketball4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlayerDataBasketball4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketball4Binding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMatchDetailPlayerDataBasketball4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailPlayerDataBasketball4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketball4Binding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball4, null, false, component);
  }

  /**
   * Passes this layout's id with the view so the matching binding is built, then casts it to this
   * type.
   */
  public static FragmentMatchDetailPlayerDataBasketball4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchDetailPlayerDataBasketball4Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMatchDetailPlayerDataBasketball4Binding)bind(component, view, R.layout.fragment_match_detail_player_data_basketball4);
  }
}
