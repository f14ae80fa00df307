/*
 * Plain view binding, without data binding or dirty flags, for the fan-club detail bottom sheet: a
 * LinearLayout root holding an exit button and four text views. bind looks each child up by id in
 * a fixed order and builds the binding only when all five are found. inflate creates the layout
 * and then delegates to bind.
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

import com.kh.redball.R;

public final class FragmentFanClubDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvJoinDays;

  @NonNull
  public final TextView tvLevelOverlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which makes sure every field is non-null.
   */
  private FragmentFanClubDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExit, @NonNull TextView tvIntimacy, @NonNull TextView tvJoinDays,
      @NonNull TextView tvLevelOverlay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.tvIntimacy = tvIntimacy;
    this.tvJoinDays = tvJoinDays;
    this.tvLevelOverlay = tvLevelOverlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanClubDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanClubDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the root afterwards means the returned root is the
    // inflated view itself. parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fan_club_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanClubDetailBottomSheetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name
    int id;
    // The first lookup that returns null leaves the labeled block with id still holding that
    // view's id, and the later views are not searched.
    missingId: {
      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tvJoinDays;
      TextView tvJoinDays = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDays == null) {
        break missingId;
      }

      id = R.id.tvLevelOverlay;
      TextView tvLevelOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelOverlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new FragmentFanClubDetailBottomSheetBinding((LinearLayout) rootView, btnExit,
          tvIntimacy, tvJoinDays, tvLevelOverlay, tvTitle);
    }
    // Turns the numeric id into its resource name, so the exception message identifies which
    // required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
