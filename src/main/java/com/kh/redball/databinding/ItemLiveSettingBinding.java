/*
 * Declares the item_live_setting data binding: two views with ids as public fields, a protected
 * BeanLiveSetting model, and static factories. Each factory ends in a ViewDataBinding call keyed
 * by R.layout.item_live_setting. The concrete subclass implements setModel and fills the layout
 * from the model; this class only stores the fields and returns the model from getModel. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanLiveSetting;

public abstract class ItemLiveSettingBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView12;
    @NonNull
    public final ImageView imageView35;
    /**
     * Null until the subclass's setModel runs; getModel returns it unchanged.
     */
    @Bindable
    protected BeanLiveSetting mModel;

    protected ItemLiveSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView12, ImageView imageView35
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView12 = cardView12;
        this.imageView35 = imageView35;
    }
    public abstract void setModel(@Nullable BeanLiveSetting Model);

    @Nullable
    public BeanLiveSetting getModel() {
        return mModel;
    }
    @NonNull
    public static ItemLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // No parent and no attach, so the returned root stands alone until the caller adds it.
        return (ItemLiveSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_setting, null, false, component);
    }
    @NonNull
    public static ItemLiveSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLiveSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout params, and with attachToRoot true it also becomes
        // the new view's parent.
        return (ItemLiveSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLiveSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLiveSettingBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Works only on a view inflated from item_live_setting, because the layout id picks the
        // binding class.
        return (ItemLiveSettingBinding)bind(component, view, com.kh.redball.R.layout.item_live_setting);
    }
}
