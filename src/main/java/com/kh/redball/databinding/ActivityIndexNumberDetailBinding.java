/*
 * Declares the binding for the activity_index_number_detail layout, with its two RecyclerViews as
 * public fields and a bindable model. Its static methods inflate or bind that layout and cast the
 * result to this type. The concrete subclass supplies setModel and performs the view updates.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.views.matchLiveDetail.model.ModelActivityIndexNumberDetail;

public abstract class ActivityIndexNumberDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcLeft;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcRight;
    /**
     * Set by the subclass setModel and read by its executeBindings; getModel returns it as is,
     * possibly null.
     */
    @Bindable
    protected ModelActivityIndexNumberDetail mModel;

    protected ActivityIndexNumberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcLeft
        , androidx.recyclerview.widget.RecyclerView rcRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcLeft = rcLeft;
        this.rcRight = rcRight;
    }

    public abstract void setModel(@Nullable ModelActivityIndexNumberDetail Model);

    @Nullable
    public ModelActivityIndexNumberDetail getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityIndexNumberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload lets a caller pass its
        // own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndexNumberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout and returns its binding; the cast holds
        // because that layout maps to this class.
        return (ActivityIndexNumberDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.kh.redball.R.layout.activity_index_number_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIndexNumberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndexNumberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view tree whose root layout
        // parameters are not resolved against any parent.
        return (ActivityIndexNumberDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.kh.redball.R.layout.activity_index_number_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityIndexNumberDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndexNumberDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view from this layout instead of inflating a new one.
        return (ActivityIndexNumberDetailBinding)bind(bindingComponent, view, com.kh.redball.R.layout.activity_index_number_detail);
    }
}
