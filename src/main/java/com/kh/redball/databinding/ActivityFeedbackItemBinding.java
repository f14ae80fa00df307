/*
 * Abstract holder for the feedback item layout, whose only variable is a nullable String model. It
 * exposes no view fields, and the concrete subclass supplies setModel. All factories go through
 * ViewDataBinding with the activity_feedback_item layout, and the non-deprecated overloads use
 * DataBindingUtil's default component.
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

public abstract class ActivityFeedbackItemBinding extends ViewDataBinding {
  /**
   * The last value given to setModel. getModel returns it, and it is null until set.
   */
  @Bindable
  protected String mModel;

  /**
   * No views are passed because the layout exposes none as public fields.
   */
  protected ActivityFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackItemBinding>inflateInternal(inflater, R.layout.activity_feedback_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackItemBinding>inflateInternal(inflater, R.layout.activity_feedback_item, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_feedback_item layout, or the cast fails.
    return (ActivityFeedbackItemBinding) bind(component, view, R.layout.activity_feedback_item);
  }
}
