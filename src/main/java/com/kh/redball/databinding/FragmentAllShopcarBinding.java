/*
 * Declares the data-binding contract for the all-shop-car fragment layout: four views picked out
 * by id and one bindable model of type ModelFragmentAllShopCar. The static inflate and bind
 * methods pass R.layout.fragment_all_shopcar to ViewDataBinding and DataBindingUtil, which return
 * a concrete subclass for that layout. setModel is abstract, so that subclass decides how a new
 * model marks the binding for a rebind.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.pops.shopCar.model.ModelFragmentAllShopCar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAllShopcarBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setModel, which also marks the binding dirty; assigning this field
     * directly would skip that rebind.
     */
    @Bindable
    protected ModelFragmentAllShopCar mModel;

    @NonNull
    public final RecyclerView baseRcList;

    @NonNull
    public final SmartRefreshLayout baseSmRefresh;

    @NonNull
    public final ImageView imageView28;

    @NonNull
    public final RecyclerView rcLeft;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the four views
     * are stored as final public fields for callers.
     */
    protected FragmentAllShopcarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh, ImageView imageView28, RecyclerView rcLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRcList = baseRcList;
        this.baseSmRefresh = baseSmRefresh;
        this.imageView28 = imageView28;
        this.rcLeft = rcLeft;
    }

    public abstract void setModel(@Nullable ModelFragmentAllShopCar model);

    @Nullable
    public ModelFragmentAllShopCar getModel() {
        return mModel;
    }

    /**
     * Uses the default component from DataBindingUtil; the overloads that take an explicit
     * component are deprecated.
     */
    @NonNull
    public static FragmentAllShopcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllShopcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllShopcarBinding>inflateInternal(inflater, R.layout.fragment_all_shopcar, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentAllShopcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllShopcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllShopcarBinding>inflateInternal(inflater, R.layout.fragment_all_shopcar, null,
                false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static FragmentAllShopcarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllShopcarBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAllShopcarBinding) bind(component, view, R.layout.fragment_all_shopcar);
    }
}
