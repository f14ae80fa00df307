/*
 * Declares the binding type for the pop_inball layout. It holds one final reference per view that
 * has an ID, plus five bindable variables: a FootballMatchTliveVo model and four strings for team
 * names and score texts. Values enter through the abstract setters, which a subclass implements to
 * store them and schedule a rebind; the getters here just return the stored field. Instances come
 * from the static inflate and bind factories, which all end in the data binding library's
 * inflateInternal or bind with R.layout.pop_inball.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.FootballMatchTliveVo;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class PopInballBinding extends ViewDataBinding {
    /**
     * Typed as a plain ImageView even though its name matches the SVGA player class;
     * SVGAImageView1 below is the field actually typed as the player view.
     */
    @NonNull
    public final ImageView SVGAImageView;
    @NonNull
    public final SVGAImageView SVGAImageView1;
    @NonNull
    public final CardView cardView14;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final LinearLayout llScopeToggle;
    @NonNull
    public final TextView textView12161;
    @NonNull
    public final TextView textView126;
    @NonNull
    public final TextView textView1261;
    @NonNull
    public final TextView textView127;
    @NonNull
    public final TextView textView128;
    @NonNull
    public final TextView tvScopeAll;
    @NonNull
    public final TextView tvScopeFollow;
    @NonNull
    public final TextView tvScopeLabel;
    @NonNull
    public final View vSwipeOverlay;
    @NonNull
    public final View view6;
    /**
     * Bindable variables start null, so a getter returning null means either the setter was never
     * called or it was passed null.
     */
    @Bindable
    protected FootballMatchTliveVo mModel;
    @Bindable
    protected String mHomeTeamName;
    @Bindable
    protected String mAwayTeamName;
    @Bindable
    protected String mHomeScoreText;
    @Bindable
    protected String mAwayScoreText;

    /**
     * Receives views already resolved by a subclass; _localFieldCount is the number of observable
     * fields the library should track for this binding.
     */
    protected PopInballBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView SVGAImageView, SVGAImageView SVGAImageView1, CardView cardView14,
            ConstraintLayout clRoot, LinearLayout llScopeToggle, TextView textView12161, TextView textView126,
            TextView textView1261, TextView textView127, TextView textView128, TextView tvScopeAll,
            TextView tvScopeFollow, TextView tvScopeLabel, View vSwipeOverlay, View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.SVGAImageView = SVGAImageView;
        this.SVGAImageView1 = SVGAImageView1;
        this.cardView14 = cardView14;
        this.clRoot = clRoot;
        this.llScopeToggle = llScopeToggle;
        this.textView12161 = textView12161;
        this.textView126 = textView126;
        this.textView1261 = textView1261;
        this.textView127 = textView127;
        this.textView128 = textView128;
        this.tvScopeAll = tvScopeAll;
        this.tvScopeFollow = tvScopeFollow;
        this.tvScopeLabel = tvScopeLabel;
        this.vSwipeOverlay = vSwipeOverlay;
        this.view6 = view6;
    }

    /**
     * The setters are abstract so the subclass can pair each stored value with its own dirty bit
     * and rebind request; the getters read the fields without any locking.
     */
    public abstract void setModel(@Nullable FootballMatchTliveVo model);

    @Nullable
    public FootballMatchTliveVo getModel() {
        return mModel;
    }

    @Nullable
    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    public abstract void setHomeTeamName(@Nullable String homeTeamName);

    @Nullable
    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    public abstract void setAwayTeamName(@Nullable String awayTeamName);

    @Nullable
    public String getHomeScoreText() {
        return mHomeScoreText;
    }

    public abstract void setHomeScoreText(@Nullable String homeScoreText);

    @Nullable
    public String getAwayScoreText() {
        return mAwayScoreText;
    }

    public abstract void setAwayScoreText(@Nullable String awayScoreText);

    /**
     * Uses the default binding component; attachToParent decides whether the inflated root is
     * added to parent or only gets its layout params.
     */
    @NonNull
    public static PopInballBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a non-default component is deprecated; the layout id is fixed to pop_inball and the
     * library's result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static PopInballBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ((PopInballBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.pop_inball, parent, attachToParent, component)));
    }

    @NonNull
    public static PopInballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    @Deprecated
    public static PopInballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((PopInballBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.pop_inball, null, false, component)));
    }

    /**
     * Wraps an already inflated pop_inball view instead of inflating a new one, using the default
     * component.
     */
    public static PopInballBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopInballBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopInballBinding) bind(component, view, R.layout.pop_inball);
    }
}
