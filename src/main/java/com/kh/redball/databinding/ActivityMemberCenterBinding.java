/*
 * Gives typed access to the views of the member center layout (R.layout.activity_member_center)
 * and holds one bindable model for it. The static inflate and bind factories both go through
 * ViewDataBinding with a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor, which stores each one in a final public field. setModel is abstract,
 * so storing a model and scheduling the view refresh are left to the subclass; getModel only reads
 * mModel back.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelActivityMemberCenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Subclasses must pass every view through the constructor and implement setModel. The view fields
 * are final, so the set of views cannot change once the binding exists.
 */
public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  /**
   * The two Barrier fields are ConstraintLayout helpers that sit after the benefits section and
   * after the package section; they hold no content of their own.
   */
  @NonNull
  public final Barrier barrierAfterBenefitsSection;

  @NonNull
  public final Barrier barrierAfterPackageSection;

  /**
   * The binding only keeps this refresh layout from the scwang library and sets no listener on it;
   * callers must attach any refresh handling.
   */
  @NonNull
  public final SmartRefreshLayout baseSmRefresh;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView cardMemberCard;

  @NonNull
  public final FrameLayout cardPromo;

  /**
   * This checkbox is the one view whose state the concrete binding drives from the model's
   * isAgreementChecked value.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final FrameLayout flMyMemberTag;

  @NonNull
  public final FrameLayout flPromoContainer;

  @NonNull
  public final FrameLayout flVipTag;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivCardVipTag;

  @NonNull
  public final ImageView ivVipTagBg;

  @NonNull
  public final ImageView ivVipTagGold;

  @NonNull
  public final LinearLayout llBenefitsTabs;

  @NonNull
  public final LinearLayout llCardContent;

  /**
   * This field is typed as ConstraintLayout even though it uses the ll prefix of the LinearLayout
   * fields, so it must be treated as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llNavBar;

  @NonNull
  public final LinearLayout llPromoEntries;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAutoRenewTip;

  @NonNull
  public final TextView tvCardPeriod;

  @NonNull
  public final TextView tvCardSubtitle;

  @NonNull
  public final TextView tvMyMember;

  @NonNull
  public final TextView tvPromoRibbon;

  @NonNull
  public final TextView tvTabAdFree;

  @NonNull
  public final TextView tvTabBenefits;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipDuration;

  @NonNull
  public final View viewCardBackground;

  @NonNull
  public final View viewUnderline;

  @Bindable
  protected ModelActivityMemberCenter mModel;

  /**
   * The parameter order must match the order in which the subclass passes its bindings slots.
   * _localFieldCount is the number of observable fields the subclass tracks through
   * updateRegistration.
   */
  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierAfterBenefitsSection, Barrier barrierAfterPackageSection,
      SmartRefreshLayout baseSmRefresh, Button btnConfirm, CardView cardMemberCard,
      FrameLayout cardPromo, CheckBox cbAgreement, FrameLayout flMyMemberTag,
      FrameLayout flPromoContainer, FrameLayout flVipTag, ImageView ivAvatar, ImageView ivBack,
      ImageView ivCardIcon, ImageView ivCardVipTag, ImageView ivVipTagBg, ImageView ivVipTagGold,
      LinearLayout llBenefitsTabs, LinearLayout llCardContent, ConstraintLayout llNavBar,
      LinearLayout llPromoEntries, LinearLayout llPurchase, LinearLayout llUserInfo,
      ConstraintLayout rootLayout, RecyclerView rvPackages, TextView tvAgreement,
      TextView tvAutoRenewTip, TextView tvCardPeriod, TextView tvCardSubtitle, TextView tvMyMember,
      TextView tvPromoRibbon, TextView tvTabAdFree, TextView tvTabBenefits, TextView tvTitle,
      TextView tvUserName, TextView tvVipDuration, View viewCardBackground, View viewUnderline) {
    // The base class must be set up before any view reference is stored, because it keeps the root
    // view and the listener slots that the subclass uses later.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAfterBenefitsSection = barrierAfterBenefitsSection;
    this.barrierAfterPackageSection = barrierAfterPackageSection;
    this.baseSmRefresh = baseSmRefresh;
    this.btnConfirm = btnConfirm;
    this.cardMemberCard = cardMemberCard;
    this.cardPromo = cardPromo;
    this.cbAgreement = cbAgreement;
    this.flMyMemberTag = flMyMemberTag;
    this.flPromoContainer = flPromoContainer;
    this.flVipTag = flVipTag;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCardIcon = ivCardIcon;
    this.ivCardVipTag = ivCardVipTag;
    this.ivVipTagBg = ivVipTagBg;
    this.ivVipTagGold = ivVipTagGold;
    this.llBenefitsTabs = llBenefitsTabs;
    this.llCardContent = llCardContent;
    this.llNavBar = llNavBar;
    this.llPromoEntries = llPromoEntries;
    this.llPurchase = llPurchase;
    this.llUserInfo = llUserInfo;
    this.rootLayout = rootLayout;
    this.rvPackages = rvPackages;
    this.tvAgreement = tvAgreement;
    this.tvAutoRenewTip = tvAutoRenewTip;
    this.tvCardPeriod = tvCardPeriod;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvMyMember = tvMyMember;
    this.tvPromoRibbon = tvPromoRibbon;
    this.tvTabAdFree = tvTabAdFree;
    this.tvTabBenefits = tvTabBenefits;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVipDuration = tvVipDuration;
    this.viewCardBackground = viewCardBackground;
    this.viewUnderline = viewUnderline;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted and
   * leaves the bound views at their default values.
   */
  public abstract void setModel(@Nullable ModelActivityMemberCenter model);

  @Nullable
  public ModelActivityMemberCenter getModel() {
    // Returns the last model passed to setModel, or null before the first call.
    return mModel;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; when attachToRoot is true the inflated tree is also added to
    // root.
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view tree is not attached to anything until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated standalone with the given component.
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, null, false, component);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_member_center; the base bind looks the layout up by that
    // id, and the result is cast to this type.
    return (ActivityMemberCenterBinding)bind(component, view, R.layout.activity_member_center);
  }
}
