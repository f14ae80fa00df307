/*
 * View binding for the games layout, whose root is a CardView holding a TextView. inflate builds
 * the layout, and bind looks up tv_content, failing with a NullPointerException that names the
 * missing id.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class GamesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cdGame;

  @NonNull
  public final TextView tvContent;

  private GamesBinding(@NonNull CardView rootView, @NonNull CardView cdGame,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cdGame = cdGame;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the card itself rather than the
    // parent, then adds it by hand. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesBinding bind(@NonNull View rootView) {
    // The root view is the card, so cdGame and getRoot() refer to the same object.
    CardView cdGame = (CardView) rootView;

    int id;
    // Breaking out of this labelled block is the only path to the exception below, and id still
    // holds the id that was not found.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new GamesBinding((CardView) rootView, cdGame, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
