/*
 * Declares the binding type for a single basketball match item layout,
 * R.layout.fragment_match_detail_match_item_basketball. It exposes the layout's card root, title
 * row and five text views, plus a bindable BasketballMatchVo slot. Every static inflate and bind
 * method resolves to ViewDataBinding.inflateInternal or bind with that layout id and returns the
 * result typed as this class. setModel is abstract, so writing the model and refreshing the views
 * is left to the concrete binding.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BasketballMatchVo;

public abstract class FragmentMatchDetailMatchItemBasketballBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAwayHalf;

  @NonNull
  public final TextView tvAwayTotal;

  @NonNull
  public final TextView tvHomeHalf;

  @NonNull
  public final TextView tvHomeTotal;

  @NonNull
  public final TextView tvMatchStatus;

  /**
   * Null until setModel stores an item; getModel returns this field as stored.
   */
  @Bindable
  protected BasketballMatchVo mModel;

  /**
   * The views arrive already located by the concrete binding, which passes its own observable slot
   * count as _localFieldCount.
   */
  protected FragmentMatchDetailMatchItemBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardRoot, LinearLayout llTitle, TextView tvAwayHalf,
      TextView tvAwayTotal, TextView tvHomeHalf, TextView tvHomeTotal, TextView tvMatchStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.llTitle = llTitle;
    this.tvAwayHalf = tvAwayHalf;
    this.tvAwayTotal = tvAwayTotal;
    this.tvHomeHalf = tvHomeHalf;
    this.tvHomeTotal = tvHomeTotal;
    this.tvMatchStatus = tvMatchStatus;
  }

  public abstract void setModel(@Nullable BasketballMatchVo Model);

  @Nullable
  public BasketballMatchVo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchDetailMatchItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument supply DataBindingUtil.getDefaultComponent(); the
    // component-taking overloads are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailMatchItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentMatchDetailMatchItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_match_item_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailMatchItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailMatchItemBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentMatchDetailMatchItemBasketballBinding>inflateInternal(inflater, R.layout.fragment_match_detail_match_item_basketball, null, false, component);
  }

  @NonNull
  public static FragmentMatchDetailMatchItemBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailMatchItemBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view tree instead of inflating. The cast holds only for a view inflated
    // from this item layout.
    return (FragmentMatchDetailMatchItemBasketballBinding)bind(component, view, R.layout.fragment_match_detail_match_item_basketball);
  }
}
