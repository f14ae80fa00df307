/*
 * Declares the typed binding for the fragment_team_match_masketball_list layout: it keeps the four
 * views callers reach by name plus the bindable ModelFragmentTeamMatch, and its static factories
 * inflate or attach the layout through ViewDataBinding. A concrete subclass supplies setModel and
 * the binding work; here the model field is only read back by getModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamMatch;

public abstract class FragmentTeamMatchMasketballListBinding extends ViewDataBinding {
  public final LinearLayout llMatch;

  public final RecyclerView rcIntegral;

  public final SuperTextView stvChooseMatch;

  public final TabLayout tab;

  @Bindable
  protected ModelFragmentTeamMatch mModel;

  /**
   * The subclass passes the views already looked up and cast, and the local field count tells the
   * base class how many observable fields it may track.
   */
  protected FragmentTeamMatchMasketballListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMatch, RecyclerView rcIntegral,
      SuperTextView stvChooseMatch, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMatch = llMatch;
    this.rcIntegral = rcIntegral;
    this.stvChooseMatch = stvChooseMatch;
    this.tab = tab;
  }

  public abstract void setModel(@Nullable ModelFragmentTeamMatch Model);

  @Nullable
  public ModelFragmentTeamMatch getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTeamMatchMasketballListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamMatchMasketballListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamMatchMasketballListBinding>inflateInternal(inflater, R.layout.fragment_team_match_masketball_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamMatchMasketballListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamMatchMasketballListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere yet.
    return ViewDataBinding.<FragmentTeamMatchMasketballListBinding>inflateInternal(inflater, R.layout.fragment_team_match_masketball_list, null, false, component);
  }

  public static FragmentTeamMatchMasketballListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamMatchMasketballListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root inflated from fragment_team_match_masketball_list; the
    // base bind result is cast to this type.
    return (FragmentTeamMatchMasketballListBinding)bind(component, view, R.layout.fragment_team_match_masketball_list);
  }
}
