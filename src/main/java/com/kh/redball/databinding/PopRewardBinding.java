/*
 * Binds the pop_reward layout to typed references for each of its thirteen required children,
 * including the amount field etMoney and the list rcMoney. inflate produces the tree and forwards
 * it to bind, which searches for the children one by one and builds an instance only when all are
 * present. A missing child ends binding with a NullPointerException naming its resource. Many ids
 * here also appear in the pop_pay binding, but each class resolves them separately against its own
 * layout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;

public final class PopRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView81;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout31;

  @NonNull
  public final RecyclerView rcMoney;

  @NonNull
  public final SuperTextView stvPay;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRedCoin;

  /**
   * Arguments arrive in the order bind resolves them; the constructor only stores them and
   * performs no checks of its own.
   */
  private PopRewardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView81,
      @NonNull CheckBox cbAgree, @NonNull AppCompatEditText etMoney, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout31,
      @NonNull RecyclerView rcMoney, @NonNull SuperTextView stvPay, @NonNull TextView textView20,
      @NonNull TextView tvBalance, @NonNull TextView tvProxy, @NonNull TextView tvRecharge,
      @NonNull TextView tvRedCoin) {
    this.rootView = rootView;
    this.cardView81 = cardView81;
    this.cbAgree = cbAgree;
    this.etMoney = etMoney;
    this.ivClose = ivClose;
    this.linearLayout11 = linearLayout11;
    this.linearLayout31 = linearLayout31;
    this.rcMoney = rcMoney;
    this.stvPay = stvPay;
    this.textView20 = textView20;
    this.tvBalance = tvBalance;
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
  public static PopRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view as the layout root, so
    // bind searches the right tree. Attaching happens separately below.
    View root = inflater.inflate(R.layout.pop_reward, parent, false);
    if (attachToParent) {
      // A true attachToParent must come with a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRewardBinding bind(@NonNull View rootView) {
    // On the first missing child, falls through to report its resource name.
    int id;
    // Leaving this labelled block by break skips the return, so control reaches the error path
    // with id still holding the child that was not found. Only the first absent child is ever
    // reported.
    missingId: {
      id = R.id.cardView81;
      CardView cardView81 = ViewBindings.findChildViewById(rootView, id);
      if (cardView81 == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_money;
      // The lookup is generic, so the declared variable type decides the cast. A view with this id
      // but a different class throws ClassCastException instead of the missing-view error.
      AppCompatEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout31;
      LinearLayout linearLayout31 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout31 == null) {
        break missingId;
      }

      id = R.id.rc_money;
      RecyclerView rcMoney = ViewBindings.findChildViewById(rootView, id);
      if (rcMoney == null) {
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

      // The root is cast only here, after all children were found.
      return new PopRewardBinding((ConstraintLayout) rootView, cardView81, cbAgree, etMoney, ivClose,
          linearLayout11, linearLayout31, rcMoney, stvPay, textView20, tvBalance, tvProxy,
          tvRecharge, tvRedCoin);
    }
    // getResourceName yields the resource's full name, giving a readable message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
