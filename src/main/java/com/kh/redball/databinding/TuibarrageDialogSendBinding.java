/*
 * Holds the views of the tuibarrage_dialog_send layout under a RelativeLayout root: emoji and send
 * buttons, an emoji picker container and grid, an input field and several containers. inflate
 * builds the layout detached, optionally adds it to a parent, and passes it to bind. bind resolves
 * each required id in turn. It returns a binding with every view or throws, naming the first id it
 * could not find.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class TuibarrageDialogSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout containerEmojiPicker;

  @NonNull
  public final CardView cvView;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final LinearLayout llConfirmArea;

  @NonNull
  public final LinearLayout llInputView;

  /**
   * Not found by a child lookup: bind stores the root RelativeLayout itself here, so this and
   * getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout llOutsideView;

  @NonNull
  public final RecyclerView rvEmojiGrid;

  @NonNull
  public final TextView tvEmojiClose;

  private TuibarrageDialogSendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnEmoji,
      @NonNull TextView btnSend, @NonNull LinearLayout containerEmojiPicker,
      @NonNull CardView cvView, @NonNull EditText etInputMessage,
      @NonNull LinearLayout llConfirmArea, @NonNull LinearLayout llInputView,
      @NonNull RelativeLayout llOutsideView, @NonNull RecyclerView rvEmojiGrid,
      @NonNull TextView tvEmojiClose) {
    this.rootView = rootView;
    this.btnEmoji = btnEmoji;
    this.btnSend = btnSend;
    this.containerEmojiPicker = containerEmojiPicker;
    this.cvView = cvView;
    this.etInputMessage = etInputMessage;
    this.llConfirmArea = llConfirmArea;
    this.llInputView = llInputView;
    this.llOutsideView = llOutsideView;
    this.rvEmojiGrid = rvEmojiGrid;
    this.tvEmojiClose = tvEmojiClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuibarrageDialogSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuibarrageDialogSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; attaching happens in
    // the next step on request, and then a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.tuibarrage_dialog_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuibarrageDialogSendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error path with id still
    // set to the missing view's id; falling through to the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_emoji;
      ImageView btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.container_emoji_picker;
      LinearLayout containerEmojiPicker = ViewBindings.findChildViewById(rootView, id);
      if (containerEmojiPicker == null) {
        break missingId;
      }

      id = R.id.cvView;
      CardView cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.ll_confirm_area;
      LinearLayout llConfirmArea = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmArea == null) {
        break missingId;
      }

      id = R.id.ll_input_view;
      LinearLayout llInputView = ViewBindings.findChildViewById(rootView, id);
      if (llInputView == null) {
        break missingId;
      }

      // No lookup is done for this view; the root is cast directly, so rootView must be a
      // RelativeLayout or this throws ClassCastException.
      RelativeLayout llOutsideView = (RelativeLayout) rootView;

      id = R.id.rv_emoji_grid;
      RecyclerView rvEmojiGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiGrid == null) {
        break missingId;
      }

      id = R.id.tv_emoji_close;
      TextView tvEmojiClose = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiClose == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if several ids are absent the exception names only the
      // first, for example btn_emoji before btn_send.
      return new TuibarrageDialogSendBinding((RelativeLayout) rootView, btnEmoji, btnSend,
          containerEmojiPicker, cvView, etInputMessage, llConfirmArea, llInputView, llOutsideView,
          rvEmojiGrid, tvEmojiClose);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
