/*
 * Declares the abstract data binding for item_expert_group. It exposes the layout's avatar card
 * and four text views as final fields, plus a bindable ExpertGroupItemV2 model. A subclass passes
 * the found views to the constructor and implements setModel. The static inflate and bind methods
 * create or attach the layout, with the shorter overloads supplying DataBindingUtil's default
 * component before forwarding.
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
import com.kh.redball.data.ExpertGroupItemV2;

public abstract class ItemExpertGroupBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAvatar;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setModel runs; getModel returns whatever was last stored here.
   */
  @Bindable
  protected ExpertGroupItemV2 mModel;

  protected ItemExpertGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAvatar, TextView tvCharge, TextView tvDesc, TextView tvJoined, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAvatar = cardAvatar;
    this.tvCharge = tvCharge;
    this.tvDesc = tvDesc;
    this.tvJoined = tvJoined;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the model in mModel for getModel to return it.
   */
  public abstract void setModel(@Nullable ExpertGroupItemV2 Model);

  @Nullable
  public ExpertGroupItemV2 getModel() {
    return mModel;
  }

  @NonNull
  public static ItemExpertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to inflateInternal unchanged, and the default component is read on
    // each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpertGroupBinding>inflateInternal(inflater, R.layout.item_expert_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpertGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<ItemExpertGroupBinding>inflateInternal(inflater, R.layout.item_expert_group, null, false, component);
  }

  @NonNull
  public static ItemExpertGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpertGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_expert_group.
    return (ItemExpertGroupBinding)bind(component, view, R.layout.item_expert_group);
  }
}
