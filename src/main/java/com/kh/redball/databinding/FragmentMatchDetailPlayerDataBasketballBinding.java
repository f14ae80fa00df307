/*
 * Declares the binding type for the fragment_match_detail_player_data_basketball layout. It
 * exposes the tab strip and the ViewPager2 as fields and holds a
 * ModelFragmentMatchDetailDataBasketball model. The static inflate and bind methods all funnel
 * into ViewDataBinding with that layout id, and setModel is left to the concrete subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball;

public abstract class FragmentMatchDetailPlayerDataBasketballBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabRecommendPlan;
    @NonNull
    public final ViewPager2 vpHome;
    @Bindable
    protected ModelFragmentMatchDetailDataBasketball mModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The views arrive already located by the subclass.
     */
    protected FragmentMatchDetailPlayerDataBasketballBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabRecommendPlan
        , ViewPager2 vpHome
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabRecommendPlan = tabRecommendPlan;
        this.vpHome = vpHome;
    }
    public abstract void setModel(@Nullable ModelFragmentMatchDetailDataBasketball Model);
    @Nullable
    public ModelFragmentMatchDetailDataBasketball getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentMatchDetailPlayerDataBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent to the overload that takes an explicit
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchDetailPlayerDataBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // With attachToRoot true the inflated view is added to root; with false, root only
            // supplies layout parameters.
            return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchDetailPlayerDataBasketballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchDetailPlayerDataBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root view.
        return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball, null, false, component);
    }
    @NonNull
    public static FragmentMatchDetailPlayerDataBasketballBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchDetailPlayerDataBasketballBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (FragmentMatchDetailPlayerDataBasketballBinding)bind(component, view, R.layout.fragment_match_detail_player_data_basketball);
    }
}
