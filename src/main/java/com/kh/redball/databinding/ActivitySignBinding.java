/*
 * Abstract binding for the sign-in layout. It holds the continuous-days and sign text views and
 * the bound ModelActivitySign. Its static factories inflate or bind activity_sign through the data
 * binding library, leaving setModel and the binding logic to the concrete subclass.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelActivitySign;

/**
 * Binding for the activity_sign layout. Exposes the views that have ids, plus the model
 * variable.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContinuousDays;
    @NonNull
    public final TextView tvSign;
    /**
     * Null until setModel runs; the subclass reads it when writing the two texts.
     */
    @Bindable
    protected ModelActivitySign mModel;

    /**
     * The subclass passes its mapped views here; both fields are final and set only once.
     */
    protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView tvContinuousDays, TextView tvSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContinuousDays = tvContinuousDays;
        this.tvSign = tvSign;
    }

    public abstract void setModel(@Nullable ModelActivitySign model);

    @Nullable
    public ModelActivitySign getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form; with attachToRoot false, root only lends layout parameters and
        // the caller attaches the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
    }

    public static ActivitySignBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_sign, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        return (ActivitySignBinding) bind(component, view, R.layout.activity_sign);
    }
}
