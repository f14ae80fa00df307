/*
 * Connects a ModelFragmentMatchDetailTeamBestBasketball to the layout's views and keeps two of
 * them in step with the model's observable listRight list and loadOver flag. Setting the model, or
 * a change reported for either observable, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the values
 * whose inputs are dirty. baseRcList is passed to baseShow with whether listRight is non-empty,
 * and mboundView3 with whether listRight is empty and loadOver is true. The first pass also calls
 * baseLinearLayoutManager on both lists.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMatchDetailTeamRankingBasketballBindingImpl extends FragmentMatchDetailTeamRankingBasketballBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 4 and 5 of the bindings array, after the
        // bound views in slots 0 to 3, which is why mapBindings is given the size 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_smRefresh, 4);
        sViewsWithIds.put(R.id.imageView28, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // 0x1: model.loadOver, 0x2: model.listRight, 0x4: model, 0x8: initial bind,
    // 0x10 / 0x20: model.listRight not empty / empty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMatchDetailTeamRankingBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailTeamRankingBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed slots: 0 for model.loadOver and 1 for model.listRight, which are
        // the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.baseRcList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rcLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ors, but 0x8 falls inside every 0xf mask, so the next
                // pass still computes every value.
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
        // 12 is the model's variable id, the same one that setModel announces; any other id
        // returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailTeamBestBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailTeamBestBasketball Model) {
        this.mModel = Model;
        // This only marks the model dirty; the new model's observables are subscribed later, when
        // executeBindings calls updateRegistration.
        synchronized(this) {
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
                return onChangeModelListRight((androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamStatsVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Id 0 is the whole-object notice that ObservableField.set sends; other ids leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListRight(androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamStatsVo> ModelListRight, int fieldId) {
        // List changes also arrive with id 0, so any add, remove or replace marks 0x2.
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
            // Taking and clearing the flags in one lock means a change that arrives mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailTeamBestBasketball model = mModel;
        boolean ModelLoadOverGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver = null;
        java.lang.Boolean ModelLoadOverGet1 = null;
        boolean ModelListRightIsEmpty = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamStatsVo> ModelListRight = null;
        boolean ModelListRightIsEmpty1 = false;
        boolean ModelListRightIsEmptyModelLoadOverGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // A null model or a null list leaves ModelListRightIsEmpty false, so both are
                // treated like a non-empty list.
                if (model != null) {
                    // read model.listRight
                    ModelListRight = model.getListRight();
                }
                // Moves slot 1's listener to the current list, dropping it from a previous model's
                // list; a null list just unregisters.
                updateRegistration(1, ModelListRight);


                if (ModelListRight != null) {
                    // read model.listRight.isEmpty()
                    ModelListRightIsEmpty = ModelListRight.isEmpty();
                }
            // Marks which branch of the ternary is live: 0x20 for an empty list, which enables the
            // loadOver read below, and 0x10 otherwise.
            if((dirtyFlags & 0xfL) != 0) {
                if(ModelListRightIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // 0xe omits 0x1 because this value ignores loadOver, so a loadOver change alone
                // (flags 0x1) skips both this step and the baseRcList update.
                if((dirtyFlags & 0xeL) != 0) {
                        // read !model.listRight.isEmpty()
                        ModelListRightIsEmpty1 = !ModelListRightIsEmpty;
                }
        }
        // loadOver is read and observed only while the list is empty; safeUnbox turns a null field
        // or a null value into false.
        if ((dirtyFlags & 0x20L) != 0) {


                if (model != null) {
                    // read model.loadOver
                    ModelLoadOver = model.getLoadOver();
                }
                updateRegistration(0, ModelLoadOver);


                // read model.loadOver.get()
                ModelLoadOverGet1 = (ModelLoadOver != null) ? ModelLoadOver.get() : null;
                // read safeUnbox(model.loadOver.get())
                ModelLoadOverGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelLoadOverGet1);
        }

        // Example: an empty list with loadOver true gives true, an empty list with loadOver null
        // gives false, and a list with one item gives false whatever loadOver holds.
        if ((dirtyFlags & 0xfL) != 0) {

                // read model.listRight.isEmpty() ? safeUnbox(model.loadOver.get()) : false
                ModelListRightIsEmptyModelLoadOverGet = ModelListRightIsEmpty ? ModelLoadOverGet : false;
        }

        // Only a pass started by invalidateAll carries 0x8, so the layout managers are not reset
        // on ordinary model changes.
        if ((dirtyFlags & 0x8L) != 0) {

                BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
                BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
        }

        if ((dirtyFlags & 0xeL) != 0) {

                BaseDataBindingExpandKt.baseShow(this.baseRcList, ModelListRightIsEmpty1);
        }

        if ((dirtyFlags & 0xfL) != 0) {

                BaseDataBindingExpandKt.baseShow(this.mboundView3, ModelListRightIsEmptyModelLoadOverGet);
        }
    }

}
