/*
 * Binds the floating window layout, exposing its root FrameLayout and a close ImageButton. inflate
 * creates the layout, optionally adds it to a parent, and hands the root to bind. bind finds the
 * close button by id, or throws with the missing id's resource name.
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

public final class ViewLiveFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton liveFloatClose;

  @NonNull
  public final FrameLayout liveFloatContainer;

  private ViewLiveFloatingWindowBinding(@NonNull FrameLayout rootView,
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
  public static ViewLiveFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the root is added by hand below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveFloatingWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_float_close;
      ImageButton liveFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (liveFloatClose == null) {
        break missingId;
      }

      // The container field is the root itself rather than a looked-up child, so
      // liveFloatContainer and getRoot return the same view.
      FrameLayout liveFloatContainer = (FrameLayout) rootView;

      return new ViewLiveFloatingWindowBinding((FrameLayout) rootView, liveFloatClose,
          liveFloatContainer);
    }
    // Reached only when the close button is absent; the exception carries that button's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
