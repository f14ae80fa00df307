/*
 * Abstract data binding for the match_statistics_item layout, exposing one image view, two text
 * views and a bindable TeamMostTitle whose setModel comes from a subclass. Overloads without a
 * component pass DataBindingUtil's default component on. The overloads that take a component
 * inflate or bind this one layout resource.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.TeamMostTitle;

public abstract class MatchStatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  /**
   * Holds the model reference last given to setModel, and getModel returns it.
   */
  @Bindable
  protected TeamMostTitle mModel;

  /**
   * Each view field is final and filled once from the subclass's bindings array.
   */
  protected MatchStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView31, TextView textView79, TextView textView80) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView31 = imageView31;
    this.textView79 = textView79;
    this.textView80 = textView80;
  }

  public abstract void setModel(@Nullable TeamMostTitle model);

  @Nullable
  public TeamMostTitle getModel() {
    return mModel;
  }

  @NonNull
  public static MatchStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rule for root.
    return ViewDataBinding.<MatchStatisticsItemBinding>inflateInternal(inflater, R.layout.match_statistics_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the result is not attached.
    return ViewDataBinding.<MatchStatisticsItemBinding>inflateInternal(inflater, R.layout.match_statistics_item, null, false, component);
  }

  public static MatchStatisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchStatisticsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (MatchStatisticsItemBinding)bind(component, view, R.layout.match_statistics_item);
  }
}
