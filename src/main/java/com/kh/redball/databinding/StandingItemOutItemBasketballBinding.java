/*
 * Declares the binding type for the standing_item_out_item_basketball layout. Its only bindable
 * variable is a BasketballSeasonTableDetailVo model, and it exposes no view fields. The inflate
 * and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which pass R.layout.standing_item_out_item_basketball to
 * ViewDataBinding. A subclass implements setModel and the binding pass.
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
import com.kh.redball.data.BasketballSeasonTableDetailVo;

public abstract class StandingItemOutItemBasketballBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setModel; getModel returns it as is, null included.
     */
    @Bindable
    protected BasketballSeasonTableDetailVo mModel;

    protected StandingItemOutItemBasketballBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable BasketballSeasonTableDetailVo Model);
    @Nullable
    public BasketballSeasonTableDetailVo getModel() {
        return mModel;
    }

    @NonNull
    public static StandingItemOutItemBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StandingItemOutItemBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StandingItemOutItemBasketballBinding>inflateInternal(inflater, R.layout.standing_item_out_item_basketball, root, attachToRoot, component);
    }
    @NonNull
    public static StandingItemOutItemBasketballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StandingItemOutItemBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is not attached to any view group.
        return ViewDataBinding.<StandingItemOutItemBasketballBinding>inflateInternal(inflater, R.layout.standing_item_out_item_basketball, null, false, component);
    }
    @NonNull
    public static StandingItemOutItemBasketballBinding bind(@NonNull View view) {
        // Expects the root view of a standing_item_out_item_basketball layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StandingItemOutItemBasketballBinding bind(@NonNull View view, @Nullable Object component) {
        return (StandingItemOutItemBasketballBinding)bind(component, view, R.layout.standing_item_out_item_basketball);
    }
}
