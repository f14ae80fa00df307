/*
 * Declares the single RecyclerView field and the FootballTeamDetailMatchList model for the
 * fragment_football_team_detail_match_item layout, plus static factories that inflate or bind it.
 * Overloads without a component fetch DataBindingUtil's default and forward to the
 * component-taking overloads. Those call ViewDataBinding and cast the result to this type. A
 * subclass supplies setModel.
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

import com.kh.redball.R;
import com.kh.redball.data.FootballTeamDetailMatchList;

public abstract class FragmentFootballTeamDetailMatchItemBinding extends ViewDataBinding {

    // Bindable data
    @Bindable
    protected FootballTeamDetailMatchList mModel;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;

    // Getter for bindable data
    public FootballTeamDetailMatchList getModel() {
        return mModel;
     }
    // Setter for bindable data
    public abstract void setModel(@Nullable FootballTeamDetailMatchList model);

    /**
     * The RecyclerView is passed in after mapBindings has found it in the inflated view.
     */
    protected FragmentFootballTeamDetailMatchItemBinding(Object bindingComponent, View root,int localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rcList = rcList;
    }

    public static FragmentFootballTeamDetailMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFootballTeamDetailMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing root with attachToRoot false lets the layout take the parent's layout params
        // without being added to it.
        return (FragmentFootballTeamDetailMatchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_football_team_detail_match_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentFootballTeamDetailMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFootballTeamDetailMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentFootballTeamDetailMatchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_football_team_detail_match_item, null, false, bindingComponent);
    }
    public static FragmentFootballTeamDetailMatchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFootballTeamDetailMatchItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed here must be the root of this layout for the cast to succeed.
        return (FragmentFootballTeamDetailMatchItemBinding)bind(bindingComponent, view, R.layout.fragment_football_team_detail_match_item);
    }
}
