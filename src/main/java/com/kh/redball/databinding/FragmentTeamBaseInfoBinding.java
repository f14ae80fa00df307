/*
 * Declares the binding type for the fragment_team_base_info layout: four views with ids as public
 * fields, the bindable ModelFragmentTeamBaseInfo, and static factories that inflate the layout or
 * bind an existing view. View updates driven by the model are left to a concrete subclass, since
 * setModel is abstract here.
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
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamBaseInfo;

public abstract class FragmentTeamBaseInfoBinding extends ViewDataBinding {

    /**
     * Exposed through getModel; only a subclass's setModel assigns it.
     */
    @Bindable
    protected ModelFragmentTeamBaseInfo mModel;

    public final LinearLayout llMatch;

    public final LinearLayout llMore;

    public final RecyclerView rcGlory;

    public final RecyclerView rcTurn;

    /**
     * The subclass passes its observable slot count along with the views already cast from its
     * bindings array.
     */
    protected FragmentTeamBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llMatch, LinearLayout llMore, RecyclerView rcGlory, RecyclerView rcTurn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMatch = llMatch;
        this.llMore = llMore;
        this.rcGlory = rcGlory;
        this.rcTurn = rcTurn;
    }

    public abstract void setModel(@Nullable ModelFragmentTeamBaseInfo Model);

    @Nullable
    public ModelFragmentTeamBaseInfo getModel() {
        return mModel;
    }

    /**
     * Uses the app-wide default component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentTeamBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Every inflate overload ends here, passing this layout's id.
      return ViewDataBinding.<FragmentTeamBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_team_base_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTeamBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent and attachToRoot false, the returned root view is not attached to any
      // hierarchy.
      return ViewDataBinding.<FragmentTeamBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_team_base_info, null, false, component);
    }
    @NonNull
    public static FragmentTeamBaseInfoBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds a view already inflated from this layout and casts the base result to this type.
      return (FragmentTeamBaseInfoBinding)bind(component, view, R.layout.fragment_team_base_info);
    }
  }
