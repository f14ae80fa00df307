/*
 * Abstract binding for the fragment_data_sfc_item layout that holds a
 * TeamSeasonGameBackItemDetailVo model and offers static inflate and bind factories. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and that call returns the
 * concrete subclass that writes the views. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.TeamSeasonGameBackItemDetailVo;

public abstract class FragmentDataSfcItemBinding extends ViewDataBinding {

    /**
     * Holds the last model passed to the subclass's setModel; getModel returns it as it is, or
     * null before the first call.
     */
    @Bindable
    protected TeamSeasonGameBackItemDetailVo mModel;
    protected FragmentDataSfcItemBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super( _bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable TeamSeasonGameBackItemDetailVo Model);
    public TeamSeasonGameBackItemDetailVo getModel() {
        return mModel;
    }

  
    @NonNull
    public static FragmentDataSfcItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // params for the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDataSfcItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDataSfcItemBinding>inflateInternal(inflater, R.layout.fragment_data_sfc_item, root, attachToRoot, bindingComponent);
    }
  
    @NonNull
    public static FragmentDataSfcItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDataSfcItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentDataSfcItemBinding>inflateInternal(inflater, R.layout.fragment_data_sfc_item, null, false, bindingComponent);
    }
  
    @NonNull
    public static FragmentDataSfcItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDataSfcItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated fragment_data_sfc_item layout, since
        // the layout id passed here decides which binding class the cast receives.
        return (FragmentDataSfcItemBinding)bind(bindingComponent, view, R.layout.fragment_data_sfc_item);
    }
}
