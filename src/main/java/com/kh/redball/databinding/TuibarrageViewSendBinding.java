/*
 * Holds the views of the tuibarrage_view_send layout: a ConstraintLayout root and one ImageView
 * that is looked up by id. inflate creates the layout detached, adds it to a parent when
 * requested, and wraps it through bind. bind throws a NullPointerException naming
 * iv_linkto_send_dialog if that view is absent.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class TuibarrageViewSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLinktoSendDialog;

  private TuibarrageViewSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLinktoSendDialog) {
    this.rootView = rootView;
    this.ivLinktoSendDialog = ivLinktoSendDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuibarrageViewSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuibarrageViewSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating; a true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.tuibarrage_view_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuibarrageViewSendBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_linkto_send_dialog;
      ImageView ivLinktoSendDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivLinktoSendDialog == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new TuibarrageViewSendBinding((ConstraintLayout) rootView, ivLinktoSendDialog);
    }
    // Reached only when the single lookup fails, turning its numeric id into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
