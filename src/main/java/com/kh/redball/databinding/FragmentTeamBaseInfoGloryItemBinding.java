/*
 * Exposes the views of the general honor item layout (a FlexboxLayout, an ImageView and a
 * TextView) together with a TeamDetailHonorVO model slot; a subclass provides setModel and the
 * view updates. All inflate and bind overloads resolve to the layout
 * fragment_team_base_info_glory_item.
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

import com.kh.redball.R;
import com.kh.redball.data.TeamDetailHonorVO;

public abstract class FragmentTeamBaseInfoGloryItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flexboxLayout2;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView textView31;

  /**
   * Holds whatever setModel last stored, possibly null; getModel returns it directly.
   */
  @Bindable
  protected TeamDetailHonorVO mModel;

  /**
   * Views arrive already cast by the subclass; this class only keeps the references.
   */
  protected FragmentTeamBaseInfoGloryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.flexbox.FlexboxLayout flexboxLayout2,
      ImageView imageView15, TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout2 = flexboxLayout2;
    this.imageView15 = imageView15;
    this.textView31 = textView31;
  }

  public abstract void setModel(@Nullable TeamDetailHonorVO Model);

  @Nullable
  public TeamDetailHonorVO getModel() {
    return mModel;
  }

  /**
   * root serves as the parent for layout params and receives the view only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentTeamBaseInfoGloryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the non-deprecated version above supplies
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamBaseInfoGloryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTeamBaseInfoGloryItemBinding>inflateInternal(inflater, R.layout.fragment_team_base_info_glory_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTeamBaseInfoGloryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the caller must place the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamBaseInfoGloryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTeamBaseInfoGloryItemBinding>inflateInternal(inflater, R.layout.fragment_team_base_info_glory_item, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTeamBaseInfoGloryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for this layout id; view should be the root of this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamBaseInfoGloryItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentTeamBaseInfoGloryItemBinding)bind(bindingComponent, view, R.layout.fragment_team_base_info_glory_item);
  }
}
