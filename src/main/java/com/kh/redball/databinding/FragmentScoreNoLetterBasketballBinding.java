/*
 * Declares the binding for the no-letter basketball filter screen: it exposes the list view rcList
 * and holds the bindable model, while the concrete subclass supplies setModel. Instances come from
 * the inflate overloads, which inflate R.layout.fragment_score_no_letter_basketball, or from bind
 * on a view that is already inflated. The overloads without a component argument pass the data
 * binding default component.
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

import com.kh.redball.R;

public abstract class FragmentScoreNoLetterBasketballBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcList;
    @Bindable
    protected com.kh.redball.views.scope.model.ModelFragmentScopeFilterNoLetterBasketball mModel;

    protected FragmentScoreNoLetterBasketballBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rcList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
    }
    public abstract void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScopeFilterNoLetterBasketball Model);
    @Nullable
    public com.kh.redball.views.scope.model.ModelFragmentScopeFilterNoLetterBasketball getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentScoreNoLetterBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScoreNoLetterBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentScoreNoLetterBasketballBinding>inflateInternal(inflater, R.layout.fragment_score_no_letter_basketball, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScoreNoLetterBasketballBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScoreNoLetterBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentScoreNoLetterBasketballBinding>inflateInternal(inflater, R.layout.fragment_score_no_letter_basketball, null, false, component);
    }
    public static FragmentScoreNoLetterBasketballBinding bind(@NonNull View view) {
        // The view must come from this layout; the generic result of bind is cast to this binding
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScoreNoLetterBasketballBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentScoreNoLetterBasketballBinding)bind(component, view, R.layout.fragment_score_no_letter_basketball);
    }
}
