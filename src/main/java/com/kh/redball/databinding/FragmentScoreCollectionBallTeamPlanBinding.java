/*
 * Declares what callers see of the plan layout binding: the baseRcList and imageView28 views, the
 * bindable ModelFragmentScopeCollectionBallPlan, and the inflate and bind factories for
 * fragment_score_collection_ball_team_plan. Each factory passes the layout id to ViewDataBinding,
 * which builds the concrete subclass. Data then comes in through setModel.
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
import com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallPlan;

public abstract class FragmentScoreCollectionBallTeamPlanBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from slot 2 of the mapped views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView baseRcList;
    /**
     * Has an id but no binding expression; the subclass passes it in from its id-only slot 3.
     */
    @NonNull
    public final android.widget.ImageView imageView28;
    @Bindable
    protected ModelFragmentScopeCollectionBallPlan mModel;

    /**
     * _localFieldCount sizes the observable slots the subclass uses for the model's fields.
     */
    protected FragmentScoreCollectionBallTeamPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView baseRcList
        , android.widget.ImageView imageView28) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRcList = baseRcList;
        this.imageView28 = imageView28;
    }
    /**
     * Null until setModel is first called.
     */
    @Nullable
    public ModelFragmentScopeCollectionBallPlan getModel() {return mModel;}
    /**
     * The subclass stores the model, marks it dirty and queues a rebind.
     */
    public abstract void setModel(@Nullable ModelFragmentScopeCollectionBallPlan Model);

	@NonNull
	public static FragmentScoreCollectionBallTeamPlanBinding inflate(@NonNull LayoutInflater inflater, 
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Falls back to DataBindingUtil's default component, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentScoreCollectionBallTeamPlanBinding inflate(@NonNull LayoutInflater inflater, 
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false, root only provides layout parameters.
		return (FragmentScoreCollectionBallTeamPlanBinding)ViewDataBinding.inflateInternal(inflater, 
				R.layout.fragment_score_collection_ball_team_plan, root, attachToRoot, component);
	}
	@NonNull
	public static FragmentScoreCollectionBallTeamPlanBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentScoreCollectionBallTeamPlanBinding inflate(@NonNull LayoutInflater inflater, 
			@Nullable Object component) {
		// No parent is given, so the root view gets no parent-derived layout parameters.
		return (FragmentScoreCollectionBallTeamPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_score_collection_ball_team_plan, 
                null, false, component);
	}
	@NonNull
	public static FragmentScoreCollectionBallTeamPlanBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentScoreCollectionBallTeamPlanBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view that is already inflated; the layout id identifies the layout the view must
		// come from.
		return (FragmentScoreCollectionBallTeamPlanBinding)bind(component, view, R.layout.fragment_score_collection_ball_team_plan);
	}
}
