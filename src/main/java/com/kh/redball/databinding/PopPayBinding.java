/*
 * Binds the pop_pay layout: inflate builds the view tree under an optional parent, then bind
 * resolves thirteen child views by resource id in a fixed order and hands them, with the root, to
 * the private constructor. Every field is required, so an instance exists only when all of them
 * are found. Otherwise the first missing id is reported in a NullPointerException.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;

public final class PopPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout31;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final SuperTextView stvPay;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRedCoin;

  private PopPayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout31,
      @NonNull LinearLayout llCoupon, @NonNull SuperTextView stvPay, @NonNull TextView textView20,
      @NonNull TextView tvBalance, @NonNull TextView tvChoose, @NonNull TextView tvCoupon,
      @NonNull TextView tvPrice, @NonNull TextView tvProxy, @NonNull TextView tvRecharge,
      @NonNull TextView tvRedCoin) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ivClose = ivClose;
    this.linearLayout31 = linearLayout31;
    this.llCoupon = llCoupon;
    this.stvPay = stvPay;
    this.textView20 = textView20;
    this.tvBalance = tvBalance;
    this.tvChoose = tvChoose;
    this.tvCoupon = tvCoupon;
    this.tvPrice = tvPrice;
    this.tvProxy = tvProxy;
    this.tvRecharge = tvRecharge;
    this.tvRedCoin = tvRedCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so inflate returns the layout
    // root rather than the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop_pay, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this call throws
      // NullPointerException before binding starts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayBinding bind(@NonNull View rootView) {
    // On the first missing child, falls through to report its resource name.
    int id;
    // Each step stores the id it is about to look up before searching, so when a lookup returns
    // null and the block is left, id names that child. For example, if both ll_coupon and tv_price
    // are absent, ll_coupon is reported because it is checked first.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout31;
      LinearLayout linearLayout31 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout31 == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.stv_pay;
      SuperTextView stvPay = ViewBindings.findChildViewById(rootView, id);
      if (stvPay == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_proxy;
      TextView tvProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_red_coin;
      TextView tvRedCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCoin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens here, after the searches,
      // so a non-ConstraintLayout root passes all checks and then throws ClassCastException.
      return new PopPayBinding((ConstraintLayout) rootView, cbAgree, ivClose, linearLayout31,
          llCoupon, stvPay, textView20, tvBalance, tvChoose, tvCoupon, tvPrice, tvProxy, tvRecharge,
          tvRedCoin);
    }
    // Turns the numeric id into its full resource name for the message, which is why the last
    // assigned id must live outside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
