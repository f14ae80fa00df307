/*
 * Declares the typed holder for the item_shop_car_all layout. It exposes a CardView, a
 * FlexboxLayout and four TextViews, along with a nullable BeanLiveProductV2 model slot whose
 * setter the subclass supplies. All the inflate overloads reach ViewDataBinding.inflateInternal
 * with item_shop_car_all. All the bind overloads reach ViewDataBinding.bind with the same layout.
 * Any overload lacking a component argument substitutes DataBindingUtil.getDefaultComponent(). The
 * constructor takes the six views in a fixed order, which the subclass must match when it casts
 * its binding slots.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanLiveProductV2;

public abstract class ItemShopCarAllBinding extends ViewDataBinding {

    /**
     * The CardView registered under the cardView11 id, separate from the CardView that forms the
     * layout root.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView11;

    /**
     * Container that the subclass fills with plan tags derived from the model.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexboxLayout;

    @NonNull
    public final TextView textView83;

    @NonNull
    public final TextView textView85;

    @NonNull
    public final TextView textView86;

    @NonNull
    public final TextView textView87;

    /**
     * Only read back by getModel here. The subclass setter decides how a new value reaches the
     * views.
     */
    @Bindable
    protected BeanLiveProductV2 mModel;

    /**
     * The parameter order (card, flexbox, then textView83, 85, 86 and 87) is the order in which
     * the subclass passes its casted slots.
     */
    protected ItemShopCarAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardView11, com.google.android.flexbox.FlexboxLayout flexboxLayout, TextView textView83, TextView textView85, TextView textView86, TextView textView87
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView11 = cardView11;
        this.flexboxLayout = flexboxLayout;
        this.textView83 = textView83;
        this.textView85 = textView85;
        this.textView86 = textView86;
        this.textView87 = textView87;
    }

    public abstract void setModel(@Nullable BeanLiveProductV2 model);

    @Nullable
    public BeanLiveProductV2 getModel() {
        return mModel;
    }

    /**
     * When root is non-null, it supplies layout params. With attachToRoot true, the view is also
     * added to it.
     */
    @NonNull
    public static ItemShopCarAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopCarAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShopCarAllBinding>inflateInternal(inflater, R.layout.item_shop_car_all, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent container.
     */
    @NonNull
    public static ItemShopCarAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopCarAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemShopCarAllBinding>inflateInternal(inflater, R.layout.item_shop_car_all, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from item_shop_car_all.
     */
    @NonNull
    public static ItemShopCarAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopCarAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast yields this abstract type so that callers can reach the six typed views.
        return (ItemShopCarAllBinding)bind(component, view, R.layout.item_shop_car_all);
    }
}
