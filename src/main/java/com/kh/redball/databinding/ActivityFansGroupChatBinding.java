/*
 * Inflates or wraps the fans group chat layout and keeps direct references to its chat fragment
 * container and the parts of its mute bar. Both inflate overloads end in bind, which looks up each
 * child by id and builds the holder only when all five are found. Otherwise it throws, naming the
 * first missing id. The root must be a ConstraintLayout, because bind casts it.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class ActivityFansGroupChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatFragmentContainer;

  @NonNull
  public final View muteBarDivider;

  @NonNull
  public final LinearLayout muteBarRoot;

  @NonNull
  public final TextView muteBarText;

  @NonNull
  public final Barrier muteBarTopBarrier;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityFansGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatFragmentContainer, @NonNull View muteBarDivider,
      @NonNull LinearLayout muteBarRoot, @NonNull TextView muteBarText,
      @NonNull Barrier muteBarTopBarrier) {
    this.rootView = rootView;
    this.chatFragmentContainer = chatFragmentContainer;
    this.muteBarDivider = muteBarDivider;
    this.muteBarRoot = muteBarRoot;
    this.muteBarText = muteBarText;
    this.muteBarTopBarrier = muteBarTopBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for that
    // parent, and the attach is then done by hand. With attachToParent true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.activity_fans_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansGroupChatBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing jumps out with the id of the missing view.
    int id;
    // Any failed lookup breaks to the shared error path while id still holds the id that was not
    // found. For example, if mute_bar_text is absent, id equals R.id.mute_bar_text at the break.
    missingId: {
      id = R.id.chat_fragment_container;
      FrameLayout chatFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mute_bar_divider;
      View muteBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (muteBarDivider == null) {
        break missingId;
      }

      id = R.id.mute_bar_root;
      LinearLayout muteBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (muteBarRoot == null) {
        break missingId;
      }

      id = R.id.mute_bar_text;
      TextView muteBarText = ViewBindings.findChildViewById(rootView, id);
      if (muteBarText == null) {
        break missingId;
      }

      id = R.id.mute_bar_top_barrier;
      Barrier muteBarTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (muteBarTopBarrier == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type could raise a ClassCastException.
      return new ActivityFansGroupChatBinding((ConstraintLayout) rootView, chatFragmentContainer,
          muteBarDivider, muteBarRoot, muteBarText, muteBarTopBarrier);
    }
    // Turns the numeric id into its resource name so the message names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
