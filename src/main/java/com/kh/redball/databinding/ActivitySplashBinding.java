/*
 * Binding base for the activity_splash layout that holds its ad container, splash container and
 * skip button as fixed fields, plus a bindable ModelSplash. The concrete subclass supplies the
 * views to the constructor and implements setModel. All static inflate and bind overloads end in
 * one of two framework calls that are keyed on R.layout.activity_splash. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.views.splash.model.ModelSplash;

/**
 * Binding for the activity_splash layout. Exposes the views that have ids, plus the model
 * variable.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    public final ConstraintLayout clAd;
    public final FrameLayout flSplashContainer;
    public final SuperTextView stvSkip;
    /**
     * Protected so the subclass can store the model in setModel. getModel returns whatever was
     * stored last, which may be null.
     */
    @Bindable
    protected ModelSplash mModel;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout clAd, FrameLayout flSplashContainer, SuperTextView stvSkip) {
        // _localFieldCount tells the framework how many observable values the subclass can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAd = clAd;
        this.flSplashContainer = flSplashContainer;
        this.stvSkip = stvSkip;
    }

    public abstract void setModel(@Nullable ModelSplash model);

    @Nullable
    public ModelSplash getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent only supplies layout params for the root. The root is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // With no parent, the layout_ attributes on the root element are not turned into layout
        // params.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // The view must be the root of an inflated activity_splash layout for the framework to
        // return this binding type.
        return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
    }
}
