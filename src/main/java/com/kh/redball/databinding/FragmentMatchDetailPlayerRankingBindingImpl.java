/*
 * Drives the football player-ranking layout from a rankings model by watching its listRight and
 * loadOver observables. setModel, invalidateAll and the observable callbacks only record what
 * changed as bits in mDirtyFlags and request a rebind; all view updates happen later in
 * executeBindings, which re-reads only the affected values. baseRcList is given true while the
 * list has entries, and mboundView3 only when the list is empty and loadOver is true.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.BR;
import com.kh.redball.R;

public class FragmentMatchDetailPlayerRankingBindingImpl extends FragmentMatchDetailPlayerRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids without expressions take slots 4 and 5, so mapBindings must be told there are six
        // slots in all.
        sViewsWithIds.put(R.id.base_smRefresh, 4);
        sViewsWithIds.put(R.id.imageView28, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public FragmentMatchDetailPlayerRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailPlayerRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 covers the two observables that executeBindings registers, loadOver as 0
        // and listRight as 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Drops the lookup tag now that the view is held by reference.
        this.baseRcList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rcLeft.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, because the rebind it requests reads these
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x8 is enough, since every mask in executeBindings
                // includes that bit.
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
        // Any variable id other than 12 is refused with false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailPlayerRankings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailPlayerRankings Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model bit before notifying, so a listener that checks hasPendingBindings
            // already sees work pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelListRight((androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerStatsVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Partial list or field events are ignored; only BR._all marks a bit and returns true to
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListRight(androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerStatsVo> ModelListRight, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshotting and clearing under the lock keeps callers that set bits concurrently
            // from having their bits wiped after this pass has read the old value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailPlayerRankings model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerStatsVo> modelListRight = null;
        java.lang.Boolean modelLoadOverGet = null;
        boolean modelLoadOverGetEmptyTrueModelListRightEmpty = false;
        boolean modelListRightEmpty = false;
        boolean modelLoadOverGetEmptyRcRightBooleanFalseModelListRightEmpty1 = false;
        boolean modelLoadOverGetEmptyFalseRcRightBooleanTrueModelListRightEmpty1 = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if (model != null) {
                    // read model.listRight
                    modelListRight = model.getListRight();
                }
                // Passing null here also drops any earlier listener when the model or its list is
                // gone.
                updateRegistration(1, modelListRight);


                if (modelListRight != null) {
                    // read model.listRight.empty
                    modelListRightEmpty = modelListRight.isEmpty();
                }
            // Example: listRight holding zero items sets 0x20 and loadOver is read; holding five
            // items sets 0x10 and loadOver is left unread.
            if((dirtyFlags & 0xfL) != 0) {
                // model.loadOver is only read while the list is empty
                if(modelListRightEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A loadOver-only change (0x1) skips this, leaving baseRcList untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                // read !model.listRight.empty
                modelLoadOverGetEmptyRcRightBooleanFalseModelListRightEmpty1 = !modelListRightEmpty;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                // loadOver is observed only while the list is empty, the only case in which its
                // value can change a view.
                updateRegistration(0, modelLoadOver);


                // safeUnbox below maps a missing Boolean to false.
                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // read ViewDataBinding.safeUnbox(model.loadOver.get())
                modelLoadOverGetEmptyTrueModelListRightEmpty = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
        }

        // Example: list empty and loadOver true yields true; list empty and loadOver null yields
        // false.
        if ((dirtyFlags & 0xfL) != 0) {

                // read ViewDataBinding.safeUnbox(model.loadOver.get()) ? model.listRight.empty : false
                modelLoadOverGetEmptyFalseRcRightBooleanTrueModelListRightEmpty1 = (modelLoadOverGetEmptyTrueModelListRightEmpty) ? modelListRightEmpty : false;
        }
        // Layout managers are set only on a full refresh, not on every model or list change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelLoadOverGetEmptyRcRightBooleanFalseModelListRightEmpty1);
        }
        // This branch also covers 0x1, so a loadOver change alone still updates mboundView3.
        if ((dirtyFlags & 0xfL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView3, modelLoadOverGetEmptyFalseRcRightBooleanTrueModelListRightEmpty1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
