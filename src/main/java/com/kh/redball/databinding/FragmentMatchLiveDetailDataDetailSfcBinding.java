/*
 * Declares the typed binding for layout fragment_match_live_detail_data_detail_sfc, exposing its
 * RecyclerView as rcHref and holding a basketball match model that a concrete subclass applies in
 * setModel. Static inflate overloads build the tree from that layout and bind overloads wrap an
 * existing view. The overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball;

public abstract class FragmentMatchLiveDetailDataDetailSfcBinding extends ViewDataBinding {
    @Bindable
    protected ModelFragmentMatchLiveDetailDataBasketball mModel;
    /**
     * The list is exposed as a final public field, and nothing in this class sets its adapter or
     * items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcHref;
    /**
     * The subclass passes the RecyclerView found in the inflated layout. _localFieldCount is the
     * number of observable fields it will watch.
     */
    protected FragmentMatchLiveDetailDataDetailSfcBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcHref) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcHref = rcHref;
    }
    public abstract void setModel(@Nullable com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model);
    @Nullable
    public com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentMatchLiveDetailDataDetailSfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailSfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailSfcBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_sfc, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchLiveDetailDataDetailSfcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailSfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the layout is inflated detached.
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailSfcBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_sfc, null, false, component);
    }
    public static FragmentMatchLiveDetailDataDetailSfcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailSfcBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view against this layout id and casts the result to this binding type.
        return (FragmentMatchLiveDetailDataDetailSfcBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_sfc);
    }
}
