/*
 * Declares the binding type for the fragment_match_detail_player_data_basketball_item2 layout. It
 * exposes no views as fields and only holds a BeanBasketballData2 model. inflate and bind delegate
 * to ViewDataBinding with that layout id and return the concrete subclass, which supplies
 * setModel.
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
import com.kh.redball.data.BeanBasketballData2;

public abstract class FragmentMatchDetailPlayerDataBasketballItem2Binding extends ViewDataBinding {
    @Bindable
    protected BeanBasketballData2 mModel;

    /**
     * Takes no view arguments because the layout has no views that need a field.
     */
    protected FragmentMatchDetailPlayerDataBasketballItem2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Left to the subclass, which decides whether a new model triggers a rebind.
     */
    public abstract void setModel(@Nullable BeanBasketballData2 Model);
    @Nullable
    public BeanBasketballData2 getModel() {
        // Returns the last model stored, or null.
        return mModel;
    }
    @NonNull
    public static FragmentMatchDetailPlayerDataBasketballItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the overload that takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchDetailPlayerDataBasketballItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // attachToRoot true adds the inflated view to root; false uses root only for layout
            // parameters.
            return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketballItem2Binding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball_item2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchDetailPlayerDataBasketballItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchDetailPlayerDataBasketballItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching it.
        return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketballItem2Binding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball_item2, null, false, component);
    }
    @NonNull
    public static FragmentMatchDetailPlayerDataBasketballItem2Binding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchDetailPlayerDataBasketballItem2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the item2 layout.
        return (FragmentMatchDetailPlayerDataBasketballItem2Binding)bind(component, view, R.layout.fragment_match_detail_player_data_basketball_item2);
    }
}
