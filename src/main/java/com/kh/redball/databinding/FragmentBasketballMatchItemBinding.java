/*
 * Declares the data-binding contract for the basketball match item layout, which exposes no views
 * by id, only one bindable model of type BeanBasketballMatchDataItem. The static inflate and bind
 * overloads pass R.layout.fragment_basketball_match_item to ViewDataBinding and DataBindingUtil,
 * which return a concrete subclass. Because setModel is abstract, that subclass must supply it
 * along with any rebind logic.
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
import com.kh.redball.data.BeanBasketballMatchDataItem;

public abstract class FragmentBasketballMatchItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setModel; getModel returns this field as it stands.
     */
    @Bindable
    protected BeanBasketballMatchDataItem mModel;

    /**
     * Only passes the observed-slot count upward, since this layout exposes no views as fields.
     */
    protected FragmentBasketballMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable BeanBasketballMatchDataItem model);

    @Nullable
    public BeanBasketballMatchDataItem getModel() {
        return mModel;
    }

    /**
     * Uses the default component from DataBindingUtil; the overloads that take an explicit
     * component are deprecated.
     */
    @NonNull
    public static FragmentBasketballMatchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBasketballMatchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBasketballMatchItemBinding>inflateInternal(inflater, R.layout.fragment_basketball_match_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBasketballMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBasketballMatchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBasketballMatchItemBinding>inflateInternal(inflater, R.layout.fragment_basketball_match_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentBasketballMatchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBasketballMatchItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBasketballMatchItemBinding)bind(component, view, R.layout.fragment_basketball_match_item);
    }
}
