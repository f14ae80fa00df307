/*
 * Binds the item_online_audience_level_user_cell layout, a LinearLayout with an avatar, a name,
 * and a level badge group with an icon and a code text. inflate always goes through bind, which
 * resolves the five children by ID in a fixed order. It either returns a binding or throws, naming
 * the first absent ID. The instance keeps only these view references, so filling them in is left
 * to the caller.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.kh.redball.R;

public final class ItemOnlineAudienceLevelUserCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final LinearLayout llLevelBadge;

  @NonNull
  public final TextView tvLevelCode;

  @NonNull
  public final TextView tvName;

  private ItemOnlineAudienceLevelUserCellBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivLevelIcon,
      @NonNull LinearLayout llLevelBadge, @NonNull TextView tvLevelCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLevelIcon = ivLevelIcon;
    this.llLevelBadge = llLevelBadge;
    this.tvLevelCode = tvLevelCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineAudienceLevelUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineAudienceLevelUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes layout params; the addView below requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_online_audience_level_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineAudienceLevelUserCellBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so after a break id names the missing child. If
    // both tv_level_code and tv_name are absent, only tv_level_code is reported, since it is
    // checked first.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.ll_level_badge;
      LinearLayout llLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (llLevelBadge == null) {
        break missingId;
      }

      id = R.id.tv_level_code;
      TextView tvLevelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOnlineAudienceLevelUserCellBinding((LinearLayout) rootView, ivAvatar,
          ivLevelIcon, llLevelBadge, tvLevelCode, tvName);
    }
    // The resource name of the missing ID becomes the NullPointerException message; an ID unknown
    // to the resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
