/*
 * Declares the typed binding for the recommend variant of the plan item layout, with the same
 * fourteen non-null view fields as the plan item binding but a bindable BeanRecommendPlan model.
 * Its static inflate and bind factories all pass the fragment_main_recommend_plan_item_recommend
 * layout id to ViewDataBinding, which selects the concrete subclass that assigns the fields and
 * implements setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.kh.redball.R;
import com.kh.redball.data.BeanRecommendPlan;

public abstract class FragmentMainRecommendPlanItemRecommendBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FlexboxLayout flexboxLayout;
    @NonNull
    public final FrameLayout fmPrice;
    @NonNull
    public final LinearLayout llGame;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView54;
    @NonNull
    public final TextView textView541;
    @NonNull
    public final TextView textView55;
    @NonNull
    public final TextView textView56;
    @NonNull
    public final TextView textView61;
    @NonNull
    public final TextView textView69;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;

    @Bindable
    protected BeanRecommendPlan mModel;

    /**
     * The local field count sizes the base class's observable slots; each view arrives already
     * looked up and is stored once in a final field.
     */
    protected FragmentMainRecommendPlanItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, FlexboxLayout flexboxLayout, FrameLayout fmPrice, LinearLayout llGame, TextView textView10, TextView textView11, TextView textView54, TextView textView541, TextView textView55, TextView textView56, TextView textView61, TextView textView69, TextView textView8, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.flexboxLayout = flexboxLayout;
        this.fmPrice = fmPrice;
        this.llGame = llGame;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView54 = textView54;
        this.textView541 = textView541;
        this.textView55 = textView55;
        this.textView56 = textView56;
        this.textView61 = textView61;
        this.textView69 = textView69;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    /**
     * Abstract because storing a model must also mark the subclass's dirty flags and request a
     * rebind.
     */
    public abstract void setModel(@Nullable BeanRecommendPlan model);
    @Nullable
    public BeanRecommendPlan getModel() {
        return mModel;
    }

    /**
     * Delegates with the default binding component; when attachToRoot is false the root is used
     * only for layout parameters.
     */
    @NonNull
    public static FragmentMainRecommendPlanItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers supplying their own component; the returned binding is typed through the
     * type argument on inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentMainRecommendPlanItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainRecommendPlanItemRecommendBinding>inflateInternal(inflater, R.layout.fragment_main_recommend_plan_item_recommend, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root view.
     */
    @NonNull
    public static FragmentMainRecommendPlanItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainRecommendPlanItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainRecommendPlanItemRecommendBinding>inflateInternal(inflater, R.layout.fragment_main_recommend_plan_item_recommend, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout rather than creating a new one.
     */
    public static FragmentMainRecommendPlanItemRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainRecommendPlanItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class made for this layout, and the result is cast to
        // this abstract type.
        return (FragmentMainRecommendPlanItemRecommendBinding)bind(component, view, R.layout.fragment_main_recommend_plan_item_recommend);
    }
}
