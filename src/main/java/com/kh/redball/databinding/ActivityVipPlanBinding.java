/*
 * Declares the typed view holder for the activity_vip_plan layout: a RecyclerView, a
 * SmartRefreshLayout, a CenteredTitleToolbar, an image, two text views and the
 * ModelActivityVipPlan model field. Static inflate and bind methods create or attach a binding for
 * that layout, and the overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.base.CenteredTitleToolbar;
import com.kh.redball.views.home.vipPlan.model.ModelActivityVipPlan;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityVipPlanBinding extends ViewDataBinding {
    /**
     * These public final views are set once by the constructor from the subclass's slot array.
     */
    @NonNull
    public final RecyclerView baseRcList;
    @NonNull
    public final SmartRefreshLayout baseSmRefresh;
    @NonNull
    public final CenteredTitleToolbar commonTitleBar;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView tvHeroTitle;
    /**
     * Null until setModel runs; getModel only reads it.
     */
    @Bindable
    protected ModelActivityVipPlan mModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * six views are stored as given.
     */
    protected ActivityVipPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh, CenteredTitleToolbar commonTitleBar
        , ImageView imageView10, TextView textView24, TextView tvHeroTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRcList = baseRcList;
        this.baseSmRefresh = baseSmRefresh;
        this.commonTitleBar = commonTitleBar;
        this.imageView10 = imageView10;
        this.textView24 = textView24;
        this.tvHeroTitle = tvHeroTitle;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable ModelActivityVipPlan Model);

    @Nullable
    public ModelActivityVipPlan getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityVipPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is not added to root.
        return androidx.databinding.ViewDataBinding.<ActivityVipPlanBinding>inflateInternal(
            inflater, com.kh.redball.R.layout.activity_vip_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates the view detached, with no parent.
        return androidx.databinding.ViewDataBinding.<ActivityVipPlanBinding>inflateInternal(
            inflater, com.kh.redball.R.layout.activity_vip_plan, null, false, component);
    }

    @NonNull
    public static ActivityVipPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVipPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must have been inflated from activity_vip_plan.
        return (ActivityVipPlanBinding)bind(component, view, com.kh.redball.R.layout.activity_vip_plan);
    }
}
