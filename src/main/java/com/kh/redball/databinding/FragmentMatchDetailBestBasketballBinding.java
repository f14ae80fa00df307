/*
 * Declares the binding contract for layout fragment_match_detail_best_basketball: three id'd
 * views, a bindable model field, and static factories that inflate or bind the layout and cast the
 * result to this type.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;

/**
 * Abstract binding; the generated implementation supplies setModel, the dirty-flag handling and
 * executeBindings.
 */
public abstract class FragmentMatchDetailBestBasketballBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcScope;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpMain;
    /**
     * Stored here for getModel; each subclass decides whether setModel also schedules a rebind.
     */
    @Nullable
    @Bindable
    protected com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailBestBasketball mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers and goes straight
     * to ViewDataBinding.
     */
    protected FragmentMatchDetailBestBasketballBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcScope
        , TabLayout tab
        , androidx.viewpager2.widget.ViewPager2 vpMain
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcScope = rcScope;
        this.tab = tab;
        this.vpMain = vpMain;
    }
    /**
     * Implementations assign mModel; whether views refresh afterwards depends on the
     * implementation.
     */
    public abstract void setModel(@Nullable com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailBestBasketball Model);
    @Nullable
    public com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailBestBasketball getModel() {
        return mModel;
    }
    /**
     * Delegates with the default DataBindingComponent held by DataBindingUtil.
     */
    @NonNull
    public static FragmentMatchDetailBestBasketballBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchDetailBestBasketballBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding registered for that layout
        // id; the cast assumes that binding is this type.
        return ((FragmentMatchDetailBestBasketballBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_detail_best_basketball, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentMatchDetailBestBasketballBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchDetailBestBasketballBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is never attached and the caller must add it.
        return ((FragmentMatchDetailBestBasketballBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_detail_best_basketball, null, false, component));
    }
    public static FragmentMatchDetailBestBasketballBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchDetailBestBasketballBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the layout id selects which binding class is created.
        return (FragmentMatchDetailBestBasketballBinding)bind(component, view, R.layout.fragment_match_detail_best_basketball);
    }
}
