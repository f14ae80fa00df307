/*
 * Abstract binding for the settings layout. It keeps the nine views that have ids as final fields,
 * along with the bound settings model. Its inflate and bind factories create the concrete binding
 * for activity_setting through the data binding library, and the subclass fills the fields in its
 * constructor and implements setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.setting.model.ModelActivitySetting;

/**
 * Binding for the activity_setting layout. Exposes the views that have ids, plus the model
 * variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAccountSafe;
    @NonNull
    public final LinearLayout llPushSetting;
    @NonNull
    public final LinearLayout llUserProxy;
    @NonNull
    public final LinearLayout llPrivacy;
    @NonNull
    public final LinearLayout llPrivacySdk;
    @NonNull
    public final LinearLayout llRealNameAuthentication;
    @NonNull
    public final LinearLayout llWifiDownload;
    @NonNull
    public final SwitchMaterial switchWifiDownload;
    @NonNull
    public final TextView tvVersion;
    /**
     * Only setModel in the subclass assigns this; getModel returns it unchanged and returns null
     * until a model is set.
     */
    @Bindable
    protected ModelActivitySetting mModel;

    /**
     * Each view is assigned once here from the subclass's mapped array; the fields are final, so
     * they cannot later point to other views.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAccountSafe, LinearLayout llPushSetting, LinearLayout llUserProxy, LinearLayout llPrivacy, LinearLayout llPrivacySdk, LinearLayout llRealNameAuthentication, LinearLayout llWifiDownload, SwitchMaterial switchWifiDownload, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAccountSafe = llAccountSafe;
        this.llPushSetting = llPushSetting;
        this.llUserProxy = llUserProxy;
        this.llPrivacy = llPrivacy;
        this.llPrivacySdk = llPrivacySdk;
        this.llRealNameAuthentication = llRealNameAuthentication;
        this.llWifiDownload = llWifiDownload;
        this.switchWifiDownload = switchWifiDownload;
        this.tvVersion = tvVersion;
    }

    public abstract void setModel(@Nullable ModelActivitySetting model);

    @Nullable
    public ModelActivitySetting getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent. When
        // attachToRoot is false, the caller adds the returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // The layout id activity_setting is what inflateInternal uses to pick the concrete
        // binding, which is why the result can be typed as this class.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_setting, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}
