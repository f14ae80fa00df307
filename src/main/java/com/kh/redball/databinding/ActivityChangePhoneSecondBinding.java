/*
 * Declares the view references and the model slot for the second change-phone screen. Its layout
 * holds image-code and SMS-code inputs for the old and new number, a new-phone input, two
 * image-code image views and two step containers. A concrete subclass supplies setModel and the
 * binding logic. The static inflate and bind methods create instances from
 * R.layout.activity_change_phone_second, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.changePhone.model.ModelActivityChangePhoneSecond;

public abstract class ActivityChangePhoneSecondBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewImgCode;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final EditText etNewSmsCode;

  @NonNull
  public final EditText etOldImgCode;

  @NonNull
  public final EditText etOldSmsCode;

  @NonNull
  public final ImageView ivNewImgCode;

  @NonNull
  public final ImageView ivOldImgCode;

  @NonNull
  public final LinearLayout llStepOne;

  @NonNull
  public final LinearLayout llStepTwo;

  /**
   * Assigned by the subclass's setModel and read back by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected ModelActivityChangePhoneSecond mModel;

  protected ActivityChangePhoneSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNewImgCode, EditText etNewPhone, EditText etNewSmsCode,
      EditText etOldImgCode, EditText etOldSmsCode, ImageView ivNewImgCode, ImageView ivOldImgCode,
      LinearLayout llStepOne, LinearLayout llStepTwo) {
    // _localFieldCount is the number of observable fields the subclass tracks; the view references
    // arrive already resolved from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewImgCode = etNewImgCode;
    this.etNewPhone = etNewPhone;
    this.etNewSmsCode = etNewSmsCode;
    this.etOldImgCode = etOldImgCode;
    this.etOldSmsCode = etOldSmsCode;
    this.ivNewImgCode = ivNewImgCode;
    this.ivOldImgCode = ivOldImgCode;
    this.llStepOne = llStepOne;
    this.llStepTwo = llStepTwo;
  }

  public abstract void setModel(@Nullable ModelActivityChangePhoneSecond Model);

  @Nullable
  public ModelActivityChangePhoneSecond getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view takes its layout params from root, and is also added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the layout's binding, which is
    // cast to this type.
    return (ActivityChangePhoneSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a container's layout params and is never
    // attached.
    return (ActivityChangePhoneSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone_second, null, false, component);
  }

  public static ActivityChangePhoneSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (ActivityChangePhoneSecondBinding)bind(component, view, R.layout.activity_change_phone_second);
  }
}
