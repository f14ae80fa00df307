/*
 * Holds typed references to the fan-club rule row's views: two badge cards plus question and
 * answer texts under a LinearLayout root. The inflate methods build the view tree and hand it to
 * bind. bind looks up each required child by id and fails with the resource name of the first one
 * that is absent. All fields are final, so a binding never changes after it is built.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class ItemFanClubRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAnswerBadge;

  @NonNull
  public final CardView cvQuestionBadge;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ItemFanClubRuleBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAnswerBadge,
      @NonNull CardView cvQuestionBadge, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.cvAnswerBadge = cvAnswerBadge;
    this.cvQuestionBadge = cvQuestionBadge;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanClubRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanClubRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the inflater returns the layout root itself
    // rather than the parent. Attaching is done by hand below. Passing attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_fan_club_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanClubRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. Only when all four lookups succeed does the method return from inside the block.
    missingId: {
      id = R.id.cv_answer_badge;
      CardView cvAnswerBadge = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswerBadge == null) {
        break missingId;
      }

      id = R.id.cv_question_badge;
      CardView cvQuestionBadge = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestionBadge == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemFanClubRuleBinding((LinearLayout) rootView, cvAnswerBadge, cvQuestionBadge,
          tvAnswer, tvQuestion);
    }
    // getResourceName turns the numeric id into its readable resource name, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
