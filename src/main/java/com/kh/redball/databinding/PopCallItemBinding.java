/*
 * Abstract data-binding base for the pop_call_item layout, whose model is a single nullable
 * String. Inflate and bind calls without a component fill in DataBindingUtil.getDefaultComponent()
 * and pass it to the deprecated overloads, which inflate or bind with R.layout.pop_call_item.
 * PopCallItemBindingImpl provides setModel, which stores the string in mModel and schedules a
 * rebind, while getModel just returns that field.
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
 * Base for the pop_call_item layout, holding a single String as its model.
 */
public abstract class PopCallItemBinding extends ViewDataBinding {
    @Bindable
    protected String mModel;

    protected PopCallItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must write mModel themselves, since getModel reads the field directly and
     * has no other source.
     */
    public abstract void setModel(@Nullable String Model);
    @Nullable
    public String getModel() {
        return mModel;
    }

    @NonNull
    public static PopCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root now or root only lends
        // layout parameters.
        return ViewDataBinding.<PopCallItemBinding>inflateInternal(inflater, R.layout.pop_call_item, root, attachToRoot, component);
    }
    @NonNull
    public static PopCallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns a detached view that the caller must add to a container
        // itself.
        return ViewDataBinding.<PopCallItemBinding>inflateInternal(inflater, R.layout.pop_call_item, null, false, component);
    }
    @NonNull
    public static PopCallItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a pop_call_item inflation for the cast to hold.
     */
    @NonNull
    @Deprecated
    public static PopCallItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopCallItemBinding)bind(component, view, R.layout.pop_call_item);
    }
}
