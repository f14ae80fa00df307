/*
 * Declares what callers see of the team-match layout binding: the baseRcList view, the bindable
 * model, and the inflate and bind factories for fragment_score_collection_ball_team_match. Each
 * factory passes the layout id to ViewDataBinding, which builds the concrete subclass. Callers
 * then supply data through setModel.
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
import com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallTeamMatch;

public abstract class FragmentScoreCollectionBallTeamMatchBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the mapped view array, and non-null afterwards.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView baseRcList;
    @Bindable
    protected ModelFragmentScopeCollectionBallTeamMatch mModel;

    /**
     * _localFieldCount sizes the slots the subclass uses to observe the model's observable fields.
     */
    protected FragmentScoreCollectionBallTeamMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView baseRcList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRcList = baseRcList;
    }
    /**
     * Returns the last value passed to setModel, which is null until it is first called.
     */
    @Nullable
    public ModelFragmentScopeCollectionBallTeamMatch getModel() {return mModel;}
    /**
     * The subclass stores the model, marks bindings dirty and schedules a rebind.
     */
    public abstract void setModel(@Nullable ModelFragmentScopeCollectionBallTeamMatch Model);

	@NonNull
	public static FragmentScoreCollectionBallTeamMatchBinding inflate(@NonNull LayoutInflater inflater, 
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent from DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentScoreCollectionBallTeamMatchBinding inflate(@NonNull LayoutInflater inflater, 
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is false, root only supplies layout parameters for the inflated view.
		return (FragmentScoreCollectionBallTeamMatchBinding)ViewDataBinding.inflateInternal(inflater, 
				R.layout.fragment_score_collection_ball_team_match, root, attachToRoot, component);
	}
	@NonNull
	public static FragmentScoreCollectionBallTeamMatchBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentScoreCollectionBallTeamMatchBinding inflate(@NonNull LayoutInflater inflater, 
			@Nullable Object component) {
		// Inflates with no parent, so the root view gets no parent-derived layout parameters.
		return (FragmentScoreCollectionBallTeamMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_score_collection_ball_team_match, 
                null, false, component);
	}
	@NonNull
	public static FragmentScoreCollectionBallTeamMatchBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentScoreCollectionBallTeamMatchBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view that is already inflated; the layout id tells ViewDataBinding which layout
		// the view must come from.
		return (FragmentScoreCollectionBallTeamMatchBinding)bind(component, view, R.layout.fragment_score_collection_ball_team_match);
	}
}
