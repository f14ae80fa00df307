/*
 * Holds references to the forget-password layout's views and its ModelActivityForgetPassword
 * variable, and leaves setModel to a subclass. The static inflate and bind methods create
 * instances through ViewDataBinding using R.layout.activity_forget_password. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.login.model.ModelActivityForgetPassword;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final ImageView baseIvClose;
  @NonNull
  public final AppCompatCheckBox ckAgree;
  @NonNull
  public final EditText etImgCode;
  @NonNull
  public final EditText etPwd1;
  @NonNull
  public final EditText etPwd2;
  @NonNull
  public final ImageView imageView11;
  @NonNull
  public final ImageView ivImgCode;
  @NonNull
  public final ImageView ivSeePwd1;
  @NonNull
  public final ImageView ivSeePwd2;
  @NonNull
  public final TextView textView23;
  @NonNull
  public final TextView tvProxy;
  /**
   * Stays null until setModel stores a value; getModel returns it as it is.
   */
  @Bindable
  protected ModelActivityForgetPassword mModel;

  /**
   * The views arrive already looked up and cast; _localFieldCount tells the base class how many
   * observable fields it may register.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIvClose, AppCompatCheckBox ckAgree, EditText etImgCode, EditText etPwd1,
      EditText etPwd2, ImageView imageView11, ImageView ivImgCode, ImageView ivSeePwd1,
      ImageView ivSeePwd2, TextView textView23, TextView tvProxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIvClose = baseIvClose;
    this.ckAgree = ckAgree;
    this.etImgCode = etImgCode;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.imageView11 = imageView11;
    this.ivImgCode = ivImgCode;
    this.ivSeePwd1 = ivSeePwd1;
    this.ivSeePwd2 = ivSeePwd2;
    this.textView23 = textView23;
    this.tvProxy = tvProxy;
  }

  /**
   * Null is permitted by the annotation; storing the model and requesting a rebind are left to the
   * subclass.
   */
  public abstract void setModel(@Nullable ModelActivityForgetPassword Model);

  @Nullable
  public ModelActivityForgetPassword getModel() {
    return mModel;
  }

  /**
   * parent may be null; attachToParent decides whether the inflated root is added to parent.
   */
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding
        .<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password,
            parent, attachToParent, component);
  }

  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding
        .<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password,
            null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only when root was inflated from activity_forget_password, the layout id that
    // bind uses to choose the binding class.
    return (ActivityForgetPasswordBinding) ViewDataBinding
        .bind(component, root, R.layout.activity_forget_password);
  }
}
