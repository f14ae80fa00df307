/*
 * Holds the views of the tuibarrage_view_display layout: a ConstraintLayout root with one
 * RecyclerView for messages. inflate builds the view detached, attaches it to the parent on
 * request and passes it to bind. bind finds rv_msg or throws a NullPointerException naming it.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class TuibarrageViewDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMsg;

  private TuibarrageViewDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMsg) {
    this.rootView = rootView;
    this.rvMsg = rvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuibarrageViewDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuibarrageViewDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.tuibarrage_view_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuibarrageViewDisplayBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TuibarrageViewDisplayBinding((ConstraintLayout) rootView, rvMsg);
    }
    // Only rv_msg can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
