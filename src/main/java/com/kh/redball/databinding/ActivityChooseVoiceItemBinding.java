/*
 * Abstract binding for the activity_choose_voice_item layout, holding its checkbox, its
 * voiceFileName text view and a bindable BeanVoiceRaw model. The static inflate and bind overloads
 * build or attach an instance for that layout through ViewDataBinding and DataBindingUtil.
 * Subclasses provide setModel and the view updates.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.base.BeanVoiceRaw;

public abstract class ActivityChooseVoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView voiceFileName;

  /**
   * Read by getModel and assigned by the subclass's setModel; it is null until a model is set.
   */
  @Bindable
  protected BeanVoiceRaw mModel;

  /**
   * Both views arrive already resolved from the inflated tree; this constructor only keeps them.
   */
  protected ActivityChooseVoiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, TextView voiceFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.voiceFileName = voiceFileName;
  }

  public abstract void setModel(@Nullable BeanVoiceRaw Model);

  @Nullable
  public BeanVoiceRaw getModel() {
    return mModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated view is added to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static ActivityChooseVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_voice_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseVoiceItemBinding>inflateInternal(inflater, R.layout.activity_choose_voice_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated without parent layout params.
   */
  @NonNull
  public static ActivityChooseVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_voice_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseVoiceItemBinding>inflateInternal(inflater, R.layout.activity_choose_voice_item, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_choose_voice_item; the cast assumes that layout.
   */
  public static ActivityChooseVoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChooseVoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseVoiceItemBinding)bind(component, view, R.layout.activity_choose_voice_item);
  }
}
