/*
 * Holds only the RelativeLayout root of tuigift_heart_layout, with no child views looked up.
 * inflate builds the layout detached, attaches it to the parent when asked, and wraps the root
 * through bind.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kh.redball.R;

public final class TuigiftHeartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TuigiftHeartLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuigiftHeartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuigiftHeartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuigift_heart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuigiftHeartLayoutBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation bind does, and it names the
    // argument in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RelativeLayout.
    return new TuigiftHeartLayoutBinding((RelativeLayout) rootView);
  }
}
