/*
 * Keeps the views of the basketball2 player-data layout in step with a
 * ModelFragmentMatchDetailDataBasketball2: the recycler list is shown while the model's listRight
 * is non-empty, and the second container only when the list is empty and loadOver holds true.
 * Setting the model, a change in either observed field, or invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. Its updateRegistration calls link listRight and
 * loadOver back to onFieldChange, closing the loop.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentMatchDetailPlayerDataBasketball2BindingImpl extends FragmentMatchDetailPlayerDataBasketball2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the refresh layout and image view are matched by id, into slots 3 and 4; slots 0 to
        // 2 hold the root, the list and the second container, whose binding tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_smRefresh, 3);
        sViewsWithIds.put(R.id.imageView28, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Bits: 0x1 loadOver changed, 0x2 listRight changed, 0x4 model replaced, 0x8 full
     * invalidation; 0x10 and 0x20 are set only on executeBindings' local copy to record a
     * non-empty or empty list. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public FragmentMatchDetailPlayerDataBasketball2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailPlayerDataBasketball2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observables registered in executeBindings: slot
        // 0 for loadOver, slot 1 for listRight.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.baseRcList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since 0x8 alone passes the 0xf and 0xe
                // masks and, through the list check, leads to 0x10 or 0x20.
                mDirtyFlags = 0x8L;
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
        // 12 is the id setModel reports through notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xf and 0xe masks, so a new model recomputes both views'
            // visibility but not the layout manager, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelListRight((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanBasketballData2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Only a whole-value change, fieldId 0, marks loadOver dirty; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListRight(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanBasketballData2> ModelListRight, int fieldId) {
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
            // Snapshotting and clearing under the lock lets bits set by another thread during this
            // pass survive for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball2 Model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver = null;
        java.lang.Boolean modelLoadOverGet = null;
        boolean modelLoadOverGetUnbox = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanBasketballData2> ModelListRight = null;
        boolean modelListRightIsEmpty = false;
        boolean rcBaseRcListVisible = false;
        boolean emptyViewVisible = false;

        // Example: after setModel with an empty listRight and loadOver true, flags are 0x4; this
        // block adds 0x20, the list becomes invisible, the 0x20 block reads true, and the
        // container is shown. A null model counts as non-empty, so the list shows and the
        // container hides.
        if ((dirtyFlags & 0xfL) != 0) {
            if (Model != null) {
                // read Model.listRight
                ModelListRight = Model.getListRight();
            }
            // Re-registering slot 1 with the current list, possibly null, replaces any listener
            // held on a previous model's list.
            updateRegistration(1, ModelListRight);

            if (ModelListRight != null) {
                // read Model.listRight.isEmpty()
                modelListRightIsEmpty = ModelListRight.isEmpty();
            }
            if (modelListRightIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // A loadOver change alone (0x1) skips this, as list visibility does not depend on
            // loadOver.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read !(Model.listRight.isEmpty())
                    rcBaseRcListVisible = !(modelListRightIsEmpty);
            }
        }
        // loadOver is only read while the list is empty
        if ((dirtyFlags & 0x20L) != 0) {
            if (Model != null) {
                // read Model.loadOver
                ModelLoadOver = Model.getLoadOver();
            }
            // Reached only for an empty list, so with a non-empty list slot 0 keeps whatever
            // registration it had before.
            updateRegistration(0, ModelLoadOver);

            // A null model, null loadOver or null value unboxes to false, keeping the container
            // hidden.
            if (ModelLoadOver != null) {
                // read Model.loadOver.get()
                modelLoadOverGet = ModelLoadOver.get();
            }

            // read Model.loadOver.get() == null ? false : Model.loadOver.get()
            modelLoadOverGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
        }
        // With a non-empty list modelLoadOverGetUnbox keeps its initial false, so the container is
        // hidden without loadOver being read.
        if ((dirtyFlags & 0xfL) != 0) {
            // read Model.listRight.isEmpty() ? Model.loadOver.get() : false
            emptyViewVisible = modelListRightIsEmpty && modelLoadOverGetUnbox;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on bit 0x8, at construction or on an explicit invalidateAll, never on a
            // plain model or field change.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, rcBaseRcListVisible);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The wider 0xf mask is needed because a loadOver change alone can alter this
            // container but not the list.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, emptyViewVisible);
        }
    }
}
