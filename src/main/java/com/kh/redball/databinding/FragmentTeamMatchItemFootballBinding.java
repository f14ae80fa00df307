/*
 * Declares the typed handle for the football match item layout: public final fields for its id'd
 * views, a bindable FootballMatchVo slot, and static factories that inflate or bind the layout and
 * cast the result to this type. The constructor only stores the views it is given. setModel is
 * abstract, so a concrete subclass handles dirty tracking and pushes the model into the views.
 * getModel returns the last stored model, or null before any set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.FootballMatchVo;

public abstract class FragmentTeamMatchItemFootballBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setModel and read back through getModel.
     */
    @Bindable
    protected FootballMatchVo mModel;

    /**
     * Each exposed view is assigned once in the constructor and is final. view4 is typed only as
     * View, so callers get no widget-specific methods through it.
     */
    public final ConstraintLayout clRoot;

    public final ImageView imageView;

    public final ImageView imageView2;

    public final LinearLayout llTeam1;

    public final LinearLayout llTeam2;

    public final LinearLayout llTitle;

    public final TextView textView105;

    public final TextView textView12;

    public final TextView textView13;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final View view4;

    /**
     * Parameters come in lexicographic field order, and a subclass must pass its slots in that
     * order. Swapping two views of the same type still compiles but binds the wrong view.
     */
    protected FragmentTeamMatchItemFootballBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, ImageView imageView, ImageView imageView2,
            LinearLayout llTeam1, LinearLayout llTeam2, LinearLayout llTitle,
            TextView textView105, TextView textView12, TextView textView13, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.llTeam1 = llTeam1;
        this.llTeam2 = llTeam2;
        this.llTitle = llTitle;
        this.textView105 = textView105;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.view4 = view4;
    }

    public abstract void setModel(@Nullable FootballMatchVo model);

    @Nullable
    public FootballMatchVo getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentTeamMatchItemFootballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamMatchItemFootballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the parent so the root can take its layout params; with attachToRoot true the
        // root is also added to that parent.
        return (FragmentTeamMatchItemFootballBinding)inflateInternal(inflater, R.layout.fragment_team_match_item_football, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTeamMatchItemFootballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamMatchItemFootballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return (FragmentTeamMatchItemFootballBinding)inflateInternal(inflater, R.layout.fragment_team_match_item_football, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTeamMatchItemFootballBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamMatchItemFootballBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the football item layout; a view from
        // another layout would fail the cast.
        return (FragmentTeamMatchItemFootballBinding)bind(bindingComponent, view, R.layout.fragment_team_match_item_football);
    }
}
