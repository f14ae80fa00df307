/*
 * Declares the typed binding for the plan item layout: it holds fourteen non-null views from that
 * layout as public fields and a bindable BeanRecommendSolutionV2 model, and offers static inflate
 * and bind factories. Each factory resolves through ViewDataBinding with the
 * fragment_main_recommend_plan_item layout id, which picks the concrete subclass that fills in the
 * fields and implements setModel.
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
import com.kh.redball.data.BeanRecommendSolutionV2;

public abstract class FragmentMainRecommendPlanItemBinding extends ViewDataBinding {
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
    protected BeanRecommendSolutionV2 mModel;

    /**
     * The local field count tells the base class how many observable objects the subclass can
     * watch; the views arrive already looked up, so each field is final and set once here.
     */
    protected FragmentMainRecommendPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, FlexboxLayout flexboxLayout, FrameLayout fmPrice, LinearLayout llGame, TextView textView10, TextView textView11, TextView textView54, TextView textView541, TextView textView55, TextView textView56, TextView textView61, TextView textView69, TextView textView8, TextView textView9) {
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
     * Left abstract because storing the model must also raise the subclass's dirty flags and
     * schedule a rebind.
     */
    public abstract void setModel(@Nullable BeanRecommendSolutionV2 model);
    @Nullable
    public BeanRecommendSolutionV2 getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMainRecommendPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; when attachToRoot is false the root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainRecommendPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Kept for callers that pass their own component; the result is typed through the type
        // argument on inflateInternal.
        return ViewDataBinding.<FragmentMainRecommendPlanItemBinding>inflateInternal(inflater, R.layout.fragment_main_recommend_plan_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainRecommendPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainRecommendPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainRecommendPlanItemBinding>inflateInternal(inflater, R.layout.fragment_main_recommend_plan_item, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentMainRecommendPlanItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainRecommendPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the lookup choose the binding class made for this layout; the result
        // is cast to this abstract type.
        return (FragmentMainRecommendPlanItemBinding)bind(component, view, R.layout.fragment_main_recommend_plan_item);
    }
}
