/*
 * Holds the refresh layout, the ViewPager2 and the model variable of the information-page binding,
 * and offers static ways to obtain one. The inflate overloads create views from
 * R.layout.fragment_match_live_detail_information through ViewDataBinding.inflateInternal, while
 * the bind overloads wrap an existing view through ViewDataBinding.bind. A concrete subclass must
 * supply setModel and hands the two views to the constructor.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public abstract class FragmentMatchLiveDetailInformationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpMain;
    // variables
    @Bindable
    protected com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformation mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass can watch.
     */
    protected FragmentMatchLiveDetailInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh, androidx.viewpager2.widget.ViewPager2 vpMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseSmRefresh = baseSmRefresh;
        this.vpMain = vpMain;
    }

    public abstract void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformation Model);

    @Nullable
    public com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformation getModel() {
        return mModel;
    }

    /**
     * Uses DataBindingUtil's default component; when attachToRoot is true the inflated views are
     * added to root.
     */
    @NonNull
    public static FragmentMatchLiveDetailInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMatchLiveDetailInformationBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_information, root, attachToRoot, component);
    }

    /**
     * Produces detached views: there is no parent and attachToRoot is false.
     */
    @NonNull
    public static FragmentMatchLiveDetailInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchLiveDetailInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMatchLiveDetailInformationBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_information, null, false, component);
    }

    public static FragmentMatchLiveDetailInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchLiveDetailInformationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes this layout's id so that ViewDataBinding.bind builds the binding for that layout,
        // then casts the result to this type.
        return (FragmentMatchLiveDetailInformationBinding)bind(component, view, R.layout.fragment_match_live_detail_information);
    }
}
