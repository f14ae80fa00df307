/*
 * Binds the help-center layout to typed view references. A static table gives each id-bearing view
 * a slot, and the constructor has mapBindings fill a six-slot array from the view tree. Slots 2 to
 * 5 go to the base class as the tab and pager views. One dirty-flag word, guarded by the instance
 * lock, tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it, so no view is updated from the model here.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1 are not listed here; they hold the root layout and the title view, which the
    // constructor reads directly from the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_top, 2);
    sViewsWithIds.put(R.id.ta_1, 3);
    sViewsWithIds.put(R.id.ta_2, 4);
    sViewsWithIds.put(R.id.vp_scope, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.kh.redball.databinding.CommonTitleBinding mboundView01;

  public ActivityHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabItem) bindings[3]
        , (com.google.android.material.tabs.TabItem) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // Slot 1 may be empty, in which case the title binding stays null instead of failing inside
    // bind.
    this.mboundView01 = bindings[1] != null ? com.kh.redball.databinding.CommonTitleBinding.bind((View) bindings[1]) : null;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with bit 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12: the "model" binding variable id
    if (12 == variableId) {
      setModel((com.kh.redball.views.helpCcenter.model.ModelActivityHelperCenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.kh.redball.views.helpCcenter.model.ModelActivityHelperCenter Model) {
    // Only stores the reference; it sets no dirty bit and requests no rebind.
    this.mModel = Model;
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      // The local field count passed to the base class is 0, so no observable fields are
      // registered and there is never a change to react to.
      return false;

  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
