/*
 * Declares the typed handle for one row of the recharge pay list, with four text views and a
 * bindable statement record as its model. The inflate and bind factories hand the row layout id to
 * the data binding runtime, which builds the concrete subclass and passes the views in. The setter
 * is abstract, and the getter returns whatever was last stored.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanStatementV2;

public abstract class ActivityRechargePayItemBinding extends ViewDataBinding {
  /**
   * The text fields keep the layout's names; which record value each one shows is decided in the
   * subclass's executeBindings.
   */
  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView70;

  /**
   * Stays null until setModel runs; with a null record the subclass still passes null strings to
   * every bound text.
   */
  @Bindable
  protected BeanStatementV2 mModel;

  protected ActivityRechargePayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView134, TextView textView67, TextView textView68,
      TextView textView70) {
    // The concrete subclass passes zero here, since it observes no fields of the record.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView134 = textView134;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView70 = textView70;
  }

  public abstract void setModel(@Nullable BeanStatementV2 model);

  @Nullable
  public BeanStatementV2 getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRechargePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root or only
    // measured against its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargePayItemBinding>inflateInternal(inflater, R.layout.activity_recharge_pay_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargePayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached row, which suits adapters that add the view themselves.
    return ViewDataBinding.<ActivityRechargePayItemBinding>inflateInternal(inflater, R.layout.activity_recharge_pay_item, null, false, component);
  }

  public static ActivityRechargePayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargePayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's binding for an existing row view to this type.
    return (ActivityRechargePayItemBinding)bind(component, view, R.layout.activity_recharge_pay_item);
  }
}
