/*
 * Wraps the layout_live_in_app_float view tree: a video view and a close image inside a
 * FrameLayout root. bind finds both children by ID and stores them in final fields. Both inflate
 * overloads end in bind, so a layout missing either child fails at creation with a
 * NullPointerException that names the missing resource.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

@SuppressWarnings("unchecked")
public final class LayoutLiveInAppFloatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TXCloudVideoView floatVideoView;

    @NonNull
    public final ImageView ivClose;

    private LayoutLiveInAppFloatBinding(@NonNull FrameLayout rootView,
            @NonNull TXCloudVideoView floatVideoView, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.floatVideoView = floatVideoView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveInAppFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveInAppFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only for layout parameters and attaching happens below.
        // Calling with attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_live_in_app_float, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveInAppFloatBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order, float_video_view first. id holds the last ID tried, and that
        // is the one reported if the block is left early.
        missingId: {
            id = R.id.float_video_view;
            TXCloudVideoView floatVideoView = ViewBindings.findChildViewById(rootView, id);
            if (floatVideoView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new LayoutLiveInAppFloatBinding((FrameLayout) rootView, floatVideoView, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
