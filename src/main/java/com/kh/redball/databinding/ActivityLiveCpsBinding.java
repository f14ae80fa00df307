/*
 * Holds typed, final references to the views of the activity_live_cps layout, together with a
 * bindable ModelActivityLiveCps, so activity code can reach each widget without looking it up by
 * id. The widgets include a SuperPlayerView, several RecyclerViews, an SVGAImageView, Compose
 * hosts and many plain layouts and text views. The static inflate overloads build a new view tree
 * from R.layout.activity_live_cps, and the bind overloads wrap a tree that is already inflated.
 * Both routes go through ViewDataBinding, which creates the concrete subclass, and that subclass
 * hands every view to the protected constructor. Each view field is set exactly once there, so a
 * binding stays tied to one view tree for its whole life. Only the model reference can change,
 * through the subclass's setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.base.live.view.TUIGiftHeartLayout;
import com.kh.redball.views.custom.CircularProgressView;
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public abstract class ActivityLiveCpsBinding extends ViewDataBinding {
  @NonNull
  public final AbsoluteLayout alZan;

  @NonNull
  public final ComposeView btnCast;

  @NonNull
  public final ImageButton btnInlineTalkEmoji;

  @NonNull
  public final ComposeView btnLandscape;

  @NonNull
  public final CardView cardView15;

  @NonNull
  public final CircularProgressView circularProgress;

  @NonNull
  public final ConstraintLayout clGg;

  @NonNull
  public final ConstraintLayout clOut;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout containerInlineEmojiPicker;

  @NonNull
  public final ConstraintLayout containerInlineTalkInput;

  @NonNull
  public final CardView cvLiveInfo;

  @NonNull
  public final View debugBackgroundView;

  @NonNull
  public final AppCompatEditText etInlineTalkInput;

  @NonNull
  public final FrameLayout flContinueGift;

  @NonNull
  public final FrameLayout flDlnaCastingPlaceholder;

  @NonNull
  public final FrameLayout flFanLevel;

  @NonNull
  public final FrameLayout flInlineTopProductsPanel;

  @NonNull
  public final FrameLayout flLikeTouchArea;

  @NonNull
  public final FrameLayout flLiveRoomAd;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View flLiveSwitchMask;

  @NonNull
  public final FrameLayout flZan;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final TUIGiftHeartLayout giftPanel;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView ivContinueGiftRing;

  @NonNull
  public final ImageView ivDlnaCastingPlaceholder;

  @NonNull
  public final ImageView ivFanLevelHeart;

  @NonNull
  public final ImageView ivInlineTopProductsClose;

  @NonNull
  public final ImageView ivJoinFanclub;

  @NonNull
  public final ImageView ivVipBadgeActive;

  @NonNull
  public final ImageView ivVipBadgeInactive;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final ComposeView liveComposeContainer;

  @NonNull
  public final LinearLayout llChatTopProductsRow;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llEnd2;

  @NonNull
  public final LinearLayout llFanclubButtons;

  @NonNull
  public final LinearLayout llFloatingActionButtons;

  /**
   * Typed as FrameLayout despite its ll prefix, so LinearLayout-only calls such as setOrientation
   * do not compile against it.
   */
  @NonNull
  public final FrameLayout llInRoom;

  @NonNull
  public final LinearLayout llNotStart;

  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final LinearLayout llSendGift;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final RecyclerView rcInlineTopProducts;

  @NonNull
  public final RecyclerView rcTalk;

  @NonNull
  public final RecyclerView rvInlineEmojiGrid;

  @NonNull
  public final SuperTextView stvCar;

  @NonNull
  public final SuperTextView stvGift;

  @NonNull
  public final SuperTextView stvMore;

  @NonNull
  public final SuperTextView stvZan;

  /**
   * This is a SuperPlayerView, not an Android SurfaceView, so code that uses it works with that
   * player library's API.
   */
  @NonNull
  public final SuperPlayerView surfaceView;

  @NonNull
  public final SVGAImageView svg;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView tvContinueGift;

  @NonNull
  public final TextView tvContinueGiftCount;

  @NonNull
  public final TextView tvDlnaCastingPlaceholderStatus;

  @NonNull
  public final TextView tvFanLevel;

  @NonNull
  public final View viewBottomInputScrim;

  @Bindable
  protected ModelActivityLiveCps mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view parameters must arrive in exactly the declared order. Many of them share a type
   * (LinearLayout, FrameLayout, TextView, ImageView), so swapping two of them still compiles and
   * silently binds the wrong view to a field.
   */
  protected ActivityLiveCpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbsoluteLayout alZan, ComposeView btnCast, ImageButton btnInlineTalkEmoji,
      ComposeView btnLandscape, CardView cardView15, CircularProgressView circularProgress,
      ConstraintLayout clGg, ConstraintLayout clOut, ConstraintLayout constraintLayout2,
      FrameLayout containerInlineEmojiPicker, ConstraintLayout containerInlineTalkInput,
      CardView cvLiveInfo, View debugBackgroundView, AppCompatEditText etInlineTalkInput,
      FrameLayout flContinueGift, FrameLayout flDlnaCastingPlaceholder, FrameLayout flFanLevel,
      FrameLayout flInlineTopProductsPanel, FrameLayout flLikeTouchArea, FrameLayout flLiveRoomAd,
      View flLiveSwitchMask, FrameLayout flZan, ImageView gifImageView, TUIGiftHeartLayout giftPanel,
      ImageView imageView36, ImageView imageView38, ImageView ivContinueGiftRing,
      ImageView ivDlnaCastingPlaceholder, ImageView ivFanLevelHeart,
      ImageView ivInlineTopProductsClose, ImageView ivJoinFanclub, ImageView ivVipBadgeActive,
      ImageView ivVipBadgeInactive, LinearLayout linearLayout21, ComposeView liveComposeContainer,
      LinearLayout llChatTopProductsRow, LinearLayout llEnd, LinearLayout llEnd2,
      LinearLayout llFanclubButtons, LinearLayout llFloatingActionButtons, FrameLayout llInRoom,
      LinearLayout llNotStart, LinearLayout llPause, LinearLayout llSendGift, LinearLayout llUserInfo,
      LinearLayout llVisitor, RecyclerView rcInlineTopProducts, RecyclerView rcTalk,
      RecyclerView rvInlineEmojiGrid, SuperTextView stvCar, SuperTextView stvGift,
      SuperTextView stvMore, SuperTextView stvZan, SuperPlayerView surfaceView, SVGAImageView svg,
      TextView textView92, TextView textView94, TextView tvContinueGift, TextView tvContinueGiftCount,
      TextView tvDlnaCastingPlaceholderStatus, TextView tvFanLevel, View viewBottomInputScrim) {
    // Registers the component, root and field count with ViewDataBinding. Java requires this call
    // to come before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alZan = alZan;
    this.btnCast = btnCast;
    this.btnInlineTalkEmoji = btnInlineTalkEmoji;
    this.btnLandscape = btnLandscape;
    this.cardView15 = cardView15;
    this.circularProgress = circularProgress;
    this.clGg = clGg;
    this.clOut = clOut;
    this.constraintLayout2 = constraintLayout2;
    this.containerInlineEmojiPicker = containerInlineEmojiPicker;
    this.containerInlineTalkInput = containerInlineTalkInput;
    this.cvLiveInfo = cvLiveInfo;
    this.debugBackgroundView = debugBackgroundView;
    this.etInlineTalkInput = etInlineTalkInput;
    this.flContinueGift = flContinueGift;
    this.flDlnaCastingPlaceholder = flDlnaCastingPlaceholder;
    this.flFanLevel = flFanLevel;
    this.flInlineTopProductsPanel = flInlineTopProductsPanel;
    this.flLikeTouchArea = flLikeTouchArea;
    this.flLiveRoomAd = flLiveRoomAd;
    this.flLiveSwitchMask = flLiveSwitchMask;
    this.flZan = flZan;
    this.gifImageView = gifImageView;
    this.giftPanel = giftPanel;
    this.imageView36 = imageView36;
    this.imageView38 = imageView38;
    this.ivContinueGiftRing = ivContinueGiftRing;
    this.ivDlnaCastingPlaceholder = ivDlnaCastingPlaceholder;
    this.ivFanLevelHeart = ivFanLevelHeart;
    this.ivInlineTopProductsClose = ivInlineTopProductsClose;
    this.ivJoinFanclub = ivJoinFanclub;
    this.ivVipBadgeActive = ivVipBadgeActive;
    this.ivVipBadgeInactive = ivVipBadgeInactive;
    this.linearLayout21 = linearLayout21;
    this.liveComposeContainer = liveComposeContainer;
    this.llChatTopProductsRow = llChatTopProductsRow;
    this.llEnd = llEnd;
    this.llEnd2 = llEnd2;
    this.llFanclubButtons = llFanclubButtons;
    this.llFloatingActionButtons = llFloatingActionButtons;
    this.llInRoom = llInRoom;
    this.llNotStart = llNotStart;
    this.llPause = llPause;
    this.llSendGift = llSendGift;
    this.llUserInfo = llUserInfo;
    this.llVisitor = llVisitor;
    this.rcInlineTopProducts = rcInlineTopProducts;
    this.rcTalk = rcTalk;
    this.rvInlineEmojiGrid = rvInlineEmojiGrid;
    this.stvCar = stvCar;
    this.stvGift = stvGift;
    this.stvMore = stvMore;
    this.stvZan = stvZan;
    this.surfaceView = surfaceView;
    this.svg = svg;
    this.textView92 = textView92;
    this.textView94 = textView94;
    this.tvContinueGift = tvContinueGift;
    this.tvContinueGiftCount = tvContinueGiftCount;
    this.tvDlnaCastingPlaceholderStatus = tvDlnaCastingPlaceholderStatus;
    this.tvFanLevel = tvFanLevel;
    this.viewBottomInputScrim = viewBottomInputScrim;
  }

  /**
   * Abstract, so the layout-specific subclass decides what storing a model does, for example
   * whether it schedules a rebind.
   */
  public abstract void setModel(@Nullable ModelActivityLiveCps model);

  /**
   * Reads the field directly and runs no pending binding. It returns null before any setModel
   * call.
   */
  @Nullable
  public ModelActivityLiveCps getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument overload with the app-wide default DataBindingComponent, so
   * adapters installed through DataBindingUtil.setDefaultComponent apply to this binding.
   */
  @NonNull
  public static ActivityLiveCpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveCpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding. root
    // only supplies layout parameters unless attachToRoot is true, in which case the new tree is
    // also added to root.
    return ViewDataBinding.<ActivityLiveCpsBinding>inflateInternal(inflater, R.layout.activity_live_cps, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. With no parent, the layout_ attributes on the root element are not
   * turned into LayoutParams when the view is inflated.
   */
  @NonNull
  public static ActivityLiveCpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveCpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, because attaching requires a parent.
    return ViewDataBinding.<ActivityLiveCpsBinding>inflateInternal(inflater, R.layout.activity_live_cps, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_live_cps; it applies the default component.
   */
  @NonNull
  public static ActivityLiveCpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ActivityLiveCpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from activity_live_cps. The library checks the
    // layout tag on the view against this layout id and rejects a view that does not match.
    return (ActivityLiveCpsBinding)bind(component, view, R.layout.activity_live_cps);
  }
}
