/*
 * Binds the landscape floating window layout with the same shape as ViewLiveFloatingWindowBinding:
 * a root FrameLayout that doubles as liveFloatContainer, plus a close ImageButton found by id.
 * inflate builds the layout, optionally adds it to a parent, and passes the root to bind, which
 * throws if the button is missing.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class ViewLiveFloatingWindowLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton liveFloatClose;

  @NonNull
  public final FrameLayout liveFloatContainer;

  private ViewLiveFloatingWindowLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton liveFloatClose, @NonNull FrameLayout liveFloatContainer) {
    this.rootView = rootView;
    this.liveFloatClose = liveFloatClose;
    this.liveFloatContainer = liveFloatContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveFloatingWindowLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveFloatingWindowLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout params; with attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_live_floating_window_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveFloatingWindowLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_float_close;
      ImageButton liveFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (liveFloatClose == null) {
        break missingId;
      }

      // The root is reused as the container instead of being searched for, and the cast fails if
      // the root is not a FrameLayout.
      FrameLayout liveFloatContainer = (FrameLayout) rootView;

      return new ViewLiveFloatingWindowLandscapeBinding((FrameLayout) rootView, liveFloatClose,
          liveFloatContainer);
    }
    // Only the close button can be missing here, so the exception always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
