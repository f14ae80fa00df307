/*
 * Declares the typed binding for the fragment_transfer_out layout, holding one final reference per
 * bound view and the bindable model field. Its static inflate and bind methods create or attach an
 * implementation through the Data Binding runtime. A subclass supplies setModel, which stores the
 * model that getModel then returns.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public abstract class FragmentTransferOutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;
    @NonNull
    public final android.widget.LinearLayout filterBar;
    @NonNull
    public final android.widget.ImageView imageView28;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    @NonNull
    public final com.coorchice.library.SuperTextView stvAll;
    @NonNull
    public final com.coorchice.library.SuperTextView stvRelease;
    @NonNull
    public final com.coorchice.library.SuperTextView stvSign;
    @NonNull
    public final com.coorchice.library.SuperTextView stvTrade;
    /**
     * Set only through the subclass's setModel, and null until a model is given.
     */
    @Bindable
    protected com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTransferOut mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already resolved from the inflated layout.
     */
    protected FragmentTransferOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh
        , android.widget.LinearLayout filterBar
        , android.widget.ImageView imageView28
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.coorchice.library.SuperTextView stvAll
        , com.coorchice.library.SuperTextView stvRelease
        , com.coorchice.library.SuperTextView stvSign
        , com.coorchice.library.SuperTextView stvTrade
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseSmRefresh = baseSmRefresh;
        this.filterBar = filterBar;
        this.imageView28 = imageView28;
        this.rcList = rcList;
        this.stvAll = stvAll;
        this.stvRelease = stvRelease;
        this.stvSign = stvSign;
        this.stvTrade = stvTrade;
    }
    public abstract void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTransferOut Model);
    @Nullable
    public com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTransferOut getModel() {
        return mModel;
    }
    /**
     * Uses the default component held by DataBindingUtil; with attachToRoot false the parent only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentTransferOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_transfer_out and casts the result to this type, so the layout must map to
     * this binding class.
     */
    @NonNull
    @Deprecated
    public static FragmentTransferOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransferOutBinding>inflateInternal(inflater, R.layout.fragment_transfer_out, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static FragmentTransferOutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransferOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransferOutBinding>inflateInternal(inflater, R.layout.fragment_transfer_out, null, false, component);
    }
    /**
     * Attaches to a view that was already inflated; the view must come from fragment_transfer_out
     * for the cast in the two-argument bind to hold.
     */
    @NonNull
    public static FragmentTransferOutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransferOutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentTransferOutBinding)bind(component, view, R.layout.fragment_transfer_out);
    }
}
