/*
 * Declares the base binding for the expert news detail layout. It exposes two views and the model,
 * plus factory methods that inflate or bind activity_expert_news_detail. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the Object-typed
 * overloads, which call inflateInternal or bind. setModel is abstract, so a subclass decides how
 * storing the model triggers a rebind.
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

public abstract class ActivityExpertNewsDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView29;
    @Bindable
    protected com.kh.redball.views.expert.model.ModelActivityNewsDetail mModel;
    @NonNull
    public final android.widget.TextView textView74;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass may register.
     */
    protected ActivityExpertNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView29
        , android.widget.TextView textView74
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView29 = imageView29;
        this.textView74 = textView74;
    }
    public abstract void setModel(@Nullable com.kh.redball.views.expert.model.ModelActivityNewsDetail Model);
    @Nullable
    public com.kh.redball.views.expert.model.ModelActivityNewsDetail getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityExpertNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityExpertNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated view to root; the binding is returned either
        // way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_expert_news_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExpertNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityExpertNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<ActivityExpertNewsDetailBinding>inflateInternal(inflater, R.layout.activity_expert_news_detail, null, false, component);
    }
    public static ActivityExpertNewsDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityExpertNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from activity_expert_news_detail.
        return (ActivityExpertNewsDetailBinding)bind(component, view, R.layout.activity_expert_news_detail);
    }
}
