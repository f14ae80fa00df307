/*
 * Declares the typed view fields and the model slot for the fragment_expert_news layout: a list, a
 * refresh layout and an image view. Static factories inflate or bind the layout and cast the
 * result to this type, while a subclass supplies setModel and the binding logic.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExpertNewsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView baseRcList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;
    @NonNull
    public final android.widget.ImageView imageView28;
    /**
     * getModel returns this field and the subclass's setModel writes it. It is null until a model
     * is set.
     */
    @Bindable
    protected com.kh.redball.views.expert.model.ModelFragmentExpertNews mModel;

    /**
     * The local field count is passed up as the number of observable slots the subclass registers.
     * The three views are stored as given.
     */
    protected FragmentExpertNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView baseRcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh
        , android.widget.ImageView imageView28
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRcList = baseRcList;
        this.baseSmRefresh = baseSmRefresh;
        this.imageView28 = imageView28;
    }

    public abstract void setModel(@Nullable com.kh.redball.views.expert.model.ModelFragmentExpertNews Model);

    @Nullable
    public com.kh.redball.views.expert.model.ModelFragmentExpertNews getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentExpertNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpertNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when fragment_expert_news maps to this binding class.
        return androidx.databinding.ViewDataBinding.<FragmentExpertNewsBinding>inflateInternal(inflater, com.kh.redball.R.layout.fragment_expert_news, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExpertNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpertNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false yield a view with no parent and no parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<FragmentExpertNewsBinding>inflateInternal(inflater, com.kh.redball.R.layout.fragment_expert_news, null, false, component);
    }
    @NonNull
    public static FragmentExpertNewsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpertNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the lookup pick the binding for fragment_expert_news, and the result
        // is cast to this type.
        return (FragmentExpertNewsBinding)bind(component, view, com.kh.redball.R.layout.fragment_expert_news);
    }
}
