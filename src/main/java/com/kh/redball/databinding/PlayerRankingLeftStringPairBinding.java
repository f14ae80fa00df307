/*
 * Declares the typed binding for the player_ranking_left_string_pair layout and keeps a
 * BeanStringPair in mModel for the concrete subclass to display. The static inflate overloads
 * create the layout, with or without a parent, and the bind overloads wrap a view that was already
 * inflated from it. Forms that take no component use the default binding component from
 * DataBindingUtil, and the subclass supplies setModel and the rebind it triggers.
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
import com.kh.redball.data.BeanStringPair;

public abstract class PlayerRankingLeftStringPairBinding extends ViewDataBinding {

    /**
     * Set only by the subclass's setModel; until then getModel returns null.
     */
    @Bindable
    protected BeanStringPair mModel;
    protected PlayerRankingLeftStringPairBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable BeanStringPair Model);

    @Nullable
    public BeanStringPair getModel() {
        return mModel;
    }

    @NonNull
    public static PlayerRankingLeftStringPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerRankingLeftStringPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on player_ranking_left_string_pair being mapped to this binding class.
        return (PlayerRankingLeftStringPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.player_ranking_left_string_pair, root, attachToRoot, component);
    }
    
    @NonNull
    public static PlayerRankingLeftStringPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerRankingLeftStringPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view still has to be added to
        // a hierarchy by the caller.
        return (PlayerRankingLeftStringPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.player_ranking_left_string_pair, null, false, component);
    }
    
    @NonNull
    public static PlayerRankingLeftStringPairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerRankingLeftStringPairBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from player_ranking_left_string_pair; for any other layout
        // the cast fails.
        return (PlayerRankingLeftStringPairBinding)bind(component, view, R.layout.player_ranking_left_string_pair);
    }
}
