/*
 * Declares the typed binding for the fragment_match_detail_talk_item layout. It holds the llTags
 * and tvContent views and a bindable BeanImMessageV2 model, and its static inflate and bind
 * methods produce a concrete subclass through ViewDataBinding, which supplies setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanImMessageV2;

public abstract class FragmentMatchDetailTalkItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected BeanImMessageV2 mModel;

  /**
   * The view references come from the subclass, which pulls them out of the mapped bindings array.
   */
  protected FragmentMatchDetailTalkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTags, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTags = llTags;
    this.tvContent = tvContent;
  }

  public abstract void setModel(@Nullable BeanImMessageV2 model);

  @Nullable
  public BeanImMessageV2 getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component held by DataBindingUtil, and the deprecated
    // overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding that belongs to
    // it.
    return ViewDataBinding.<FragmentMatchDetailTalkItemBinding>inflateInternal(inflater, R.layout.fragment_match_detail_talk_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailTalkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back detached.
    return ViewDataBinding.<FragmentMatchDetailTalkItemBinding>inflateInternal(inflater, R.layout.fragment_match_detail_talk_item, null, false, component);
  }

  @NonNull
  public static FragmentMatchDetailTalkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailTalkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind attaches a binding to an already-inflated view of this layout instead of inflating a
    // new one.
    return (FragmentMatchDetailTalkItemBinding)bind(component, view, R.layout.fragment_match_detail_talk_item);
  }
}
