/*
 * Gives typed access to the views of R.layout.activity_live and to one ModelActivityLive. Every
 * view is held in a public final field that the constructor assigns once and that is never
 * reassigned. Concrete subclasses supply the views through that constructor and implement
 * setModel. The static inflate and bind methods delegate to ViewDataBinding and DataBindingUtil
 * and cast the result to this type.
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
import com.kh.redball.views.live.model.ModelActivityLive;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * Abstract, so an instance can come only from the inflate or bind factories or from a subclass.
 */
public abstract class ActivityLiveBinding extends ViewDataBinding {

    @NonNull
    public final AbsoluteLayout alZan;

    /**
     * A ComposeView, so its content is set through Compose, not through button APIs.
     */
    @NonNull
    public final ComposeView btnCast;

    @NonNull
    public final ImageButton btnInlineTalkEmoji;

    /**
     * Also a ComposeView, like btnCast.
     */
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

    /**
     * Typed only as View, so callers need a cast to use anything beyond View methods;
     * flLiveSwitchMask and viewBottomInputScrim are the same.
     */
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
     * Despite the ll prefix of its name, this field is a FrameLayout, not a LinearLayout.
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
     * Typed as SuperPlayerView, whatever its name suggests.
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

    /**
     * Bindable so subclasses can report changes to it; it stays null until setModel is called.
     */
    @Bindable
    protected ModelActivityLive mModel;

    /**
     * The view parameters must come in exactly this order, because a subclass passes them
     * positionally. _localFieldCount is handed to ViewDataBinding as the number of observable
     * slots the subclass registers.
     */
    protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AbsoluteLayout alZan, ComposeView btnCast, ImageButton btnInlineTalkEmoji, ComposeView btnLandscape,
        CardView cardView15, CircularProgressView circularProgress, ConstraintLayout clGg,
        ConstraintLayout clOut, ConstraintLayout constraintLayout2,
        FrameLayout containerInlineEmojiPicker, ConstraintLayout containerInlineTalkInput,
        CardView cvLiveInfo, View debugBackgroundView, AppCompatEditText etInlineTalkInput,
        FrameLayout flContinueGift, FrameLayout flDlnaCastingPlaceholder,
        FrameLayout flFanLevel, FrameLayout flInlineTopProductsPanel, FrameLayout flLikeTouchArea,
        FrameLayout flLiveRoomAd, View flLiveSwitchMask, FrameLayout flZan, ImageView gifImageView,
        TUIGiftHeartLayout giftPanel, ImageView imageView36, ImageView imageView38,
        ImageView ivContinueGiftRing, ImageView ivDlnaCastingPlaceholder,
        ImageView ivFanLevelHeart, ImageView ivInlineTopProductsClose, ImageView ivJoinFanclub,
        ImageView ivVipBadgeActive, ImageView ivVipBadgeInactive, LinearLayout linearLayout21,
        LinearLayout llChatTopProductsRow, LinearLayout llEnd, LinearLayout llEnd2,
        LinearLayout llFanclubButtons, LinearLayout llFloatingActionButtons,
        FrameLayout llInRoom, LinearLayout llNotStart, LinearLayout llPause,
        LinearLayout llSendGift, LinearLayout llUserInfo, LinearLayout llVisitor,
        RecyclerView rcInlineTopProducts, RecyclerView rcTalk, RecyclerView rvInlineEmojiGrid,
        SuperTextView stvCar, SuperTextView stvGift, SuperTextView stvMore, SuperTextView stvZan,
        SuperPlayerView surfaceView, SVGAImageView svg, TextView textView92, TextView textView94,
        TextView tvContinueGift, TextView tvContinueGiftCount, TextView tvDlnaCastingPlaceholderStatus,
        TextView tvFanLevel, View viewBottomInputScrim) {
        // The superclass must be set up before any field is assigned, as Java requires.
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
     * Implementations are expected to store the model in mModel and request a rebind, as the Impl
     * variant of ActivityJoinFansGroupBinding does.
     */
    public abstract void setModel(@Nullable ModelActivityLive Model);

    @Nullable
    public ModelActivityLive getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that was set through DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_live into root and, when attachToRoot is
        // true, attaches the result to root.
        return androidx.databinding.ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Like the three-argument form, but with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and the false attach flag mean the inflated tree is not added to any
        // ViewGroup.
        return androidx.databinding.ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
    }

    public static ActivityLiveBinding bind(@NonNull View view) {
        // The view passed in should be the root of an inflated activity_live layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the superclass bind is cast, so a binding of another type would make the
        // cast fail.
        return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
    }
}
