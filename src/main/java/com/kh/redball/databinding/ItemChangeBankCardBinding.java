/*
 * Holds direct references to the views of the item_change_bank_card layout: a ConstraintLayout
 * root with two images, a text container, two texts and a divider. inflate creates the layout and
 * delegates to bind, which looks up each child by id in declaration order. The binding is built
 * only when all six are found. There is no model or observable state, so callers set view content
 * themselves through the public final fields.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class ItemChangeBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardDetail;

  @NonNull
  public final View vDivider;

  private ItemChangeBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llText, @NonNull TextView tvBankName,
      @NonNull TextView tvCardDetail, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.llText = llText;
    this.tvBankName = tvBankName;
    this.tvCardDetail = tvCardDetail;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is then
    // added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_change_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the code after the block turns into an error.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCardDetail;
      TextView tvCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetail == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout.
      return new ItemChangeBankCardBinding((ConstraintLayout) rootView, ivIcon, ivSelected,
          llText, tvBankName, tvCardDetail, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ivSelected is absent, id is R.id.ivSelected, getResourceName yields its full
    // resource name, and the exception message carries it. Views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
