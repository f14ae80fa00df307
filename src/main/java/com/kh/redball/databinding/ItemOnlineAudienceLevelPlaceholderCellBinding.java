/*
 * Wraps the item_online_audience_level_placeholder_cell layout, a LinearLayout root with an image
 * and a text view, so callers reach ivPlaceholder and tvVacant directly. inflate always inflates
 * detached and attaches by hand. bind looks up both children and throws with the missing resource
 * name if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class ItemOnlineAudienceLevelPlaceholderCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvVacant;

  private ItemOnlineAudienceLevelPlaceholderCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlaceholder, @NonNull TextView tvVacant) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.tvVacant = tvVacant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineAudienceLevelPlaceholderCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineAudienceLevelPlaceholderCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root without attaching it; the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_online_audience_level_placeholder_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineAudienceLevelPlaceholderCellBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the child that was not found;
    // ivPlaceholder is checked first, so if both are missing only it is reported.
    missingId: {
      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_vacant;
      TextView tvVacant = ViewBindings.findChildViewById(rootView, id);
      if (tvVacant == null) {
        break missingId;
      }

      return new ItemOnlineAudienceLevelPlaceholderCellBinding((LinearLayout) rootView, ivPlaceholder,
          tvVacant);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
