/*
 * Declares the binding type for the standing_item_out layout, which has two bindable variables: a
 * FootballSeasonTableVo model and a ModelFragmentMatchDetailStandings view model. It exposes
 * llHead and rcList as public fields, set once from the views the subclass passes in. Instances
 * come from the inflate and bind overloads. These fill in DataBindingUtil.getDefaultComponent()
 * when no component is given and pass R.layout.standing_item_out to ViewDataBinding. The subclass
 * implements both setters and the binding pass.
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
import com.kh.redball.data.FootballSeasonTableVo;
import com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailStandings;

public abstract class StandingItemOutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;


    @Bindable
    protected FootballSeasonTableVo mModel;
    /**
     * The subclass reads this object's groupCount and watches it, so a change to that observable
     * triggers a rebind without a new setViewModel call.
     */
    @Bindable
    protected ModelFragmentMatchDetailStandings mViewModel;

    protected StandingItemOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llHead, androidx.recyclerview.widget.RecyclerView rcList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHead = llHead;
        this.rcList = rcList;
    }

    /**
     * Setting the model rebinds the title text. Setting only the view model leaves the text as it
     * was and re-evaluates visibility.
     */
    public abstract void setModel(@Nullable FootballSeasonTableVo Model);
    @Nullable
    public FootballSeasonTableVo getModel() {
        return mModel;
    }

    public abstract void setViewModel(@Nullable ModelFragmentMatchDetailStandings ViewModel);
    @Nullable
    public ModelFragmentMatchDetailStandings getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StandingItemOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StandingItemOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StandingItemOutBinding>inflateInternal(inflater, R.layout.standing_item_out, root, attachToRoot, component);
    }
    @NonNull
    public static StandingItemOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StandingItemOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root.
        return ViewDataBinding.<StandingItemOutBinding>inflateInternal(inflater, R.layout.standing_item_out, null, false, component);
    }
    @NonNull
    public static StandingItemOutBinding bind(@NonNull View view) {
        // The view must be the root of a standing_item_out layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StandingItemOutBinding bind(@NonNull View view, @Nullable Object component) {
        return (StandingItemOutBinding)bind(component, view, R.layout.standing_item_out);
    }
}
