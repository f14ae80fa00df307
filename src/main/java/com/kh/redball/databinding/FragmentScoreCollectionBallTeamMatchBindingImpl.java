/*
 * Binds the team-match layout to a ModelFragmentScopeCollectionBallTeamMatch and decides, once
 * loading is over, whether the match list or a LinearLayout gets the shown flag. As in the other
 * bindings, setModel and the two observable callbacks only set dirty bits. executeBindings takes
 * those bits, reads loadOver first, and reads the match list only when loadOver is true. While
 * loadOver is false, both views receive false.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slot 0 holds the match-list observable and slot 1 holds loadOver; the unchecked casts rely on
 * that order.
 */
@SuppressWarnings("unchecked")
public class FragmentScoreCollectionBallTeamMatchBindingImpl extends FragmentScoreCollectionBallTeamMatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every slot in the bindings array is a bound or included
        // view.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bound only when slot 3 is present in the mapped tree, otherwise null.
     */
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView11;

    public FragmentScoreCollectionBallTeamMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root FrameLayout at 0, LinearLayout at 1, list at 2, included view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentScoreCollectionBallTeamMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the list and loadOver.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.baseRcList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object _boundView11 = bindings[3];
        this.mboundView11 = (_boundView11 != null) ? com.kh.redball.databinding.NoDataBinding.bind((android.view.View) _boundView11) : null;
        setRootTag(root);
        // Replaces the all-ones initializer with 0x8 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 reaches every block, through the 0xf and 0x8 checks and, via the loadOver
                // branch bits, the list read.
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
        // Only BR id 12, the model, is accepted; other ids return false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallTeamMatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallTeamMatch Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in the 0xf mask, so a new model rereads loadOver and, when it is true, the
            // list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases mirror the updateRegistration slots; true means the callback marked something
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelList((androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballTeamCollectRelatedMatchVo>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelList(androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballTeamCollectRelatedMatchVo> ModelList, int fieldId) {
        // Only BR._all sets 0x1; notifications for other property ids return false.
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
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
            // Taking and clearing the flags under the lock makes changes during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelListIsNotEmpty = false;
        boolean modelLoadOverGetBoolean = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballTeamCollectRelatedMatchVo> modelList = null;
        boolean modelListIsEmpty = false;
        java.lang.Boolean modelLoadOverGet = false;
        com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallTeamMatch model = mModel;
        boolean modelLoadOverGetBoolean1ModelListIsNotEmpty2 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelListIsNotEmptyModelLoadOverGetBoolean3ModelListIsNotEmpty4ModelLoadOverGetBoolean5ModelListIsNotEmpty6 = false;
        boolean modelLoadOverGetBooleanModelListIsEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                // Re-registers slot 1 on the current loadOver observable; null removes the old
                // listener.
                updateRegistration(1, modelLoadOver);


                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // read safeUnbox(model.loadOver.get())
                modelLoadOverGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
            // True sets 0xa0 and false sets 0x50, a live branch bit for each of the two ternaries
            // below; only the true sides need the list.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelLoadOverGetBoolean) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read safeUnbox(model.loadOver.get())
                modelLoadOverGetBoolean1ModelListIsNotEmpty2 = modelLoadOverGetBoolean;
        }
        // The list is read, and slot 0 re-registered, only while loadOver is true; while it is
        // false, slot 0 keeps its earlier registration and the list value is not read.
        if ((dirtyFlags & 0xa0L) != 0) {


                if (model != null) {
                    // read model.list
                    modelList = model.getList();
                }
                updateRegistration(0, modelList);



                if (modelList != null) {
                    // read model.list.isEmpty()
                    modelListIsEmpty = modelList.isEmpty();
                }


                // read !model.list.isEmpty()
                modelListIsNotEmpty = !modelListIsEmpty;
        }
        // Example: loadOver true with 3 matches gives baseRcList true and mboundView1 false, 0
        // matches gives the opposite, and loadOver false gives false to both. A null list leaves
        // isEmpty false, so it is treated like a non-empty one.
        if ((dirtyFlags & 0xfL) != 0) {



                // read safeUnbox(model.loadOver.get()) ? !model.list.isEmpty() : false
                modelListIsNotEmptyModelLoadOverGetBoolean3ModelListIsNotEmpty4ModelLoadOverGetBoolean5ModelListIsNotEmpty6 = (modelLoadOverGetBoolean1ModelListIsNotEmpty2) ? (modelListIsNotEmpty) : false;


                // read safeUnbox(model.loadOver.get()) ? model.list.isEmpty() : false
                modelLoadOverGetBooleanModelListIsEmpty = (modelLoadOverGetBoolean1ModelListIsNotEmpty2) ? (modelListIsEmpty) : false;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full rebind after invalidateAll; data changes never set 0x8.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        // Both visibilities are recomputed together on any change to the model, list or loadOver,
        // or on a full rebind.
        if ((dirtyFlags & 0xfL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelListIsNotEmptyModelLoadOverGetBoolean3ModelListIsNotEmpty4ModelLoadOverGetBoolean5ModelListIsNotEmpty6);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, modelLoadOverGetBooleanModelListIsEmpty);
        }
    }
    /* dirty flags: 0x1 model.list, 0x2 model.loadOver, 0x4 model, 0x8 full rebind,
       0x50 / 0xa0 safeUnbox(model.loadOver.get()) false / true */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
