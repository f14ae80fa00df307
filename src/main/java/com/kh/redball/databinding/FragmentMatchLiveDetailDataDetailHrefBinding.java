/*
 * Declares the abstract binding for the fragment_match_live_detail_data_detail_href layout. It
 * exposes the rcHref RecyclerView and a bindable model of type
 * ModelFragmentMatchLiveDetailDataDetail, and leaves setModel to a concrete subclass. The static
 * inflate and bind methods create the binding through ViewDataBinding, or attach it to a view that
 * is already inflated. They use DataBindingUtil's default component unless a component is passed
 * in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail;

public abstract class FragmentMatchLiveDetailDataDetailHrefBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcHref;
  @Bindable
  protected ModelFragmentMatchLiveDetailDataDetail mModel;
  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a subclass will register.
   */
  protected FragmentMatchLiveDetailDataDetailHrefBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,RecyclerView rcHref
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcHref = rcHref;
  }
  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataDetail Model);
  /**
   * Returns the model last stored in mModel, or null before any was stored.
   */
  @Nullable
  public ModelFragmentMatchLiveDetailDataDetail getModel() {
    return mModel;
  }
  @NonNull
  public static FragmentMatchLiveDetailDataDetailHrefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailHrefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHrefBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_href, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentMatchLiveDetailDataDetailHrefBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailHrefBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHrefBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_href, null, false, component);
  }
  @NonNull
  public static FragmentMatchLiveDetailDataDetailHrefBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the base bind call finds the binding class
    // through the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMatchLiveDetailDataDetailHrefBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchLiveDetailDataDetailHrefBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_href);
  }
}
