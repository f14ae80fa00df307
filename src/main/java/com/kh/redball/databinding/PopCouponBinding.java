/*
 * Wraps the pop_coupon layout, a ConstraintLayout root holding a close icon, a TabLayout, a
 * RecyclerView list, a TextView and a SuperTextView confirm button. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent, and hand the result to bind.
 * bind finds the five child views in a fixed order and either returns a filled binding or throws
 * naming the first missing id.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;

/**
 * Instances exist only through bind, since the constructor is private; all fields are final and
 * non-null once constructed.
 */
public final class PopCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SuperTextView stvSure;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView20;

  private PopCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rcList, @NonNull SuperTextView stvSure, @NonNull TabLayout tabLayout,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcList = rcList;
    this.stvSure = stvSure;
    this.tabLayout = tabLayout;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than the inflater, so attachToParent true with a
    // null parent is not allowed; bind runs the same way in both cases.
    View root = inflater.inflate(R.layout.pop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order iv_close, rc_list, stv_sure, tab_layout, textView20; if several
    // views are missing, the error reports the earliest in that order.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.stv_sure;
      SuperTextView stvSure = ViewBindings.findChildViewById(rootView, id);
      if (stvSure == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PopCouponBinding((ConstraintLayout) rootView, ivClose, rcList, stvSure, tabLayout,
          textView20);
    }
    // Reached only through a break, with id still holding the view that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
