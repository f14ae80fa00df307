/*
 * Gives typed access to the icon, title and FlexboxLayout tag container of the
 * message_fans_solution_content_layout layout, whose root must be a LinearLayout. inflate expands
 * the layout unattached and adds it to the parent only on request before calling bind. bind
 * resolves the three child ids in order and either throws a NullPointerException naming the first
 * missing id or returns a binding with every field set.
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

import com.google.android.flexbox.FlexboxLayout;
import com.kh.redball.R;

public final class MessageFansSolutionContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fansSolutionIcon;

  @NonNull
  public final FlexboxLayout fansSolutionTags;

  @NonNull
  public final TextView fansSolutionTitle;

  private MessageFansSolutionContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fansSolutionIcon, @NonNull FlexboxLayout fansSolutionTags,
      @NonNull TextView fansSolutionTitle) {
    this.rootView = rootView;
    this.fansSolutionIcon = fansSolutionIcon;
    this.fansSolutionTags = fansSolutionTags;
    this.fansSolutionTitle = fansSolutionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFansSolutionContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFansSolutionContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent whenever
    // attachToParent is true; the parent passed here only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.message_fans_solution_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFansSolutionContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run icon, tags, then title; a break leaves id on the first missing one, so the
    // exception reports that view and the rest are skipped.
    missingId: {
      id = R.id.fans_solution_icon;
      ImageView fansSolutionIcon = ViewBindings.findChildViewById(rootView, id);
      if (fansSolutionIcon == null) {
        break missingId;
      }

      id = R.id.fans_solution_tags;
      FlexboxLayout fansSolutionTags = ViewBindings.findChildViewById(rootView, id);
      if (fansSolutionTags == null) {
        break missingId;
      }

      id = R.id.fans_solution_title;
      TextView fansSolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fansSolutionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MessageFansSolutionContentLayoutBinding((LinearLayout) rootView, fansSolutionIcon,
          fansSolutionTags, fansSolutionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
