/*
 * Declares the typed holder for the item_shop_car layout. It exposes eight views (a grab
 * ImageView, a FlexboxLayout, a ConstraintLayout bottom bar, a LinearLayout price row and four
 * TextViews) and a nullable BeanLiveTopProductV2 model slot with an abstract setter. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with item_shop_car. Every bind overload ends in
 * ViewDataBinding.bind with the same layout. Overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass must supply the views in the same order as
 * the constructor parameters.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanLiveTopProductV2;

public abstract class ItemShopCarBinding extends ViewDataBinding {

    /**
     * An id-only view that the binding never writes to. Callers typically attach click handling to
     * it themselves.
     */
    @NonNull
    public final ImageView btnGrab;

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexboxLayout;

    /**
     * The ConstraintLayout registered under ll_bottom, distinct from the ConstraintLayout at the
     * layout root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llBottom;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView textView83;

    @NonNull
    public final TextView textView85;

    @NonNull
    public final TextView textView86;

    @NonNull
    public final TextView textView87;

    /**
     * Exposed only through getModel here. The subclass's setModel controls the refresh path.
     */
    @Bindable
    protected BeanLiveTopProductV2 mModel;

    /**
     * The order btnGrab, flexboxLayout, llBottom, llPrice, then textView83, 85, 86 and 87 must
     * match the slot casts in the subclass.
     */
    protected ItemShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnGrab, com.google.android.flexbox.FlexboxLayout flexboxLayout, androidx.constraintlayout.widget.ConstraintLayout llBottom, LinearLayout llPrice, TextView textView83, TextView textView85, TextView textView86, TextView textView87
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGrab = btnGrab;
        this.flexboxLayout = flexboxLayout;
        this.llBottom = llBottom;
        this.llPrice = llPrice;
        this.textView83 = textView83;
        this.textView85 = textView85;
        this.textView86 = textView86;
        this.textView87 = textView87;
    }

    public abstract void setModel(@Nullable BeanLiveTopProductV2 model);

    @Nullable
    public BeanLiveTopProductV2 getModel() {
        return mModel;
    }

    /**
     * A non-null root provides layout params, and attachToRoot decides whether the view is also
     * added to root.
     */
    @NonNull
    public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShopCarBinding>inflateInternal(inflater, R.layout.item_shop_car, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout params are applied.
     */
    @NonNull
    public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemShopCarBinding>inflateInternal(inflater, R.layout.item_shop_car, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from item_shop_car.
     */
    @NonNull
    public static ItemShopCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the generic result so that callers get the eight typed views.
        return (ItemShopCarBinding)bind(component, view, R.layout.item_shop_car);
    }
}
