/*
 * Abstract binding for the view_team_recent_match_row layout. It holds four nullable strings: a
 * name and a logo URL for each side. The setters are left to a subclass. inflate and bind both use
 * DataBindingUtil's default component with R.layout.view_team_recent_match_row.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

/**
 * Binding for the view_team_recent_match_row layout: the two teams of a team's latest match, each
 * with its logo and name, set by the including team page.
 */
public abstract class ViewTeamRecentMatchRowBinding extends ViewDataBinding {

    @Nullable
    protected String mHomeName;
    @Nullable
    protected String mHomeLogoUrl;
    @Nullable
    protected String mAwayName;
    @Nullable
    protected String mAwayLogoUrl;

    protected ViewTeamRecentMatchRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHomeName(@Nullable String homeName);

    public abstract void setHomeLogoUrl(@Nullable String homeLogoUrl);

    public abstract void setAwayName(@Nullable String awayName);

    public abstract void setAwayLogoUrl(@Nullable String awayLogoUrl);

    @NonNull
    public static ViewTeamRecentMatchRowBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<ViewTeamRecentMatchRowBinding>inflateInternal(inflater, R.layout.view_team_recent_match_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTeamRecentMatchRowBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from view_team_recent_match_row.
        return (ViewTeamRecentMatchRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_team_recent_match_row);
    }
}
