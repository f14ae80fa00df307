/*
 * Holds the six views of the activity_score_search layout, namely an ImageView, an EditText, a
 * FlexboxLayout, two RecyclerViews and a TextView, together with a ModelActivityScopeSearch model.
 * The static inflate and bind methods create or attach a binding for that layout. They use
 * DataBindingUtil's default component unless one is passed to the deprecated overloads. setModel
 * is abstract, so storing mModel and refreshing the views is left to a subclass, while getModel
 * simply reads the field.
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

public abstract class ActivityScoreSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView baseIvClose;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcBasketball;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcFootball;
    @NonNull
    public final android.widget.TextView tvSearch;
    @Bindable
    protected com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearch mModel;

    protected ActivityScoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView baseIvClose
        , android.widget.EditText etSearch
        , com.google.android.flexbox.FlexboxLayout flHistory
        , androidx.recyclerview.widget.RecyclerView rcBasketball
        , androidx.recyclerview.widget.RecyclerView rcFootball
        , android.widget.TextView tvSearch
        ) {
        // The view fields are final and assigned only here, so they stay fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseIvClose = baseIvClose;
        this.etSearch = etSearch;
        this.flHistory = flHistory;
        this.rcBasketball = rcBasketball;
        this.rcFootball = rcFootball;
        this.tvSearch = tvSearch;
    }
    public abstract void setModel(@Nullable com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearch Model);
    @Nullable
    public com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearch getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityScoreSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScoreSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot decides whether the inflated views are
        // added to it.
        return androidx.databinding.ViewDataBinding.<ActivityScoreSearchBinding>inflateInternal(inflater, R.layout.activity_score_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScoreSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is returned detached with layout params not
        // resolved against any parent.
        return androidx.databinding.ViewDataBinding.<ActivityScoreSearchBinding>inflateInternal(inflater, R.layout.activity_score_search, null, false, component);
    }
    public static ActivityScoreSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScoreSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view under the activity_score_search layout id; the cast
        // expects the view to come from that layout.
        return (ActivityScoreSearchBinding)bind(component, view, R.layout.activity_score_search);
    }
}
