/*
 * Declares the typed binding for the fragment_transfer_in layout, exposing a SmartRefreshLayout, a
 * LinearLayout, an ImageView, a RecyclerView and four SuperTextView fields by name, plus the
 * bindable ModelFragmentTransferIn. Static inflate and bind overloads create or attach the layout
 * through ViewDataBinding, and a concrete subclass implements setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTransferIn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTransferInBinding extends ViewDataBinding {
  public final SmartRefreshLayout baseSmRefresh;

  public final LinearLayout filterBar;

  public final ImageView imageView28;

  public final RecyclerView rcList;

  public final SuperTextView stvAll;

  public final SuperTextView stvRelease;

  public final SuperTextView stvSign;

  public final SuperTextView stvTrade;

  /**
   * Protected so the subclass can read it during binding; getModel returns it as stored.
   */
  @Bindable
  protected ModelFragmentTransferIn mModel;

  /**
   * The subclass passes every view already looked up and cast; the constructor only stores them in
   * the final fields.
   */
  protected FragmentTransferInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout baseSmRefresh, LinearLayout filterBar, ImageView imageView28,
      RecyclerView rcList, SuperTextView stvAll, SuperTextView stvRelease, SuperTextView stvSign,
      SuperTextView stvTrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.filterBar = filterBar;
    this.imageView28 = imageView28;
    this.rcList = rcList;
    this.stvAll = stvAll;
    this.stvRelease = stvRelease;
    this.stvSign = stvSign;
    this.stvTrade = stvTrade;
  }

  public abstract void setModel(@Nullable ModelFragmentTransferIn Model);

  @Nullable
  public ModelFragmentTransferIn getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTransferInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferInBinding>inflateInternal(inflater, R.layout.fragment_transfer_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentTransferInBinding>inflateInternal(inflater, R.layout.fragment_transfer_in, null, false, component);
  }

  public static FragmentTransferInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root inflated from fragment_transfer_in; the base bind result is
    // cast to this type.
    return (FragmentTransferInBinding)bind(component, view, R.layout.fragment_transfer_in);
  }
}
