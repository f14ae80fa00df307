/*
 * Declares the typed holder for the item_send_gift2 layout. It exposes five public view references
 * (two ImageViews and three TextViews) and a nullable BeanTest model slot that a subclass fills
 * through setModel. Every static inflate overload ends in ViewDataBinding.inflateInternal with the
 * item_send_gift2 layout id. Every bind overload ends in ViewDataBinding.bind with the same id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), so the deprecated
 * component-taking variants are the single place where the layout id is fixed.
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

import com.kh.redball.R;
import com.kh.redball.data.BeanTest;

public abstract class ItemSendGift2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSendtext;

    /**
     * Only read back here by getModel. Writing it is left to the subclass's setModel, which
     * decides whether the views are refreshed.
     */
    @Bindable
    protected BeanTest mModel;

    /**
     * Receives views that the subclass has already resolved from the layout. _localFieldCount goes
     * unchanged to ViewDataBinding, which uses it to size its table of observed local fields.
     */
    protected ItemSendGift2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, ImageView ivGift, TextView tvName, TextView tvNum, TextView tvSendtext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGift = ivGift;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvSendtext = tvSendtext;
    }

    public abstract void setModel(@Nullable BeanTest model);

    @Nullable
    public BeanTest getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout params, which suits adapter items that the list attaches itself.
     */
    @NonNull
    public static ItemSendGift2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSendGift2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSendGift2Binding>inflateInternal(inflater, R.layout.item_send_gift2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static ItemSendGift2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSendGift2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSendGift2Binding>inflateInternal(inflater, R.layout.item_send_gift2, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated from item_send_gift2 instead of inflating a new
     * one.
     */
    @NonNull
    public static ItemSendGift2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSendGift2Binding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the returned holder gives
        // typed access to the same five views.
        return (ItemSendGift2Binding)bind(component, view, R.layout.item_send_gift2);
    }
}
