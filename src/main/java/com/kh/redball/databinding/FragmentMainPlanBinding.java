/*
 * View binding for the main plan layout: a HorizontalScrollView root holding four ImageViews
 * exposed as ivPlan1 to ivPlan4. Both inflate overloads end in bind, which looks each view up by
 * id in a fixed order. bind fails with a NullPointerException naming the first id that is not
 * found. No model or rebinding is involved; the binding only holds view references.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

/**
 * Final and built only through bind, so every instance has all four views present.
 */
public final class FragmentMainPlanBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ImageView ivPlan1;

  @NonNull
  public final ImageView ivPlan2;

  @NonNull
  public final ImageView ivPlan3;

  @NonNull
  public final ImageView ivPlan4;

  private FragmentMainPlanBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ImageView ivPlan1, @NonNull ImageView ivPlan2, @NonNull ImageView ivPlan3,
      @NonNull ImageView ivPlan4) {
    this.rootView = rootView;
    this.ivPlan1 = ivPlan1;
    this.ivPlan2 = ivPlan2;
    this.ivPlan3 = ivPlan3;
    this.ivPlan4 = ivPlan4;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view by hand. With attachToParent
    // true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_main_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPlanBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup can be reported
    int id;
    // The labeled block lets any failed lookup jump straight to the error report, with id still
    // holding the view that was missing.
    missingId: {
      id = R.id.iv_plan1;
      ImageView ivPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan1 == null) {
        break missingId;
      }

      id = R.id.iv_plan2;
      ImageView ivPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan2 == null) {
        break missingId;
      }

      id = R.id.iv_plan3;
      ImageView ivPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan3 == null) {
        break missingId;
      }

      id = R.id.iv_plan4;
      ImageView ivPlan4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a HorizontalScrollView.
      return new FragmentMainPlanBinding((HorizontalScrollView) rootView, ivPlan1, ivPlan2, ivPlan3,
          ivPlan4);
    }
    // Example: if iv_plan1 and iv_plan2 are found but iv_plan3 is not, id still holds
    // R.id.iv_plan3 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
