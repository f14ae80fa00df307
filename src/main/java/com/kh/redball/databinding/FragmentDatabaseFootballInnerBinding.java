/*
 * Declares the typed view fields and the model slot for the fragment_database_football_inner
 * layout, plus static factories that inflate or bind that layout and cast the result to this type.
 * A subclass supplies setModel and the binding logic that fills these fields.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDatabaseFootballInnerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRc;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcLeft;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcRight;
    /**
     * getModel returns this field, and the subclass's setModel writes it. It is null until a model
     * is set.
     */
    @Bindable
    protected com.kh.redball.views.database.model.ModelFragmentDatabaseFootballInner mModel;

    /**
     * _localFieldCount is passed to the superclass as the number of observable slots that the
     * subclass registers listeners for.
     */
    protected FragmentDatabaseFootballInnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llRc
        , androidx.recyclerview.widget.RecyclerView rcLeft
        , androidx.recyclerview.widget.RecyclerView rcRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRc = llRc;
        this.rcLeft = rcLeft;
        this.rcRight = rcRight;
    }

    public abstract void setModel(@Nullable com.kh.redball.views.database.model.ModelFragmentDatabaseFootballInner Model);

    @Nullable
    public com.kh.redball.views.database.model.ModelFragmentDatabaseFootballInner getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentDatabaseFootballInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every overload without a component uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseFootballInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding. The cast holds
        // only when that layout maps to this binding class.
        return androidx.databinding.ViewDataBinding.<FragmentDatabaseFootballInnerBinding>inflateInternal(inflater, com.kh.redball.R.layout.fragment_database_football_inner, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDatabaseFootballInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseFootballInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is not attached to any parent
        // and gets no parent layout params.
        return androidx.databinding.ViewDataBinding.<FragmentDatabaseFootballInnerBinding>inflateInternal(inflater, com.kh.redball.R.layout.fragment_database_football_inner, null, false, component);
    }
    @NonNull
    public static FragmentDatabaseFootballInnerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseFootballInnerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along so that the binding created for an existing view is for
        // this layout.
        return (FragmentDatabaseFootballInnerBinding)bind(component, view, com.kh.redball.R.layout.fragment_database_football_inner);
    }
}
