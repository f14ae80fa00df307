/*
 * Base binding for the fragment_score_list layout. It exposes that layout's recycler views,
 * refresh layout, containers, images and SuperTextView labels as final fields, and holds a
 * bindable ModelFragmentScopeList. A subclass passes the views to the constructor and implements
 * setModel. The static helpers go through ViewDataBinding.inflateInternal or bind with this layout
 * id. When no component is given, they use DataBindingUtil's default component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentScoreListBinding extends ViewDataBinding {
    /**
     * The view fields are final and are assigned only in the constructor, so each one refers to
     * the same view for the whole life of the binding.
     */
    @NonNull
    public final RecyclerView baseRcList;
    /**
     * The SmartRefreshLayout comes from an external library. The binding only holds the reference.
     */
    @NonNull
    public final SmartRefreshLayout baseSmRefresh;
    @NonNull
    public final ConstraintLayout clNodata;
    @NonNull
    public final ImageView icCalendar;
    @NonNull
    public final ImageView imageView28;
    @NonNull
    public final LinearLayout linearLayout15;
    @NonNull
    public final LinearLayout llCalender;
    @NonNull
    public final LinearLayout llSearch;
    /**
     * The field is typed as a FrameLayout, unlike llSearch, which is a LinearLayout. A subclass
     * must cast its slot to match.
     */
    @NonNull
    public final FrameLayout llSearch2;
    @NonNull
    public final RecyclerView rcCalender;
    /**
     * These labels are SuperTextView instances, not plain TextViews, so the casts in a subclass
     * must use that class.
     */
    @NonNull
    public final SuperTextView tv1;
    @NonNull
    public final SuperTextView tv2;
    @NonNull
    public final SuperTextView tv3;
    @NonNull
    public final SuperTextView tv4;
    @NonNull
    public final SuperTextView tv5;
    @NonNull
    public final SuperTextView tvb1;
    @NonNull
    public final SuperTextView tvb2;
    @NonNull
    public final SuperTextView tvb3;
    @NonNull
    public final SuperTextView tvb5;
    @Bindable
    protected com.kh.redball.views.scope.model.ModelFragmentScopeList mModel;

    /**
     * The parameter order sets which argument lands in which field. A subclass that passes views
     * out of order would put views in the wrong fields, or fail at runtime where the types differ.
     */
    protected FragmentScoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView baseRcList,
                                       SmartRefreshLayout baseSmRefresh, ConstraintLayout clNodata, ImageView icCalendar, ImageView imageView28,
                                       LinearLayout linearLayout15, LinearLayout llCalender, LinearLayout llSearch, FrameLayout llSearch2,
                                       RecyclerView rcCalender, SuperTextView tv1, SuperTextView tv2, SuperTextView tv3, SuperTextView tv4,
                                       SuperTextView tv5, SuperTextView tvb1, SuperTextView tvb2, SuperTextView tvb3, SuperTextView tvb5) {
        // The parent must be constructed before any field is assigned. It records the root and the
        // count of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRcList = baseRcList;
        this.baseSmRefresh = baseSmRefresh;
        this.clNodata = clNodata;
        this.icCalendar = icCalendar;
        this.imageView28 = imageView28;
        this.linearLayout15 = linearLayout15;
        this.llCalender = llCalender;
        this.llSearch = llSearch;
        this.llSearch2 = llSearch2;
        this.rcCalender = rcCalender;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvb1 = tvb1;
        this.tvb2 = tvb2;
        this.tvb3 = tvb3;
        this.tvb5 = tvb5;
    }
    /**
     * Each subclass decides whether a new model marks the binding dirty and requests a rebind.
     */
    public abstract void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScopeList Model);
    @Nullable
    public com.kh.redball.views.scope.model.ModelFragmentScopeList getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentScoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument form, so both forms produce the same
        // binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentScoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root supplies layout params when it is not null. The view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentScoreListBinding>inflateInternal(inflater, R.layout.fragment_score_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScoreListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentScoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is created detached, without parent layout params.
        return ViewDataBinding.<FragmentScoreListBinding>inflateInternal(inflater, R.layout.fragment_score_list, null, false, component);
    }
    @NonNull
    public static FragmentScoreListBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentScoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_score_list layout for the cast to this
        // binding type to succeed.
        return (FragmentScoreListBinding)bind(component, view, R.layout.fragment_score_list);
    }
}
