/*
 * Holds the views of the tuibarrage_item_msg layout: a LinearLayout root with two TextViews, one
 * for message content and one for an agree action. inflate creates the view detached, adds it to
 * the parent only when asked, then hands it to bind. bind looks up both ids and throws a
 * NullPointerException naming the first one missing.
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

public final class TuibarrageItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMsgAgree;

  @NonNull
  public final TextView tvMsgContent;

  private TuibarrageItemMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMsgAgree,
      @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.btnMsgAgree = btnMsgAgree;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuibarrageItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuibarrageItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout params apply; if attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.tuibarrage_item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuibarrageItemMsgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Breaking out of this block skips the return and lands on the error path with id naming the
    // failed lookup.
    missingId: {
      id = R.id.btn_msg_agree;
      TextView btnMsgAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgAgree == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // The root of this layout must be a LinearLayout; any other type throws ClassCastException
      // here.
      return new TuibarrageItemMsgBinding((LinearLayout) rootView, btnMsgAgree, tvMsgContent);
    }
    // Reached only through a break, so id is btn_msg_agree or tv_msg_content, whichever was
    // checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
