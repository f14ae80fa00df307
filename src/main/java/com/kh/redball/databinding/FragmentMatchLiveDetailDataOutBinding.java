/*
 * Abstract data-binding class for the fragment_match_live_detail_data_out layout, holding its
 * refresh layout, loading TextView, ViewPager2 and a bindable model reference. The static inflate
 * and bind methods create or attach the concrete binding through ViewDataBinding. The overloads
 * without a component use DataBindingUtil's default one, and a subclass supplies setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchLiveDetailDataOutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Starts null; getModel returns whatever this holds, without any check.
   */
  @Bindable
  protected ModelFragmentMatchLiveDetailData mModel;

  protected FragmentMatchLiveDetailDataOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout baseSmRefresh, TextView tvLoading,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.tvLoading = tvLoading;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailData model);

  @Nullable
  public ModelFragmentMatchLiveDetailData getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailDataOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLiveDetailDataOutBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailDataOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentMatchLiveDetailDataOutBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_out, null, false, component);
  }

  public static FragmentMatchLiveDetailDataOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailDataOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast relies on that layout id
    // mapping to a subclass of this type.
    return (FragmentMatchLiveDetailDataOutBinding)bind(component, view, R.layout.fragment_match_live_detail_data_out);
  }
}
