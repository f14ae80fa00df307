/*
 * Declares the typed view handles and model slot for the match live-detail talk layout, plus
 * static factories that inflate or bind R.layout.fragment_match_live_detail_talk. The constructor
 * takes the root, a local field count and one view per handle and stores each once in a final
 * field. The class is abstract, so a subclass supplies setModel and any rebinding logic. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which do the actual inflate or bind through ViewDataBinding.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.views.custom.CircularProgressView;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyvaro.baselibrary.base.BaseAlwayFocusTextView;

/**
 * Rebinding, scheduling and root tagging come from ViewDataBinding; this class adds only the view
 * handles, the model field and the factories.
 */
public abstract class FragmentMatchLiveDetailTalkBinding extends ViewDataBinding {
  /**
   * Each public final handle is assigned once in the constructor from the argument of the same
   * name and never reassigned; no null check is made, so a handle holds whatever the caller
   * passed.
   */
  public final ImageButton btnInlineTalkEmoji;

  public final CircularProgressView circularProgressZan;

  public final FrameLayout containerInlineEmojiPicker;

  public final ConstraintLayout containerInlineTalkInput;

  public final AppCompatEditText etInlineTalkInput;

  public final ConstraintLayout flContent;

  public final FrameLayout flContinueGift;

  public final FrameLayout flInlineTopProductsPanel;

  public final FrameLayout flMask;

  public final FrameLayout flZan;

  public final ImageView ivChatNoticeIcon;

  public final ImageView ivContinueGiftRing;

  public final ImageView ivInlineTopProductsClose;

  public final ImageView ivMaskImage;

  public final ImageView ivRoomConnectingIcon;

  public final LinearLayout llChatNotice;

  public final LinearLayout llHistoryTopProductsRow;

  public final FrameLayout llInRoom;

  public final LinearLayout llRoomConnecting;

  public final LinearLayout llSendGift;

  public final ConstraintLayout llTalk;

  public final LinearLayout llTopAnnouncements;

  public final RecyclerView rcExpert;

  public final RecyclerView rcInlineTopProducts;

  public final RecyclerView rvInlineEmojiGrid;

  public final SuperTextView stvCar;

  public final SuperTextView stvGift;

  public final SuperTextView stvZan;

  public final SVGAImageView svg;

  public final BaseAlwayFocusTextView tvChatNotice;

  public final TextView tvContinueGift;

  public final TextView tvContinueGiftCount;

  public final TextView tvEmptyText;

  public final BaseAlwayFocusTextView tvLiveAnnouncement;

  public final BaseAlwayFocusTextView tvNotify;

  public final TextView tvRoomConnected;

  public final TextView tvRoomConnecting;

  @Bindable
  protected ModelFragmentMatchLiveDetailTalk mModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, where the count
   * sizes the slots later filled by updateRegistration; the rest are stored as handles.
   */
  protected FragmentMatchLiveDetailTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnInlineTalkEmoji, CircularProgressView circularProgressZan,
      FrameLayout containerInlineEmojiPicker, ConstraintLayout containerInlineTalkInput,
      AppCompatEditText etInlineTalkInput, ConstraintLayout flContent, FrameLayout flContinueGift,
      FrameLayout flInlineTopProductsPanel, FrameLayout flMask, FrameLayout flZan,
      ImageView ivChatNoticeIcon, ImageView ivContinueGiftRing,
      ImageView ivInlineTopProductsClose, ImageView ivMaskImage, ImageView ivRoomConnectingIcon,
      LinearLayout llChatNotice, LinearLayout llHistoryTopProductsRow, FrameLayout llInRoom,
      LinearLayout llRoomConnecting, LinearLayout llSendGift, ConstraintLayout llTalk,
      LinearLayout llTopAnnouncements, RecyclerView rcExpert, RecyclerView rcInlineTopProducts,
      RecyclerView rvInlineEmojiGrid, SuperTextView stvCar, SuperTextView stvGift,
      SuperTextView stvZan, SVGAImageView svg, BaseAlwayFocusTextView tvChatNotice,
      TextView tvContinueGift, TextView tvContinueGiftCount, TextView tvEmptyText,
      BaseAlwayFocusTextView tvLiveAnnouncement, BaseAlwayFocusTextView tvNotify,
      TextView tvRoomConnected, TextView tvRoomConnecting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInlineTalkEmoji = btnInlineTalkEmoji;
    this.circularProgressZan = circularProgressZan;
    this.containerInlineEmojiPicker = containerInlineEmojiPicker;
    this.containerInlineTalkInput = containerInlineTalkInput;
    this.etInlineTalkInput = etInlineTalkInput;
    this.flContent = flContent;
    this.flContinueGift = flContinueGift;
    this.flInlineTopProductsPanel = flInlineTopProductsPanel;
    this.flMask = flMask;
    this.flZan = flZan;
    this.ivChatNoticeIcon = ivChatNoticeIcon;
    this.ivContinueGiftRing = ivContinueGiftRing;
    this.ivInlineTopProductsClose = ivInlineTopProductsClose;
    this.ivMaskImage = ivMaskImage;
    this.ivRoomConnectingIcon = ivRoomConnectingIcon;
    this.llChatNotice = llChatNotice;
    this.llHistoryTopProductsRow = llHistoryTopProductsRow;
    this.llInRoom = llInRoom;
    this.llRoomConnecting = llRoomConnecting;
    this.llSendGift = llSendGift;
    this.llTalk = llTalk;
    this.llTopAnnouncements = llTopAnnouncements;
    this.rcExpert = rcExpert;
    this.rcInlineTopProducts = rcInlineTopProducts;
    this.rvInlineEmojiGrid = rvInlineEmojiGrid;
    this.stvCar = stvCar;
    this.stvGift = stvGift;
    this.stvZan = stvZan;
    this.svg = svg;
    this.tvChatNotice = tvChatNotice;
    this.tvContinueGift = tvContinueGift;
    this.tvContinueGiftCount = tvContinueGiftCount;
    this.tvEmptyText = tvEmptyText;
    this.tvLiveAnnouncement = tvLiveAnnouncement;
    this.tvNotify = tvNotify;
    this.tvRoomConnected = tvRoomConnected;
    this.tvRoomConnecting = tvRoomConnecting;
  }

  /**
   * Left abstract so the subclass can mark its dirty state and request a rebind when the model is
   * replaced.
   */
  public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailTalk Model);

  @Nullable
  public ModelFragmentMatchLiveDetailTalk getModel() {
    // Returns null until setModel has been called, or after setModel(null).
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root and returns the binding for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentMatchLiveDetailTalkBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_talk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveDetailTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no parent layout parameters and the caller
    // must attach it.
    return ViewDataBinding.<FragmentMatchLiveDetailTalkBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_talk, null, false, component);
  }

  public static FragmentMatchLiveDetailTalkBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveDetailTalkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // fragment_match_live_detail_talk for the cast to hold.
    return (FragmentMatchLiveDetailTalkBinding)bind(component, view, R.layout.fragment_match_live_detail_talk);
  }
}
