/*
 * Binds a player-ranking model to a layout with two RecyclerViews and a ConstraintLayout, and
 * updates only the views whose inputs changed. setModel and the observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock, reads
 * the model, re-registers listeners on its playerStatsList and loadOver, and passes the resulting
 * values to baseShow and baseLinearLayoutManager. Bits 0x1 to 0x8 record the list, loadOver, the
 * model and a full invalidation. executeBindings adds 0x10 or 0x20 from the list's emptiness, so
 * loadOver is read only when the list is empty. All writers and the reader of mDirtyFlags
 * synchronize on this object.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentFootballTeamDetailPlayerRankingBindingImpl extends FragmentFootballTeamDetailPlayerRankingBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but take no bound value get slots 4 to 7 in the array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_stats_items, 4);
        sViewsWithIds.put(R.id.stv_choose_year, 5);
        sViewsWithIds.put(R.id.tv_category, 6);
        sViewsWithIds.put(R.id.imageView28, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public FragmentFootballTeamDetailPlayerRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 is one more than the highest index, 7, so the array covers indexes 0 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFootballTeamDetailPlayerRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two cases, 0 and 1, that
        // onFieldChange handles. The casts take each view out of the array by its slot index.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each captured view so it no longer carries the marker that mapBindings
        // used to find it.
        this.baseRcList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rcLeft.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings also configures both
        // RecyclerViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone matches every mask in executeBindings
                // except 0x20, because 0xd and 0xf both include it.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including an input that was flagged but not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same variable id that setModel announces through notifyPropertyChanged. Any
        // other id is ignored and reported with false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentFootballTeamDetailPlayerRankings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentFootballTeamDetailPlayerRankings Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xf, so a new model re-reads the list, re-registers it
            // and recomputes both visibility values.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the model property changed, then queues the
        // rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for playerStatsList and 1 for
        // loadOver. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPlayerStatsList((androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerStatsVo>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPlayerStatsList(androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerStatsVo> ModelPlayerStatsList, int fieldId) {
        // Only field id 0, the whole-object change, marks the list dirty. Other ids return false
        // and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Same rule as for the list, but it sets 0x2. That bit lies inside 0xf, so mboundView3 is
        // recomputed.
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
        // Copying and clearing the flags under the lock means changes that arrive during binding
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidBaseLinearLayoutManagerSafeUnboxModelLoadOverGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentFootballTeamDetailPlayerRankings model = mModel;
        boolean modelPlayerStatsListIsEmpty = false;
        boolean notModelPlayerStatsListIsEmpty = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerStatsVo> modelPlayerStatsList = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.playerStatsList
                    modelPlayerStatsList = model.getPlayerStatsList();
                }
                // Re-registers slot 0 on whatever list the model now holds. With a null model this
                // passes null, and the list counts as non-empty.
                updateRegistration(0, modelPlayerStatsList);


                if (modelPlayerStatsList != null) {
                    // read model.playerStatsList.isEmpty()
                    modelPlayerStatsListIsEmpty = modelPlayerStatsList.isEmpty();
                }
            // Records emptiness as 0x20 or 0x10 in the local copy only. 0x20 then gates the
            // loadOver read below.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelPlayerStatsListIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // 0xd covers the list, model and invalidation bits. A loadOver-only change (0x2)
                // skips this, and baseRcList is not rebound in that pass.
                if((dirtyFlags & 0xdL) != 0) {

                        // read !model.playerStatsList.isEmpty()
                        notModelPlayerStatsListIsEmpty = !modelPlayerStatsListIsEmpty;
                }
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {

            // Reached only when the list is empty, so loadOver is read and registered in slot 1
            // only in that case.
            if (model != null) {
                // read model.loadOver
                modelLoadOver = model.getLoadOver();
            }
            updateRegistration(1, modelLoadOver);


            if (modelLoadOver != null) {
                // read model.loadOver.get()
                java.lang.Boolean modelLoadOverGet = modelLoadOver.get();
                // A null field or a null Boolean leaves the flag false.
                if (modelLoadOverGet != null) {
                    // read androidBaseLinearLayoutManagerSafeUnboxModelLoadOverGet
                    androidBaseLinearLayoutManagerSafeUnboxModelLoadOverGet = modelLoadOverGet.booleanValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) == 0 || !modelPlayerStatsListIsEmpty) {
            // The container value is loadOver AND list empty. An empty list with loadOver true
            // stays true. A list of three items forces false without reading loadOver.
            androidBaseLinearLayoutManagerSafeUnboxModelLoadOverGet = false;
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when the invalidation bit is set, as on construction or invalidateAll, not
            // on model changes.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A non-empty list passes true. An empty or absent list passes false.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, notModelPlayerStatsListIsEmpty);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Recomputed for any of the four input bits, because the value depends on both the
            // list and loadOver.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView3, androidBaseLinearLayoutManagerSafeUnboxModelLoadOverGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.playerStatsList
        flag 1 (0x2L): model.loadOver
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.playerStatsList.isEmpty() is false
        flag 5 (0x20L): model.playerStatsList.isEmpty() is true
    flag mapping end*/
}
