/*
 * Declares the views and the gift model of the live_gift_list_item layout, and leaves setModel and
 * the view updates to a subclass. Each view field is set once in the constructor and refers to a
 * view inside the inflated tree. Callers get an instance from inflate, which builds the tree from
 * R.layout.live_gift_list_item, or from bind on an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which take it
 * explicitly.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanLiveGiftV2;

@SuppressWarnings("unchecked")
public abstract class LiveGiftListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final CardView cardView10;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llPriceSelected;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceSelected;

    /**
     * The model last passed to setModel. getModel returns null until a model is set or after null
     * is passed.
     */
    @androidx.databinding.Bindable
    protected BeanLiveGiftV2 mModel;

    /**
     * _localFieldCount is the number of observable model fields the subclass listens to. The views
     * are assigned to fields by parameter position, so a subclass must pass them in exactly this
     * order.
     */
    protected LiveGiftListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSend
        , CardView cardView10
        , ConstraintLayout clContainer
        , ImageView ivGift
        , LinearLayout llPrice
        , LinearLayout llPriceSelected
        , TextView tvName
        , TextView tvPrice
        , TextView tvPriceSelected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.cardView10 = cardView10;
        this.clContainer = clContainer;
        this.ivGift = ivGift;
        this.llPrice = llPrice;
        this.llPriceSelected = llPriceSelected;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceSelected = tvPriceSelected;
    }

    public abstract void setModel(@Nullable BeanLiveGiftV2 model);

    @Nullable
    public BeanLiveGiftV2 getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the new tree is attached to root. With false, root is used only for
     * layout parameters.
     */
    @NonNull
    public static LiveGiftListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveGiftListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveGiftListItemBinding>inflateInternal(inflater, R.layout.live_gift_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static LiveGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveGiftListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LiveGiftListItemBinding>inflateInternal(inflater, R.layout.live_gift_list_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from live_gift_list_item and casts the result to this type, so
     * the view must come from that layout.
     */
    @NonNull
    public static LiveGiftListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveGiftListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveGiftListItemBinding)bind(component, view, R.layout.live_gift_list_item);
    }
}
