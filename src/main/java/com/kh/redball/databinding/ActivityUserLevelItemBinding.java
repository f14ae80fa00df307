/*
 * Declares the typed view holder for the activity_user_level_item layout: three text views and the
 * BeanStatementV2 model field. It also provides static inflate and bind entry points that create
 * or attach a binding for that layout. A concrete subclass supplies setModel, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do
 * the work.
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

import com.kh.redball.data.BeanStatementV2;

public abstract class ActivityUserLevelItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView42;
    @NonNull
    public final TextView textView43;
    @NonNull
    public final TextView textView44;
    /**
     * Written only by the subclass's setModel; getModel returns it and gives null until a model
     * has been set.
     */
    @Bindable
    protected BeanStatementV2 mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected ActivityUserLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView42, TextView textView43, TextView textView44) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.textView44 = textView44;
    }
    /**
     * Implementations store the bean and schedule a rebind.
     */
    public abstract void setModel(@Nullable BeanStatementV2 Model);

    @Nullable
    public BeanStatementV2 getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityUserLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only as the parent for inflation and the new view
        // is not added to it.
        return androidx.databinding.ViewDataBinding.<ActivityUserLevelItemBinding>inflateInternal(
            inflater, com.kh.redball.R.layout.activity_user_level_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ActivityUserLevelItemBinding>inflateInternal(
            inflater, com.kh.redball.R.layout.activity_user_level_item, null, false, component);
    }

    @NonNull
    public static ActivityUserLevelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from activity_user_level_item.
        // The cast relies on the view coming from that layout.
        return (ActivityUserLevelItemBinding)bind(component, view, com.kh.redball.R.layout.activity_user_level_item);
    }
}
