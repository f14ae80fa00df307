/*
 * Holds references to the two views of the pop_upgrade_rule layout, a SuperTextView and an
 * HtmlTextView, under a ConstraintLayout root. bind finds both by ID and fails with the missing
 * view's resource name if either is absent.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class PopUpgradeRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView stvIKnow;

  @NonNull
  public final HtmlTextView tvRule;

  private PopUpgradeRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView stvIKnow, @NonNull HtmlTextView tvRule) {
    this.rootView = rootView;
    this.stvIKnow = stvIKnow;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpgradeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpgradeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the attach is done here and not
    // by the inflater.
    View root = inflater.inflate(R.layout.pop_upgrade_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpgradeRuleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.stv_i_know;
      SuperTextView stvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (stvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      HtmlTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout.
      return new PopUpgradeRuleBinding((ConstraintLayout) rootView, stvIKnow, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
