/*
 * Declares the view and model fields for the fragment_football_team_detail_match layout and the
 * static factories that create a binding for it. Each inflate or bind overload without a component
 * fetches the default component from DataBindingUtil. It then forwards to the deprecated overload
 * that takes one, which asks ViewDataBinding to inflate or bind the layout and casts the result to
 * this type. Subclasses supply setModel and hand the four views to the protected constructor,
 * which keeps them in public final fields.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentFootballTeamDetailMatch;

public abstract class FragmentFootballTeamDetailMatchBinding extends ViewDataBinding {

    // Bindable data
    @Bindable
    protected ModelFragmentFootballTeamDetailMatch mModel;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView baseRcList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;
    @NonNull
    public final LinearLayout llSeasons;
    @NonNull
    public final com.coorchice.library.SuperTextView stvChooseYear;

    // Getter for bindable data
    public ModelFragmentFootballTeamDetailMatch getModel() {
        return mModel;
     }
    // Setter for bindable data
    public abstract void setModel(@Nullable ModelFragmentFootballTeamDetailMatch model);

    /**
     * localFieldCount tells the base class how many observables the subclass will register; the
     * four views arrive already found in the inflated tree.
     */
    protected FragmentFootballTeamDetailMatchBinding(Object bindingComponent, View root,int localFieldCount
        , androidx.recyclerview.widget.RecyclerView baseRcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh
        , LinearLayout llSeasons
        , com.coorchice.library.SuperTextView stvChooseYear
        ) {
        super(bindingComponent, root, localFieldCount);
        this.baseRcList = baseRcList;
        this.baseSmRefresh = baseSmRefresh;
        this.llSeasons = llSeasons;
        this.stvChooseYear = stvChooseYear;
    }

    public static FragmentFootballTeamDetailMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFootballTeamDetailMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the inflated layout yields a binding of this type; any other
        // result throws ClassCastException here.
        return (FragmentFootballTeamDetailMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_football_team_detail_match, root, attachToRoot, bindingComponent);
    }
    public static FragmentFootballTeamDetailMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFootballTeamDetailMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached for
        // the caller to add.
        return (FragmentFootballTeamDetailMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_football_team_detail_match, null, false, bindingComponent);
    }
    public static FragmentFootballTeamDetailMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFootballTeamDetailMatchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating one; the view must be the
        // root of this layout.
        return (FragmentFootballTeamDetailMatchBinding)bind(bindingComponent, view, R.layout.fragment_football_team_detail_match);
    }
}
