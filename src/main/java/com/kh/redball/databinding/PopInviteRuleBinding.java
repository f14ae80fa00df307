/*
 * Binds the small pop_invite_rule layout with ViewBinding: a title TextView, an HtmlTextView for
 * the rule text and a SuperTextView, all under a ConstraintLayout root. bind finds them by ID and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class PopInviteRuleBinding implements ViewBinding {
    @NonNull
    public final SuperTextView stvIKnow;
    @NonNull
    public final HtmlTextView tvRule;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final ConstraintLayout rootView;

    private PopInviteRuleBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView stvIKnow,
            @NonNull HtmlTextView tvRule, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.stvIKnow = stvIKnow;
        this.tvRule = tvRule;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopInviteRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout params; attachment is done by addView, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_invite_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopInviteRuleBinding bind(@NonNull View rootView) {
        // viewId always names the lookup in progress, so the exception below reports the view that
        // was missing rather than the first one checked.
        int viewId = R.id.stv_i_know;
        SuperTextView stvIKnow = (SuperTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (stvIKnow != null) {
            viewId = R.id.tv_rule;
            HtmlTextView tvRule = (HtmlTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (tvRule != null) {
                viewId = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (tvTitle != null) {
                    // The root is cast to ConstraintLayout; a root of another class throws
                    // ClassCastException here.
                    return new PopInviteRuleBinding((ConstraintLayout) rootView, stvIKnow, tvRule, tvTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
