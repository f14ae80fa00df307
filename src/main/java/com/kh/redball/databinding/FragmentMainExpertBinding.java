/*
 * Declares the typed view handles and the bindable model for the expert section of the home
 * screen. It also provides static factories that either inflate fragment_main_expert or bind an
 * existing view, building the concrete subclass through ViewDataBinding. Each overload without a
 * component argument delegates to a deprecated one and passes DataBindingUtil's default component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.home.model.ModelFragmentHome;

public abstract class FragmentMainExpertBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no fields.
   */
  protected FragmentMainExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMore, RecyclerView rcExpert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMore = llMore;
    this.rcExpert = rcExpert;
  }

  public final LinearLayout llMore;

  public final RecyclerView rcExpert;

  /**
   * Holds whatever setModel stores; the subclass decides whether storing it triggers a rebind.
   */
  @Bindable
  protected ModelFragmentHome mModel;

  public abstract void setModel(@Nullable ModelFragmentHome model);

  @Nullable
  public ModelFragmentHome getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns that tree's binding cast to this type.
    return ViewDataBinding.<FragmentMainExpertBinding>inflateInternal(inflater, R.layout.fragment_main_expert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not added to any view group.
    return ViewDataBinding.<FragmentMainExpertBinding>inflateInternal(inflater, R.layout.fragment_main_expert, null, false, component);
  }

  public static FragmentMainExpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainExpertBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view through fragment_main_expert; the cast assumes the
    // view was inflated from that layout.
    return (FragmentMainExpertBinding)bind(component, view, R.layout.fragment_main_expert);
  }
}
