/*
 * Gives typed access to the views of the R.layout.pop_fans_group_gift layout so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id and throws a NullPointerException naming the first one that is absent.
 * Only after that does it call the private constructor, so every public field is non-null and
 * fixed once the object exists. getRoot and clRoot refer to the same outermost ConstraintLayout.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class PopFansGroupGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPopup;

  @NonNull
  public final ConstraintLayout clCharge;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLevelBadge;

  @NonNull
  public final ConstraintLayout clLevelContainer;

  /**
   * Not looked up by id: bind passes the cast root view here as well, so clRoot and getRoot()
   * return the identical ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSec;

  @NonNull
  public final FrameLayout flGiftListContainer;

  @NonNull
  public final FrameLayout flGiftSendMask;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGiftBack;

  /**
   * Typed as a TextView, and bind assigns the found view to a TextView variable, so the view
   * carrying this id must be a TextView or binding fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivGiftSendMask;

  @NonNull
  public final ImageView ivGiftSendMaskRing;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ProgressBar progressLevel;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final TextView tvLevelBadge;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been null-checked; the
   * parameter order must match the argument order in bind's return statement.
   */
  private PopFansGroupGiftBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardPopup,
      @NonNull ConstraintLayout clCharge, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clLevelBadge, @NonNull ConstraintLayout clLevelContainer,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clSec,
      @NonNull FrameLayout flGiftListContainer, @NonNull FrameLayout flGiftSendMask,
      @NonNull ImageView ivArrow, @NonNull ImageView ivGiftBack, @NonNull TextView ivGiftSendMask,
      @NonNull ImageView ivGiftSendMaskRing, @NonNull ImageView ivLevelIcon,
      @NonNull ProgressBar progressLevel, @NonNull RecyclerView rvGiftList,
      @NonNull TextView tvLevelBadge, @NonNull TextView tvRecharge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardPopup = cardPopup;
    this.clCharge = clCharge;
    this.clHeader = clHeader;
    this.clLevelBadge = clLevelBadge;
    this.clLevelContainer = clLevelContainer;
    this.clRoot = clRoot;
    this.clSec = clSec;
    this.flGiftListContainer = flGiftListContainer;
    this.flGiftSendMask = flGiftSendMask;
    this.ivArrow = ivArrow;
    this.ivGiftBack = ivGiftBack;
    this.ivGiftSendMask = ivGiftSendMask;
    this.ivGiftSendMaskRing = ivGiftSendMaskRing;
    this.ivLevelIcon = ivLevelIcon;
    this.progressLevel = progressLevel;
    this.rvGiftList = rvGiftList;
    this.tvLevelBadge = tvLevelBadge;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static PopFansGroupGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the new root, even
   * though it does not attach the root there itself.
   */
  @NonNull
  public static PopFansGroupGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned View the layout's own root rather than
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.pop_fans_group_gift, parent, false);
    // addView is called on parent here, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a view is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Wraps an already inflated tree: rootView must be a ConstraintLayout whose descendants carry
   * every required id.
   */
  @NonNull
  public static PopFansGroupGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so the code after this block reports the right name;
    // a successful run returns from inside and never reaches it.
    missingId: {
      id = R.id.card_popup;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when none carries the id.
      CardView cardPopup = ViewBindings.findChildViewById(rootView, id);
      if (cardPopup == null) {
        break missingId;
      }

      id = R.id.cl_charge;
      ConstraintLayout clCharge = ViewBindings.findChildViewById(rootView, id);
      if (clCharge == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_level_badge;
      ConstraintLayout clLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (clLevelBadge == null) {
        break missingId;
      }

      id = R.id.cl_level_container;
      ConstraintLayout clLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLevelContainer == null) {
        break missingId;
      }

      // Taken by cast, with no id and no null check, because the lookups search only children; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_sec;
      ConstraintLayout clSec = ViewBindings.findChildViewById(rootView, id);
      if (clSec == null) {
        break missingId;
      }

      id = R.id.fl_gift_list_container;
      FrameLayout flGiftListContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGiftListContainer == null) {
        break missingId;
      }

      id = R.id.fl_gift_send_mask;
      FrameLayout flGiftSendMask = ViewBindings.findChildViewById(rootView, id);
      if (flGiftSendMask == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_gift_back;
      ImageView ivGiftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBack == null) {
        break missingId;
      }

      id = R.id.iv_gift_send_mask;
      TextView ivGiftSendMask = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftSendMask == null) {
        break missingId;
      }

      id = R.id.iv_gift_send_mask_ring;
      ImageView ivGiftSendMaskRing = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftSendMaskRing == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.progress_level;
      ProgressBar progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = R.id.rv_gift_list;
      RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
        break missingId;
      }

      id = R.id.tv_level_badge;
      TextView tvLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelBadge == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; rootView is passed twice, once as the private
      // root and once as clRoot.
      return new PopFansGroupGiftBinding((ConstraintLayout) rootView, cardPopup, clCharge, clHeader,
          clLevelBadge, clLevelContainer, clRoot, clSec, flGiftListContainer, flGiftSendMask,
          ivArrow, ivGiftBack, ivGiftSendMask, ivGiftSendMaskRing, ivLevelIcon, progressLevel,
          rvGiftList, tvLevelBadge, tvRecharge, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
