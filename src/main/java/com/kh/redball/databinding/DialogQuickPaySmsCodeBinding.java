/*
 * Holds direct references to the views of the SMS-code payment dialog so callers need no
 * findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each child by id in a fixed order and, only if every lookup succeeds, builds the
 * instance around the root cast to ConstraintLayout. The first lookup that returns null stops the
 * search and raises a NullPointerException naming that id's resource. Every field is final and set
 * once in the private constructor, so a binding always reflects the single tree it was built from.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogQuickPaySmsCodeBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is private and reached through getRoot, which returns it
     * typed as ConstraintLayout rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnConfirmPay;

    @NonNull
    public final TextView btnGetCode;

    @NonNull
    public final EditText etSmsCode;

    @NonNull
    public final FrameLayout flActions;

    @NonNull
    public final FrameLayout flCode;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llCardInfo;

    @NonNull
    public final LinearLayout llCodeContainer;

    @NonNull
    public final TextView tvCardDetail;

    @NonNull
    public final TextView tvCardTitle;

    /**
     * tvCode1 through tvCode6 are six separate TextViews with one field each; bind requires all
     * six, so a layout lacking any one of them makes bind throw.
     */
    @NonNull
    public final TextView tvCode1;

    @NonNull
    public final TextView tvCode2;

    @NonNull
    public final TextView tvCode3;

    @NonNull
    public final TextView tvCode4;

    @NonNull
    public final TextView tvCode5;

    @NonNull
    public final TextView tvCode6;

    @NonNull
    public final TextView tvSmsError;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the parameter order must match the single constructor call at the end of bind.
     */
    private DialogQuickPaySmsCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirmPay,
            @NonNull TextView btnGetCode, @NonNull EditText etSmsCode, @NonNull FrameLayout flActions,
            @NonNull FrameLayout flCode, @NonNull ImageView ivClose, @NonNull LinearLayout llCardInfo,
            @NonNull LinearLayout llCodeContainer, @NonNull TextView tvCardDetail, @NonNull TextView tvCardTitle,
            @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3, @NonNull TextView tvCode4,
            @NonNull TextView tvCode5, @NonNull TextView tvCode6, @NonNull TextView tvSmsError,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirmPay = btnConfirmPay;
        this.btnGetCode = btnGetCode;
        this.etSmsCode = etSmsCode;
        this.flActions = flActions;
        this.flCode = flCode;
        this.ivClose = ivClose;
        this.llCardInfo = llCardInfo;
        this.llCodeContainer = llCodeContainer;
        this.tvCardDetail = tvCardDetail;
        this.tvCardTitle = tvCardTitle;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
        this.tvCode5 = tvCode5;
        this.tvCode6 = tvCode6;
        this.tvSmsError = tvSmsError;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root view that was passed to bind, not a new inflation.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * container; same as inflate(inflater, null, false).
     */
    @NonNull
    public static DialogQuickPaySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lets the inflater resolve the root's layout params; attaching is done
     * separately, and attachToParent true with a null parent fails at addView with
     * NullPointerException.
     */
    @NonNull
    public static DialogQuickPaySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root instead of the parent, which
        // is the view bind must receive.
        View root = inflater.inflate(R.layout.dialog_quick_pay_sms_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's ConstraintLayout root: the lookups search beneath it, and the
     * cast in the final constructor call throws ClassCastException for any other root type.
     */
    @NonNull
    public static DialogQuickPaySmsCodeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // error path, with id still naming the view that was not found.
        missingId: {
            id = R.id.btnConfirmPay;
            TextView btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmPay == null) {
                break missingId;
            }

            id = R.id.btnGetCode;
            TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCode == null) {
                break missingId;
            }

            id = R.id.etSmsCode;
            EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (etSmsCode == null) {
                break missingId;
            }

            id = R.id.flActions;
            FrameLayout flActions = ViewBindings.findChildViewById(rootView, id);
            if (flActions == null) {
                break missingId;
            }

            id = R.id.flCode;
            FrameLayout flCode = ViewBindings.findChildViewById(rootView, id);
            if (flCode == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llCardInfo;
            LinearLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCardInfo == null) {
                break missingId;
            }

            id = R.id.llCodeContainer;
            LinearLayout llCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCodeContainer == null) {
                break missingId;
            }

            id = R.id.tvCardDetail;
            TextView tvCardDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCardDetail == null) {
                break missingId;
            }

            id = R.id.tvCardTitle;
            TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTitle == null) {
                break missingId;
            }

            id = R.id.tvCode1;
            TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode1 == null) {
                break missingId;
            }

            id = R.id.tvCode2;
            TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode2 == null) {
                break missingId;
            }

            id = R.id.tvCode3;
            TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode3 == null) {
                break missingId;
            }

            id = R.id.tvCode4;
            TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode4 == null) {
                break missingId;
            }

            id = R.id.tvCode5;
            TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode5 == null) {
                break missingId;
            }

            id = R.id.tvCode6;
            TextView tvCode6 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode6 == null) {
                break missingId;
            }

            id = R.id.tvSmsError;
            TextView tvSmsError = ViewBindings.findChildViewById(rootView, id);
            if (tvSmsError == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogQuickPaySmsCodeBinding((ConstraintLayout) rootView, btnConfirmPay, btnGetCode, etSmsCode,
                    flActions, flCode, ivClose, llCardInfo, llCodeContainer, tvCardDetail, tvCardTitle, tvCode1, tvCode2,
                    tvCode3, tvCode4, tvCode5, tvCode6, tvSmsError, tvTitle);
        }
        // Reached only by a break; for example if tvCode4 is absent, id equals R.id.tvCode4 here
        // and the message names that resource, while the views already found are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
