/*
 * Binds the pop_live_report layout with ViewBinding, exposing a RecyclerView, a SuperTextView, a
 * TextView and a LinearLayout named clSec alongside the root. bind walks the required IDs inside a
 * labeled block: each missing view breaks out of it, and the code after the block throws a
 * NullPointerException naming the ID being looked up.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;

public final class PopLiveReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind does not look it up by ID.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final LinearLayout clSec;

    @NonNull
    public final RecyclerView rcList;

    @NonNull
    public final SuperTextView stvSure;

    @NonNull
    public final TextView textView36;

    private PopLiveReportBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull LinearLayout clSec, @NonNull RecyclerView rcList, @NonNull SuperTextView stvSure, @NonNull TextView textView36) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.clSec = clSec;
        this.rcList = rcList;
        this.stvSure = stvSure;
        this.textView36 = textView36;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLiveReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopLiveReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_live_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopLiveReportBinding bind(@NonNull View rootView) {
        // The root doubles as clRoot, so it is never searched for and cannot be reported missing;
        // a root that is not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout _clRoot = ((ConstraintLayout) rootView);
        int id;
        // Breaking out of this label skips the return and falls through to the exception, with id
        // still holding the lookup that failed.
        missingId: {
            id = R.id.cl_sec;
            // The generic findChildViewById takes its type from the variable, so a view of another
            // class under this ID fails with ClassCastException at the assignment instead of
            // yielding null.
            LinearLayout clSec = ViewBindings.findChildViewById(rootView, id);
            if (clSec == null) {
                break missingId;
            }

            id = R.id.rc_list;
            RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
            if (rcList == null) {
                break missingId;
            }

            id = R.id.stv_sure;
            SuperTextView stvSure = ViewBindings.findChildViewById(rootView, id);
            if (stvSure == null) {
                break missingId;
            }

            id = R.id.textView36;
            TextView textView36 = ViewBindings.findChildViewById(rootView, id);
            if (textView36 == null) {
                break missingId;
            }

            return new PopLiveReportBinding((ConstraintLayout) rootView, _clRoot, clSec, rcList, stvSure, textView36);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
