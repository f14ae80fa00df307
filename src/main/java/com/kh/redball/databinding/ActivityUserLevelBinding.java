/*
 * Declares the typed handle for the user level layout. It exposes seventeen views as final fields,
 * including a refresh container, a custom progress bar, a list, a toolbar and several text views,
 * plus a bindable model slot. Static factories either inflate the layout or wrap an existing view
 * through the data binding library. The concrete subclass supplies setModel and any updates driven
 * by the model.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.custom.HorizontalProgressBar;
import com.kh.redball.views.mine.model.ModelActivityUserLevel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserLevelBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, is annotated non-null and is never
   * reassigned.
   */
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final TextView btnUpgradeSummary;

  @NonNull
  public final CardView cardView21;

  @NonNull
  public final HorizontalProgressBar horizontalProgressBar;

  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView stvGotoLevelUp;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView381;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView391;

  @NonNull
  public final TextView textView392;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMore;

  @Bindable
  protected ModelActivityUserLevel mModel;

  /**
   * Parameters follow the field names alphabetically. Eleven of them are TextView, so passing two
   * in the wrong order still compiles but wires the wrong views.
   */
  protected ActivityUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout baseSmRefresh, TextView btnUpgradeSummary, CardView cardView21,
      HorizontalProgressBar horizontalProgressBar, ConstraintLayout llUserInfo,
      RecyclerView rcList, TextView stvGotoLevelUp, TextView textView141, TextView textView37,
      TextView textView38, TextView textView381, TextView textView39, TextView textView391,
      TextView textView392, TextView textView40, Toolbar toolbar, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmRefresh = baseSmRefresh;
    this.btnUpgradeSummary = btnUpgradeSummary;
    this.cardView21 = cardView21;
    this.horizontalProgressBar = horizontalProgressBar;
    this.llUserInfo = llUserInfo;
    this.rcList = rcList;
    this.stvGotoLevelUp = stvGotoLevelUp;
    this.textView141 = textView141;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView381 = textView381;
    this.textView39 = textView39;
    this.textView391 = textView391;
    this.textView392 = textView392;
    this.textView40 = textView40;
    this.toolbar = toolbar;
    this.tvMore = tvMore;
  }

  /**
   * Implemented by the generated subclass; getModel returns whatever that subclass last stored in
   * mModel.
   */
  public abstract void setModel(@Nullable ModelActivityUserLevel Model);

  @Nullable
  public ModelActivityUserLevel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component. With attachToRoot true, the inflated root is added
    // to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLevelBinding>inflateInternal(inflater, R.layout.activity_user_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent-supplied layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLevelBinding>inflateInternal(inflater, R.layout.activity_user_level, null, false, component);
  }

  public static ActivityUserLevelBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (ActivityUserLevelBinding)bind(component, view, R.layout.activity_user_level);
  }
}
