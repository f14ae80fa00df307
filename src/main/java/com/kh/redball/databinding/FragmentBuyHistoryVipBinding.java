/*
 * Declares the binding type for the fragment_buy_history_vip layout. It exposes the layout's list,
 * refresh container, image and query-range tip views, plus a bindable ModelFragmentBuyHistoryVip
 * model. Instances come from inflate or bind, which pass R.layout.fragment_buy_history_vip to
 * ViewDataBinding. The concrete subclass implements setModel and keeps the views in step with the
 * model's list and load state.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.buyHistory.model.ModelFragmentBuyHistoryVip;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBuyHistoryVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView tvQueryRangeTip;

  /**
   * Written only through the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  protected ModelFragmentBuyHistoryVip mModel;

  /**
   * The implementation passes a local field count of 2: one registration slot for the observed
   * history list and one for the loadOver field.
   */
  protected FragmentBuyHistoryVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh,
      ImageView imageView28, TextView tvQueryRangeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
    this.tvQueryRangeTip = tvQueryRangeTip;
  }

  public abstract void setModel(@Nullable ModelFragmentBuyHistoryVip model);

  @Nullable
  public ModelFragmentBuyHistoryVip getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBuyHistoryVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyHistoryVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyHistoryVipBinding>inflateInternal(inflater, R.layout.fragment_buy_history_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyHistoryVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyHistoryVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyHistoryVipBinding>inflateInternal(inflater, R.layout.fragment_buy_history_vip, null, false, component);
  }

  public static FragmentBuyHistoryVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyHistoryVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_buy_history_vip.
    return (FragmentBuyHistoryVipBinding)bind(component, view, R.layout.fragment_buy_history_vip);
  }
}
