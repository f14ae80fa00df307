/*
 * Declares the views and the message model of the item_talk layout, and leaves setModel and the
 * view updates to a subclass. Callers get an instance in one of two ways: inflate builds the tree
 * from R.layout.item_talk, and bind wraps a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which take it
 * explicitly.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanImMessageV2;

@SuppressWarnings("unchecked")
public abstract class ItemTalkBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final TextView tvContent;

    /**
     * Holds whatever was last passed to setModel, and getModel returns it as is, so it stays null
     * until a model is set or after null is passed.
     */
    @androidx.databinding.Bindable
    protected BeanImMessageV2 mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to.
     * The views are assigned by parameter position, so a subclass must pass them in this order.
     */
    protected ItemTalkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llTags
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTags = llTags;
        this.tvContent = tvContent;
    }

    public abstract void setModel(@Nullable BeanImMessageV2 model);

    @Nullable
    public BeanImMessageV2 getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the new tree is added to root. With false, root only supplies layout
     * parameters, as with LayoutInflater.
     */
    @NonNull
    public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTalkBinding>inflateInternal(inflater, R.layout.item_talk, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTalkBinding>inflateInternal(inflater, R.layout.item_talk, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_talk and casts the result to this type, so the view
     * must come from that layout.
     */
    @NonNull
    public static ItemTalkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTalkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTalkBinding)bind(component, view, R.layout.item_talk);
    }
}
