/*
 * Declares the binding contract for the pop_live_expert layout. It holds one final reference to
 * each view the layout exposes, plus a bindable PopLiveExpert model, and offers static factories
 * that either inflate the layout or attach to a view that is already inflated. Each short factory
 * forwards to its deprecated overload with DataBindingUtil's default component. Both paths end in
 * ViewDataBinding, which builds the concrete subclass, and a later setModel call decides what the
 * views display.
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
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.pops.PopLiveExpert;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PopLiveExpertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final SuperTextView superTextView;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView94;

  @Bindable
  protected PopLiveExpert mModel;

  /**
   * Only subclasses call this, passing views already resolved from the inflated hierarchy.
   * _localFieldCount tells the base class how many observables the binding may watch.
   */
  protected PopLiveExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh, ImageView imageView28,
      ImageView imageView36, ImageView imageView37, SuperTextView superTextView,
      TextView textView88, TextView textView89, TextView textView90, TextView textView91,
      TextView textView94) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRcList = baseRcList;
    this.baseSmRefresh = baseSmRefresh;
    this.imageView28 = imageView28;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.superTextView = superTextView;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView94 = textView94;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted and
   * leaves every model-derived value at its default.
   */
  public abstract void setModel(@Nullable PopLiveExpert model);

  @Nullable
  public PopLiveExpert getModel() {
    return mModel;
  }

  @NonNull
  public static PopLiveExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. Root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLiveExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopLiveExpertBinding>inflateInternal(inflater, R.layout.pop_live_expert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopLiveExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLiveExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopLiveExpertBinding>inflateInternal(inflater, R.layout.pop_live_expert, null, false, bindingComponent);
  }

  public static PopLiveExpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLiveExpertBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds by layout id, so view should be the root of a pop_live_expert layout for the cast to
    // hold.
    return (PopLiveExpertBinding)bind(bindingComponent, view, R.layout.pop_live_expert);
  }
}
