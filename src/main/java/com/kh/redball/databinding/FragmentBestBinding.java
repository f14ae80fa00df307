package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.kh.redball.R;

/**
 * This class holds all of the {@link android.view.View}s that are within the passed in
 * layout along with the binding information. It will also be used to instantiate
 * the {@link androidx.databinding.ViewDataBinding} object through the
 * {@link #inflate} or {@link #bind} methods. For the
 * {@link android.view.View}s that had IDs in the layout, the variables in this
 * object that represent them will <b>not</b> be null. For the {@link android.view.View}s
 * that do not have IDs, the variables in this object that represent them <b>will</b>
 * be null.
 */
public abstract class FragmentBestBinding extends androidx.databinding.ViewDataBinding {
  /**
   * These views have ids in the layout, so none of them is null once constructed.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView baseRcList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final android.widget.ImageView imageView28;

  @NonNull
  public final com.coorchice.library.SuperTextView llMatch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcLeft;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScope;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  /**
   * Set only through setModel. getModel returns whatever was last set, which may be null.
   */
  @Bindable
  protected com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentBest mModel;

  /**
   * _localFieldCount is the number of observable model fields the subclass watches;
   * FragmentBestBindingImpl passes 3.
   */
  protected FragmentBestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView baseRcList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh,
      android.widget.ImageView imageView28, com.coorchice.library.SuperTextView llMatch,
      androidx.recyclerview.widget.RecyclerView rcLeft,
      androidx.recyclerview.widget.RecyclerView rvScope,
      com.google.android.material.tabs.TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
    this.llMatch = llMatch;
    this.rcLeft = rcLeft;
    this.rvScope = rvScope;
    this.tab = tab;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. The views change on the
   * next binding pass, not inside this call.
   */
  public abstract void setModel(
      @Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentBest model);

  @Nullable
  public com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentBest getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the same arguments as the
   * {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   * method and will handle the
   * creation of the required child data bindings if any.
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static FragmentBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because R.layout.fragment_best is the layout this class binds.
    return ((FragmentBestBinding)androidx.databinding.ViewDataBinding.<FragmentBestBinding>inflateInternal(inflater, R.layout.fragment_best, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentBestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the same arguments as the
   * {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   * method and will handle the
   * creation of the required child data bindings if any.
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static FragmentBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not applied
    // until the caller adds the view to a parent.
    return ((FragmentBestBinding)androidx.databinding.ViewDataBinding.<FragmentBestBinding>inflateInternal(inflater, R.layout.fragment_best, null, false, component));
  }

  @NonNull
  public static FragmentBestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the same arguments as the
   * {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   * method and will handle the
   * creation of the required child data bindings if any.
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#bind(View, Object)}.
   */
  @NonNull
  @Deprecated
  public static FragmentBestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_best layout.
    return (FragmentBestBinding)bind(component, view, R.layout.fragment_best);
  }
}
