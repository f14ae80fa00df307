/*
 * Wraps the fragment_match_live_detail_data_detail layout in a data-binding object that holds six
 * nested bindings for its included sections and one bindable model. Every inflate and bind factory
 * ends in a ViewDataBinding call keyed by this layout's resource id. setModel is abstract, so the
 * concrete subclass decides how a model reaches mModel, and getModel only reads that field.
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

public abstract class FragmentMatchLiveDetailDataDetailBinding extends ViewDataBinding {

    /**
     * Each nested binding is set once by the constructor and never reassigned, so an included
     * section's views stay reachable through these fields for the binding's life.
     */
    @NonNull
    public final FragmentMatchLiveDetailDataNearFightBinding icFight;

    @NonNull
    public final FragmentMatchLiveDetailDataDetailHrefBinding icHref;

    @NonNull
    public final FragmentMatchLiveDetailDataDetailHistoryBinding icLsjf;

    @NonNull
    public final FragmentMatchLiveDetailDataDetailNearMatchBinding icNearSc;

    @NonNull
    public final FragmentMatchLiveDetailDataDetailHurtBinding icStqk;

    @NonNull
    public final FragmentMatchLiveDetailDataDetailTurnBinding icTurn;

    @Bindable
    protected ModelFragmentMatchLiveDetailDataDetail mModel;

    protected FragmentMatchLiveDetailDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentMatchLiveDetailDataNearFightBinding icFight, FragmentMatchLiveDetailDataDetailHrefBinding icHref,
        FragmentMatchLiveDetailDataDetailHistoryBinding icLsjf,
        FragmentMatchLiveDetailDataDetailNearMatchBinding icNearSc,
        FragmentMatchLiveDetailDataDetailHurtBinding icStqk,
        FragmentMatchLiveDetailDataDetailTurnBinding icTurn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icFight = icFight;
        this.icHref = icHref;
        this.icLsjf = icLsjf;
        this.icNearSc = icNearSc;
        this.icStqk = icStqk;
        this.icTurn = icTurn;
    }

    public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataDetail model);

    @Nullable
    public ModelFragmentMatchLiveDetailDataDetail getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMatchLiveDetailDataDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout by resource id and returns the typed binding for
        // its root, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMatchLiveDetailDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // inflate(inflater) traces to inflateInternal(inflater, layout, null, false, default
        // component), so the result is a detached view with no parent layout params applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail, null, false, component);
    }

    @NonNull
    public static FragmentMatchLiveDetailDataDetailBinding bind(@NonNull View view) {
        // Reuses views already inflated from this layout rather than creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the superclass result and holds when view was inflated from this same
        // layout id.
        return (FragmentMatchLiveDetailDataDetailBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail);
    }
}
