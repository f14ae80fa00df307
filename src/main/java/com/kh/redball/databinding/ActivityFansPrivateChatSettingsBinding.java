/*
 * Inflates or wraps the private chat settings layout and keeps its delete button, mute and pin
 * switches, toolbar and root. Both inflate overloads end in bind, which looks up each child by id
 * and throws with the resource name of the first one missing. The root has to be a LinearLayout:
 * it is cast to that type twice and also serves as fansPrivateChatSettingsRoot.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class ActivityFansPrivateChatSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDeleteUser;

  @NonNull
  public final LinearLayout fansPrivateChatSettingsRoot;

  @NonNull
  public final SwitchCompat switchMute;

  @NonNull
  public final SwitchCompat switchPin;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFansPrivateChatSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDeleteUser, @NonNull LinearLayout fansPrivateChatSettingsRoot,
      @NonNull SwitchCompat switchMute, @NonNull SwitchCompat switchPin,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnDeleteUser = btnDeleteUser;
    this.fansPrivateChatSettingsRoot = fansPrivateChatSettingsRoot;
    this.switchMute = switchMute;
    this.switchPin = switchPin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansPrivateChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansPrivateChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to that parent.
    // Passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_fans_private_chat_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansPrivateChatSettingsBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing jumps out with the id of the missing view.
    int id;
    // Lookups run in field order, so the id reported is the first missing one in that order, for
    // example btn_delete_user before switch_mute.
    missingId: {
      id = R.id.btn_delete_user;
      TextView btnDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteUser == null) {
        break missingId;
      }

      // There is no lookup here: this field is the root view itself, so getRoot() and
      // fansPrivateChatSettingsRoot return the same object, and id is left unchanged.
      LinearLayout fansPrivateChatSettingsRoot = (LinearLayout) rootView;

      id = R.id.switch_mute;
      SwitchCompat switchMute = ViewBindings.findChildViewById(rootView, id);
      if (switchMute == null) {
        break missingId;
      }

      id = R.id.switch_pin;
      SwitchCompat switchPin = ViewBindings.findChildViewById(rootView, id);
      if (switchPin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFansPrivateChatSettingsBinding((LinearLayout) rootView, btnDeleteUser,
          fansPrivateChatSettingsRoot, switchMute, switchPin, toolbar);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
