/*
 * Base binding for the fragment_score_list_basketball layout. It exposes one image view, one
 * linear layout and ten text views as final fields, and holds a bindable BeanHotMatch model. A
 * subclass supplies setModel and keeps the image in step with that model. The static helpers
 * inflate or bind this layout id. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public abstract class FragmentScoreListBasketballBinding extends ViewDataBinding {
    /**
     * This is the only view with a binding expression. The subclass sets its drawable from the
     * model's collect value.
     */
    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final LinearLayout linearLayout14;
    /**
     * These text views, like linearLayout14, have ids but no expressions. The binding never writes
     * them, so callers set their content directly.
     */
    @NonNull
    public final TextView textView100;
    @NonNull
    public final TextView textView101;
    @NonNull
    public final TextView textView102;
    @NonNull
    public final TextView textView917;
    @NonNull
    public final TextView textView93;
    @NonNull
    public final TextView textView95;
    @NonNull
    public final TextView textView96;
    @NonNull
    public final TextView textView97;
    @NonNull
    public final TextView textView98;
    @NonNull
    public final TextView textView99;
    @Bindable
    protected com.kh.redball.data.BeanHotMatch mModel;

    /**
     * The parameters follow the field order. The subclass must pass the views in exactly this
     * order, because the casts are checked only by type.
     */
    protected FragmentScoreListBasketballBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollection,
                                                 LinearLayout linearLayout14, TextView textView100, TextView textView101, TextView textView102, TextView textView917,
                                                 TextView textView93, TextView textView95, TextView textView96, TextView textView97, TextView textView98,
                                                 TextView textView99) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
        this.linearLayout14 = linearLayout14;
        this.textView100 = textView100;
        this.textView101 = textView101;
        this.textView102 = textView102;
        this.textView917 = textView917;
        this.textView93 = textView93;
        this.textView95 = textView95;
        this.textView96 = textView96;
        this.textView97 = textView97;
        this.textView98 = textView98;
        this.textView99 = textView99;
    }
    /**
     * The shown subclass stores the model, marks it dirty and requests a rebind, so the image
     * updates on the next pass.
     */
    public abstract void setModel(@Nullable com.kh.redball.data.BeanHotMatch Model);
    @Nullable
    public com.kh.redball.data.BeanHotMatch getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentScoreListBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes on to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentScoreListBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is not null, it supplies layout params. The view is attached to root only if
        // attachToRoot is true.
        return ViewDataBinding.<FragmentScoreListBasketballBinding>inflateInternal(inflater, R.layout.fragment_score_list_basketball, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScoreListBasketballBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentScoreListBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view with no parent and without attaching it.
        return ViewDataBinding.<FragmentScoreListBasketballBinding>inflateInternal(inflater, R.layout.fragment_score_list_basketball, null, false, component);
    }
    @NonNull
    public static FragmentScoreListBasketballBinding bind(@NonNull View view) {
        // Binds an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentScoreListBasketballBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_score_list_basketball layout.
        return (FragmentScoreListBasketballBinding)bind(component, view, R.layout.fragment_score_list_basketball);
    }
}
