/*
 * Base binding for the join-fans-group screen: it exposes a RecyclerView, a SmartRefreshLayout and
 * an image view, holds a ModelActivityJoinFansGroup, and offers static factories that inflate or
 * attach the activity_join_fans_group layout. setModel is left to a subclass, which decides how
 * the model reaches the views.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJoinFansGroupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView baseRcList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;
    @NonNull
    public final android.widget.ImageView imageView28;

    /**
     * The subclass constructor locates these three views and passes them up, along with how many
     * observables it will watch.
     */
    protected ActivityJoinFansGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView baseRcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh
        , android.widget.ImageView imageView28
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRcList = baseRcList;
        this.baseSmRefresh = baseSmRefresh;
        this.imageView28 = imageView28;
    }

    /**
     * Abstract so the concrete binding can set its own dirty bit and request a rebind when the
     * model changes; getModel just returns the stored value, which is null before the first set.
     */
    public abstract void setModel(@Nullable com.kh.redball.views.fansgroup.model.ModelActivityJoinFansGroup Model);
    @Nullable
    public com.kh.redball.views.fansgroup.model.ModelActivityJoinFansGroup getModel() {
        return mModel;
    }

    @Bindable
    @Nullable
    protected com.kh.redball.views.fansgroup.model.ModelActivityJoinFansGroup mModel;

    /**
     * The non-deprecated inflate overloads and bind use DataBindingUtil's default component; the
     * deprecated ones take a component as Object and pass it straight through.
     */
    @NonNull
    public static ActivityJoinFansGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJoinFansGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityJoinFansGroupBinding>inflateInternal(inflater, com.kh.redball.R.layout.activity_join_fans_group, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityJoinFansGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJoinFansGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityJoinFansGroupBinding>inflateInternal(inflater, com.kh.redball.R.layout.activity_join_fans_group, null, false, component);
    }
    @NonNull
    public static ActivityJoinFansGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJoinFansGroupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // For a view that already exists, such as one inflated earlier from
        // activity_join_fans_group, instead of inflating a new one.
        return (ActivityJoinFansGroupBinding)bind(component, view, com.kh.redball.R.layout.activity_join_fans_group);
    }
}
