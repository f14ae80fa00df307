/*
 * Abstract data-binding base for the fragment_match_live_detail_data_detail_hurt_item layout,
 * carrying one nullable PlayerInjuryVo as its model. The inflate and bind overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads inflate or bind against this layout id and return the concrete binding typed as this
 * class. A concrete subclass supplies setModel, and getModel only reads back whatever that
 * subclass stored in mModel.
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

/**
 * Typed handle on one injured-player row; the subclass binds the player to its image and texts.
 */
public abstract class FragmentMatchLiveDetailDataDetailHurtItemBinding extends ViewDataBinding {

    @Bindable
    protected com.kh.redball.data.PlayerInjuryVo mModel;

    protected FragmentMatchLiveDetailDataDetailHurtItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.kh.redball.data.PlayerInjuryVo Model);

    @Nullable
    public com.kh.redball.data.PlayerInjuryVo getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMatchLiveDetailDataDetailHurtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailHurtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated row is added to root at once;
        // with false, root only supplies layout parameters for the row's outer view.
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHurtItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_hurt_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchLiveDetailDataDetailHurtItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailHurtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the outer view's layout_* attributes get no parameters until the
        // caller adds it to a container.
        return ViewDataBinding.<FragmentMatchLiveDetailDataDetailHurtItemBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_data_detail_hurt_item, null, false, component);
    }
    public static FragmentMatchLiveDetailDataDetailHurtItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchLiveDetailDataDetailHurtItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMatchLiveDetailDataDetailHurtItemBinding)bind(component, view, R.layout.fragment_match_live_detail_data_detail_hurt_item);
    }
}
