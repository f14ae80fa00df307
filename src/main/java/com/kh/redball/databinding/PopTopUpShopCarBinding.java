/*
 * Holds references to the views of the pop_top_up_shop_car layout: a ConstraintLayout root with a
 * RecyclerView, a CardView and an ImageView. inflate builds the tree, and bind looks up each
 * required child by ID. The binding is built only when all three children are present.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class PopTopUpShopCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView baseRcList;

  @NonNull
  public final CardView cardView9;

  /**
   * This is an alias of rootView under the root's ID name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  private PopTopUpShopCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView baseRcList, @NonNull CardView cardView9,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.baseRcList = baseRcList;
    this.cardView9 = cardView9;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTopUpShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTopUpShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_top_up_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTopUpShopCarBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order list, card, close icon; the first missing view ends the block
    // with its ID in id and is the one reported.
    missingId: {
      id = R.id.base_rc_list;
      RecyclerView baseRcList = ViewBindings.findChildViewById(rootView, id);
      if (baseRcList == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new PopTopUpShopCarBinding((ConstraintLayout) rootView, baseRcList, cardView9, clRoot,
          ivClose);
    }
    // Thrown as a NullPointerException that carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
