/*
 * Base binding for one invite-history row: it holds the row's card and text view, the
 * BeanRefereeMemberV2 to show, and static factories that inflate or attach the
 * activity_invite_history_item layout, while ActivityInviteHistoryItemBindingImpl supplies
 * setModel and the view updates.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInviteHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView4;
    @NonNull
    public final android.widget.TextView textView17;

    /**
     * The subclass finds these views and passes them in, together with the number of observables
     * it watches.
     */
    protected ActivityInviteHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView4
        , android.widget.TextView textView17
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView4 = cardView4;
        this.textView17 = textView17;
    }

    /**
     * The shown implementation stores the member and schedules a rebind; getModel returns whatever
     * was last stored, which is null before the first call.
     */
    public abstract void setModel(@Nullable com.kh.redball.data.BeanRefereeMemberV2 Model);
    @Nullable
    public com.kh.redball.data.BeanRefereeMemberV2 getModel() {
        return mModel;
    }

    @Bindable
    @Nullable
    protected com.kh.redball.data.BeanRefereeMemberV2 mModel;

    /**
     * Uses DataBindingUtil's default component; the four-argument form names the layout resource
     * and lets inflateInternal build the matching binding.
     */
    @NonNull
    public static ActivityInviteHistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteHistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityInviteHistoryItemBinding>inflateInternal(inflater, com.kh.redball.R.layout.activity_invite_history_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInviteHistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteHistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityInviteHistoryItemBinding>inflateInternal(inflater, com.kh.redball.R.layout.activity_invite_history_item, null, false, component);
    }
    @NonNull
    public static ActivityInviteHistoryItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteHistoryItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // For a view already inflated from this layout, it returns its binding instead of
        // inflating a new one.
        return (ActivityInviteHistoryItemBinding)bind(component, view, com.kh.redball.R.layout.activity_invite_history_item);
    }
}
