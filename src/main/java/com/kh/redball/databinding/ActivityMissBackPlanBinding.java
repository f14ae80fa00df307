/*
 * Gives typed access to the seven views of the miss-back-plan layout
 * (R.layout.activity_miss_back_plan) and holds one bindable model for it. The inflate and bind
 * factories use the default or a given binding component and cast the result to this type. The
 * concrete subclass supplies the views through the constructor and implements setModel; getModel
 * only returns the stored field.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kh.redball.R;
import com.kh.redball.base.CenteredTitleToolbar;
import com.kh.redball.views.home.missBackPlan.model.ModelActivityMissBackPlan;

public abstract class ActivityMissBackPlanBinding extends ViewDataBinding {
  /**
   * The toolbar type comes from the app's base package; the binding only keeps the reference.
   */
  @NonNull
  public final CenteredTitleToolbar commonTitleBar;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView24;

  /**
   * tvExpert and tvPlan are the two views whose background, text colour and click handling the
   * concrete binding drives.
   */
  @NonNull
  public final TextView tvExpert;

  @NonNull
  public final TextView tvHeroTitle;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final ViewPager2 vpResult;

  /**
   * The current model, which may be null. It is written by the subclass's setModel and read on
   * every binding pass and click callback.
   */
  @Bindable
  protected ModelActivityMissBackPlan mModel;

  /**
   * The parameters must arrive in this order, which the subclass follows when it casts its
   * bindings slots.
   */
  protected ActivityMissBackPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenteredTitleToolbar commonTitleBar, ImageView imageView10, TextView textView24,
      TextView tvExpert, TextView tvHeroTitle, TextView tvPlan, ViewPager2 vpResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBar = commonTitleBar;
    this.imageView10 = imageView10;
    this.textView24 = textView24;
    this.tvExpert = tvExpert;
    this.tvHeroTitle = tvHeroTitle;
    this.tvPlan = tvPlan;
    this.vpResult = vpResult;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setModel(@Nullable ModelActivityMissBackPlan model);

  @Nullable
  public ModelActivityMissBackPlan getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMissBackPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMissBackPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_miss_back_plan under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMissBackPlanBinding>inflateInternal(inflater, R.layout.activity_miss_back_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMissBackPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMissBackPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent and no attachment.
    return ViewDataBinding.<ActivityMissBackPlanBinding>inflateInternal(inflater, R.layout.activity_miss_back_plan, null, false, component);
  }

  @NonNull
  public static ActivityMissBackPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMissBackPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_miss_back_plan, because the lookup uses that layout
    // id.
    return (ActivityMissBackPlanBinding)bind(component, view, R.layout.activity_miss_back_plan);
  }
}
