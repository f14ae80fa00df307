/*
 * Declares the binding for the activity_invite layout. Thirteen views are exposed as final fields,
 * among them a SmartRefreshLayout, a CardView, a RecyclerView and several image views. A bindable
 * ModelActivityInvite is held for a subclass to apply. The static inflate and bind methods produce
 * instances for that fixed layout, either with the default DataBindingComponent or with one passed
 * explicitly.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.views.mine.model.ModelActivityInvite;

public abstract class ActivityInviteBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh;
    @NonNull
    public final androidx.cardview.widget.CardView cardView3;
    @NonNull
    public final ImageView imageView33;
    @NonNull
    public final ImageView imageView34;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView ivAdd1;
    @NonNull
    public final ImageView ivAdd2;
    @NonNull
    public final ImageView ivAdd3;
    @NonNull
    public final ImageView ivInvite;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcHistory;
    @NonNull
    public final TextView textView16;
    /**
     * Holds the model passed to the abstract setModel; getModel returns it unchanged and may
     * return null.
     */
    @Bindable
    protected ModelActivityInvite mModel;

    /**
     * The views arrive already located and cast by the subclass, and the constructor only stores
     * them. _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout baseSmRefresh
        , androidx.cardview.widget.CardView cardView3
        , ImageView imageView33
        , ImageView imageView34
        , ImageView imageView7
        , ImageView imageView8
        , ImageView imageView9
        , ImageView ivAdd1
        , ImageView ivAdd2
        , ImageView ivAdd3
        , ImageView ivInvite
        , androidx.recyclerview.widget.RecyclerView rcHistory
        , TextView textView16
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseSmRefresh = baseSmRefresh;
        this.cardView3 = cardView3;
        this.imageView33 = imageView33;
        this.imageView34 = imageView34;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.ivAdd1 = ivAdd1;
        this.ivAdd2 = ivAdd2;
        this.ivAdd3 = ivAdd3;
        this.ivInvite = ivInvite;
        this.rcHistory = rcHistory;
        this.textView16 = textView16;
    }

    public abstract void setModel(@Nullable ModelActivityInvite Model);

    @Nullable
    public ModelActivityInvite getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the activity_invite layout mapping to a subclass of this type.
        return (ActivityInviteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.kh.redball.R.layout.activity_invite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root is returned detached and its layout
        // parameters are not resolved against a parent.
        return (ActivityInviteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.kh.redball.R.layout.activity_invite, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityInviteBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_invite rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityInviteBinding)bind(bindingComponent, view, com.kh.redball.R.layout.activity_invite);
    }
}
