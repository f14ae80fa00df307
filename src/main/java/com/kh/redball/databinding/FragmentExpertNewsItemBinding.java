/*
 * Declares the typed holder for a single news row. It keeps references to the row's two image
 * views and five text views, plus the bindable news item, and offers static ways to inflate or
 * bind the row layout. setModel is abstract and left to a subclass.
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
import com.kh.redball.data.BeanExpertNews;

public abstract class FragmentExpertNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @Bindable
  protected BeanExpertNews mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables it may track; the views arrive in
   * the order the subclass reads them from its mapped array.
   */
  protected FragmentExpertNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView24, ImageView imageView25, TextView textView57, TextView textView58,
      TextView textView75, TextView textView76, TextView textView77) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
  }

  public abstract void setModel(@Nullable BeanExpertNews Model);

  @Nullable
  public BeanExpertNews getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentExpertNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which the four-argument overload passes to
    // inflateInternal along with the row layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertNewsItemBinding>inflateInternal(inflater, R.layout.fragment_expert_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and left unattached, so the caller adds the returned root
    // view where it needs it.
    return ViewDataBinding.<FragmentExpertNewsItemBinding>inflateInternal(inflater, R.layout.fragment_expert_news_item, null, false, component);
  }

  public static FragmentExpertNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by this layout id, so the cast holds only for a view
    // inflated from fragment_expert_news_item.
    return (FragmentExpertNewsItemBinding)bind(component, view, R.layout.fragment_expert_news_item);
  }
}
