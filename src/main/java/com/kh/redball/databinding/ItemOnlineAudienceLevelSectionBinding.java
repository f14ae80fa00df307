/*
 * Binds the item_online_audience_level_section layout: a LinearLayout root holding a title
 * TextView and a FlexboxLayout for the section's cells. Callers set tvSectionTitle and add cell
 * views into llCells. inflate always defers to bind, which resolves both children by ID or throws.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.kh.redball.R;

public final class ItemOnlineAudienceLevelSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the section's cell views; despite the ll prefix its type is FlexboxLayout, not
   * LinearLayout.
   */
  @NonNull
  public final FlexboxLayout llCells;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemOnlineAudienceLevelSectionBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout llCells, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.llCells = llCells;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineAudienceLevelSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineAudienceLevelSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_online_audience_level_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineAudienceLevelSectionBinding bind(@NonNull View rootView) {
    int id;
    // If llCells is missing, id still holds ll_cells at the break, so the exception names it;
    // tvSectionTitle is only checked once llCells is found.
    missingId: {
      id = R.id.ll_cells;
      FlexboxLayout llCells = ViewBindings.findChildViewById(rootView, id);
      if (llCells == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new ItemOnlineAudienceLevelSectionBinding((LinearLayout) rootView, llCells,
          tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
