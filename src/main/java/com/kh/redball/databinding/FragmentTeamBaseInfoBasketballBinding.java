/*
 * Declares the binding type for the basketball team base-info layout: the views with ids exposed
 * as public fields, the bindable model, and static factories that inflate the layout or bind an
 * existing view. Model storage and view updates are left to the concrete subclass through the
 * abstract setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamBaseInfoBasketball;

public abstract class FragmentTeamBaseInfoBasketballBinding extends ViewDataBinding {

    /**
     * The subclass's executeBindings reads this field; it is assigned in setModel alongside the
     * dirty bit and the change notification.
     */
    @Bindable
    protected ModelFragmentTeamBaseInfoBasketball mModel;

    public final LinearLayout llMatch;

    public final LinearLayout llMore;

    public final RecyclerView rcGlory;

    public final RecyclerView rcTurn;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the view
     * arguments arrive already cast from the mapped bindings array.
     */
    protected FragmentTeamBaseInfoBasketballBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llMatch, LinearLayout llMore,
        RecyclerView rcGlory, RecyclerView rcTurn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMatch = llMatch;
        this.llMore = llMore;
        this.rcGlory = rcGlory;
        this.rcTurn = rcTurn;
    }

    /**
     * The shown implementation stores the model, marks it dirty, notifies id 12 and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable ModelFragmentTeamBaseInfoBasketball Model);

    @Nullable
    public ModelFragmentTeamBaseInfoBasketball getModel() {
        return mModel;
    }

    /**
     * Uses the app-wide default component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentTeamBaseInfoBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamBaseInfoBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Every inflate overload ends here, passing this layout's id; root may be null.
      return ViewDataBinding.<FragmentTeamBaseInfoBasketballBinding>inflateInternal(inflater, R.layout.fragment_team_base_info_basketball, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTeamBaseInfoBasketballBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamBaseInfoBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and no attachment, so the returned root view is not added to any
      // hierarchy.
      return ViewDataBinding.<FragmentTeamBaseInfoBasketballBinding>inflateInternal(inflater, R.layout.fragment_team_base_info_basketball, null, false, component);
    }
    @NonNull
    public static FragmentTeamBaseInfoBasketballBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamBaseInfoBasketballBinding bind(@NonNull View view,
        @Nullable Object component) {
      // Binds a view already inflated from this layout id and casts the base result to this type.
      return (FragmentTeamBaseInfoBasketballBinding)bind(component, view, R.layout.fragment_team_base_info_basketball);
    }
  }
