/*
 * Connects a ModelFragmentMatchDetailTeamRankings to the layout's views and keeps one container,
 * mboundView3, in step with the model's observable listRight list and loadOver flag. Setting the
 * model, or a change reported for either observable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and recomputes.
 * mboundView3 is passed to baseShow with whether listRight is empty and loadOver is true, while
 * both RecyclerViews only get baseLinearLayoutManager calls on the first pass.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMatchDetailTeamRankingBindingImpl extends FragmentMatchDetailTeamRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views go to slots 4 and 5, after the bound views in slots 0 to 3, so mapBindings
        // is sized 6 to fit them.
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

    public FragmentMatchDetailTeamRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailTeamRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds model.loadOver and 1 holds model.listRight, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // mapBindings has already located these views, so their tags are cleared.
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
                // This assigns rather than ors, which drops pending bits, but 0x8 lies inside
                // every 0xf mask, so the next pass recomputes all values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and after any change
            // until the next one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12, the model, is accepted; other ids return false and change nothing.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailTeamRankings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailTeamRankings Model) {
        this.mModel = Model;
        // 0x4 forces the 0xf blocks to re-read listRight and loadOver from the new model on the
        // next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelListRight((androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamStatsVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Id 0 is the whole-object notice sent by ObservableField.set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListRight(androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamStatsVo> ModelListRight, int fieldId) {
        // List edits arrive with id 0, so every add or remove marks 0x2.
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
            // The copy and the reset happen in one lock, so bits set during this pass survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailTeamRankings model = mModel;
        boolean ModelLoadOverGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver = null;
        java.lang.Boolean ModelLoadOverGet1 = null;
        boolean ModelListRightIsEmpty = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamStatsVo> ModelListRight = null;
        boolean ModelListRightIsEmptyModelLoadOverGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // A null model or a null list leaves the empty flag false, the same outcome as a
                // list that has items.
                if (model != null) {
                    // read model.listRight
                    ModelListRight = model.getListRight();
                }
                // Rebinds slot 1 to this list, so edits to an older model's list stop marking 0x2.
                updateRegistration(1, ModelListRight);


                if (ModelListRight != null) {
                    // read model.listRight.isEmpty()
                    ModelListRightIsEmpty = ModelListRight.isEmpty();
                }
            // 0x20 marks an empty list, the only case where loadOver matters, and 0x10 marks a
            // non-empty one.
            if((dirtyFlags & 0xfL) != 0) {
                if(ModelListRightIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {


                // loadOver is subscribed and read only under 0x20; safeUnbox maps a null field or
                // a null value to false.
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

        // Example: an empty list with loadOver true yields true; with loadOver false or null it
        // yields false; a list of two items yields false.
        if ((dirtyFlags & 0xfL) != 0) {

                // read model.listRight.isEmpty() ? safeUnbox(model.loadOver.get()) : false
                ModelListRightIsEmptyModelLoadOverGet = ModelListRightIsEmpty ? ModelLoadOverGet : false;
        }

        // This is set only on passes started by invalidateAll, so the layout managers are not
        // reinstalled on ordinary model changes.
        if ((dirtyFlags & 0x8L) != 0) {

                BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
                BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
        }

        if ((dirtyFlags & 0xfL) != 0) {

                BaseDataBindingExpandKt.baseShow(this.mboundView3, ModelListRightIsEmptyModelLoadOverGet);
        }
    }

}
