/*
 * Declares the binding type for the basketball ranking layout, holding one bindable
 * ModelFragmentMatchLiveDetailDataBasketball that a subclass stores through setModel. The static
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with the
 * fragment_match_live_detail_data_detail_ranking_basketball layout, filling in DataBindingUtil's
 * default component when the caller gives none.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball;

public abstract class FragmentMatchLiveDetailDataDetailRankingBasketballBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected ModelFragmentMatchLiveDetailDataBasketball mModel;

    /**
     * Passes the count of observable fields the subclass tracks straight to ViewDataBinding.
     */
    protected FragmentMatchLiveDetailDataDetailRankingBasketballBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the concrete subclass; this class only declares the field and reads it back.
     */
    public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataBasketball Model);

    /**
     * Returns whatever was last stored, or null before any model has been set.
     */
    @Nullable
    public ModelFragmentMatchLiveDetailDataBasketball getModel() {
        return mModel;
    }

    /**
     * Uses the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentMatchLiveDetailDataDetailRankingBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailRankingBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailRankingBasketballBinding>inflateInternal(inflater, com.kh.redball.R.layout.fragment_match_live_detail_data_detail_ranking_basketball, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentMatchLiveDetailDataDetailRankingBasketballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailRankingBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailRankingBasketballBinding>inflateInternal(inflater, com.kh.redball.R.layout.fragment_match_live_detail_data_detail_ranking_basketball, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast assumes the view was inflated from this layout.
     */
    public static FragmentMatchLiveDetailDataDetailRankingBasketballBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailRankingBasketballBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMatchLiveDetailDataDetailRankingBasketballBinding)bind(component, view, com.kh.redball.R.layout.fragment_match_live_detail_data_detail_ranking_basketball);
    }
}
