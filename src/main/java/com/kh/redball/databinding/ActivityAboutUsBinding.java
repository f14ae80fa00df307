/*
 * Declares the binding for the activity_about_us layout: it exposes the logo and HTML text views
 * and holds the bindable model, while setModel is left to a subclass. Each inflate and bind
 * overload ends in a ViewDataBinding call with the activity_about_us layout id. Overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelActivityAbout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    public final HtmlTextView htmlWebView;
    public final ImageView ivLogo;
    @Bindable
    protected ModelActivityAbout mModel;

    /**
     * The count tells the base class how many observable fields may be registered. The subclass
     * supplies the view references after mapping the layout.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     HtmlTextView htmlWebView, ImageView ivLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htmlWebView = htmlWebView;
        this.ivLogo = ivLogo;
    }

    public abstract void setModel(@Nullable ModelActivityAbout model);

    @Nullable
    public ModelActivityAbout getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need no binding component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and wraps it in a binding. attachToRoot decides whether the inflated
        // view is added to root.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with no parent, so the result is detached and the caller must add its root view
        // itself.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // Binds an already inflated view, checking it against this layout id, and casts the
        // result.
        return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
    }
}
