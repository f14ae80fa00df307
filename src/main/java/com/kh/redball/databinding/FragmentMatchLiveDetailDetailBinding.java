/*
 * Declares the abstract binding for the fragment_match_live_detail_detail layout. It holds a
 * ModelFragmentMatchLiveDetailDataDetail in a @Bindable field that subclasses fill through
 * setModel. All the static inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads end in ViewDataBinding.bind on an existing view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail;

public abstract class FragmentMatchLiveDetailDetailBinding extends ViewDataBinding {
    @Bindable
    protected ModelFragmentMatchLiveDetailDataDetail mModel;

    protected FragmentMatchLiveDetailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * An implementation stores the model, marks it dirty and requests a rebind, so getModel
     * returns whatever was last passed here, null included.
     */
    public abstract void setModel(@Nullable ModelFragmentMatchLiveDetailDataDetail model);
    @Nullable
    public ModelFragmentMatchLiveDetailDataDetail getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentMatchLiveDetailDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned views are
        // not added to it.
        return ViewDataBinding.<FragmentMatchLiveDetailDetailBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchLiveDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated tree is returned unattached and without
        // parent layout parameters.
        return ViewDataBinding.<FragmentMatchLiveDetailDetailBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_detail, null, false, component);
    }
    @NonNull
    public static FragmentMatchLiveDetailDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that the matching binding class is chosen for the given view;
        // the result is cast to this type.
        return (FragmentMatchLiveDetailDetailBinding)bind(component, view, R.layout.fragment_match_live_detail_detail);
    }
}
