/*
 * Declares the typed binding for the fragment_integral_list_item_item layout, with a nullable
 * FootballSeasonTableDetailVo as its bindable model. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component and forward it to the deprecated overloads.
 * Those call the ViewDataBinding inflate or bind routine with this layout id and cast the result.
 * The concrete subclass supplies setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class FragmentIntegralListItemItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Bind item data.
     */
    @androidx.databinding.Bindable
    protected com.kh.redball.data.FootballSeasonTableDetailVo mModel;

    /**
     * Null is accepted; the shown implementation then binds null strings and zero counts, marks
     * the model dirty and schedules a rebind.
     */
    public abstract void setModel(@androidx.annotation.Nullable com.kh.redball.data.FootballSeasonTableDetailVo model);


    @androidx.annotation.Nullable
    public com.kh.redball.data.FootballSeasonTableDetailVo getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentIntegralListItemItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent only supplies layout parameters, and the caller
        // adds the root view itself.
        return FragmentIntegralListItemItemBinding.inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntegralListItemItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (FragmentIntegralListItemItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.kh.redball.R.layout.fragment_integral_list_item_item, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentIntegralListItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentIntegralListItemItemBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntegralListItemItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout parameters until it is
        // added somewhere.
        return (FragmentIntegralListItemItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.kh.redball.R.layout.fragment_integral_list_item_item, null, false, component);
    }

    public static FragmentIntegralListItemItemBinding bind(@NonNull View view) {
        return FragmentIntegralListItemItemBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntegralListItemItemBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from this layout.
        return (FragmentIntegralListItemItemBinding)bind(component, view, com.kh.redball.R.layout.fragment_integral_list_item_item);
    }
    protected FragmentIntegralListItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
