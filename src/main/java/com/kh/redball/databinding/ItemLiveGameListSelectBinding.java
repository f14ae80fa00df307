/*
 * Holds typed references to the views of the item_live_game_list_select layout; its root
 * ConstraintLayout is also exposed as itemContainer. inflate creates the layout and hands it to
 * bind. bind finds each child by id and builds the binding only when all four are present;
 * otherwise it throws a NullPointerException naming the missing id. Nothing here sets data, so
 * callers fill the views themselves.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class ItemLiveGameListSelectBinding implements ViewBinding {

    public final ConstraintLayout itemContainer;

    public final ImageView ivAvatar;

    public final ImageView ivLiveIcon;

    public final ImageView ivSelectedIcon;

    public final TextView tvName;

    /**
     * This is the same ConstraintLayout as itemContainer, since bind passes the root view in both
     * places.
     */
    private final ConstraintLayout rootView;


    private ItemLiveGameListSelectBinding(final ConstraintLayout rootView, final ConstraintLayout itemContainer,
             final ImageView ivAvatar, final ImageView ivLiveIcon, final ImageView ivSelectedIcon,
             final TextView tvName) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.ivAvatar = ivAvatar;
        this.ivLiveIcon = ivLiveIcon;
        this.ivSelectedIcon = ivSelectedIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveGameListSelectBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveGameListSelectBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the parent still supplies
        // layout params while the view is added below. parent must be non-null when attachToParent
        // is true, because addView is called on it.
        final View root = inflater.inflate(R.layout.item_live_game_list_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveGameListSelectBinding bind(@NonNull View rootView) {
        // The cast requires the layout's root view to be a ConstraintLayout; any other root makes
        // it throw ClassCastException.
        final ConstraintLayout itemContainer = (ConstraintLayout) rootView;

        // id holds the view id that is currently being looked up, so it names the missing one on failure
        int id;
        // Checks run in the order ivAvatar, ivLiveIcon, ivSelectedIcon, tvName. Leaving the block
        // early skips the constructor and falls through to the throw, so only the first gap is
        // reported.
        lookup: {
            id = R.id.ivAvatar;
            final ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break lookup;
            }

            id = R.id.ivLiveIcon;
            final ImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveIcon == null) {
                break lookup;
            }

            id = R.id.ivSelectedIcon;
            final ImageView ivSelectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedIcon == null) {
                break lookup;
            }

            id = R.id.tvName;
            final TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break lookup;
            }

            return new ItemLiveGameListSelectBinding(itemContainer, itemContainer,
                    ivAvatar, ivLiveIcon, ivSelectedIcon, tvName);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
