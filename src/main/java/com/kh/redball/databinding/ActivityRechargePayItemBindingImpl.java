/*
 * Fills one statement row from its record. setModel stores the record, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later copies five strings from the record into the row's text
 * views. A second bit, 0x2, is set only by invalidateAll and also applies a bold helper to two
 * texts. So styling runs on the first pass and on explicit invalidations, not on every model
 * change.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRechargePayItemBindingImpl extends ActivityRechargePayItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is located by id; mapBindings finds all six through their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ActivityRechargePayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot order: 0 root, 1 textView67, 2 textView134, 3 a private time text, 4 textView70, 5
    // textView68. The super call reorders them into its parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityRechargePayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each tag is cleared once its view has been captured in the array.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.textView134.setTag(null);
    this.textView67.setTag(null);
    this.textView68.setTag(null);
    this.textView70.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After construction the flags are 0x2; any setModel adds 0x1 on top.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 is handled. A value of the wrong type fails at the cast with
    // ClassCastException, and any other id returns false so the caller knows nothing was set.
    if (12 == variableId) {
      setModel((com.kh.redball.data.BeanStatementV2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.kh.redball.data.BeanStatementV2 Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps a pending 0x2. A setModel before the first pass turns 0x2 into 0x3, so both
      // blocks below run on that pass.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear about property 12 before the rebind is requested.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelSignedChangeAmount = null;
    java.lang.String modelRemark = null;
    java.lang.String modelBusinessTitleOrEmpty = null;
    java.lang.String modelStatementTime = null;
    com.kh.redball.data.BeanStatementV2 model = mModel;
    java.lang.String modelStatementCurrencyDisplayName = null;

    // Mask 0x3 matches either a model change or a full invalidation.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all five strings stay null and are still handed to the views.
                if (model != null) {
                    // read model.signedChangeAmount
                    modelSignedChangeAmount = model.getSignedChangeAmount();
                    // read model.remark
                    modelRemark = model.getRemark();
                    // read model.businessTitleOrEmpty
                    modelBusinessTitleOrEmpty = model.getBusinessTitleOrEmpty();
                    // read model.statementTime
                    modelStatementTime = model.getStatementTime();
                    // read model.statementCurrencyDisplayName
                    modelStatementCurrencyDisplayName = model.getStatementCurrencyDisplayName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Each value goes through the base library's text helper, not straight to setText.
        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelStatementTime);
        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView134, modelRemark);
        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView67, modelBusinessTitleOrEmpty);
        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView68, modelStatementCurrencyDisplayName);
        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView70, modelSignedChangeAmount);
    }
    // Runs only when 0x2 is set. A later setModel alone leaves the flags at 0x1 and skips this
    // block.
    if ((dirtyFlags & 0x2L) != 0) {

        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView134, true);
        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView67, true);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
