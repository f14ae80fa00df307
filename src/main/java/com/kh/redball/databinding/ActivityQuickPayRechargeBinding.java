/*
 * Holds typed references to the bank-card cards, agreement checkbox, arrow and check icons and
 * bank text views of the activity_quick_pay_recharge layout, plus a bindable
 * ModelActivityQuickPayRecharge. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal and bind wraps an existing view, with overloads that lack a
 * component forwarding the default one. A subclass supplies setModel; the view fields are final
 * and set once in the constructor.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge;

public abstract class ActivityQuickPayRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBankSelect;

  /**
   * A second CardView next to cardBankSelect, held as a separate final reference.
   */
  @NonNull
  public final CardView cardBankSelectBound;

  /**
   * Exposed directly so callers can read or change its checked state.
   */
  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final ImageView ivBankArrow;

  @NonNull
  public final ImageView ivCardChecked;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBankDetail;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBoundBankDetail;

  @NonNull
  public final TextView tvBoundBankName;

  @NonNull
  public final TextView tvChangeCard;

  /**
   * Set by the subclass's setModel and returned by getModel; null until then.
   */
  @Bindable
  protected ModelActivityQuickPayRecharge mModel;

  /**
   * Seven TextView arguments sit in a row, so an out-of-order call compiles but points fields such
   * as tvBankName and tvBoundBankName at the wrong views.
   */
  protected ActivityQuickPayRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardBankSelect, CardView cardBankSelectBound,
      AppCompatCheckBox cbAgreement, ImageView ivBankArrow, ImageView ivCardChecked,
      TextView tvAgreement, TextView tvBankDetail, TextView tvBankName, TextView tvBoundBankDetail,
      TextView tvBoundBankName, TextView tvChangeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBankSelect = cardBankSelect;
    this.cardBankSelectBound = cardBankSelectBound;
    this.cbAgreement = cbAgreement;
    this.ivBankArrow = ivBankArrow;
    this.ivCardChecked = ivCardChecked;
    this.tvAgreement = tvAgreement;
    this.tvBankDetail = tvBankDetail;
    this.tvBankName = tvBankName;
    this.tvBoundBankDetail = tvBoundBankDetail;
    this.tvBoundBankName = tvBoundBankName;
    this.tvChangeCard = tvChangeCard;
  }

  /**
   * How, or whether, the model reaches the views depends on the subclass.
   */
  public abstract void setModel(@Nullable ModelActivityQuickPayRecharge model);

  @Nullable
  public ModelActivityQuickPayRecharge getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityQuickPayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickPayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must attach the
    // returned view.
    return ViewDataBinding.<ActivityQuickPayRechargeBinding>inflateInternal(inflater, R.layout.activity_quick_pay_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickPayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickPayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout parameters until it is added.
    return ViewDataBinding.<ActivityQuickPayRechargeBinding>inflateInternal(inflater, R.layout.activity_quick_pay_recharge, null, false, component);
  }

  public static ActivityQuickPayRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickPayRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_quick_pay_recharge layout for the cast to match.
    return (ActivityQuickPayRechargeBinding)bind(component, view, R.layout.activity_quick_pay_recharge);
  }
}
