/*
 * Gives typed access to the icon, title and subtitle views of the message_fans_gift_content_layout
 * layout, whose root must be a LinearLayout. inflate expands the layout unattached, adds it to the
 * parent only when asked, and then calls bind. bind resolves the three child ids in order and
 * either throws a NullPointerException naming the first missing one or returns a binding whose
 * fields are all non-null.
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

public final class MessageFansGiftContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fansGiftIcon;

  @NonNull
  public final TextView fansGiftSubtitle;

  @NonNull
  public final TextView fansGiftTitle;

  private MessageFansGiftContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fansGiftIcon, @NonNull TextView fansGiftSubtitle,
      @NonNull TextView fansGiftTitle) {
    this.rootView = rootView;
    this.fansGiftIcon = fansGiftIcon;
    this.fansGiftSubtitle = fansGiftSubtitle;
    this.fansGiftTitle = fansGiftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFansGiftContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFansGiftContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; the addView call below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_fans_gift_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFansGiftContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id set to the failing view. If fans_gift_subtitle
    // is absent, the title is never looked up and the message names fans_gift_subtitle.
    missingId: {
      id = R.id.fans_gift_icon;
      ImageView fansGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (fansGiftIcon == null) {
        break missingId;
      }

      id = R.id.fans_gift_subtitle;
      TextView fansGiftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fansGiftSubtitle == null) {
        break missingId;
      }

      id = R.id.fans_gift_title;
      TextView fansGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (fansGiftTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new MessageFansGiftContentLayoutBinding((LinearLayout) rootView, fansGiftIcon,
          fansGiftSubtitle, fansGiftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
