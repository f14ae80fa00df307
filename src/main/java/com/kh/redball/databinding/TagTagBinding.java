/*
 * Wraps the tag_tag layout: a ConstraintLayout root with a single SuperTextView stv. Both inflate
 * overloads end in bind, which finds stv under the root and builds the binding, or throws if stv
 * cannot be found.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;

/**
 * A view binding class for the XML layout file <b>res/layout/tag_tag.xml</b>.
 */
public final class TagTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView stv;

  /**
   * Reachable only through bind, so stv is never null in a constructed instance.
   */
  private TagTagBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView stv) {
    this.rootView = rootView;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens through parent.addView, so a null
    // parent combined with attachToParent true throws.
    View root = inflater.inflate(R.layout.tag_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagTagBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the label skips the return and falls through to the exception.
    missingId: {
      id = R.id.stv;
      SuperTextView stv = ViewBindings.findChildViewById(rootView, id);
      if (stv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new TagTagBinding((ConstraintLayout) rootView, stv);
    }
    // The missing id is reported by its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
