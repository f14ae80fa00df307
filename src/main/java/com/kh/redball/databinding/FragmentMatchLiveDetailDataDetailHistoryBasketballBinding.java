/*
 * Wraps the fragment_match_live_detail_data_detail_history_basketball layout in a data-binding
 * object holding one RecyclerView and a bindable basketball model. Its inflate and bind factories
 * all end in ViewDataBinding calls keyed by this layout's resource id, and the overloads without a
 * component pass DataBindingUtil's default one. setModel is abstract, so the concrete subclass
 * decides how a model reaches mModel, and getModel only reads that field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball;

public abstract class FragmentMatchLiveDetailDataDetailHistoryBasketballBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; nothing in this class gives it an adapter or layout manager, so
     * it shows no items until a caller does.
     */
    @NonNull
    public final RecyclerView rcLsjf;

    @Bindable
    protected ModelFragmentMatchLiveDetailDataBasketball mModel;

    protected FragmentMatchLiveDetailDataDetailHistoryBasketballBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rcLsjf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcLsjf = rcLsjf;
    }

    public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataBasketball model);

    @Nullable
    public ModelFragmentMatchLiveDetailDataBasketball getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMatchLiveDetailDataDetailHistoryBasketballBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, ending in inflateInternal(inflater, layout, root,
        // attachToRoot, default component).
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailHistoryBasketballBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHistoryBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_history_basketball, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMatchLiveDetailDataDetailHistoryBasketballBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form, which inflates with a null root and attachToRoot
        // false, so the result is a detached view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailHistoryBasketballBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHistoryBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_history_basketball, null, false, component);
    }

    @NonNull
    public static FragmentMatchLiveDetailDataDetailHistoryBasketballBinding bind(@NonNull View view) {
        // Binds an existing view tree from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailHistoryBasketballBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid when view was inflated from this same layout id.
        return (FragmentMatchLiveDetailDataDetailHistoryBasketballBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_history_basketball);
    }
}
