/*
 * Declares the typed binding for the fragment_line_up layout: a SmartRefreshLayout as
 * baseSmRefresh, a RecyclerView as rcList, and a nullable ModelFragmentLineUp model. The inflate
 * and bind overloads that take no component forward DataBindingUtil's default component to the
 * deprecated variants. Those call the ViewDataBinding inflate or bind routine with this layout id
 * and cast the result.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class FragmentLineUpBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentLineUp mModel;

    /**
     * The implementation marks the model dirty, notifies listeners and requests a rebind, which
     * re-reads loadOver and positions.
     */
    public abstract void setModel(@androidx.annotation.Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentLineUp model);


    @androidx.annotation.Nullable
    public com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentLineUp getModel() {
        return mModel;
    }

    /**
     * Both view fields are final and filled by the constructor; the implementation maps
     * baseSmRefresh to the layout root and rcList to slot 1.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;
    public final androidx.recyclerview.widget.RecyclerView rcList;

    @NonNull
    public static FragmentLineUpBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return FragmentLineUpBinding.inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLineUpBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // With attachToParent false the caller adds the root; the parent still supplies layout
        // parameters.
        return (FragmentLineUpBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.kh.redball.R.layout.fragment_line_up, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentLineUpBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentLineUpBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLineUpBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FragmentLineUpBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.kh.redball.R.layout.fragment_line_up, null, false, component);
    }

    public static FragmentLineUpBinding bind(@NonNull View view) {
        return FragmentLineUpBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLineUpBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FragmentLineUpBinding)bind(component, view, com.kh.redball.R.layout.fragment_line_up);
    }
    /**
     * The implementation passes 2 as _localFieldCount, one registration slot each for loadOver and
     * positions.
     */
    protected FragmentLineUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,
            com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh,androidx.recyclerview.widget.RecyclerView rcList ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.baseSmRefresh = baseSmRefresh;
        this.rcList = rcList;
    }
}
