/*
 * Wraps the activity_my_home_page layout as a data binding that exposes twelve views (images,
 * linear layouts, text views and a SmartRefreshLayout) along with a bindable model. The inflate
 * overloads hand the layout id to ViewDataBinding.inflateInternal, and the shorter ones substitute
 * DataBindingUtil's default component. The bind overloads attach to a view already built from that
 * layout. A subclass implements setModel and supplies every view through the constructor.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelActivityMyHomePage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInfoWallIcon;

  @NonNull
  public final LinearLayout layoutFanClubs;

  @NonNull
  public final LinearLayout layoutIdAndIp;

  @NonNull
  public final LinearLayout layoutMedals;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvIpRegion;

  @NonNull
  public final TextView tvMedalsEmpty;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvViewAllFanClub;

  /**
   * Holds whatever the subclass's setModel stores; getModel returns it unchanged, and it is null
   * before any set.
   */
  @Bindable
  protected ModelActivityMyHomePage mModel;

  /**
   * Views arrive by position. Six TextViews and three LinearLayouts share a type, so a subclass
   * that swaps two of them still compiles but fills the wrong fields.
   */
  protected ActivityMyHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivInfoWallIcon, LinearLayout layoutFanClubs,
      LinearLayout layoutIdAndIp, LinearLayout layoutMedals, SmartRefreshLayout refreshLayout,
      TextView tvEditProfile, TextView tvIpRegion, TextView tvMedalsEmpty, TextView tvNickName,
      TextView tvUserId, TextView tvViewAllFanClub) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivInfoWallIcon = ivInfoWallIcon;
    this.layoutFanClubs = layoutFanClubs;
    this.layoutIdAndIp = layoutIdAndIp;
    this.layoutMedals = layoutMedals;
    this.refreshLayout = refreshLayout;
    this.tvEditProfile = tvEditProfile;
    this.tvIpRegion = tvIpRegion;
    this.tvMedalsEmpty = tvMedalsEmpty;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
    this.tvViewAllFanClub = tvViewAllFanClub;
  }

  public abstract void setModel(@Nullable ModelActivityMyHomePage model);

  @Nullable
  public ModelActivityMyHomePage getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMyHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyHomePageBinding>inflateInternal(inflater, R.layout.activity_my_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return the root unattached to any parent.
    return ViewDataBinding.<ActivityMyHomePageBinding>inflateInternal(inflater, R.layout.activity_my_home_page, null, false, component);
  }

  public static ActivityMyHomePageBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload that binds by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from activity_my_home_page.
    return (ActivityMyHomePageBinding)bind(component, view, R.layout.activity_my_home_page);
  }
}
