/*
 * Fills the user info screen from the model's observable member detail and wires its logout
 * action. setModel sets bit 0x2, a change in the observed member detail sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4; each of these requests a rebind. executeBindings
 * takes and clears the flags under the lock. It then reads the avatar, nickname, account id and
 * phone from the current model and pushes them to four bound views. On a full invalidation it also
 * attaches the click callback that calls the model's exitLogin.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids get slots 7 to 10 of the eleven-entry array. Slots 0 to 5 hold the root and the
    // expression-bound views, and slot 6 holds the included title.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_head, 7);
    sViewsWithIds.put(R.id.ll_nickname, 8);
    sViewsWithIds.put(R.id.ll_id, 9);
    sViewsWithIds.put(R.id.ll_phone, 10);
  }

  // included title layout, absent when the view was not found
  @Nullable
  private final com.kh.redball.databinding.CommonTitleBinding titleTop;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final com.coorchice.library.SuperTextView mboundView5;

  @Nullable
  private final android.view.View.OnClickListener mCallback99;

  public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 means the member detail observable is tracked as local field 0.
    // Slots 7, 9, 8 and 10 line up with the base constructor's order: head, id, nickname, phone.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
    );
    this.titleTop = bindings[6] != null ? com.kh.redball.databinding.CommonTitleBinding.bind((View) bindings[6]) : null;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback99 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone passes both the 0x7 and 0x4 masks, so a full invalidation refreshes the four
      // views and also attaches the listener.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (12 == variableId) {
      setModel((com.kh.redball.views.mine.model.ModelActivityUserInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(
      @Nullable com.kh.redball.views.mine.model.ModelActivityUserInfo Model) {
    this.mModel = Model;
    synchronized (this) {
      // Bit 0x2 refreshes the avatar and texts but not the listener, which reads mModel at click
      // time anyway.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the binding's own property 12, the same id that setVariable accepts.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeModelBeanMemberDetailV2(
            (androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberDetailV2>) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeModelBeanMemberDetailV2(
      androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberDetailV2> ModelBeanMemberDetailV2,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Field id 0 sets bit 0x1. Returning true makes the base class schedule a rebind, while
          // any other field id is ignored and returns false.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelBeanMemberDetailV2Avatar = null;
    com.kh.redball.views.mine.model.ModelActivityUserInfo model = mModel;
    androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberDetailV2> modelBeanMemberDetailV2 = null;
    java.lang.String modelBeanMemberDetailV2GetPhoneNumber = null;
    java.lang.String modelBeanMemberDetailV2NickName = null;
    com.kh.redball.data.BeanMemberDetailV2 modelBeanMemberDetailV2Get = null;
    java.lang.String modelBeanMemberDetailV2DisplayAccountId = null;

    // Any of the three bits causes a full re-read. A null model, observable or member detail
    // leaves all four values null, and those nulls are still passed to the views below.
    if ((dirtyFlags & 0x7L) != 0) {

      if (model != null) {
        // read model.beanMemberDetailV2
        modelBeanMemberDetailV2 = model.getBeanMemberDetailV2();
      }
      // Re-points local field 0 at the current model's observable, so later changes to it reach
      // onFieldChange with id 0.
      updateRegistration(0, modelBeanMemberDetailV2);


      if (modelBeanMemberDetailV2 != null) {
        // read model.beanMemberDetailV2.get()
        modelBeanMemberDetailV2Get = modelBeanMemberDetailV2.get();
      }

      if (modelBeanMemberDetailV2Get != null) {
        // read model.beanMemberDetailV2.get().getPhoneNumber()
        modelBeanMemberDetailV2GetPhoneNumber = modelBeanMemberDetailV2Get.getPhoneNumber();
        // read model.beanMemberDetailV2.get().getAvatar()
        modelBeanMemberDetailV2Avatar = modelBeanMemberDetailV2Get.getAvatar();
        // read model.beanMemberDetailV2.get().getNickName()
        modelBeanMemberDetailV2NickName = modelBeanMemberDetailV2Get.getNickName();
        // read model.beanMemberDetailV2.get().getDisplayAccountId()
        modelBeanMemberDetailV2DisplayAccountId = modelBeanMemberDetailV2Get.getDisplayAccountId();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView1, modelBeanMemberDetailV2Avatar);
      com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelBeanMemberDetailV2NickName);
      com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelBeanMemberDetailV2DisplayAccountId);
      com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelBeanMemberDetailV2GetPhoneNumber);
    }
    // Only a full invalidation sets the listener. It is attached once and stays in place across
    // later model changes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView5.setOnClickListener(mCallback99);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.kh.redball.views.mine.model.ModelActivityUserInfo model = mModel;
    // model != null
    boolean modelJavaLangObjectNull = false;


    // A null model makes the click do nothing. sourceId goes unchecked because id 1 is the only
    // callback created here.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {


      model.exitLogin();
    }
  }
  /**
   * This all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
