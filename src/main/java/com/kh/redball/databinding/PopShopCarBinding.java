/*
 * Holds direct references to the views of the pop_shop_car layout: a ConstraintLayout root with a
 * TabLayout, a ViewPager2, a LinearLayout section and two banner views. inflate builds the view
 * tree and passes it to bind. bind looks up each child by ID, leaves the banner fields null when
 * they are missing, and throws if any other view is missing.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;

public final class PopShopCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final FrameLayout clMemberCenterBanner;

  @Nullable
  public final ImageView clMemberCenterBannerInner;

  /**
   * This is the same object as rootView, exposed under its layout ID name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout clSec;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final ViewPager2 vp;

  private PopShopCarBinding(@NonNull ConstraintLayout rootView,
      @Nullable FrameLayout clMemberCenterBanner, @Nullable ImageView clMemberCenterBannerInner,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout clSec, @NonNull TabLayout tb,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.clMemberCenterBanner = clMemberCenterBanner;
    this.clMemberCenterBannerInner = clMemberCenterBannerInner;
    this.clRoot = clRoot;
    this.clSec = clSec;
    this.tb = tb;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the view is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShopCarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing required view.
    missingId: {
      // The banner views are optional in the layout and may be absent
      id = R.id.cl_member_center_banner;
      FrameLayout clMemberCenterBanner = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_member_center_banner_inner;
      ImageView clMemberCenterBannerInner = ViewBindings.findChildViewById(rootView, id);

      // The root must itself be a ConstraintLayout; any other root type fails this cast.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_sec;
      LinearLayout clSec = ViewBindings.findChildViewById(rootView, id);
      if (clSec == null) {
        break missingId;
      }

      id = R.id.tb;
      TabLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new PopShopCarBinding((ConstraintLayout) rootView, clMemberCenterBanner,
          clMemberCenterBannerInner, clRoot, clSec, tb, vp);
    }
    // Turns the numeric ID into its resource name for the message, for example the name of cl_sec
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
