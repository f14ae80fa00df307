/*
 * Declares the binding type for the item_index_number_detail layout: it holds a
 * FootballMatchOddsVo model, leaves applying it to a subclass through the abstract setModel, and
 * offers inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and every inflate path ends in inflateInternal with the
 * same layout resource.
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

import com.kh.redball.R;
import com.kh.redball.data.FootballMatchOddsVo;

public abstract class ItemIndexNumberDetailBinding extends ViewDataBinding {
  @Bindable
  protected FootballMatchOddsVo mModel;

  protected ItemIndexNumberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable FootballMatchOddsVo model);

  @Nullable
  public FootballMatchOddsVo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemIndexNumberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexNumberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged; a null root with attachToRoot false returns a
    // view tree with no parent.
    return ViewDataBinding.<ItemIndexNumberDetailBinding>inflateInternal(inflater, R.layout.item_index_number_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexNumberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexNumberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and without attaching the result.
    return ViewDataBinding.<ItemIndexNumberDetailBinding>inflateInternal(inflater, R.layout.item_index_number_detail, null, false, component);
  }

  public static ItemIndexNumberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexNumberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binder builds the binding for that layout; the result is cast
    // to this type.
    return (ItemIndexNumberDetailBinding)bind(component, view, R.layout.item_index_number_detail);
  }
}
