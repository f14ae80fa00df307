/*
 * Holds typed, final references to the views of the activity_live_landscape layout, together with
 * a bindable ModelActivityLiveLandscape, following the same pattern as ActivityLiveCpsBinding. The
 * static inflate and bind entry points are all keyed to R.layout.activity_live_landscape.
 * ActivityLiveLandscapeBindingImpl is the concrete subclass. Its constructor collects the layout's
 * id-tagged views into an array and casts each one into the parameter slot declared here. Its
 * setModel only stores the reference.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.custom.CircularProgressView;
import com.kh.redball.views.live.model.ModelActivityLiveLandscape;

public abstract class ActivityLiveLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDanmuToggle;

  @NonNull
  public final ImageButton btnEmoji;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnLock;

  @NonNull
  public final ImageView btnShopCart;

  @NonNull
  public final CircularProgressView circularProgressLike;

  @NonNull
  public final ConstraintLayout containerBottomControls;

  @NonNull
  public final ConstraintLayout containerDanmuInput;

  @NonNull
  public final LinearLayout containerEmojiPicker;

  @NonNull
  public final FrameLayout containerPlayer;

  @NonNull
  public final LinearLayout containerRightButtons;

  @NonNull
  public final ConstraintLayout containerTopControls;

  @NonNull
  public final AppCompatEditText etDanmuInput;

  @NonNull
  public final FrameLayout flContinueGift;

  @NonNull
  public final ImageView ivContinueGiftRing;

  @NonNull
  public final ComposeView liveLandscapeTopBar;

  @NonNull
  public final ConstraintLayout llBottomRow;

  @NonNull
  public final RecyclerView rvEmojiGrid;

  @NonNull
  public final TextView tvContinueGift;

  @NonNull
  public final TextView tvContinueGiftCount;

  @NonNull
  public final TextView tvEmojiClose;

  /**
   * Stays null until setModel or setVariable stores a model. It is protected so the subclass can
   * write it directly.
   */
  @Bindable
  protected ModelActivityLiveLandscape mModel;

  /**
   * The view parameters must keep this exact order. The subclass passes its array slots
   * positionally, so reordering parameters here without changing its call would send views to the
   * wrong fields, or fail the cast when the types differ.
   */
  protected ActivityLiveLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDanmuToggle, ImageButton btnEmoji, ImageView btnGift, ImageView btnLike,
      ImageView btnLock, ImageView btnShopCart, CircularProgressView circularProgressLike,
      ConstraintLayout containerBottomControls, ConstraintLayout containerDanmuInput,
      LinearLayout containerEmojiPicker, FrameLayout containerPlayer,
      LinearLayout containerRightButtons, ConstraintLayout containerTopControls,
      AppCompatEditText etDanmuInput, FrameLayout flContinueGift, ImageView ivContinueGiftRing,
      ComposeView liveLandscapeTopBar, ConstraintLayout llBottomRow, RecyclerView rvEmojiGrid,
      TextView tvContinueGift, TextView tvContinueGiftCount, TextView tvEmojiClose) {
    // Registers the component, root and local field count, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDanmuToggle = btnDanmuToggle;
    this.btnEmoji = btnEmoji;
    this.btnGift = btnGift;
    this.btnLike = btnLike;
    this.btnLock = btnLock;
    this.btnShopCart = btnShopCart;
    this.circularProgressLike = circularProgressLike;
    this.containerBottomControls = containerBottomControls;
    this.containerDanmuInput = containerDanmuInput;
    this.containerEmojiPicker = containerEmojiPicker;
    this.containerPlayer = containerPlayer;
    this.containerRightButtons = containerRightButtons;
    this.containerTopControls = containerTopControls;
    this.etDanmuInput = etDanmuInput;
    this.flContinueGift = flContinueGift;
    this.ivContinueGiftRing = ivContinueGiftRing;
    this.liveLandscapeTopBar = liveLandscapeTopBar;
    this.llBottomRow = llBottomRow;
    this.rvEmojiGrid = rvEmojiGrid;
    this.tvContinueGift = tvContinueGift;
    this.tvContinueGiftCount = tvContinueGiftCount;
    this.tvEmojiClose = tvEmojiClose;
  }

  /**
   * The subclass's implementation only assigns mModel and requests no rebind.
   */
  public abstract void setModel(@Nullable ModelActivityLiveLandscape model);

  /**
   * Returns the stored model or null, without forcing a binding pass.
   */
  @Nullable
  public ModelActivityLiveLandscape getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated tree is added
   * to root.
   */
  @NonNull
  public static ActivityLiveLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_live_landscape and returns its binding, which is an
    // ActivityLiveLandscapeBindingImpl.
    return ViewDataBinding.<ActivityLiveLandscapeBinding>inflateInternal(inflater, R.layout.activity_live_landscape, root, attachToRoot, component);
  }

  /**
   * No parent, so the root's layout_ attributes are not applied at inflation.
   */
  @NonNull
  public static ActivityLiveLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root requires attachToRoot to be false.
    return ViewDataBinding.<ActivityLiveLandscapeBinding>inflateInternal(inflater, R.layout.activity_live_landscape, null, false, component);
  }

  /**
   * Wraps an already-inflated landscape view using the default component.
   */
  @NonNull
  public static ActivityLiveLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ActivityLiveLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view's layout tag against activity_live_landscape and rejects a view
    // from another layout, so the cast holds only for a matching view.
    return (ActivityLiveLandscapeBinding)bind(component, view, R.layout.activity_live_landscape);
  }
}
