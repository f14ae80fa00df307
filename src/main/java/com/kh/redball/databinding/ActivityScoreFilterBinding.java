/*
 * Declares the views and the model slot for bindings of the activity_score_filter layout, and the
 * static ways to obtain one. Every inflate overload ends in inflateInternal with that layout id,
 * and the bind overloads attach to a view that is already inflated. Each public form without a
 * component argument fills in DataBindingUtil's default component. The five view fields are set
 * once in the constructor, while mModel is assigned through the abstract setModel, which
 * ActivityScoreFilterBindingImpl implements.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public abstract class ActivityScoreFilterBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabItem ta1;
    @NonNull
    public final com.google.android.material.tabs.TabItem ta2;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tbTop;
    @NonNull
    public final com.coorchice.library.SuperTextView tvSure;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpScope;
    @Bindable
    protected com.kh.redball.views.scope.model.ModelActivityScopeFilter mModel;

    protected ActivityScoreFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabItem ta1
        , com.google.android.material.tabs.TabItem ta2
        , com.google.android.material.tabs.TabLayout tbTop
        , com.coorchice.library.SuperTextView tvSure
        , androidx.viewpager2.widget.ViewPager2 vpScope
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register by slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.ta1 = ta1;
        this.ta2 = ta2;
        this.tbTop = tbTop;
        this.tvSure = tvSure;
        this.vpScope = vpScope;
    }
    public abstract void setModel(@Nullable com.kh.redball.views.scope.model.ModelActivityScopeFilter Model);
    @Nullable
    public com.kh.redball.views.scope.model.ModelActivityScopeFilter getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityScoreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScoreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot decides whether the inflated views are
        // added to it.
        return androidx.databinding.ViewDataBinding.<ActivityScoreFilterBinding>inflateInternal(inflater, R.layout.activity_score_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScoreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back detached and its
        // layout params are not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<ActivityScoreFilterBinding>inflateInternal(inflater, R.layout.activity_score_filter, null, false, component);
    }
    public static ActivityScoreFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScoreFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view under the activity_score_filter layout id; the cast
        // expects the view to come from that layout.
        return (ActivityScoreFilterBinding)bind(component, view, R.layout.activity_score_filter);
    }
}
