/*
 * Holds typed references to the expert home screen's views, along with a bindable model. These
 * views are an app bar with a collapsing toolbar and header card, action buttons, a live preview
 * block, a fans group entry, a tab strip and a main pager. Every view field is final and assigned
 * once in the constructor, which a subclass calls after locating each view. The static factories
 * all load the same layout resource: inflate builds new views and bind wraps an existing tree, and
 * the shorter overloads pass the default binding component.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.base.CenteredTitleToolbar;
import com.kh.redball.views.LiveAvatarView;
import com.kh.redball.views.expert.model.ModelActivityExpertHome;

/**
 * Abstract so the concrete subclass supplies setModel; callers obtain instances through the static
 * factories.
 */
public abstract class ActivityExpertHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final SuperTextView btnLiveReserveBook;

  @NonNull
  public final SuperTextView btnLiveReserveDone;

  @NonNull
  public final SuperTextView btnPrivateMessage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout expertContent;

  @NonNull
  public final ConstraintLayout expertHeaderInfoCard;

  @NonNull
  public final LinearLayout expertScrollLayer;

  @NonNull
  public final FrameLayout expertToolbarContainer;

  @NonNull
  public final ImageView ivExpertTopBackground;

  @NonNull
  public final ImageView ivFansGroupEntryIcon;

  /**
   * Typed as the app's own LiveAvatarView rather than a plain ImageView, so callers reach that
   * class's methods without a cast.
   */
  @NonNull
  public final LiveAvatarView ivHead;

  @NonNull
  public final ConstraintLayout layoutFansGroupEntry;

  @NonNull
  public final ConstraintLayout layoutLivePreview;

  @NonNull
  public final LinearLayout llExpertHeaderActions;

  @NonNull
  public final LinearLayout llExpertHeaderBelowIntro;

  @NonNull
  public final SuperTextView stvExpertFollow;

  @NonNull
  public final SuperTextView superTextView;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView271;

  @NonNull
  public final TextView textView2711;

  /**
   * Typed as the app's CenteredTitleToolbar, so no cast is needed to use it.
   */
  @NonNull
  public final CenteredTitleToolbar toolbar;

  @NonNull
  public final TextView tvLivePreviewInfo;

  @NonNull
  public final TextView tvLivePreviewTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Protected so the subclass's setModel can store it; getModel returns whatever was last stored,
   * which is null until then.
   */
  @Bindable
  protected ModelActivityExpertHome mModel;

  /**
   * Parameters follow the alphabetical order of the fields, and several share a type. Passing
   * textView27 and textView271 in swapped positions would still compile but wire the wrong views,
   * so a caller's argument order must match exactly.
   */
  protected ActivityExpertHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, SuperTextView btnLiveReserveBook,
      SuperTextView btnLiveReserveDone, SuperTextView btnPrivateMessage,
      CollapsingToolbarLayout collapsingToolbar, ConstraintLayout constraintLayout,
      CoordinatorLayout expertContent, ConstraintLayout expertHeaderInfoCard,
      LinearLayout expertScrollLayer, FrameLayout expertToolbarContainer,
      ImageView ivExpertTopBackground, ImageView ivFansGroupEntryIcon, LiveAvatarView ivHead,
      ConstraintLayout layoutFansGroupEntry, ConstraintLayout layoutLivePreview,
      LinearLayout llExpertHeaderActions, LinearLayout llExpertHeaderBelowIntro,
      SuperTextView stvExpertFollow, SuperTextView superTextView, TabLayout tbTop,
      TextView textView26, TextView textView27, TextView textView271, TextView textView2711,
      CenteredTitleToolbar toolbar, TextView tvLivePreviewInfo, TextView tvLivePreviewTitle,
      TextView tvRemark, ViewPager2 vpMain) {
    // Forwards the component, the root and the count of observed local fields to ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnLiveReserveBook = btnLiveReserveBook;
    this.btnLiveReserveDone = btnLiveReserveDone;
    this.btnPrivateMessage = btnPrivateMessage;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout = constraintLayout;
    this.expertContent = expertContent;
    this.expertHeaderInfoCard = expertHeaderInfoCard;
    this.expertScrollLayer = expertScrollLayer;
    this.expertToolbarContainer = expertToolbarContainer;
    this.ivExpertTopBackground = ivExpertTopBackground;
    this.ivFansGroupEntryIcon = ivFansGroupEntryIcon;
    this.ivHead = ivHead;
    this.layoutFansGroupEntry = layoutFansGroupEntry;
    this.layoutLivePreview = layoutLivePreview;
    this.llExpertHeaderActions = llExpertHeaderActions;
    this.llExpertHeaderBelowIntro = llExpertHeaderBelowIntro;
    this.stvExpertFollow = stvExpertFollow;
    this.superTextView = superTextView;
    this.tbTop = tbTop;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView271 = textView271;
    this.textView2711 = textView2711;
    this.toolbar = toolbar;
    this.tvLivePreviewInfo = tvLivePreviewInfo;
    this.tvLivePreviewTitle = tvLivePreviewTitle;
    this.tvRemark = tvRemark;
    this.vpMain = vpMain;
  }

  /**
   * The subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setModel(ModelActivityExpertHome model);

  public ModelActivityExpertHome getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityExpertHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so inflating through either overload yields the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_expert_home under the given parent; when attachToRoot is
    // false the parent only supplies layout parameters and the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityExpertHomeBinding>inflateInternal(inflater, R.layout.activity_expert_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parameters until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes the returned root detached; the caller adds it through the
    // binding's root view.
    return ViewDataBinding.<ActivityExpertHomeBinding>inflateInternal(inflater, R.layout.activity_expert_home, null, false, component);
  }

  public static ActivityExpertHomeBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_expert_home.
    return (ActivityExpertHomeBinding)bind(component, view, R.layout.activity_expert_home);
  }
}
