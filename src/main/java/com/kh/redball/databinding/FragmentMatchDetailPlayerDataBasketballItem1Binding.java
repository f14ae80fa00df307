/*
 * Declares the binding type for one row built from the
 * fragment_match_detail_player_data_basketball_item1 layout. It holds a SeasonWonLossVo model and
 * exposes the team logo image and six text views of the row. Callers get an instance through
 * inflate or bind, which delegate to ViewDataBinding with that layout id. The concrete subclass
 * supplies setModel and decides which views the model drives.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.SeasonWonLossVo;

public abstract class FragmentMatchDetailPlayerDataBasketballItem1Binding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and is declared non-null.
     */
    @NonNull
    public final ImageView ivTeamLogo;
    @NonNull
    public final TextView tvGameBack;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvStreaks;
    @NonNull
    public final TextView tvTeamName;
    @NonNull
    public final TextView tvWonLoss;
    @NonNull
    public final TextView tvWonRate;
    @Bindable
    protected SeasonWonLossVo mModel;

    /**
     * Parameters come in alphabetical order of the field names (ivTeamLogo, tvGameBack, tvPosition
     * and so on), not in layout order, so the subclass must pass each view in that order.
     */
    protected FragmentMatchDetailPlayerDataBasketballItem1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTeamLogo
        , TextView tvGameBack
        , TextView tvPosition
        , TextView tvStreaks
        , TextView tvTeamName
        , TextView tvWonLoss
        , TextView tvWonRate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeamLogo = ivTeamLogo;
        this.tvGameBack = tvGameBack;
        this.tvPosition = tvPosition;
        this.tvStreaks = tvStreaks;
        this.tvTeamName = tvTeamName;
        this.tvWonLoss = tvWonLoss;
        this.tvWonRate = tvWonRate;
    }
    /**
     * The subclass decides whether setting the model triggers a rebind.
     */
    public abstract void setModel(@Nullable SeasonWonLossVo Model);
    @Nullable
    public SeasonWonLossVo getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentMatchDetailPlayerDataBasketballItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the overload that takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchDetailPlayerDataBasketballItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // attachToRoot true adds the row to root; false uses root only for layout parameters.
            return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketballItem1Binding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball_item1, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchDetailPlayerDataBasketballItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchDetailPlayerDataBasketballItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching it.
        return ViewDataBinding.<FragmentMatchDetailPlayerDataBasketballItem1Binding>inflateInternal(inflater, R.layout.fragment_match_detail_player_data_basketball_item1, null, false, component);
    }
    @NonNull
    public static FragmentMatchDetailPlayerDataBasketballItem1Binding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchDetailPlayerDataBasketballItem1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the item1 layout.
        return (FragmentMatchDetailPlayerDataBasketballItem1Binding)bind(component, view, R.layout.fragment_match_detail_player_data_basketball_item1);
    }
}
