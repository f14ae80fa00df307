/*
 * Declares the binding for the activity_score_search_important layout: three view references taken
 * from the layout, a bindable model, and static factories that either inflate the layout or attach
 * to an existing view. A subclass supplies setModel and stores the model in mModel, which getModel
 * returns.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearchImportantMatch;
import com.youth.banner.Banner;

public abstract class ActivityScoreSearchImportantBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final CardView cvView;
    @NonNull
    public final RecyclerView rcPlan;

    @Bindable
    protected ModelActivityScopeSearchImportantMatch mModel;

    /**
     * _localFieldCount is the number of observable model fields the subclass tracks. The three
     * views are cast by the subclass from its mapped bindings array.
     */
    protected ActivityScoreSearchImportantBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, CardView cvView, RecyclerView rcPlan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cvView = cvView;
        this.rcPlan = rcPlan;
    }

    public abstract void setModel(@Nullable ModelActivityScopeSearchImportantMatch Model);

    @Nullable
    public ModelActivityScopeSearchImportantMatch getModel() {
        return mModel;
    }

    /**
     * Every inflate overload ends in inflateInternal with the same layout id. Overloads without a
     * component use DataBindingUtil's default component, and the ones without a parent inflate
     * with no parent and unattached.
     */
    @NonNull
    public static ActivityScoreSearchImportantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScoreSearchImportantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScoreSearchImportantBinding>inflateInternal(inflater, R.layout.activity_score_search_important, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScoreSearchImportantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScoreSearchImportantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityScoreSearchImportantBinding>inflateInternal(inflater, R.layout.activity_score_search_important, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityScoreSearchImportantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScoreSearchImportantBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityScoreSearchImportantBinding)bind(component, view, R.layout.activity_score_search_important);
    }
}
