/*
 * Gives typed access to the activity_score_search_result_item layout: two images, six text views
 * and a BeanScope variable. The static inflate and bind methods produce the concrete binding
 * through ViewDataBinding. The abstract setModel is where the subclass stores the bean and
 * requests a rebind, and getModel reads it back.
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
import com.kh.redball.data.BeanScope;

public abstract class ActivityScoreSearchResultItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @Bindable
    protected BeanScope mModel;

    /**
     * Takes the located views in the order the fields are declared; _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass registers.
     */
    protected ActivityScoreSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, ImageView imageView2, TextView textView2, TextView textView3
        , TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    public abstract void setModel(@Nullable BeanScope model);

    @Nullable
    public BeanScope getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityScoreSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScoreSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_score_search_result_item under root, and attaches it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityScoreSearchResultItemBinding>inflateInternal(inflater, R.layout.activity_score_search_result_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScoreSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScoreSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<ActivityScoreSearchResultItemBinding>inflateInternal(inflater, R.layout.activity_score_search_result_item, null, false, component);
    }

    public static ActivityScoreSearchResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScoreSearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind makes from a view already inflated from this
        // layout.
        return (ActivityScoreSearchResultItemBinding)bind(component, view, R.layout.activity_score_search_result_item);
    }
}
