/*
 * Gives typed access to the views of the image-actions sheet: a spacer view and three buttons
 * inside a LinearLayout root. inflate builds the view tree and hands its root to bind. bind checks
 * for each child by id and fails with a NullPointerException naming the first id not found. The
 * sheet container is never looked up, because it is the root itself, so sheetContainer and getRoot
 * return the same object.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kh.redball.R;

public final class DialogSchemeImageActionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so whatever view type carries this id in the layout is accepted.
     */
    @NonNull
    public final View bottomSafeSpacer;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnRecognizeQr;

    @NonNull
    public final Button btnSaveImage;

    @NonNull
    public final LinearLayout sheetContainer;

    private DialogSchemeImageActionsBinding(@NonNull LinearLayout rootView, @NonNull View bottomSafeSpacer,
            @NonNull Button btnCancel, @NonNull Button btnRecognizeQr, @NonNull Button btnSaveImage,
            @NonNull LinearLayout sheetContainer) {
        this.rootView = rootView;
        this.bottomSafeSpacer = bottomSafeSpacer;
        this.btnCancel = btnCancel;
        this.btnRecognizeQr = btnRecognizeQr;
        this.btnSaveImage = btnSaveImage;
        this.sheetContainer = sheetContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSchemeImageActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * As in the other binding, attachToParent true needs a non-null parent; the root is added
     * after inflation so bind receives the root, not the parent.
     */
    @NonNull
    public static DialogSchemeImageActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_scheme_image_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSchemeImageActionsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            id = R.id.bottom_safe_spacer;
            View bottomSafeSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSafeSpacer == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_recognize_qr;
            Button btnRecognizeQr = ViewBindings.findChildViewById(rootView, id);
            if (btnRecognizeQr == null) {
                break missingId;
            }

            id = R.id.btn_save_image;
            Button btnSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveImage == null) {
                break missingId;
            }

            // No lookup is made here: the root LinearLayout is reused as the container, so a
            // layout whose root is not a LinearLayout fails with ClassCastException rather than
            // the missing-id exception.
            LinearLayout sheetContainer = (LinearLayout) rootView;

            return new DialogSchemeImageActionsBinding((LinearLayout) rootView, bottomSafeSpacer, btnCancel,
                    btnRecognizeQr, btnSaveImage, sheetContainer);
        }
        // id holds whichever of the four lookups above returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
