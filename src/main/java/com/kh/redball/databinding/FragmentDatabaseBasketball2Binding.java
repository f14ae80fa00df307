/*
 * Abstract binding for the fragment_database_basketball2 layout. It exposes five views as public
 * fields (a refresh layout, two RecyclerViews, a TabLayout and a ViewPager2) and holds a
 * ModelFragmentDatabaseBasketball2. The subclass passes these views into the constructor from the
 * array that mapBindings builds and writes the model's data into the layout. The static inflate
 * and bind factories all route to ViewDataBinding with this layout id, using DataBindingUtil's
 * default component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.database.model.ModelFragmentDatabaseBasketball2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDatabaseBasketball2Binding extends ViewDataBinding {

    /**
     * These final references are set once by the constructor from views the subclass finds in the
     * inflated layout, so callers can reach them without a lookup.
     */
    public final SmartRefreshLayout baseSmRefresh;
    public final RecyclerView rcCollection;
    public final RecyclerView rcHot;
    public final TabLayout tbLayout;
    public final ViewPager2 vp2;
    @Bindable
    protected ModelFragmentDatabaseBasketball2 mModel;
    protected FragmentDatabaseBasketball2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout baseSmRefresh, RecyclerView rcCollection, RecyclerView rcHot, TabLayout tbLayout, ViewPager2 vp2) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve. The
        // subclass passes 2, one for each list it watches.
        super( _bindingComponent, _root, _localFieldCount);
        this.baseSmRefresh = baseSmRefresh;
        this.rcCollection = rcCollection;
        this.rcHot = rcHot;
        this.tbLayout = tbLayout;
        this.vp2 = vp2;
    }

    public abstract void setModel(@Nullable ModelFragmentDatabaseBasketball2 Model);
    public ModelFragmentDatabaseBasketball2 getModel() {
        return mModel;
    }

  
    @NonNull
    public static FragmentDatabaseBasketball2Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseBasketball2Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDatabaseBasketball2Binding>inflateInternal(inflater, R.layout.fragment_database_basketball2, root, attachToRoot, bindingComponent);
    }
  
    @NonNull
    public static FragmentDatabaseBasketball2Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseBasketball2Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the returned root is detached and the caller must add
        // it to a container.
        return ViewDataBinding.<FragmentDatabaseBasketball2Binding>inflateInternal(inflater, R.layout.fragment_database_basketball2, null, false, bindingComponent);
    }
  
    @NonNull
    public static FragmentDatabaseBasketball2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseBasketball2Binding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated fragment_database_basketball2 layout,
        // because this layout id decides the binding class that the cast receives.
        return (FragmentDatabaseBasketball2Binding)bind(bindingComponent, view, R.layout.fragment_database_basketball2);
    }
}
