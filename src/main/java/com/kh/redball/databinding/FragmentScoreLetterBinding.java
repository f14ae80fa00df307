/*
 * Base binding for the fragment_score_letter layout. It exposes that layout's scroll view and two
 * recycler views as final fields and holds a bindable model that a subclass assigns in setModel.
 * Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. When the caller supplies no component, the helpers use DataBindingUtil's default
 * component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;

public abstract class FragmentScoreLetterBinding extends ViewDataBinding {
    /**
     * These view fields are set once in the constructor and never reassigned, so a reference taken
     * from them stays valid for the life of the binding.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView rcLetter;
    @NonNull
    public final RecyclerView rcList;
    @Bindable
    protected com.kh.redball.views.scope.model.ModelFragmentScopeFilterLetter mModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches. The subclass shown
     * passes 0, so onFieldChange never has a field to report.
     */
    protected FragmentScoreLetterBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView nestedScrollView,
                                         RecyclerView rcLetter, RecyclerView rcList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.rcLetter = rcLetter;
        this.rcList = rcList;
    }
    public abstract void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScopeFilterLetter Model);
    @Nullable
    public com.kh.redball.views.scope.model.ModelFragmentScopeFilterLetter getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentScoreLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths inflate in
        // the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentScoreLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Root also supplies layout
        // params when it is not null.
        return ViewDataBinding.<FragmentScoreLetterBinding>inflateInternal(inflater, R.layout.fragment_score_letter, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScoreLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentScoreLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and without parent
        // layout params.
        return ViewDataBinding.<FragmentScoreLetterBinding>inflateInternal(inflater, R.layout.fragment_score_letter, null, false, component);
    }
    @NonNull
    public static FragmentScoreLetterBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentScoreLetterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_score_letter layout for the cast to
        // this type to hold.
        return (FragmentScoreLetterBinding)bind(component, view, R.layout.fragment_score_letter);
    }
}
