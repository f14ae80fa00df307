/*
 * Declares the binding for the activity_account_safe layout. It exposes three clickable rows and
 * the password text view and holds the bindable model, while setModel is left to a subclass. The
 * inflate and bind overloads share one pattern: versions without a component fill in
 * DataBindingUtil's default component, and every overload passes the activity_account_safe layout
 * id to a ViewDataBinding helper.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.setting.model.ModelActivityAccountSafe;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {

    public final LinearLayout llChangePhone;
    public final LinearLayout llChangePwd;
    public final LinearLayout llDestory;
    public final TextView tvChangePwd;
    @Bindable
    protected ModelActivityAccountSafe mModel;

    /**
     * The subclass passes in the views it resolved from the layout, together with the number of
     * observable slots it tracks.
     */
    protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout llChangePhone, LinearLayout llChangePwd, LinearLayout llDestory,
                                         TextView tvChangePwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llChangePhone = llChangePhone;
        this.llChangePwd = llChangePwd;
        this.llDestory = llDestory;
        this.tvChangePwd = tvChangePwd;
    }

    public abstract void setModel(@Nullable ModelActivityAccountSafe model);

    @Nullable
    public ModelActivityAccountSafe getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component before delegating to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_account_safe and returns its binding. The view is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must attach the returned root
        // view.
        return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
    }

    public static ActivityAccountSafeBinding bind(@NonNull View view) {
        // Wraps an existing view, again using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSafeBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // Binds the view against this layout id and casts the result to this type.
        return (ActivityAccountSafeBinding) bind(component, view, R.layout.activity_account_safe);
    }
}
