/*
 * Holds typed references to the ten views of the activity_bind_phone layout, plus a bindable
 * ModelActivityBindPhone. The views are a close ImageView, a SuperTextView bind button, an
 * agreement checkbox, code and image code EditTexts, a phone AppCompatEditText, two ImageViews and
 * two TextViews. The static factories inflate that layout or attach to an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_bind_phone. A concrete subclass supplies setModel and passes the looked-up
 * views to the protected constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.views.login.model.ModelActivityBindPhone;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIvClose;

  @NonNull
  public final SuperTextView btnBind;

  @NonNull
  public final AppCompatCheckBox ckAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImgCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvProxy;

  @Bindable
  protected ModelActivityBindPhone mModel;

  /**
   * Stores each view passed in; _localFieldCount tells ViewDataBinding how many observable model
   * fields the subclass registers for.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIvClose, SuperTextView btnBind, AppCompatCheckBox ckAgree, EditText etCode,
      EditText etImgCode, AppCompatEditText etPhone, ImageView imageView11, ImageView ivImgCode,
      TextView tvGetCode, TextView tvProxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIvClose = baseIvClose;
    this.btnBind = btnBind;
    this.ckAgree = ckAgree;
    this.etCode = etCode;
    this.etImgCode = etImgCode;
    this.etPhone = etPhone;
    this.imageView11 = imageView11;
    this.ivImgCode = ivImgCode;
    this.tvGetCode = tvGetCode;
    this.tvProxy = tvProxy;
  }

  /**
   * The subclass decides what setting the model triggers; getModel returns the stored reference or
   * null.
   */
  public abstract void setModel(@Nullable ModelActivityBindPhone model);

  @Nullable
  public ModelActivityBindPhone getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root at once; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view must be attached by the caller.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view using R.layout.activity_bind_phone; the cast
    // assumes that layout maps to this binding type.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
