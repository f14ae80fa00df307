/*
 * Binds the hot-match layout. A static table maps six ids to slots 2 to 7, and the constructor has
 * mapBindings fill an eight-slot array. It then passes slot 1 as the list and slots 2 to 7 as the
 * other views. Under the instance lock, invalidateAll sets bit 0x2 and requests a rebind.
 * executeBindings later copies and clears the flags and, when that bit was set, applies the base
 * library's linear layout manager helper to the list.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityHotMatchBindingImpl extends ActivityHotMatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView13, 2);
    sViewsWithIds.put(R.id.imageView14, 3);
    sViewsWithIds.put(R.id.textView28, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.tab_recommend_plan, 6);
    sViewsWithIds.put(R.id.base_smRefresh, 7);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityHotMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: index 0 for the coordinator root, 1 for the list, and 2 to 7 from the
    // table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityHotMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    // The list and the root carry binding tags that are used only to find them during mapping;
    // setting the tags to null removes those markers.
    this.baseRcList.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      setModel((com.kh.redball.views.home.hotMatch.model.ModelActivityHotMatch) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.kh.redball.views.home.hotMatch.model.ModelActivityHotMatch Model) {
    // Only stores the reference; it sets no dirty bit and requests no rebind.
    this.mModel = Model;
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      return false;

  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing inside the lock means a flag set by another thread after this
      // point triggers its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only after invalidateAll, because setModel never sets bit 0x2. For example, the
      // constructor's invalidateAll makes the first pass apply it once.
      BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
