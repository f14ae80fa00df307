/*
 * Binds the pop_invite_expert layout with ViewBinding, holding nine required child views, among
 * them a RoundImageView and two SuperTextView instances, plus the ConstraintLayout root. bind
 * resolves each view by ID in a fixed sequence and stops at the first missing one with a
 * NullPointerException that names its resource. Both inflate overloads inflate the layout and hand
 * its root to bind, so every path to an instance goes through the same checks.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;

public final class PopInviteExpertBinding implements ViewBinding {
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final RoundImageView ivExpert;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final LinearLayout llCode2;
    @NonNull
    public final LinearLayout llOut;
    @NonNull
    public final SuperTextView stvSave;
    @NonNull
    public final SuperTextView stvShare;
    @NonNull
    public final TextView tvExpert;
    @NonNull
    public final TextView tvInviteCode;
    /**
     * Returned by getRoot; unlike the child views it is never looked up by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so the only path to an instance in this class is bind after all nine lookups
     * succeed.
     */
    private PopInviteExpertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCode,
            @NonNull RoundImageView ivExpert, @NonNull LinearLayout llCode, @NonNull LinearLayout llCode2,
            @NonNull LinearLayout llOut, @NonNull SuperTextView stvSave, @NonNull SuperTextView stvShare,
            @NonNull TextView tvExpert, @NonNull TextView tvInviteCode) {
        this.rootView = rootView;
        this.ivCode = ivCode;
        this.ivExpert = ivExpert;
        this.llCode = llCode;
        this.llCode2 = llCode2;
        this.llOut = llOut;
        this.stvSave = stvSave;
        this.stvShare = stvShare;
        this.tvExpert = tvExpert;
        this.tvInviteCode = tvInviteCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopInviteExpertBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no container layout params are applied and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopInviteExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the inflater returns the layout root itself; the
        // separate addView then attaches it, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.pop_invite_expert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopInviteExpertBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID in viewId, so the exception after the chain names the
        // view whose check failed, not the first or last ID in the list.
        int viewId = R.id.iv_code;
        ImageView ivCode = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivCode != null) {
            viewId = R.id.iv_expert;
            // The cast fixes the expected class: a view with this ID that is not this
            // RoundImageView class throws ClassCastException rather than reaching the null check.
            RoundImageView ivExpert = (RoundImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (ivExpert != null) {
                viewId = R.id.ll_code;
                LinearLayout llCode = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (llCode != null) {
                    viewId = R.id.ll_code2;
                    LinearLayout llCode2 = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (llCode2 != null) {
                        viewId = R.id.ll_out;
                        LinearLayout llOut = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (llOut != null) {
                            viewId = R.id.stv_save;
                            SuperTextView stvSave = (SuperTextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (stvSave != null) {
                                viewId = R.id.stv_share;
                                SuperTextView stvShare = (SuperTextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (stvShare != null) {
                                    viewId = R.id.tv_expert;
                                    TextView tvExpert = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (tvExpert != null) {
                                        viewId = R.id.tv_invite_code;
                                        TextView tvInviteCode = (TextView) ViewBindings
                                                .findChildViewById(rootView, viewId);
                                        if (tvInviteCode != null) {
                                            // The root is cast to ConstraintLayout here, so a
                                            // pop_invite_expert layout with another root class
                                            // fails at this point.
                                            return new PopInviteExpertBinding((ConstraintLayout) rootView, ivCode,
                                                    ivExpert, llCode, llCode2, llOut, stvSave, stvShare, tvExpert,
                                                    tvInviteCode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to stv_save is found but stv_share is missing, viewId is
        // R.id.stv_share and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
