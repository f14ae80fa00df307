/*
 * Holds typed references to the ImageView and TextView inside the chat_input_layout_actoin layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which finds each child by id
 * and builds the holder. Callers use getRoot to place the view and the public fields to fill it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class ChatInputLayoutActoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private ChatInputLayoutActoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                                        @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputLayoutActoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputLayoutActoinBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and added by hand afterwards, so parent still
        // supplies LayoutParams while bind runs on the layout's own root rather than on parent;
        // when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.chat_input_layout_actoin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputLayoutActoinBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block sends every failed lookup to one shared error path, and id keeps the
        // last id tried, so the message names the first missing view; for example, if imageView is
        // found but textView is not, the message names textView.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; a view with any other root type throws
            // ClassCastException here.
            return new ChatInputLayoutActoinBinding((LinearLayout) rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
