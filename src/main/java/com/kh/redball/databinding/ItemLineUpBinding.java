/*
 * Declares the public face of the item_line_up data binding: its views with ids as public fields,
 * a protected FootballMatchLineupPairVo model, and static factories. Each inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.item_line_up, which creates the
 * generated subclass. setModel is left abstract; the subclass stores the model, marks it dirty and
 * requests a rebind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.data.FootballMatchLineupPairVo;

public abstract class ItemLineUpBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final SuperTextView tv1;
    @NonNull
    public final SuperTextView tv2;
    /**
     * Written only through the subclass's setModel. getModel returns it as is, so it is null until
     * the first setModel.
     */
    @Bindable
    protected FootballMatchLineupPairVo mModel;

    protected ItemLineUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, ImageView iv1, ImageView iv2, SuperTextView tv1, SuperTextView tv2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }
    public abstract void setModel(@Nullable FootballMatchLineupPairVo Model);

    @Nullable
    public FootballMatchLineupPairVo getModel() {
        return mModel;
    }
    @NonNull
    public static ItemLineUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the returned root where
        // it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLineUpBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return (ItemLineUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_line_up, null, false, component);
    }
    @NonNull
    public static ItemLineUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLineUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout params, and attachToRoot decides whether the new
        // view is also added to it.
        return (ItemLineUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_line_up, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLineUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLineUpBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // For a view that was already inflated from item_line_up; the layout id lets the library
        // pick the matching binding class.
        return (ItemLineUpBinding)bind(component, view, com.kh.redball.R.layout.item_line_up);
    }
}
