/*
 * Holds direct references to the views of the item_online_audience_row layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind, which
 * looks up each of the seventeen child views by id and hands them all to the private constructor.
 * A binding therefore exists only once every view has been found. Callers read the public final
 * fields to fill the row, and getRoot returns the inflated root for use as the item view.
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

public final class ItemOnlineAudienceRowBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reachable only through getRoot.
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
   * Typed as ConstraintLayout despite its ll prefix, so bind expects a ConstraintLayout at this
   * id.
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

  private ItemOnlineAudienceRowBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOnlineAudienceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineAudienceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed with attachToRoot false so the inflater can build layout
    // params for the root without adding it; any attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_online_audience_row, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineAudienceRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Control leaves this block either by the return at its end or by a break, so the code after
    // the block runs only after a break.
    missingId: {
      // Lookup order decides which id is reported when several views are absent: with both
      // iv_avatar and tv_name missing, the break happens while id holds iv_avatar, so that name
      // appears in the exception.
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

      // The cast requires the root view itself to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than with the missing-view error.
      return new ItemOnlineAudienceRowBinding((ConstraintLayout) rootView, frFansBadge, frVipBadge,
          ivAvatar, ivFansIcon, ivLevelIcon, ivRoomIcon, ivVipIcon, llBadges, llLevelBadge,
          llNameAndBadges, llRoomBadge, tvContributionAmount, tvFansLevel, tvLevelCode, tvName,
          tvRank, tvRoomCode);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the message
    // names the view instead of a bare integer; the local String reuses the label's name, which
    // Java allows because labels and variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces from bind itself, before any caller can read a field that would
    // otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
