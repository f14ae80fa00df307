/*
 * Wraps the layout_live_continue_gift view tree without data binding. inflate builds the tree, and
 * bind looks up the two required children by ID and keeps direct references to them. The root view
 * itself is used as flContinueGift, so getRoot and that field return the same FrameLayout.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

@SuppressWarnings("unchecked")
public final class LayoutLiveContinueGiftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContinueGift;

    @NonNull
    public final ImageView ivContinueGiftRing;

    @NonNull
    public final TextView tvContinueGift;

    private LayoutLiveContinueGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContinueGift,
            @NonNull ImageView ivContinueGiftRing, @NonNull TextView tvContinueGift) {
        this.rootView = rootView;
        this.flContinueGift = flContinueGift;
        this.ivContinueGiftRing = ivContinueGiftRing;
        this.tvContinueGift = tvContinueGift;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveContinueGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveContinueGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false, so parent only supplies layout parameters. The view
        // is then added by hand, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_live_continue_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveContinueGiftBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID before it checks the result. Breaking out of the labeled block
        // therefore leaves id naming the first missing view: for example, a tree without
        // tv_continue_gift fails with that resource name.
        missingId: {
            // This cast requires the root to be a FrameLayout; any other type throws
            // ClassCastException before either child is looked up.
            FrameLayout flContinueGift = (FrameLayout) rootView;

            id = R.id.iv_continue_gift_ring;
            ImageView ivContinueGiftRing = ViewBindings.findChildViewById(rootView, id);
            if (ivContinueGiftRing == null) {
                break missingId;
            }

            id = R.id.tv_continue_gift;
            TextView tvContinueGift = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueGift == null) {
                break missingId;
            }

            return new LayoutLiveContinueGiftBinding((FrameLayout) rootView, flContinueGift, ivContinueGiftRing,
                    tvContinueGift);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
