/*
 * Declares the item_member_package data binding, which has no model variable and only exposes the
 * layout's root and six child views as public fields. Each inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.item_member_package, which builds the generated subclass
 * and fills these fields. Callers set content on the fields directly. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public abstract class ItemMemberPackageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContent;
    /**
     * The subclass fills this from slot 0 of the mapped views, which is the layout's root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvMarketPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpecialOffer;
    @NonNull
    public final TextView tvTitle;

    protected ItemMemberPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent, ConstraintLayout rootLayout, TextView tvDiscount, TextView tvMarketPrice
        , TextView tvPrice, TextView tvSpecialOffer, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.rootLayout = rootLayout;
        this.tvDiscount = tvDiscount;
        this.tvMarketPrice = tvMarketPrice;
        this.tvPrice = tvPrice;
        this.tvSpecialOffer = tvSpecialOffer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMemberPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMemberPackageBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root to a parent.
        return (ItemMemberPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_member_package, null, false, component);
    }
    @NonNull
    public static ItemMemberPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMemberPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout params, and attachToRoot decides whether the new
        // view is also added to it.
        return (ItemMemberPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_member_package, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMemberPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMemberPackageBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Expects a view inflated from item_member_package; the layout id selects the binding
        // class.
        return (ItemMemberPackageBinding)bind(component, view, com.kh.redball.R.layout.item_member_package);
    }
}
