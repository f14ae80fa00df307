/*
 * Binds the pop_emoji_picker layout, whose LinearLayout root holds a RecyclerView and a TextView.
 * Both inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and pass it to bind. bind looks up the two views once and exposes them as final fields, or
 * throws naming the first one that is missing.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class PopEmojiPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEmojiGrid;

  @NonNull
  public final TextView tvClose;

  /**
   * Private, so instances come only from bind, with both views already confirmed non-null.
   */
  private PopEmojiPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEmojiGrid, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.rvEmojiGrid = rvEmojiGrid;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEmojiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEmojiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than the inflater and needs a non-null parent when
    // attachToParent is true; bind runs in either case.
    View root = inflater.inflate(R.layout.pop_emoji_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEmojiPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The grid is checked before the close view; if both are absent the error names rv_emoji_grid,
    // the first failing id.
    missingId: {
      id = R.id.rv_emoji_grid;
      RecyclerView rvEmojiGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiGrid == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes that root type; any other root throws
      // ClassCastException here.
      return new PopEmojiPickerBinding((LinearLayout) rootView, rvEmojiGrid, tvClose);
    }
    // getResourceName turns the numeric id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
