/*
 * Gives typed access to the activity_score_search_result layout: the close and search controls,
 * the search field, a refresh container, a list and an image, plus a
 * ModelActivityScopeSearchResult variable. The static inflate and bind methods create or attach
 * the concrete binding through ViewDataBinding. The abstract setModel is where the subclass stores
 * the model and triggers a rebind.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearchResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityScoreSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView baseIvClose;
    @NonNull
    public final RecyclerView baseRcList;
    @NonNull
    public final SmartRefreshLayout baseSmRefresh;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView imageView28;
    @NonNull
    public final TextView tvSearch;
    @Bindable
    protected ModelActivityScopeSearchResult mModel;

    /**
     * Views arrive already located, in the order the fields are declared. _localFieldCount is the
     * number of observable fields the subclass registers.
     */
    protected ActivityScoreSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView baseIvClose, RecyclerView baseRcList, SmartRefreshLayout baseSmRefresh, EditText etSearch
        , ImageView imageView28, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseIvClose = baseIvClose;
        this.baseRcList = baseRcList;
        this.baseSmRefresh = baseSmRefresh;
        this.etSearch = etSearch;
        this.imageView28 = imageView28;
        this.tvSearch = tvSearch;
    }

    public abstract void setModel(@Nullable ModelActivityScopeSearchResult model);

    @Nullable
    public ModelActivityScopeSearchResult getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityScoreSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; use the four-argument form only to supply a
        // specific component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScoreSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScoreSearchResultBinding>inflateInternal(inflater, R.layout.activity_score_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScoreSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScoreSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null root and attachToRoot set to false, so the caller must place the
        // returned root in a hierarchy.
        return ViewDataBinding.<ActivityScoreSearchResultBinding>inflateInternal(inflater, R.layout.activity_score_search_result, null, false, component);
    }

    public static ActivityScoreSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScoreSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the ViewDataBinding that bind
        // returns.
        return (ActivityScoreSearchResultBinding)bind(component, view, R.layout.activity_score_search_result);
    }
}
