/*
 * Binds the activity_login layout through thirteen final view fields and a login model held in
 * mModel. The views include code, image-code and password inputs, an agreement checkbox, a tab
 * bar, a ComposeView and a scroll container. Its static inflate and bind methods all resolve the
 * same layout id through ViewDataBinding and return the concrete subclass. That subclass fills the
 * fields via the protected constructor and implements setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.views.login.model.ModelActivityLogin;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Model read through getModel; it starts null until a subclass assigns it.
   */
  @Bindable
  protected ModelActivityLogin mModel;

  @NonNull
  public final AppCompatCheckBox ckAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImgCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivImgCode;

  /**
   * A ComposeView, so its content is supplied by Compose code rather than by child views in the
   * layout.
   */
  @NonNull
  public final ComposeView ivOneKeyLogin;

  @NonNull
  public final ImageView ivSeePwd1;

  @NonNull
  public final ImageButton ivWechatLogin;

  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvProxy;

  /**
   * Views arrive in the same order as the field declarations; _localFieldCount is passed to the
   * parent to size its observable registrations.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox ckAgree, EditText etCode, EditText etImgCode, EditText etPwd,
      ImageView imageView11, ImageView ivImgCode, ComposeView ivOneKeyLogin, ImageView ivSeePwd1,
      ImageButton ivWechatLogin, ScrollView loginScroll, TabLayout tbTop, TextView tvForget,
      TextView tvProxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckAgree = ckAgree;
    this.etCode = etCode;
    this.etImgCode = etImgCode;
    this.etPwd = etPwd;
    this.imageView11 = imageView11;
    this.ivImgCode = ivImgCode;
    this.ivOneKeyLogin = ivOneKeyLogin;
    this.ivSeePwd1 = ivSeePwd1;
    this.ivWechatLogin = ivWechatLogin;
    this.loginScroll = loginScroll;
    this.tbTop = tbTop;
    this.tvForget = tvForget;
    this.tvProxy = tvProxy;
  }

  /**
   * Abstract, so the concrete binding decides how assigning a model updates the views.
   */
  public abstract void setModel(@Nullable ModelActivityLogin Model);

  @Nullable
  public ModelActivityLogin getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and gives the layout no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false inflates the layout with no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_login, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
