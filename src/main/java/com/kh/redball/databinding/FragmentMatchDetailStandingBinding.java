/*
 * Declares the view fields and the model slot for the fragment_match_detail_standing layout, typed
 * to a football standings model, and gives static inflate and bind entry points. The overloads
 * without a component pass DataBindingUtil's default component to the variants that take one, and
 * those resolve the layout through ViewDataBinding. Subclasses implement setModel, and getModel
 * returns whatever mModel holds.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailStandings;

public abstract class FragmentMatchDetailStandingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llStageTags;
    @NonNull
    public final LinearLayout llTaotai;
    @NonNull

    public final androidx.recyclerview.widget.RecyclerView rcIntegral;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabBracket;
    @Bindable
    protected ModelFragmentMatchDetailStandings mModel;

    /**
     * Stores the four views it is given and passes the local field count on to ViewDataBinding,
     * which uses it to size its observer registrations.
     */
    protected FragmentMatchDetailStandingBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llStageTags, @NonNull LinearLayout llTaotai, @NonNull androidx.recyclerview.widget.RecyclerView rcIntegral, @NonNull com.google.android.material.tabs.TabLayout tabBracket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llStageTags = llStageTags;
        this.llTaotai = llTaotai;
        this.rcIntegral = rcIntegral;
        this.tabBracket = tabBracket;
    }
    public abstract void setModel(@Nullable ModelFragmentMatchDetailStandings Model);

    @Nullable
    public ModelFragmentMatchDetailStandings getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMatchDetailStandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout under the given root, attaching it only when attachToRoot is true, with
     * an explicit binding component.
     */
    @NonNull
    @Deprecated
    public static FragmentMatchDetailStandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMatchDetailStandingBinding>inflateInternal(inflater, R.layout.fragment_match_detail_standing, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchDetailStandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentMatchDetailStandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMatchDetailStandingBinding>inflateInternal(inflater, R.layout.fragment_match_detail_standing, null, false, component);
    }
    @NonNull
    public static FragmentMatchDetailStandingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view against the layout id and casts the result to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentMatchDetailStandingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMatchDetailStandingBinding)bind(component, view, R.layout.fragment_match_detail_standing);
    }
}
