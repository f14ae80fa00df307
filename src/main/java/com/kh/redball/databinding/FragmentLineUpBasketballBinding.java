/*
 * Declares the typed binding for the fragment_line_up_basketball layout: it exposes the layout's
 * RecyclerView as rcList and holds a nullable ModelFragmentLineUpBasketball as the bindable model.
 * The inflate and bind overloads that take no component pass DataBindingUtil's default component
 * to the deprecated variants. Those run the ViewDataBinding inflate or bind routine with this
 * layout id and cast the result to this type.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class FragmentLineUpBasketballBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentLineUpBasketball mModel;

    /**
     * The concrete subclass only keeps the reference and does not trigger a rebind.
     */
    public abstract void setModel(@androidx.annotation.Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentLineUpBasketball model);


    @androidx.annotation.Nullable
    public com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentLineUpBasketball getModel() {
        return mModel;
    }

    /**
     * Set once by the constructor from the mapped views and never reassigned; the implementation
     * takes it from slot 0, the layout root.
     */
    public final androidx.recyclerview.widget.RecyclerView rcList;

    @NonNull
    public static FragmentLineUpBasketballBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return FragmentLineUpBasketballBinding.inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLineUpBasketballBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // With attachToParent false the parent only supplies layout parameters, and the root is
        // left for the caller to add.
        return (FragmentLineUpBasketballBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.kh.redball.R.layout.fragment_line_up_basketball, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentLineUpBasketballBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentLineUpBasketballBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLineUpBasketballBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FragmentLineUpBasketballBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.kh.redball.R.layout.fragment_line_up_basketball, null, false, component);
    }

    public static FragmentLineUpBasketballBinding bind(@NonNull View view) {
        return FragmentLineUpBasketballBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLineUpBasketballBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view came from this layout.
        return (FragmentLineUpBasketballBinding)bind(component, view, com.kh.redball.R.layout.fragment_line_up_basketball);
    }
    /**
     * _localFieldCount sizes the table of observable registrations; the implementation passes 0
     * because it observes nothing.
     */
    protected FragmentLineUpBasketballBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,
            androidx.recyclerview.widget.RecyclerView rcList ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.rcList = rcList;
    }
}
