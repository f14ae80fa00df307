/*
 * Declares the fields and factories for the fragment_football_team_detail_player_ranking layout.
 * It holds six views, two of them RecyclerViews, plus a
 * ModelFragmentFootballTeamDetailPlayerRankings model. The static inflate and bind overloads
 * without a component look up DataBindingUtil's default and forward to the overloads that call
 * ViewDataBinding and cast to this type. Subclasses implement setModel and pass the found views to
 * the protected constructor.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentFootballTeamDetailPlayerRankings;

public abstract class FragmentFootballTeamDetailPlayerRankingBinding extends ViewDataBinding {

    // Bindable data
    @Bindable
    protected ModelFragmentFootballTeamDetailPlayerRankings mModel;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView baseRcList;
    @NonNull
    public final android.widget.ImageView imageView28;
    @NonNull
    public final LinearLayout llStatsItems;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcLeft;
    @NonNull
    public final com.coorchice.library.SuperTextView stvChooseYear;
    @NonNull
    public final TextView tvCategory;

    // Getter for bindable data
    public ModelFragmentFootballTeamDetailPlayerRankings getModel() {
        return mModel;
     }
    // Setter for bindable data
    public abstract void setModel(@Nullable ModelFragmentFootballTeamDetailPlayerRankings model);

    /**
     * Views are kept in the public final fields in the order received; localFieldCount goes to the
     * base class for tracking observables.
     */
    protected FragmentFootballTeamDetailPlayerRankingBinding(Object bindingComponent, View root,int localFieldCount
        , androidx.recyclerview.widget.RecyclerView baseRcList
        , android.widget.ImageView imageView28
        , LinearLayout llStatsItems
        , androidx.recyclerview.widget.RecyclerView rcLeft
        , com.coorchice.library.SuperTextView stvChooseYear
        , TextView tvCategory
        ) {
        super(bindingComponent, root, localFieldCount);
        this.baseRcList = baseRcList;
        this.imageView28 = imageView28;
        this.llStatsItems = llStatsItems;
        this.rcLeft = rcLeft;
        this.stvChooseYear = stvChooseYear;
        this.tvCategory = tvCategory;
    }

    public static FragmentFootballTeamDetailPlayerRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one, then takes the same path as
        // the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFootballTeamDetailPlayerRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which view tree is inflated; the returned binding is cast to this
        // type.
        return (FragmentFootballTeamDetailPlayerRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_football_team_detail_player_ranking, root, attachToRoot, bindingComponent);
    }
    public static FragmentFootballTeamDetailPlayerRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFootballTeamDetailPlayerRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return (FragmentFootballTeamDetailPlayerRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_football_team_detail_player_ranking, null, false, bindingComponent);
    }
    public static FragmentFootballTeamDetailPlayerRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFootballTeamDetailPlayerRankingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree instead of inflating one; the view should be this layout's
        // root for the cast to hold.
        return (FragmentFootballTeamDetailPlayerRankingBinding)bind(bindingComponent, view, R.layout.fragment_football_team_detail_player_ranking);
    }
}
