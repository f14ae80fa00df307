/*
 * Binds the pop_invite layout with ViewBinding. bind looks up ten required child views by ID under
 * a ConstraintLayout root and stores them in final fields, and the inflate overloads inflate the
 * layout and delegate to bind. The lookups run in a fixed order, and the first one that returns
 * null ends the search with a NullPointerException naming that ID. The binding holds no state
 * beyond these view references.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class PopInviteBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flPoster;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final LinearLayout llShareCopy;
    @NonNull
    public final LinearLayout llShareMoments;
    @NonNull
    public final LinearLayout llShareSave;
    @NonNull
    public final LinearLayout llShareSheet;
    @NonNull
    public final LinearLayout llShareWechat;
    @NonNull
    public final TextView tvQrTip;
    @NonNull
    public final TextView tvShareCancel;
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so within this class instances come only from bind, which has checked every
     * argument for null first.
     */
    private PopInviteBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flPoster,
            @NonNull ImageView ivCode, @NonNull LinearLayout llCenter, @NonNull LinearLayout llShareCopy,
            @NonNull LinearLayout llShareMoments, @NonNull LinearLayout llShareSave, @NonNull LinearLayout llShareSheet,
            @NonNull LinearLayout llShareWechat, @NonNull TextView tvQrTip, @NonNull TextView tvShareCancel) {
        this.rootView = rootView;
        this.flPoster = flPoster;
        this.ivCode = ivCode;
        this.llCenter = llCenter;
        this.llShareCopy = llShareCopy;
        this.llShareMoments = llShareMoments;
        this.llShareSave = llShareSave;
        this.llShareSheet = llShareSheet;
        this.llShareWechat = llShareWechat;
        this.tvQrTip = tvQrTip;
        this.tvShareCancel = tvShareCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // done separately with addView so that bind always receives the layout root rather than
        // the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.pop_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopInviteBinding bind(@NonNull View rootView) {
        // viewId is updated before each lookup, so when a check fails it still holds the ID that
        // was missing.
        int viewId = R.id.fl_poster;
        // findChildViewById searches the root's descendants; a view under this ID of a different
        // class fails the cast with ClassCastException instead of reaching the null check.
        FrameLayout flPoster = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flPoster != null) {
            viewId = R.id.iv_code;
            ImageView ivCode = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (ivCode != null) {
                viewId = R.id.ll_center;
                LinearLayout llCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (llCenter != null) {
                    viewId = R.id.ll_share_copy;
                    LinearLayout llShareCopy = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (llShareCopy != null) {
                        viewId = R.id.ll_share_moments;
                        LinearLayout llShareMoments = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (llShareMoments != null) {
                            viewId = R.id.ll_share_save;
                            LinearLayout llShareSave = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (llShareSave != null) {
                                viewId = R.id.ll_share_sheet;
                                LinearLayout llShareSheet = (LinearLayout) ViewBindings
                                        .findChildViewById(rootView, viewId);
                                if (llShareSheet != null) {
                                    viewId = R.id.ll_share_wechat;
                                    LinearLayout llShareWechat = (LinearLayout) ViewBindings
                                            .findChildViewById(rootView, viewId);
                                    if (llShareWechat != null) {
                                        viewId = R.id.tv_qr_tip;
                                        TextView tvQrTip = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (tvQrTip != null) {
                                            viewId = R.id.tv_share_cancel;
                                            TextView tvShareCancel = (TextView) ViewBindings
                                                    .findChildViewById(rootView, viewId);
                                            if (tvShareCancel != null) {
                                                // The root itself is cast to ConstraintLayout, so a
                                                // layout whose root is another class fails here.
                                                return new PopInviteBinding((ConstraintLayout) rootView, flPoster,
                                                        ivCode, llCenter, llShareCopy, llShareMoments, llShareSave,
                                                        llShareSheet, llShareWechat, tvQrTip, tvShareCancel);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. Example: if fl_poster is found but iv_code is not,
        // viewId is R.id.iv_code and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
