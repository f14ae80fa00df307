/*
 * Abstract binding for the team_ranking_right_new layout that holds one TeamStatsVo model and
 * exposes static inflate and bind factories. Each factory without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding for inflation or binding. The concrete subclass decides
 * how the model reaches the views.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.TeamStatsVo;

public abstract class TeamRankingRightNewBinding extends ViewDataBinding {

    @Bindable
    protected TeamStatsVo mModel;

    protected TeamRankingRightNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable TeamStatsVo model);

    public TeamStatsVo getModel() {
        return mModel;
    }

    public static TeamRankingRightNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamRankingRightNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.team_ranking_right_new, root, attachToRoot, component);
    }

    public static TeamRankingRightNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamRankingRightNewBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false for attaching, so the view is built detached and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.<TeamRankingRightNewBinding>inflateInternal(inflater, R.layout.team_ranking_right_new, null, false, component);
    }

    public static TeamRankingRightNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamRankingRightNewBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the binding found for this view is of another
        // type.
        return (TeamRankingRightNewBinding)bind(component, view, R.layout.team_ranking_right_new);
    }
}
