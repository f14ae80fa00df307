/*
 * Declares the binding type for the standing_item_out_basketball layout. It exposes the header
 * LinearLayout llHead and the RecyclerView rcList as public fields and holds a
 * BasketballSeasonTableVo model. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.standing_item_out_basketball to ViewDataBinding. The subclass implements setModel and
 * turns the model into view updates.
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
import com.kh.redball.data.BasketballSeasonTableVo;

public abstract class StandingItemOutBasketballBinding extends ViewDataBinding {
    /**
     * Set once by the constructor; the subclass takes it from slot 3 of its mapped array, which is
     * filled by an id lookup.
     */
    @NonNull
    public final android.widget.LinearLayout llHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;


    @Bindable
    protected BasketballSeasonTableVo mModel;

    /**
     * Receives the views the subclass pulled from its mapped array. _localFieldCount is the number
     * of observable slots the subclass will watch.
     */
    protected StandingItemOutBasketballBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llHead, androidx.recyclerview.widget.RecyclerView rcList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHead = llHead;
        this.rcList = rcList;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setModel(@Nullable BasketballSeasonTableVo Model);
    @Nullable
    public BasketballSeasonTableVo getModel() {
        return mModel;
    }

    @NonNull
    public static StandingItemOutBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StandingItemOutBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StandingItemOutBasketballBinding>inflateInternal(inflater, R.layout.standing_item_out_basketball, root, attachToRoot, component);
    }
    @NonNull
    public static StandingItemOutBasketballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StandingItemOutBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<StandingItemOutBasketballBinding>inflateInternal(inflater, R.layout.standing_item_out_basketball, null, false, component);
    }
    @NonNull
    public static StandingItemOutBasketballBinding bind(@NonNull View view) {
        // Expects the root view of a standing_item_out_basketball layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StandingItemOutBasketballBinding bind(@NonNull View view, @Nullable Object component) {
        return (StandingItemOutBasketballBinding)bind(component, view, R.layout.standing_item_out_basketball);
    }
}
