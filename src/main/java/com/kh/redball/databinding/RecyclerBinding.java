/*
 * Wraps the recycler layout, whose root view is itself a RecyclerView, and exposes it both as the
 * root and as rcList.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kh.redball.R;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcList;

  private RecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rcList) {
    this.rootView = rootView;
    // rcList and rootView refer to the same RecyclerView object.
    this.rcList = rcList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    // Checked explicitly because the cast below would accept null and produce a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root itself is the list; a root that is not a RecyclerView
    // fails this cast.
    RecyclerView rcList = (RecyclerView) rootView;

    return new RecyclerBinding((RecyclerView) rootView, rcList);
  }
}
