/*
 * Declares the binding for the no-letter filter screen: it exposes the list view rcList and holds
 * a bindable ModelFragmentScopeFilterNoLetter, while setModel is left to a concrete subclass.
 * Instances come from the inflate overloads, which inflate R.layout.fragment_score_no_letter, or
 * from bind on a view that is already inflated. The overloads without a component argument pass
 * the data binding default component.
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

public abstract class FragmentScoreNoLetterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcList;
    @Bindable
    protected com.kh.redball.views.scope.model.ModelFragmentScopeFilterNoLetter mModel;

    protected FragmentScoreNoLetterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rcList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
    }
    public abstract void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScopeFilterNoLetter Model);
    @Nullable
    public com.kh.redball.views.scope.model.ModelFragmentScopeFilterNoLetter getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentScoreNoLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which forwards root
        // and attachToRoot to inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScoreNoLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentScoreNoLetterBinding>inflateInternal(inflater, R.layout.fragment_score_no_letter, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScoreNoLetterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScoreNoLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentScoreNoLetterBinding>inflateInternal(inflater, R.layout.fragment_score_no_letter, null, false, component);
    }
    public static FragmentScoreNoLetterBinding bind(@NonNull View view) {
        // The view must come from fragment_score_no_letter; the generic result of bind is cast to
        // this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScoreNoLetterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentScoreNoLetterBinding)bind(component, view, R.layout.fragment_score_no_letter);
    }
}
