/*
 * Declares the typed handle for the basketball match item layout: public final fields for its id'd
 * views, a bindable BasketballMatchVo slot, and static factories that inflate or bind that layout
 * and cast the result to this type. setModel is abstract, so a concrete subclass decides how a
 * model change reaches the views. getModel returns whatever was last stored in mModel, or null
 * before any set.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BasketballMatchVo;

public abstract class FragmentTeamMatchItemBasketballV2Binding extends ViewDataBinding {

    @Bindable
    protected BasketballMatchVo mModel;

    public final CardView cardRoot;

    public final LinearLayout llTitle;

    public final TextView tvAwayHalf;

    public final TextView tvAwayTotal;

    public final TextView tvHomeHalf;

    public final TextView tvHomeTotal;

    public final TextView tvMatchStatus;

    /**
     * Receives views already located by the subclass; _localFieldCount, the number of observable
     * fields tracked, is passed straight to ViewDataBinding.
     */
    protected FragmentTeamMatchItemBasketballV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardRoot, LinearLayout llTitle, TextView tvAwayHalf, TextView tvAwayTotal,
            TextView tvHomeHalf, TextView tvHomeTotal, TextView tvMatchStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.llTitle = llTitle;
        this.tvAwayHalf = tvAwayHalf;
        this.tvAwayTotal = tvAwayTotal;
        this.tvHomeHalf = tvHomeHalf;
        this.tvHomeTotal = tvHomeTotal;
        this.tvMatchStatus = tvMatchStatus;
    }

    public abstract void setModel(@Nullable BasketballMatchVo model);

    @Nullable
    public BasketballMatchVo getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentTeamMatchItemBasketballV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamMatchItemBasketballV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the parent so the root can take its layout params; with attachToRoot true the
        // root is also added to that parent.
        return (FragmentTeamMatchItemBasketballV2Binding)inflateInternal(inflater, R.layout.fragment_team_match_item_basketball_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTeamMatchItemBasketballV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamMatchItemBasketballV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return (FragmentTeamMatchItemBasketballV2Binding)inflateInternal(inflater, R.layout.fragment_team_match_item_basketball_v2, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTeamMatchItemBasketballV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamMatchItemBasketballV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the basketball item layout.
        return (FragmentTeamMatchItemBasketballV2Binding)bind(bindingComponent, view, R.layout.fragment_team_match_item_basketball_v2);
    }
}
