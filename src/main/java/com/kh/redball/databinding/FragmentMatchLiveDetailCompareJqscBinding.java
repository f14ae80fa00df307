/*
 * Typed binding for the fragment_match_live_detail_compare_jqsc layout: it holds references to two
 * LinearLayouts and fifteen TextViews from that layout, a bindable
 * ModelFragmentMatchLiveDetailDataCompare, and static factories that inflate the layout or bind an
 * existing tree. The view references are handed in once through the constructor, so callers reach
 * those views as fields. Each factory without a component argument forwards to its deprecated form
 * with DataBindingUtil.getDefaultComponent().
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare;

public abstract class FragmentMatchLiveDetailCompareJqscBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor; none is reassigned afterwards.
   */
  @NonNull
  public final LinearLayout llAway;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView1101;

  @NonNull
  public final TextView textView1102;

  @NonNull
  public final TextView textView1103;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView1111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView1212;

  @Bindable
  protected ModelFragmentMatchLiveDetailDataCompare mModel;

  /**
   * Parameters come in the same lexicographic order as the fields and are stored by name, so the
   * caller must pass the views in exactly this order.
   */
  protected FragmentMatchLiveDetailCompareJqscBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAway, LinearLayout llHome, TextView textView106,
      TextView textView107, TextView textView108, TextView textView109, TextView textView110,
      TextView textView1101, TextView textView1102, TextView textView1103, TextView textView111,
      TextView textView1111, TextView textView112, TextView textView113, TextView textView114,
      TextView textView120, TextView textView1212) {
    // _localFieldCount is how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAway = llAway;
    this.llHome = llHome;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView1101 = textView1101;
    this.textView1102 = textView1102;
    this.textView1103 = textView1103;
    this.textView111 = textView111;
    this.textView1111 = textView1111;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView120 = textView120;
    this.textView1212 = textView1212;
  }

  public abstract void setModel(
      @Nullable ModelFragmentMatchLiveDetailDataCompare model);

  @Nullable
  public ModelFragmentMatchLiveDetailDataCompare getModel() {
    // Returns null until setModel has stored a model.
    return mModel;
  }

  @NonNull
  public static FragmentMatchLiveDetailCompareJqscBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCompareJqscBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<FragmentMatchLiveDetailCompareJqscBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_compare_jqsc, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMatchLiveDetailCompareJqscBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCompareJqscBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root also supplies the layout parameters for the inflated top view, and attachToRoot decides
    // whether the tree is added to it.
    return ViewDataBinding.<FragmentMatchLiveDetailCompareJqscBinding>inflateInternal(inflater, R.layout.fragment_match_live_detail_compare_jqsc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMatchLiveDetailCompareJqscBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLiveDetailCompareJqscBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses an existing tree from this layout and casts the result to this type.
    return (FragmentMatchLiveDetailCompareJqscBinding)bind(bindingComponent, view, R.layout.fragment_match_live_detail_compare_jqsc);
  }
}
