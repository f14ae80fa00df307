/*
 * Gives typed access to the views and the BeanImportantMatch variable of the
 * activity_score_search_item layout. The static inflate and bind methods create or attach the
 * concrete binding through ViewDataBinding. The abstract setModel is where the subclass stores the
 * model and schedules a rebind, and getModel reads the model back.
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
import com.kh.redball.data.BeanImportantMatch;

public abstract class ActivityScoreSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView103;
    @NonNull
    public final TextView textView25;
    @Bindable
    protected BeanImportantMatch mModel;

    /**
     * The caller passes views it has already located; the count of observed fields goes straight
     * to ViewDataBinding.
     */
    protected ActivityScoreSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView103, TextView textView25) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView103 = textView103;
        this.textView25 = textView25;
    }

    public abstract void setModel(@Nullable BeanImportantMatch model);

    @Nullable
    public BeanImportantMatch getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityScoreSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so the four-argument overload is needed
        // only to pass a specific component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScoreSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScoreSearchItemBinding>inflateInternal(inflater, R.layout.activity_score_search_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScoreSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Like the overload above but with no parent, so the inflated root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScoreSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityScoreSearchItemBinding>inflateInternal(inflater, R.layout.activity_score_search_item, null, false, component);
    }

    public static ActivityScoreSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScoreSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind creates for an existing view of the
        // activity_score_search_item layout.
        return (ActivityScoreSearchItemBinding)bind(component, view, R.layout.activity_score_search_item);
    }
}
