/*
 * Declares the typed view fields and the model slot for the fragment_expert_free layout, plus
 * static factories that inflate or bind it and cast the result to this type. A subclass supplies
 * setModel and the binding logic.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExpertFreeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView baseRcList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;
    /**
     * getModel returns this field and the subclass's setModel writes it. It stays null until a
     * model is set.
     */
    @Bindable
    protected com.kh.redball.views.expert.model.ModelFragmentExpertFree mModel;

    /**
     * The local field count passed up is the number of observable slots the subclass registers.
     */
    protected FragmentExpertFreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView baseRcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRcList = baseRcList;
        this.baseSmRefresh = baseSmRefresh;
    }

    public abstract void setModel(@Nullable com.kh.redball.views.expert.model.ModelFragmentExpertFree Model);

    @Nullable
    public com.kh.redball.views.expert.model.ModelFragmentExpertFree getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentExpertFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpertFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the fragment_expert_free layout maps to this binding class.
        return androidx.databinding.ViewDataBinding.<FragmentExpertFreeBinding>inflateInternal(inflater, com.kh.redball.R.layout.fragment_expert_free, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExpertFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpertFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view with no parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<FragmentExpertFreeBinding>inflateInternal(inflater, com.kh.redball.R.layout.fragment_expert_free, null, false, component);
    }
    @NonNull
    public static FragmentExpertFreeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpertFreeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentExpertFreeBinding)bind(component, view, com.kh.redball.R.layout.fragment_expert_free);
    }
}
