/*
 * Binds the pop_live_setting layout to typed view references: inflate creates the view tree, bind
 * looks up each required child by resource id, and the private constructor stores the results, so
 * every public field is non-null once an instance exists. A missing child stops binding with a
 * NullPointerException naming the first absent id. The root must be a ConstraintLayout, and
 * getRoot and clRoot both return that same root object.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;

public final class PopLiveSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout clSec;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SuperTextView stvSure;

  @NonNull
  public final TextView textView36;

  private PopLiveSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout clSec,
      @NonNull RecyclerView rcList, @NonNull SuperTextView stvSure, @NonNull TextView textView36) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clSec = clSec;
    this.rcList = rcList;
    this.stvSure = stvSure;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params, and the returned view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the returned view is always the layout's own root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_live_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveSettingBinding bind(@NonNull View rootView) {

    // The root is cast before any lookup, so a root of another type throws ClassCastException
    // rather than the missing-view error.
    ConstraintLayout  clRoot = (ConstraintLayout) rootView;

      // On the first missing child, falls through to report its resource name.
      int id;
      missingId: {
        id = R.id.cl_sec;
        LinearLayout clSec = ViewBindings.findChildViewById(rootView, id);
        if (clSec == null) {
          break missingId;
        }

        id = R.id.rc_list;
        RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
        if (rcList == null) {
          break missingId;
        }

        id = R.id.stv_sure;
        SuperTextView stvSure = ViewBindings.findChildViewById(rootView, id);
        if (stvSure == null) {
          break missingId;
        }

        id = R.id.textView36;
        TextView textView36 = ViewBindings.findChildViewById(rootView, id);
        if (textView36 == null) {
          break missingId;
        }

        return new PopLiveSettingBinding((ConstraintLayout) rootView, clRoot, clSec, rcList, stvSure,
            textView36);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
