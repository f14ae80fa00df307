/*
 * Drives the follow screen from a ModelActivityMyFollow. rcList is shown when followList has
 * items, and the LinearLayout at slot 2 is shown only when that list is empty and loadOver holds
 * true. Inputs are tracked as bits in mDirtyFlags: 0x1 marks a followList change, 0x2 a loadOver
 * change, 0x4 a replaced model and 0x8 a full invalidate. executeBindings adds 0x10 or 0x20 for
 * the non-empty or empty branch. It snapshots and clears the bits under the lock, then updates
 * only the views whose inputs changed.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanFollowMemberV2;
import com.kh.redball.views.mine.model.ModelActivityMyFollow;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityMyFollowBindingImpl extends ActivityMyFollowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_smRefresh, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @Nullable
  private final com.kh.redball.databinding.CommonTitleBinding mboundView01;

  public ActivityMyFollowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root, 1 rcList, 2 the LinearLayout toggled by showEmpty, 3 the included
    // title and 4 the refresh layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMyFollowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable fields are tracked, slot 0 for followList and slot 1 for loadOver, matching
    // the updateRegistration calls in executeBindings.
    super(bindingComponent, root, 2
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // the included title is mapped as a plain view and bound here
    this.mboundView01 = (bindings[3] != null) ? com.kh.redball.databinding.CommonTitleBinding.bind((View) bindings[3]) : null;
    this.rcList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (12 == variableId) {
      setModel((com.kh.redball.views.mine.model.ModelActivityMyFollow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityMyFollow Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 12 is the same variable id that setVariable routes to setModel.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelFollowList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanFollowMemberV2>) object, fieldId);
      case 1 :
        return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelFollowList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanFollowMemberV2> ModelFollowList, int fieldId) {
    // Only field id 0, a change to the object as a whole, marks the list dirty; any other id
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean modelLoadOverGet = null;
    ModelActivityMyFollow model = mModel;
    boolean modelFollowListIsEmpty = false;
    boolean showList = false;
    boolean showEmpty = false;
    ObservableArrayList<BeanFollowMemberV2> modelFollowList = null;
    ObservableField<Boolean> modelLoadOver = null;

    // 0xf covers the four input bits, so any one of them recomputes the list state.
    if ((dirtyFlags & 0xfL) != 0) {
        if (model != null) {
          // read model.followList
          modelFollowList = model.getFollowList();
        }
        // Points listener slot 0 at the current list, or clears it when the model or list is null.
        updateRegistration(0, modelFollowList);

        if (modelFollowList != null) {
          // read model.followList.isEmpty()
          modelFollowListIsEmpty = modelFollowList.isEmpty();
        }
        // A null model or list leaves isEmpty false, so that case takes the non-empty branch: the
        // list is shown and the slot 2 layout is hidden.
        if (modelFollowListIsEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
        // 0xd is 0x1|0x4|0x8, so a loadOver change alone leaves showList unused and rcList
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            showList = !modelFollowListIsEmpty;
        }
    }
    // model.loadOver is only read while the list is empty
    if ((dirtyFlags & 0x20L) != 0) {
        if (model != null) {
          // read model.loadOver
          modelLoadOver = model.getLoadOver();
        }
        updateRegistration(1, modelLoadOver);

        if (modelLoadOver != null) {
          // read model.loadOver.get()
          modelLoadOverGet = modelLoadOver.get();
        }
        // safeUnbox turns a null Boolean into false, so a missing loadOver keeps the slot 2 layout
        // hidden.
        showEmpty = ViewDataBinding.safeUnbox(modelLoadOverGet);
    }
    // Example: a new model (0x4) with an empty list and loadOver true gives 0x24, showEmpty true
    // and showList false; the same model with items gives 0x14, showEmpty false and showList true.
    if ((dirtyFlags & 0xfL) == 0 || !modelFollowListIsEmpty) {
        showEmpty = false;
    }

    if ((dirtyFlags & 0xfL) != 0) {
        BaseDataBindingExpandKt.baseShow(this.mboundView2, showEmpty);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        BaseDataBindingExpandKt.baseShow(this.rcList, showList);
    }
    // The layout manager is installed only after invalidateAll, which the constructor calls, and
    // not on model or field changes.
    if ((dirtyFlags & 0x8L) != 0) {
        BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
