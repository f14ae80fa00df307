/*
 * Holds the views of the recharge layout and its ModelActivityRecharge slot for the concrete
 * binding. It also provides the static ways to obtain an instance: inflate builds views from
 * R.layout.activity_recharge, and bind attaches to a view that is already inflated. Both go
 * through ViewDataBinding, which resolves the layout to a concrete subclass. That subclass finds
 * and casts every view and passes them to the protected constructor. Callers read the public view
 * fields directly and supply data through setModel.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * setModel is the only member a subclass has to provide; everything else is stored or delegated
 * here.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView baseIvClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox ckAgree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etCustom;
    @NonNull
    public final android.widget.ImageView imageView27;
    @NonNull
    public final android.widget.ImageView ivCode;
    @NonNull
    public final android.widget.LinearLayout linearLayout10;
    @NonNull
    public final android.widget.LinearLayout linearLayout9;
    @NonNull
    public final android.widget.LinearLayout llHistory;
    @NonNull
    public final android.widget.LinearLayout llScan;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcMoney;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPayWay;
    @NonNull
    public final android.widget.TextView textView59;
    @NonNull
    public final android.widget.TextView textView60;
    @NonNull
    public final android.widget.TextView textView62;
    @NonNull
    public final android.widget.TextView textView63;
    @NonNull
    public final android.widget.TextView textView64;
    @NonNull
    public final android.widget.TextView tvDetail;
    @NonNull
    public final android.widget.TextView tvProxy;
    @Bindable
    protected com.kh.redball.views.mine.model.ModelActivityRecharge mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     * The view arguments arrive already found and cast, in the order of the fields above.
     */
    protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView baseIvClose
        , androidx.appcompat.widget.AppCompatCheckBox ckAgree
        , androidx.appcompat.widget.AppCompatEditText etCustom
        , android.widget.ImageView imageView27
        , android.widget.ImageView ivCode
        , android.widget.LinearLayout linearLayout10
        , android.widget.LinearLayout linearLayout9
        , android.widget.LinearLayout llHistory
        , android.widget.LinearLayout llScan
        , androidx.recyclerview.widget.RecyclerView rcMoney
        , androidx.recyclerview.widget.RecyclerView rvPayWay
        , android.widget.TextView textView59
        , android.widget.TextView textView60
        , android.widget.TextView textView62
        , android.widget.TextView textView63
        , android.widget.TextView textView64
        , android.widget.TextView tvDetail
        , android.widget.TextView tvProxy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseIvClose = baseIvClose;
        this.ckAgree = ckAgree;
        this.etCustom = etCustom;
        this.imageView27 = imageView27;
        this.ivCode = ivCode;
        this.linearLayout10 = linearLayout10;
        this.linearLayout9 = linearLayout9;
        this.llHistory = llHistory;
        this.llScan = llScan;
        this.rcMoney = rcMoney;
        this.rvPayWay = rvPayWay;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.textView62 = textView62;
        this.textView63 = textView63;
        this.textView64 = textView64;
        this.tvDetail = tvDetail;
        this.tvProxy = tvProxy;
    }
    /**
     * Implementations store the model and request a rebind; views do not reflect the model until
     * that rebind runs.
     */
    public abstract void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityRecharge Model);
    @Nullable
    public com.kh.redball.views.mine.model.ModelActivityRecharge getModel() {
        return mModel;
    }

    /**
     * Uses the app-wide default DataBindingComponent, so binding adapters that need a component
     * receive the default one.
     */
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot follow LayoutInflater.inflate: when attachToRoot is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the recharge layout with the given component and returns the
        // binding created for it.
        return androidx.databinding.ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, com.kh.redball.R.layout.activity_recharge, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, com.kh.redball.R.layout.activity_recharge, null, false, component);
    }
    @NonNull
    public static ActivityRechargeBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from the layout; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Looks up the binding for view against the activity_recharge layout id and casts the
        // result to this type.
        return (ActivityRechargeBinding)bind(component, view, com.kh.redball.R.layout.activity_recharge);
    }
}
