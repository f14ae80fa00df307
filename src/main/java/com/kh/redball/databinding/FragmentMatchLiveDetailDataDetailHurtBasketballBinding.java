/*
 * Declares the typed binding for the basketball injury layout. It holds two RecyclerViews, away
 * and home, fixed at construction, and a basketball match-data model in mModel. The inflate
 * overloads route through ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads attach to a root that is already inflated; each short form supplies DataBindingUtil's
 * default component. setModel is abstract, so a subclass stores the model and refreshes the views.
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

/**
 * Typed handle on the basketball injury layout. It exposes the away and home RecyclerViews and the model.
 */
public abstract class FragmentMatchLiveDetailDataDetailHurtBasketballBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and never reassigned; callers reach the away list view through
     * this field.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcStqkAway;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcStqkHome;

    /**
     * Null until setModel is called; getModel returns it unchanged.
     */
    @Bindable
    protected com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball mModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register
     * by local field id.
     */
    protected FragmentMatchLiveDetailDataDetailHurtBasketballBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcStqkAway
        , androidx.recyclerview.widget.RecyclerView rcStqkHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcStqkAway = rcStqkAway;
        this.rcStqkHome = rcStqkHome;
    }

    public abstract void setModel(@Nullable com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model);

    @Nullable
    public com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMatchLiveDetailDataDetailHurtBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailHurtBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the inflated view.
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHurtBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_hurt_basketball, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchLiveDetailDataDetailHurtBasketballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailHurtBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHurtBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_hurt_basketball, null, false, component);
    }
    public static FragmentMatchLiveDetailDataDetailHurtBasketballBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailHurtBasketballBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this injury layout.
        return (FragmentMatchLiveDetailDataDetailHurtBasketballBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_hurt_basketball);
    }
}
