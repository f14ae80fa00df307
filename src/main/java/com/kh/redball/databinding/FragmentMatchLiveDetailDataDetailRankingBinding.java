/*
 * Declares the typed binding for layout fragment_match_live_detail_data_detail_ranking, holding a
 * ModelFragmentMatchLiveDetailDataDetail that a concrete subclass applies in setModel. Static
 * inflate overloads build the view tree from that layout and return its binding, and bind
 * overloads wrap an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail;

public abstract class FragmentMatchLiveDetailDataDetailRankingBinding extends ViewDataBinding {
    @Bindable
    protected ModelFragmentMatchLiveDetailDataDetail mModel;
    protected FragmentMatchLiveDetailDataDetailRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail Model);
    @Nullable
    public com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentMatchLiveDetailDataDetailRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailRankingBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_ranking, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchLiveDetailDataDetailRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the layout is inflated detached.
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailRankingBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_ranking, null, false, component);
    }
    public static FragmentMatchLiveDetailDataDetailRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view against this layout id and casts the result to this binding type.
        return (FragmentMatchLiveDetailDataDetailRankingBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_ranking);
    }
}
