/*
 * Declares the data-binding type for the pop_visitor layout: six view fields and a bindable
 * PopVisitor model, with setModel left to a subclass. Each static inflate and bind variant passes
 * through ViewDataBinding with the pop_visitor layout ID. When no component is given, they use
 * DataBindingUtil's default component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.pops.PopVisitor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PopVisitorBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView textView20;

  /**
   * Set only through the subclass's setModel and read back by getModel.
   */
  @Bindable
  protected PopVisitor mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * are stored as given.
   */
  protected PopVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout baseSmRefresh, ConstraintLayout cl2, ConstraintLayout clRoot,
      ImageView ivClose, RecyclerView rcList, TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.cl2 = cl2;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.rcList = rcList;
    this.textView20 = textView20;
  }

  public abstract void setModel(@Nullable PopVisitor model);

  @Nullable
  public PopVisitor getModel() {
    return mModel;
  }

  @NonNull
  public static PopVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and the attach decision are handed to ViewDataBinding together with the
    // pop_visitor layout ID.
    return ViewDataBinding.<PopVisitorBinding>inflateInternal(inflater, R.layout.pop_visitor, parent, attachToParent, component);
  }

  @NonNull
  public static PopVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<PopVisitorBinding>inflateInternal(inflater, R.layout.pop_visitor, null, false, component);
  }

  @NonNull
  public static PopVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (PopVisitorBinding)bind(component, view, R.layout.pop_visitor);
  }
}
