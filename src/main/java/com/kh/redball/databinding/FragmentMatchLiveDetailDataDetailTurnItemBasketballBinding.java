/*
 * Declares the binding type for one transfer-list item layout: it keeps a PlayerTransferVo model
 * and leaves setModel to a subclass. Its static inflate and bind helpers all resolve to the same
 * layout resource and cast the result to this type. The overloads without a component argument
 * pass DataBindingUtil's default component.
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
import com.kh.redball.data.PlayerTransferVo;

public abstract class FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setModel assigns it; getModel returns it unchanged.
     */
    @Bindable
    protected PlayerTransferVo mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable PlayerTransferVo model);

    public PlayerTransferVo getModel() {
        return mModel;
    }

    /**
     * root may be null; when attachToRoot is false, the new view is not added to root.
     */
    public static FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_turn_item_basketball, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, just as the overload below does.
     */
    public static FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_turn_item_basketball, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view from this layout instead of inflating a new one.
     */
    public static FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding)bind(bindingComponent, view, R.layout.fragment_match_live_detail_data_detail_turn_item_basketball);
    }
}
