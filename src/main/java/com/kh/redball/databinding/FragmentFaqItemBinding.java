/*
 * Declares the data-binding type for R.layout.fragment_faq_item, one FAQ entry built from two
 * CardViews and a TextView, with a bindable BeanProtocolDetailV2.BeanGuideV2 as its model. The
 * subclass implements setModel. The static inflate and bind overloads all resolve through
 * inflateInternal or bind, with the default or a supplied component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanProtocolDetailV2;

public abstract class FragmentFaqItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView81;

  @NonNull
  public final TextView textView78;

  /**
   * Holds the nested guide type; it is null until setModel stores one.
   */
  @Bindable
  protected BeanProtocolDetailV2.BeanGuideV2 mModel;

  /**
   * The views arrive already resolved from the layout, and the base constructor records the local
   * field count the subclass uses.
   */
  protected FragmentFaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView8, CardView cardView81, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView8 = cardView8;
    this.cardView81 = cardView81;
    this.textView78 = textView78;
  }

  public abstract void setModel(@Nullable BeanProtocolDetailV2.BeanGuideV2 model);

  @Nullable
  public BeanProtocolDetailV2.BeanGuideV2 getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the layout is inflated against the given parent but attaching is
    // left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqItemBinding>inflateInternal(inflater, R.layout.fragment_faq_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentFaqItemBinding>inflateInternal(inflater, R.layout.fragment_faq_item, null, false, component);
  }

  public static FragmentFaqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_faq_item.
    return (FragmentFaqItemBinding)bind(component, view, R.layout.fragment_faq_item);
  }
}
