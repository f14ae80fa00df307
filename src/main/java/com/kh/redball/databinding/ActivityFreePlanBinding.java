/*
 * Declares the abstract binding type for the activity_free_plan layout. It holds six views as
 * public final fields, along with a bindable model, and offers static inflate and bind factories.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent() on to the ones
 * that take one, and those hand the layout id to the library's inflateInternal or bind. The
 * concrete subclass decides what storing a model does.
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
import com.kh.redball.views.home.freePlan.model.ModelActivityFreePlan;

public abstract class ActivityFreePlanBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setModel and returned unchanged by getModel; it is null until a
     * model is set.
     */
    @Bindable
    protected ModelActivityFreePlan mModel;

    /**
     * The subclass passes views taken from its mapped bindings array, and _localFieldCount tells
     * the base class how many observables it may watch.
     */
    protected ActivityFreePlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView baseRcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh
        , com.kh.redball.base.CenteredTitleToolbar commonTitleBar
        , android.widget.ImageView imageView10
        , android.widget.TextView textView24
        , android.widget.TextView tvHeroTitle
    ) {
        // The view fields are assigned only here, so they never change after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRcList = baseRcList;
        this.baseSmRefresh = baseSmRefresh;
        this.commonTitleBar = commonTitleBar;
        this.imageView10 = imageView10;
        this.textView24 = textView24;
        this.tvHeroTitle = tvHeroTitle;
    }
    public abstract void setModel(@Nullable ModelActivityFreePlan Model);
    @Nullable
    public ModelActivityFreePlan getModel() {
        return mModel;
    }

    /**
     * Inflates activity_free_plan into the given parent; with attachToRoot false, the parent is
     * used only for layout parameters.
     */
    @NonNull
    public static ActivityFreePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFreePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFreePlanBinding>inflateInternal(inflater, R.layout.activity_free_plan, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityFreePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFreePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFreePlanBinding>inflateInternal(inflater, R.layout.activity_free_plan, null, false, component);
    }
    /**
     * The view must be the root of an activity_free_plan layout; the result is cast to this type.
     */
    public static ActivityFreePlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFreePlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFreePlanBinding)bind(component, view, R.layout.activity_free_plan);
    }
    /**
     * These public views are the ones the layout gives ids, handed in through the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView baseRcList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;
    @NonNull
    public final com.kh.redball.base.CenteredTitleToolbar commonTitleBar;
    @NonNull
    public final android.widget.ImageView imageView10;
    @NonNull
    public final android.widget.TextView textView24;
    @NonNull
    public final android.widget.TextView tvHeroTitle;
}
