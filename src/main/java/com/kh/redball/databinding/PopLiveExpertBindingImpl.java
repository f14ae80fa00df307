/*
 * Maps fourteen views once, then copies state from a PopLiveExpert model into them whenever
 * something changes. A dirty-bit set records what changed: setModel, the model's three observables
 * (load state, current live room, plan list) and a full-rebind bit each set bits under a lock.
 * executeBindings snapshots and clears those bits, recomputes only the affected values and pushes
 * them to the views. While reading the model it re-registers listeners on the observables, so
 * later changes return through onFieldChange. Two click callbacks send taps back to the model's
 * follow and cancel-follow actions.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class PopLiveExpertBindingImpl extends PopLiveExpertBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts are merged into this one.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that have an id but no binding expression get fixed slots 9 to 13 in the bindings
    // array. Slots 0 to 8 are the views the layout tags for binding.
    sViewsWithIds.put(R.id.textView88, 9);
    sViewsWithIds.put(R.id.imageView37, 10);
    sViewsWithIds.put(R.id.textView90, 11);
    sViewsWithIds.put(R.id.base_smRefresh, 12);
    sViewsWithIds.put(R.id.imageView28, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Passed true only while the expert is not followed; tapping it calls follow().
   */
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView6;
  /**
   * Passed true only when the plan list is empty and loading has finished.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
  // listeners
  private final android.view.View.OnClickListener mCallback52;
  /**
   * Source id 2 belongs to the follow view and id 1 to superTextView. Both callbacks dispatch to
   * _internalCallbackOnClick.
   */
  private final android.view.View.OnClickListener mCallback51;

  public PopLiveExpertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 14-slot array. The private constructor then casts each
    // slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private PopLiveExpertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observables this binding can watch, matching local field ids 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (com.coorchice.library.SuperTextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // The layout's tags only mark views for mapping, so they are cleared once each view has been
    // captured.
    this.baseRcList.setTag(null);
    this.imageView36.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.superTextView.setTag(null);
    this.textView89.setTag(null);
    this.textView91.setTag(null);
    this.textView94.setTag(null);
    // Links root back to this binding so that a later bind(view) call can find it.
    setRootTag(root);
    // listeners
    mCallback52 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
    mCallback51 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
    // Leaves only the full-rebind bit set, so the first executeBindings also installs the layout
    // manager and the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x10 is part of every mask in executeBindings and so
        // already covers the other bits.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial all-ones value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the model variable. Any other id is rejected by returning false.
    if (1 == variableId) {
      setModel((com.kh.redball.pops.PopLiveExpert) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.kh.redball.pops.PopLiveExpert Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x8 is in the 0x1a, 0x1d and 0x1c masks, so a new model refreshes every model-derived
      // view. It skips the one-time setup, which is guarded by 0x10 alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is loadOver, 1 is beanLive, 2 is
    // planList. Returning true tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeModelBeanLive((androidx.databinding.ObservableField<com.kh.redball.data.BeanLive>) object, fieldId);
      case 2 :
        return onChangeModelPlanList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
    // fieldId 0 means the observable as a whole changed. Any other property id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelBeanLive(androidx.databinding.ObservableField<com.kh.redball.data.BeanLive> ModelBeanLive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPlanList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan> ModelPlanList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshotting and clearing under the lock means a change that arrives during this pass sets
    // fresh bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelBeanLiveId = null;
    com.kh.redball.data.BeanLive modelBeanLiveGet = null;
    java.lang.String modelBeanLiveExpertAvatar = null;
    boolean modelBeanLiveExpertIsFollow = false;
    boolean modelPlanListEmpty = false;
    boolean modelPlanListNotEmpty = false;
    com.kh.redball.pops.PopLiveExpert model = mModel;
    boolean modelLoadOverGet = false;
    java.lang.Boolean modelLoadOverGetJavaLangObjectNull = null;
    com.kh.redball.data.BeanExpert modelBeanLiveGetExpert = null;
    androidx.databinding.ObservableField<com.kh.redball.data.BeanLive> modelBeanLive = null;
    java.lang.String modelBeanLiveExpertName = null;
    androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
    androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan> modelPlanList = null;
    boolean modelPlanListEmptyModelLoadOverGet = false;
    java.lang.String modelBeanLiveExpertFansCount = null;
    java.lang.String javaLangStringValueOfModelBeanLiveExpertFansCount = null;
    java.lang.String stringTextView9103 = null;
    boolean modelBeanLiveExpertIsNoFollow = false;

    // 0x1f covers every input bit. When none is set, the derived bits tested below stay zero as
    // well.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x1a means a full rebind, a new model or a beanLive change. Each null step keeps the
        // defaults; for example, with no expert isFollow stays false, so the follow view gets true
        // and superTextView gets false.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.beanLive
                    modelBeanLive = model.getBeanLive();
                }
                // Moves the slot-1 listener to whatever ObservableField the current model returns,
                // or clears it when that is null.
                updateRegistration(1, modelBeanLive);


                if (modelBeanLive != null) {
                    // read model.beanLive.get()
                    modelBeanLiveGet = modelBeanLive.get();
                }


                // When no live room or expert is present, id and fansCount stay null. String
                // concatenation then yields the prefix followed by the word null, and
                // String.valueOf yields the word null.
                if (modelBeanLiveGet != null) {
                    // read model.beanLive.get().id
                    modelBeanLiveId = modelBeanLiveGet.getId();
                    // read model.beanLive.get().expert
                    modelBeanLiveGetExpert = modelBeanLiveGet.getExpert();
                }


                // read ("直播间：") + (model.beanLive.get().id)
                stringTextView9103 = ("直播间：") + (modelBeanLiveId);


                if (modelBeanLiveGetExpert != null) {
                    // read model.beanLive.get().expert.isFollow
                    modelBeanLiveExpertIsFollow = modelBeanLiveGetExpert.isFollow();
                    // read model.beanLive.get().expert.fansCount
                    modelBeanLiveExpertFansCount = modelBeanLiveGetExpert.getFansCount();
                    // read model.beanLive.get().expert.avatar
                    modelBeanLiveExpertAvatar = modelBeanLiveGetExpert.getAvatar();
                    // read model.beanLive.get().expert.name
                    modelBeanLiveExpertName = modelBeanLiveGetExpert.getName();
                }


                // read !model.beanLive.get().expert.isFollow
                modelBeanLiveExpertIsNoFollow = !modelBeanLiveExpertIsFollow;


                // read String.valueOf(model.beanLive.get().expert.fansCount)
                javaLangStringValueOfModelBeanLiveExpertFansCount = java.lang.String.valueOf(modelBeanLiveExpertFansCount);
        }


        // 0x1d means a full rebind, a new model, a planList change or a loadOver change. loadOver
        // is in this mask because the empty-list panel depends on it.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (model != null) {
                    // read model.planList
                    modelPlanList = model.getPlanList();
                }
                // The list is watched through slot 2. A null list or null model reads as not
                // empty.
                updateRegistration(2, modelPlanList);


                if (modelPlanList != null) {
                    // read model.planList.empty
                    modelPlanListEmpty = modelPlanList.isEmpty();
                }
            // Picks a derived bit: 0x40 when the list is empty, the only case that needs loadOver,
            // and 0x20 otherwise. Example: a list of 3 plans sets 0x20, skips the loadOver block
            // and leaves the combined flag false.
            if((dirtyFlags & 0x1d) != 0) {
                if(modelPlanListEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x1c leaves out 0x1, so a loadOver change alone does not touch the list's
            // visibility.
            if((dirtyFlags & 0x1c) != 0) {

                    // read !model.planList.empty
                    modelPlanListNotEmpty = !modelPlanListEmpty;
            }
        }
    }

        // loadOver is read and registered in slot 0 only on this path.
        if ((dirtyFlags & 0x40L) != 0) {

                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
            updateRegistration(0, modelLoadOver);


                // safeUnbox below turns a null Boolean into false.
                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGetJavaLangObjectNull = modelLoadOver.get();
                }


                // read model.loadOver.get()
                modelLoadOverGet = ViewDataBinding.safeUnbox(modelLoadOverGetJavaLangObjectNull);
        }
        // Example: an empty list with loadOver true gives true. A non-empty list, or loadOver null
        // or false, gives false.
        if ((dirtyFlags & 0x1d) != 0) {

                // read model.planList.empty && model.loadOver.get()
                modelPlanListEmptyModelLoadOverGet = modelPlanListEmpty && modelLoadOverGet;
        }
    // Runs only on a full rebind, because the layout manager and the click listeners do not depend
    // on the model.
    if ((dirtyFlags & 0x10) != 0) {

        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        this.mboundView6.setOnClickListener(mCallback52);
        this.superTextView.setOnClickListener(mCallback51);
    }
    if ((dirtyFlags & 0x1c) != 0) {

        // baseRcList gets true when the plan list is non-empty, and also when the list or the
        // model is null.
        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelPlanListNotEmpty);
    }
    // The two follow views receive opposite booleans, so exactly one of them is passed true.
    if ((dirtyFlags & 0x1aL) != 0) {

        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcRound(this.imageView36, modelBeanLiveExpertAvatar);
        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView6, modelBeanLiveExpertIsNoFollow);
        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.superTextView, modelBeanLiveExpertIsFollow);
        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView89, modelBeanLiveExpertName);
        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView91, javaLangStringValueOfModelBeanLiveExpertFansCount);
        // textView94 uses the stock setText adapter, while the other texts go through baseText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView94, stringTextView9103);
    }
    if ((dirtyFlags & 0x1d) != 0) {

        com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView8, modelPlanListEmptyModelLoadOverGet);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId matches the id given when each callback was created. The model is read at click
    // time, so a tap with no model does nothing.
    switch(sourceId) {
      case 2: {
        com.kh.redball.pops.PopLiveExpert model = mModel;


        if (model != null) {
          // model.follow()
          model.follow();
        }
        break;
      }
      case 1: {
        com.kh.redball.pops.PopLiveExpert model = mModel;


        if (model != null) {
          // model.cancelFollow()
          model.cancelFollow();
        }
        break;
      }
    }
  }
  /**
   * Starts as all ones, so the binding counts as pending until invalidateAll replaces the value.
   * Bits 0 to 4 are inputs; bits 5 and 6 are only ever set on the local copy during one
   * executeBindings pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.loadOver
      flag 1 (0x2L): model.beanLive
      flag 2 (0x3L): model.planList
      flag 3 (0x8L): model
      flag 4 (0x10L): null (full rebind)
      flag 5 (0x20L): model.planList.empty is false
      flag 6 (0x40L): model.planList.empty is true, model.loadOver needed
    flag mapping end*/
}
