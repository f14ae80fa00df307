/*
 * Declares the typed binding for the player_ranking_right_basketball layout and holds a
 * TeamBestStatsVo in mModel for the concrete subclass to render. The static inflate methods create
 * the layout, either attached to a parent or standalone, and the bind methods wrap a view already
 * inflated from it. Overloads that take no component pass the default one from DataBindingUtil,
 * and setModel is implemented by the subclass.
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
import com.kh.redball.data.TeamBestStatsVo;

public abstract class PlayerRankingRightBasketballBinding extends ViewDataBinding {

    /**
     * Changed only through the subclass's setModel, so getModel returns null before the first set.
     */
    @Bindable
    protected TeamBestStatsVo mModel;
    protected PlayerRankingRightBasketballBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable TeamBestStatsVo Model);

    @Nullable
    public TeamBestStatsVo getModel() {
        return mModel;
    }

    @NonNull
    public static PlayerRankingRightBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerRankingRightBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casting the result assumes player_ranking_right_basketball is bound by this class.
        return (PlayerRankingRightBasketballBinding) ViewDataBinding.inflateInternal(inflater, R.layout.player_ranking_right_basketball, root, attachToRoot, component);
    }
    
    @NonNull
    public static PlayerRankingRightBasketballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerRankingRightBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching here, so the caller places the returned root view in a
        // hierarchy.
        return (PlayerRankingRightBasketballBinding) ViewDataBinding.inflateInternal(inflater, R.layout.player_ranking_right_basketball, null, false, component);
    }
    
    @NonNull
    public static PlayerRankingRightBasketballBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerRankingRightBasketballBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from player_ranking_right_basketball, or the cast to this type fails.
        return (PlayerRankingRightBasketballBinding)bind(component, view, R.layout.player_ranking_right_basketball);
    }
}
