/*
 * Declares the binding for the fragment_match_live_detail_information_two layout. It holds the
 * recycler view the layout exposes and the bound model, and it offers static factories that either
 * inflate the layout or attach to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component.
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

public abstract class FragmentMatchLiveDetailInformationTwoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcOther;
    @Bindable
    protected com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationTwo mModel;
    /**
     * _localFieldCount is passed to ViewDataBinding and sizes the observable slots the subclass
     * registers.
     */
    protected FragmentMatchLiveDetailInformationTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcOther
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcOther = rcOther;
    }
    /**
     * Implemented by the concrete subclass, which stores the model and schedules a rebind.
     */
    public abstract void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationTwo model);
    @Nullable
    public com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationTwo getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMatchLiveDetailInformationTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailInformationTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view itself.
        return ViewDataBinding.<FragmentMatchLiveDetailInformationTwoBinding>inflateInternal(inflater, com.kh.redball.R.layout.fragment_match_live_detail_information_two, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchLiveDetailInformationTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailInformationTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentMatchLiveDetailInformationTwoBinding>inflateInternal(inflater, com.kh.redball.R.layout.fragment_match_live_detail_information_two, null, false, component);
    }
    public static FragmentMatchLiveDetailInformationTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchLiveDetailInformationTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to succeed.
        return (FragmentMatchLiveDetailInformationTwoBinding)bind(component, view, com.kh.redball.R.layout.fragment_match_live_detail_information_two);
    }
}
