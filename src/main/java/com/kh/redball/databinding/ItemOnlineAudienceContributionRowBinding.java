/*
 * Resolves the child views of the item_online_audience_contribution_row layout into final fields,
 * so callers can fill in rank, avatar, name, badges and contribution amount without repeated
 * lookups. Both inflate overloads end in bind. bind looks up each child by ID in a fixed order and
 * either builds the binding or throws, naming the first ID it could not find. The binding holds no
 * state beyond these view references, and getRoot returns the ConstraintLayout the layout was
 * inflated into.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.kh.redball.R;

public final class ItemOnlineAudienceContributionRowBinding implements ViewBinding {
  /**
   * Top view of the row, reachable only through getRoot; bind fills it by casting the view it is
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frFansBadge;

  @NonNull
  public final FrameLayout frVipBadge;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivFansIcon;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivRoomIcon;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llBadges;

  @NonNull
  public final LinearLayout llLevelBadge;

  /**
   * Typed as ConstraintLayout even though the other ll_ groups are LinearLayouts, so code that
   * treats it as a LinearLayout would fail to compile.
   */
  @NonNull
  public final ConstraintLayout llNameAndBadges;

  @NonNull
  public final LinearLayout llRoomBadge;

  @NonNull
  public final TextView tvContributionAmount;

  @NonNull
  public final TextView tvFansLevel;

  @NonNull
  public final TextView tvLevelCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRoomCode;

  private ItemOnlineAudienceContributionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frFansBadge, @NonNull FrameLayout frVipBadge,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivFansIcon,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivRoomIcon, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayout llBadges, @NonNull LinearLayout llLevelBadge,
      @NonNull ConstraintLayout llNameAndBadges, @NonNull LinearLayout llRoomBadge,
      @NonNull TextView tvContributionAmount, @NonNull TextView tvFansLevel,
      @NonNull TextView tvLevelCode, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvRoomCode) {
    this.rootView = rootView;
    this.frFansBadge = frFansBadge;
    this.frVipBadge = frVipBadge;
    this.ivAvatar = ivAvatar;
    this.ivFansIcon = ivFansIcon;
    this.ivLevelIcon = ivLevelIcon;
    this.ivRoomIcon = ivRoomIcon;
    this.ivVipIcon = ivVipIcon;
    this.llBadges = llBadges;
    this.llLevelBadge = llLevelBadge;
    this.llNameAndBadges = llNameAndBadges;
    this.llRoomBadge = llRoomBadge;
    this.tvContributionAmount = tvContributionAmount;
    this.tvFansLevel = tvFansLevel;
    this.tvLevelCode = tvLevelCode;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRoomCode = tvRoomCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineAudienceContributionRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container turns the layout's root size
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineAudienceContributionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. That needs a non-null parent whenever attachToParent is
    // true, since parent.addView would otherwise throw NullPointerException.
    View root = inflater.inflate(R.layout.item_online_audience_contribution_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineAudienceContributionRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labelled block leaves id
    // naming the missing view. Because the checks run in this order, only the first of several
    // absent views is reported.
    missingId: {
      id = R.id.fr_fans_badge;
      FrameLayout frFansBadge = ViewBindings.findChildViewById(rootView, id);
      if (frFansBadge == null) {
        break missingId;
      }

      id = R.id.fr_vip_badge;
      FrameLayout frVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (frVipBadge == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fans_icon;
      ImageView ivFansIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFansIcon == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_room_icon;
      ImageView ivRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_badges;
      LinearLayout llBadges = ViewBindings.findChildViewById(rootView, id);
      if (llBadges == null) {
        break missingId;
      }

      id = R.id.ll_level_badge;
      LinearLayout llLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (llLevelBadge == null) {
        break missingId;
      }

      id = R.id.ll_name_and_badges;
      ConstraintLayout llNameAndBadges = ViewBindings.findChildViewById(rootView, id);
      if (llNameAndBadges == null) {
        break missingId;
      }

      id = R.id.ll_room_badge;
      LinearLayout llRoomBadge = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBadge == null) {
        break missingId;
      }

      id = R.id.tv_contribution_amount;
      TextView tvContributionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionAmount == null) {
        break missingId;
      }

      id = R.id.tv_fans_level;
      TextView tvFansLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFansLevel == null) {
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

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_room_code;
      TextView tvRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCode == null) {
        break missingId;
      }

      // Reached only after all seventeen children were found; the cast requires the root to be a
      // ConstraintLayout, or a ClassCastException follows.
      return new ItemOnlineAudienceContributionRowBinding((ConstraintLayout) rootView, frFansBadge,
          frVipBadge, ivAvatar, ivFansIcon, ivLevelIcon, ivRoomIcon, ivVipIcon, llBadges,
          llLevelBadge, llNameAndBadges, llRoomBadge, tvContributionAmount, tvFansLevel,
          tvLevelCode, tvName, tvRank, tvRoomCode);
    }
    // getResourceName turns the numeric ID into its full resource name, so a layout lacking
    // tv_rank yields a message ending in tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
