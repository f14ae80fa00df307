/*
 * Abstract binding for the fragment_database_basketball_football_country layout; it holds a
 * BeanCountry model and exposes no views as fields. Its static inflate and bind factories hand the
 * layout id to ViewDataBinding, which returns the subclass that writes the model into the views.
 * The overloads without a component argument use DataBindingUtil's default component, and the ones
 * that take a component are marked deprecated.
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
import com.kh.redball.data.BeanCountry;

public abstract class FragmentDatabaseBasketballFootballCountryBinding extends ViewDataBinding {

    @Bindable
    protected BeanCountry mModel;
    protected FragmentDatabaseBasketballFootballCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        // _localFieldCount is passed on as it is; it sets how many observable objects the subclass
        // can watch for changes.
        super( _bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable BeanCountry Model);
    public BeanCountry getModel() {
        return mModel;
    }

  
    @NonNull
    public static FragmentDatabaseBasketballFootballCountryBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // params and the caller must attach the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseBasketballFootballCountryBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDatabaseBasketballFootballCountryBinding>inflateInternal(inflater, R.layout.fragment_database_basketball_football_country, root, attachToRoot, bindingComponent);
    }
  
    @NonNull
    public static FragmentDatabaseBasketballFootballCountryBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseBasketballFootballCountryBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the layout_ attributes on the layout's root element have no parent
        // to resolve against, and the returned view is not attached anywhere.
        return ViewDataBinding.<FragmentDatabaseBasketballFootballCountryBinding>inflateInternal(inflater, R.layout.fragment_database_basketball_football_country, null, false, bindingComponent);
    }
  
    @NonNull
    public static FragmentDatabaseBasketballFootballCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseBasketballFootballCountryBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Uses this layout id again, so the view must be the root of an inflated
        // fragment_database_basketball_football_country layout for the cast to receive this
        // binding type.
        return (FragmentDatabaseBasketballFootballCountryBinding)bind(bindingComponent, view, R.layout.fragment_database_basketball_football_country);
    }
}
