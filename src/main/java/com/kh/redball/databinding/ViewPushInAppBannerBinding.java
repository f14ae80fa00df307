/*
 * Binds the in-app push banner layout: a root FrameLayout, a LinearLayout card, title and content
 * TextViews, and an icon ImageView. inflate builds the layout and optionally adds it to a parent
 * before calling bind. bind resolves the four children by id in the order card, content, icon,
 * title. The first child not found stops the lookup and its resource name goes into a
 * NullPointerException; otherwise all six references are stored in the immutable holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class ViewPushInAppBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout pushBannerCard;

  @NonNull
  public final TextView pushBannerContent;

  @NonNull
  public final ImageView pushBannerIcon;

  @NonNull
  public final FrameLayout pushBannerRoot;

  @NonNull
  public final TextView pushBannerTitle;

  private ViewPushInAppBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout pushBannerCard, @NonNull TextView pushBannerContent,
      @NonNull ImageView pushBannerIcon, @NonNull FrameLayout pushBannerRoot,
      @NonNull TextView pushBannerTitle) {
    this.rootView = rootView;
    this.pushBannerCard = pushBannerCard;
    this.pushBannerContent = pushBannerContent;
    this.pushBannerIcon = pushBannerIcon;
    this.pushBannerRoot = pushBannerRoot;
    this.pushBannerTitle = pushBannerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushInAppBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushInAppBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout params; with attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_push_in_app_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPushInAppBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break from this block reports the view that failed.
    missingId: {
      id = R.id.push_banner_card;
      LinearLayout pushBannerCard = ViewBindings.findChildViewById(rootView, id);
      if (pushBannerCard == null) {
        break missingId;
      }

      id = R.id.push_banner_content;
      TextView pushBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (pushBannerContent == null) {
        break missingId;
      }

      id = R.id.push_banner_icon;
      ImageView pushBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushBannerIcon == null) {
        break missingId;
      }

      // pushBannerRoot is the root itself, cast rather than searched for, so it is the same view
      // getRoot returns; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout pushBannerRoot = (FrameLayout) rootView;

      id = R.id.push_banner_title;
      TextView pushBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushBannerTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ViewPushInAppBannerBinding((FrameLayout) rootView, pushBannerCard, pushBannerContent,
          pushBannerIcon, pushBannerRoot, pushBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
