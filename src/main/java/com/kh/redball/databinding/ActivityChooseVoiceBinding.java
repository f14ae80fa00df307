/*
 * Abstract binding for the activity_choose_voice layout. It exposes the layout's RecyclerView
 * rcList and a bindable ModelActivityChooseVioce, and its static inflate and bind overloads create
 * or attach an instance for that layout through ViewDataBinding and DataBindingUtil. Subclasses
 * supply setModel and the view updates.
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
import com.kh.redball.views.mine.model.ModelActivityChooseVioce;

public abstract class ActivityChooseVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcList;

  @Bindable
  protected ModelActivityChooseVioce mModel;

  /**
   * _localFieldCount is how many observables the subclass may register; rcList arrives already
   * resolved from the inflated tree.
   */
  protected ActivityChooseVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcList = rcList;
  }

  public abstract void setModel(@Nullable ModelActivityChooseVioce Model);

  @Nullable
  public ModelActivityChooseVioce getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is added to
   * root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityChooseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_voice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseVoiceBinding>inflateInternal(inflater, R.layout.activity_choose_voice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the root
   * view.
   */
  @NonNull
  public static ActivityChooseVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_voice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseVoiceBinding>inflateInternal(inflater, R.layout.activity_choose_voice, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_choose_voice; the cast assumes that layout.
   */
  public static ActivityChooseVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChooseVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseVoiceBinding)bind(component, view, R.layout.activity_choose_voice);
  }
}
