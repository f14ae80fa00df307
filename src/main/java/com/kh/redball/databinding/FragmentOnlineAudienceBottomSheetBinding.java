/*
 * Gives typed, non-null access to every view in the online-audience bottom-sheet layout. inflate
 * builds the view tree from R.layout.fragment_online_audience_bottom_sheet and passes its root to
 * bind. bind looks up each required child by id, then hands all of them to the private
 * constructor. On the first lookup that fails it leaves a labelled block, and the code after the
 * block turns the last id tried into a resource name for the exception. The root view is both
 * rootView and rootSheet, so the layout's root must be a LinearLayout.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.kh.redball.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each instance holds one inflated tree; since the constructor is private, instances come only
 * from bind, directly or through inflate.
 */
public final class FragmentOnlineAudienceBottomSheetBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the given view to LinearLayout, so a
   * root of any other type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final FrameLayout footerFrFansBadge;

  @NonNull
  public final ShapeableImageView footerIvAvatar;

  @NonNull
  public final ImageView footerIvFansIcon;

  @NonNull
  public final ImageView footerIvLevelIcon;

  @NonNull
  public final ImageView footerIvRoomIcon;

  @NonNull
  public final LinearLayout footerLlBadges;

  @NonNull
  public final LinearLayout footerLlLevelBadge;

  @NonNull
  public final ConstraintLayout footerLlNameAndBadges;

  @NonNull
  public final LinearLayout footerLlRoomBadge;

  @NonNull
  public final ConstraintLayout footerSelf;

  @NonNull
  public final TextView footerTvFansLevel;

  @NonNull
  public final TextView footerTvLevelCode;

  @NonNull
  public final TextView footerTvName;

  @NonNull
  public final TextView footerTvRank;

  @NonNull
  public final TextView footerTvRoomCode;

  @NonNull
  public final LinearLayout llContributionEmpty;

  @NonNull
  public final RecyclerView rcList;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child with
   * this id.
   */
  @NonNull
  public final LinearLayout rootSheet;

  @NonNull
  public final HorizontalScrollView scrollTabs;

  @NonNull
  public final TextView tabContribution;

  @NonNull
  public final TextView tabHighLevel;

  @NonNull
  public final TextView tabOnline;

  @NonNull
  public final TextView tabVip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipSummary;

  /**
   * Only stores views bind has already found and null-checked; it does no lookups itself, so the
   * non-null promise of every field rests on bind.
   */
  private FragmentOnlineAudienceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout baseSmRefresh, @NonNull FrameLayout footerFrFansBadge,
      @NonNull ShapeableImageView footerIvAvatar, @NonNull ImageView footerIvFansIcon,
      @NonNull ImageView footerIvLevelIcon, @NonNull ImageView footerIvRoomIcon,
      @NonNull LinearLayout footerLlBadges, @NonNull LinearLayout footerLlLevelBadge,
      @NonNull ConstraintLayout footerLlNameAndBadges, @NonNull LinearLayout footerLlRoomBadge,
      @NonNull ConstraintLayout footerSelf, @NonNull TextView footerTvFansLevel,
      @NonNull TextView footerTvLevelCode, @NonNull TextView footerTvName,
      @NonNull TextView footerTvRank, @NonNull TextView footerTvRoomCode,
      @NonNull LinearLayout llContributionEmpty, @NonNull RecyclerView rcList,
      @NonNull LinearLayout rootSheet, @NonNull HorizontalScrollView scrollTabs,
      @NonNull TextView tabContribution, @NonNull TextView tabHighLevel,
      @NonNull TextView tabOnline, @NonNull TextView tabVip, @NonNull TextView tvTitle,
      @NonNull TextView tvVipSummary) {
    this.rootView = rootView;
    this.baseSmRefresh = baseSmRefresh;
    this.footerFrFansBadge = footerFrFansBadge;
    this.footerIvAvatar = footerIvAvatar;
    this.footerIvFansIcon = footerIvFansIcon;
    this.footerIvLevelIcon = footerIvLevelIcon;
    this.footerIvRoomIcon = footerIvRoomIcon;
    this.footerLlBadges = footerLlBadges;
    this.footerLlLevelBadge = footerLlLevelBadge;
    this.footerLlNameAndBadges = footerLlNameAndBadges;
    this.footerLlRoomBadge = footerLlRoomBadge;
    this.footerSelf = footerSelf;
    this.footerTvFansLevel = footerTvFansLevel;
    this.footerTvLevelCode = footerTvLevelCode;
    this.footerTvName = footerTvName;
    this.footerTvRank = footerTvRank;
    this.footerTvRoomCode = footerTvRoomCode;
    this.llContributionEmpty = llContributionEmpty;
    this.rcList = rcList;
    this.rootSheet = rootSheet;
    this.scrollTabs = scrollTabs;
    this.tabContribution = tabContribution;
    this.tabHighLevel = tabHighLevel;
    this.tabOnline = tabOnline;
    this.tabVip = tabVip;
    this.tvTitle = tvTitle;
    this.tvVipSummary = tvVipSummary;
  }

  /**
   * Returns the tree's top view, which a caller uses as the content view of the sheet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineAudienceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineAudienceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so root is the inflated view
    // itself; with true the inflater would return the parent, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_online_audience_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineAudienceBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error below can name it
    int id;
    // Each failed lookup breaks out of this block to the one shared error path below; reaching the
    // return at the end of the block means every required view was found.
    missingId: {
      id = R.id.base_sm_refresh;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches, which is the only failure checked.
      SmartRefreshLayout baseSmRefresh = ViewBindings.findChildViewById(rootView, id);
      // The order of these checks decides which id is reported: if both footer_iv_avatar and
      // rc_list are absent, only footer_iv_avatar is named, because the block stops at the first
      // miss.
      if (baseSmRefresh == null) {
        break missingId;
      }

      id = R.id.footer_fr_fans_badge;
      FrameLayout footerFrFansBadge = ViewBindings.findChildViewById(rootView, id);
      if (footerFrFansBadge == null) {
        break missingId;
      }

      id = R.id.footer_iv_avatar;
      ShapeableImageView footerIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (footerIvAvatar == null) {
        break missingId;
      }

      id = R.id.footer_iv_fans_icon;
      ImageView footerIvFansIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIvFansIcon == null) {
        break missingId;
      }

      id = R.id.footer_iv_level_icon;
      ImageView footerIvLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIvLevelIcon == null) {
        break missingId;
      }

      id = R.id.footer_iv_room_icon;
      ImageView footerIvRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIvRoomIcon == null) {
        break missingId;
      }

      id = R.id.footer_ll_badges;
      LinearLayout footerLlBadges = ViewBindings.findChildViewById(rootView, id);
      if (footerLlBadges == null) {
        break missingId;
      }

      id = R.id.footer_ll_level_badge;
      LinearLayout footerLlLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (footerLlLevelBadge == null) {
        break missingId;
      }

      id = R.id.footer_ll_name_and_badges;
      ConstraintLayout footerLlNameAndBadges = ViewBindings.findChildViewById(rootView, id);
      if (footerLlNameAndBadges == null) {
        break missingId;
      }

      id = R.id.footer_ll_room_badge;
      LinearLayout footerLlRoomBadge = ViewBindings.findChildViewById(rootView, id);
      if (footerLlRoomBadge == null) {
        break missingId;
      }

      id = R.id.footer_self;
      ConstraintLayout footerSelf = ViewBindings.findChildViewById(rootView, id);
      if (footerSelf == null) {
        break missingId;
      }

      id = R.id.footer_tv_fans_level;
      TextView footerTvFansLevel = ViewBindings.findChildViewById(rootView, id);
      if (footerTvFansLevel == null) {
        break missingId;
      }

      id = R.id.footer_tv_level_code;
      TextView footerTvLevelCode = ViewBindings.findChildViewById(rootView, id);
      if (footerTvLevelCode == null) {
        break missingId;
      }

      id = R.id.footer_tv_name;
      TextView footerTvName = ViewBindings.findChildViewById(rootView, id);
      if (footerTvName == null) {
        break missingId;
      }

      id = R.id.footer_tv_rank;
      TextView footerTvRank = ViewBindings.findChildViewById(rootView, id);
      if (footerTvRank == null) {
        break missingId;
      }

      id = R.id.footer_tv_room_code;
      TextView footerTvRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (footerTvRoomCode == null) {
        break missingId;
      }

      id = R.id.ll_contribution_empty;
      LinearLayout llContributionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llContributionEmpty == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so there is no null check here and id keeps the value
      // from the rc_list lookup.
      LinearLayout rootSheet = (LinearLayout) rootView;

      id = R.id.scroll_tabs;
      HorizontalScrollView scrollTabs = ViewBindings.findChildViewById(rootView, id);
      if (scrollTabs == null) {
        break missingId;
      }

      id = R.id.tab_contribution;
      TextView tabContribution = ViewBindings.findChildViewById(rootView, id);
      if (tabContribution == null) {
        break missingId;
      }

      id = R.id.tab_high_level;
      TextView tabHighLevel = ViewBindings.findChildViewById(rootView, id);
      if (tabHighLevel == null) {
        break missingId;
      }

      id = R.id.tab_online;
      TextView tabOnline = ViewBindings.findChildViewById(rootView, id);
      if (tabOnline == null) {
        break missingId;
      }

      id = R.id.tab_vip;
      TextView tabVip = ViewBindings.findChildViewById(rootView, id);
      if (tabVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_summary;
      TextView tvVipSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSummary == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as rootSheet.
      return new FragmentOnlineAudienceBottomSheetBinding((LinearLayout) rootView, baseSmRefresh,
          footerFrFansBadge, footerIvAvatar, footerIvFansIcon, footerIvLevelIcon, footerIvRoomIcon,
          footerLlBadges, footerLlLevelBadge, footerLlNameAndBadges, footerLlRoomBadge, footerSelf,
          footerTvFansLevel, footerTvLevelCode, footerTvName, footerTvRank, footerTvRoomCode,
          llContributionEmpty, rcList, rootSheet, scrollTabs, tabContribution, tabHighLevel,
          tabOnline, tabVip, tvTitle, tvVipSummary);
    }
    // Reached only through a break, so id holds the id of the lookup that failed; for example, if
    // tab_vip is missing, id was set to R.id.tab_vip just before the break. getResourceName
    // returns it in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an inflation error, so callers that catch only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
