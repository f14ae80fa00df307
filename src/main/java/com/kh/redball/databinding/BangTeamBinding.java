/*
 * Holds direct references to the sixteen child views of the bang_team layout, plus its
 * LinearLayout root. inflate builds the tree and hands it to bind, which finds each child by id in
 * a fixed order. The binding is constructed only after every lookup succeeds. The first id that
 * finds nothing ends the search and is reported in a NullPointerException. Because nothing is
 * constructed until all views are found, every public field is non-null once an instance exists.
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
import com.kh.redball.views.matchDetail.common.BracketLineView;

public final class BangTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is assigned once in the private constructor and never reassigned. bind passes the
   * views in the same order it looks them up.
   */
  @NonNull
  public final LinearLayout downLeftWin;

  @NonNull
  public final LinearLayout downRightWin;

  @NonNull
  public final BracketLineView ivDownLeftLine;

  @NonNull
  public final BracketLineView ivDownRightLine;

  @NonNull
  public final ImageView ivTeam1;

  @NonNull
  public final ImageView ivTeam2;

  @NonNull
  public final BracketLineView ivTopLeftLine;

  @NonNull
  public final BracketLineView ivTopRightLine;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final LinearLayout topLeftWin;

  @NonNull
  public final LinearLayout topRightWin;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvThirdPlaceLabel;

  private BangTeamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout downLeftWin,
      @NonNull LinearLayout downRightWin, @NonNull BracketLineView ivDownLeftLine,
      @NonNull BracketLineView ivDownRightLine, @NonNull ImageView ivTeam1,
      @NonNull ImageView ivTeam2, @NonNull BracketLineView ivTopLeftLine,
      @NonNull BracketLineView ivTopRightLine, @NonNull LinearLayout llDown,
      @NonNull LinearLayout llTop, @NonNull TextView textView81, @NonNull LinearLayout topLeftWin,
      @NonNull LinearLayout topRightWin, @NonNull TextView tvTeam1, @NonNull TextView tvTeam2,
      @NonNull TextView tvThirdPlaceLabel) {
    this.rootView = rootView;
    this.downLeftWin = downLeftWin;
    this.downRightWin = downRightWin;
    this.ivDownLeftLine = ivDownLeftLine;
    this.ivDownRightLine = ivDownRightLine;
    this.ivTeam1 = ivTeam1;
    this.ivTeam2 = ivTeam2;
    this.ivTopLeftLine = ivTopLeftLine;
    this.ivTopRightLine = ivTopRightLine;
    this.llDown = llDown;
    this.llTop = llTop;
    this.textView81 = textView81;
    this.topLeftWin = topLeftWin;
    this.topRightWin = topRightWin;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvThirdPlaceLabel = tvThirdPlaceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BangTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BangTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. LayoutInflater can then build layout params
    // from it, while the actual add happens separately below.
    View root = inflater.inflate(R.layout.bang_team, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through the same checks as an existing view, so a layout
    // missing any id fails here.
    return bind(root);
  }

  @NonNull
  public static BangTeamBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the code after this block, with id still holding the
    // lookup that failed. For example, if iv_team1 is missing, the four lookups before it succeed,
    // id is left at R.id.iv_team1, and the exception message names that resource.
    missingId: {
      id = R.id.down_left_win;
      LinearLayout downLeftWin = ViewBindings.findChildViewById(rootView, id);
      if (downLeftWin == null) {
        break missingId;
      }

      id = R.id.down_right_win;
      LinearLayout downRightWin = ViewBindings.findChildViewById(rootView, id);
      if (downRightWin == null) {
        break missingId;
      }

      id = R.id.iv_down_left_line;
      BracketLineView ivDownLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDownLeftLine == null) {
        break missingId;
      }

      id = R.id.iv_down_right_line;
      BracketLineView ivDownRightLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDownRightLine == null) {
        break missingId;
      }

      id = R.id.iv_team1;
      ImageView ivTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1 == null) {
        break missingId;
      }

      id = R.id.iv_team2;
      ImageView ivTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2 == null) {
        break missingId;
      }

      id = R.id.iv_top_left_line;
      BracketLineView ivTopLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeftLine == null) {
        break missingId;
      }

      id = R.id.iv_top_right_line;
      BracketLineView ivTopRightLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRightLine == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.top_left_win;
      LinearLayout topLeftWin = ViewBindings.findChildViewById(rootView, id);
      if (topLeftWin == null) {
        break missingId;
      }

      id = R.id.top_right_win;
      LinearLayout topRightWin = ViewBindings.findChildViewById(rootView, id);
      if (topRightWin == null) {
        break missingId;
      }

      id = R.id.tv_team1;
      TextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_team2;
      TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_third_place_label;
      TextView tvThirdPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPlaceLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view, which is what makes the @NonNull
      // fields hold.
      return new BangTeamBinding((LinearLayout) rootView, downLeftWin, downRightWin,
          ivDownLeftLine, ivDownRightLine, ivTeam1, ivTeam2, ivTopLeftLine, ivTopRightLine, llDown,
          llTop, textView81, topLeftWin, topRightWin, tvTeam1, tvTeam2, tvThirdPlaceLabel);
    }
    // getResourceName turns the numeric id into its resource name for the message. It can itself
    // throw if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
