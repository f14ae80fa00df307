/*
 * Binds the R.layout.pop_fragment_home_recommend_plan layout, whose ConstraintLayout root holds a
 * close image, a RecyclerView and a text view. inflate creates the tree and hands it to bind,
 * which looks up all three children in turn and builds the binding only when none is missing.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class PopFragmentHomeRecommendPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcFilter;

  @NonNull
  public final TextView textView20;

  /**
   * Private; only bind calls it, after ivClose, rcFilter and textView20 have each been found.
   */
  private PopFragmentHomeRecommendPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rcFilter, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcFilter = rcFilter;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFragmentHomeRecommendPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFragmentHomeRecommendPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root rather than the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop_fragment_home_recommend_plan, parent, false);
    // A true flag with a null parent would fail at addView, so callers attaching must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFragmentHomeRecommendPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rc_filter;
      RecyclerView rcFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcFilter == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The root is cast without its own check; a different root type throws ClassCastException
      // here.
      return new PopFragmentHomeRecommendPlanBinding((ConstraintLayout) rootView, ivClose, rcFilter,
          textView20);
    }
    // id still holds the last id tried, which is the one that was not found; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
