/*
 * Wraps the common_title layout, a FrameLayout root that holds a CenteredTitleToolbar. The inflate
 * overloads build the view tree and pass it to bind, which finds the toolbar by id and returns the
 * holder.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;
import com.kh.redball.base.CenteredTitleToolbar;

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CenteredTitleToolbar baseToolbar;

  @NonNull
  public final FrameLayout commonTitleBar;

  private CommonTitleBinding(@NonNull FrameLayout rootView,
      @NonNull CenteredTitleToolbar baseToolbar, @NonNull FrameLayout commonTitleBar) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.commonTitleBar = commonTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent only supplies LayoutParams here;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.base_toolbar;
      CenteredTitleToolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      // The title bar is not looked up by id: it is the root itself, so commonTitleBar, rootView
      // and getRoot all refer to the same FrameLayout.
      FrameLayout commonTitleBar = (FrameLayout) rootView;

      return new CommonTitleBinding((FrameLayout) rootView, baseToolbar, commonTitleBar);
    }
    // This point is reached only when the toolbar lookup fails; getResourceName turns the numeric
    // id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
