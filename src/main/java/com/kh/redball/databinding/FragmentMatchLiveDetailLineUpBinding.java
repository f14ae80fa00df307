/*
 * Declares the binding for the fragment_match_live_detail_line_up layout. It exposes a refresh
 * layout, four recycler views and an absolute layout as public fields, plus a bindable model. The
 * constructor stores the views it is given, setModel is left abstract, and the static inflate and
 * bind overloads create or attach a binding, using DataBindingUtil's default component when none
 * is given.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchLiveDetailLineUpBinding extends ViewDataBinding {
    /**
     * This is the refresh container of the layout; it and the views below are passed to the
     * constructor and, being final, are never reassigned.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcFirst;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcSecond;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcStqkAway;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcStqkHome;
    /**
     * Absolute layout, which positions its children by fixed coordinates.
     */
    @NonNull
    public final android.widget.AbsoluteLayout rlPeoples;
    @Bindable
    protected com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLineUp mModel;
    protected FragmentMatchLiveDetailLineUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh
        , androidx.recyclerview.widget.RecyclerView rcFirst
        , androidx.recyclerview.widget.RecyclerView rcSecond
        , androidx.recyclerview.widget.RecyclerView rcStqkAway
        , androidx.recyclerview.widget.RecyclerView rcStqkHome
        , android.widget.AbsoluteLayout rlPeoples
        ) {
        // The local field count is handed to ViewDataBinding, which sizes its observable slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseSmRefresh = baseSmRefresh;
        this.rcFirst = rcFirst;
        this.rcSecond = rcSecond;
        this.rcStqkAway = rcStqkAway;
        this.rcStqkHome = rcStqkHome;
        this.rlPeoples = rlPeoples;
    }
    /**
     * Declared abstract, so each concrete binding decides how a new model updates the views.
     */
    public abstract void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLineUp model);
    @Nullable
    public com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLineUp getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMatchLiveDetailLineUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailLineUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // the view.
        return ViewDataBinding.<FragmentMatchLiveDetailLineUpBinding>inflateInternal(inflater, com.kh.redball.R.layout.fragment_match_live_detail_line_up, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchLiveDetailLineUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailLineUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container supplies layout parameters for the returned
        // root.
        return ViewDataBinding.<FragmentMatchLiveDetailLineUpBinding>inflateInternal(inflater, com.kh.redball.R.layout.fragment_match_live_detail_line_up, null, false, component);
    }
    public static FragmentMatchLiveDetailLineUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchLiveDetailLineUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to succeed.
        return (FragmentMatchLiveDetailLineUpBinding)bind(component, view, com.kh.redball.R.layout.fragment_match_live_detail_line_up);
    }
}
