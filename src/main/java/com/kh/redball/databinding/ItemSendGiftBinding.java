/*
 * Declares the typed holder for the item_send_gift layout. It exposes five view references (an
 * avatar ImageView, a gift ImageView and name, count and send-text TextViews) and a nullable
 * BeanTest model slot whose setter is left abstract. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_send_gift layout id. Each bind overload ends in
 * ViewDataBinding.bind with that id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), so only the deprecated variants name the layout.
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

public abstract class ItemSendGiftBinding extends ViewDataBinding {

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
     * Returned as-is by getModel. Whether assigning it refreshes any view depends solely on the
     * subclass's setModel.
     */
    @Bindable
    protected BeanTest mModel;

    /**
     * Stores views that the subclass has already resolved. _localFieldCount is forwarded to
     * ViewDataBinding to size its observed-field bookkeeping.
     */
    protected ItemSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
     * root may be null. When it is non-null and attachToRoot is false, root still provides layout
     * params for the inflated view.
     */
    @NonNull
    public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSendGiftBinding>inflateInternal(inflater, R.layout.item_send_gift, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the inflated root gets no container layout params.
     */
    @NonNull
    public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSendGiftBinding>inflateInternal(inflater, R.layout.item_send_gift, null, false, component);
    }

    /**
     * Use this when the view already exists, for example when it was inflated by other code from
     * item_send_gift.
     */
    @NonNull
    public static ItemSendGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is narrowed to this type, so the casts on the returned fields
        // hold for this layout.
        return (ItemSendGiftBinding)bind(component, view, R.layout.item_send_gift);
    }
}
