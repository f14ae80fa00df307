/*
 * Binds a payment-method row to its record and shows only the record's description; the icon and
 * the radio button are located by id and left to calling code. setModel stores the record, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. Either bit makes
 * executeBindings read the description and apply it through the base library's text helper.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class ActivityRechargePayWayItemBindingImpl extends ActivityRechargePayWayItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The icon and radio button carry no binding expression, so they are found by id, into slots 2
    // and 3.
    sViewsWithIds.put(R.id.iv_pay_way_icon, 2);
    sViewsWithIds.put(R.id.rb_pay_way, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRechargePayWayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has four slots: 0 is the root LinearLayout, 1 the description text found by tag, 2
    // the icon and 3 the radio button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityRechargePayWayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.RadioButton) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tag-found views have their tags cleared; the id-found icon and radio button are
    // left untouched.
    this.tvPayWayDesc.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the all-ones starting value with 0x2 still satisfies the 0x3 mask, so the
        // first pass writes the description.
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
    if (12 == variableId) {
      setModel((com.kh.redball.data.BeanRechargePayWayItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.kh.redball.data.BeanRechargePayWayItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps any pending 0x2, so a model set before the first pass gives flags of 0x3.
      mDirtyFlags |= 0x1L;
    }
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
      // Copying and clearing under the lock means a setModel during this pass sets a fresh bit and
      // schedules another pass.
      mDirtyFlags = 0;
    }
    com.kh.redball.data.BeanRechargePayWayItem model = mModel;
    java.lang.String modelDesc = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelDesc null, and that null is still passed to the text
                // helper.
                if (model != null) {
                    // read model.desc
                    modelDesc = model.getDesc();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvPayWayDesc, modelDesc);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
