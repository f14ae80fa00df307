/*
 * Abstract data binding for item_best_match2: it holds three views of that layout and one bindable
 * FootballMatchLineupPlayerVo in mModel. The inflate overloads all pass R.layout.item_best_match2
 * to ViewDataBinding.inflateInternal, using DataBindingUtil's default component when none is
 * given. The bind overloads wrap an existing view. Setting the model is left to the subclass,
 * which writes mModel and schedules the rebind that copies the player's fields into the views.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.data.FootballMatchLineupPlayerVo;

public abstract class ItemBestMatch2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardView13;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final SuperTextView superTextView7;

  /**
   * Null until setModel runs. A null model still binds, with every view fed null or default
   * values.
   */
  @Bindable
  protected FootballMatchLineupPlayerVo mModel;

  protected ItemBestMatch2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView13, LinearLayout linearLayout18, SuperTextView superTextView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView13 = cardView13;
    this.linearLayout18 = linearLayout18;
    this.superTextView7 = superTextView7;
  }

  /**
   * Must store the model and request a rebind, because writing mModel alone would not update the
   * views.
   */
  public abstract void setModel(@Nullable FootballMatchLineupPlayerVo model);

  @Nullable
  public FootballMatchLineupPlayerVo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBestMatch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBestMatch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed straight to inflation, so with attachToRoot true the item
    // is added to root at once.
    return ViewDataBinding.<ItemBestMatch2Binding>inflateInternal(inflater, R.layout.item_best_match2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBestMatch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBestMatch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBestMatch2Binding>inflateInternal(inflater, R.layout.item_best_match2, null, false, component);
  }

  public static ItemBestMatch2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBestMatch2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated item_best_match2 view and casts it from the
    // base type.
    return (ItemBestMatch2Binding)bind(component, view, R.layout.item_best_match2);
  }
}
