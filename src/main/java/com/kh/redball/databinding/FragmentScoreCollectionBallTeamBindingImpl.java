/*
 * Binds the team screen's layout to a ModelFragmentScopeCollectionBallTeam and sets the visibility
 * of two LinearLayouts from the model's loadOver flag and team list. setModel and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, reads only the model values the set bits need, re-registers listeners on the observables
 * it read and pushes the results to the views. The constructor runs mapBindings before the view
 * fields are assigned, and invalidateAll then schedules the first full pass, which also sets
 * rcTop's layout manager.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

/**
 * The unchecked casts in onFieldChange depend on slot 0 holding the loadOver ObservableField and
 * slot 1 the listTeams list, as registered by updateRegistration in executeBindings.
 */
@SuppressWarnings("unchecked")
public class FragmentScoreCollectionBallTeamBindingImpl extends FragmentScoreCollectionBallTeamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots after the bound ones: tb_top
        // at 5 and vp_main at 6, which the private constructor casts to TabLayout and ViewPager2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_top, 5);
        sViewsWithIds.put(R.id.vp_main, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Bound from the view in slot 4 only when mapBindings found one there, otherwise null.
     */
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView31;

    public FragmentScoreCollectionBallTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array (slots 0 to 6) from the inflated tree before the
        // real constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScoreCollectionBallTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: loadOver (slot 0) and listTeams (slot 1).
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.baseSmRefresh.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        Object _boundView31 = bindings[4];
        this.mboundView31 = (_boundView31 != null) ? com.kh.redball.databinding.NoDataBinding.bind((android.view.View) _boundView31) : null;
        this.rcTop.setTag(null);
        // setRootTag links this binding to the root view, so a later bind on the same view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x8 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough because 0x8 reaches every block in
                // executeBindings, directly or through the 0x10/0x20 branch bits.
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
        // 12 is the BR id of the model variable; any other id is ignored and reported as false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallTeam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallTeam Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies inside both the 0xf and 0xe masks, so a new model rereads both loadOver and
            // listTeams.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the updateRegistration slots; returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelListTeams((androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballTeamVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; other property ids
        // return false and change nothing.
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListTeams(androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballTeamVo> ModelListTeams, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views update sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelLoadOverGet = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballTeamVo> modelListTeams = null;
        boolean modelListTeamsGetIsNotEmpty = false;
        com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallTeam model = mModel;

        boolean modelLoadOverGetBoolean = false;
        boolean modelLoadOverGetBooleanModelListTeamsGetIsEmpty = false;
        boolean modelListTeamsGetIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                // Re-registers slot 0 on whatever observable the model returns now; a null
                // observable removes the earlier listener.
                updateRegistration(0, modelLoadOver);


                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // read safeUnbox(model.loadOver.get())
                modelLoadOverGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
            // Records which side of the loadOver ternary is live: 0x20 for true, 0x10 for false;
            // only the true side needs the list.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelLoadOverGetBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xe covers list (0x2), model (0x4) and full rebind (0x8); a change to loadOver alone
        // (0x1) skips this block and leaves mboundView1 as it was.
        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.listTeams
                    modelListTeams = model.getListTeams();
                }
                updateRegistration(1, modelListTeams);



                if (modelListTeams != null) {
                    // read model.listTeams.isEmpty()
                    modelListTeamsGetIsEmpty = modelListTeams.isEmpty();
                }


                // read !model.listTeams.isEmpty()
                modelListTeamsGetIsNotEmpty = !modelListTeamsGetIsEmpty;
        }
        // Reached whenever loadOver is true, even if only loadOver changed, so the ternary below
        // sees a current isEmpty. Example: dirtyFlags 0x1 with loadOver now true becomes 0x21, the
        // 0xe block is skipped, this block reads an empty list, and mboundView3 gets true.
        if ((dirtyFlags & 0x20L) != 0) {


                if (model != null) {
                    // read model.listTeams
                    modelListTeams = model.getListTeams();
                }
                updateRegistration(1, modelListTeams);



                if (modelListTeams != null) {
                    // read model.listTeams.isEmpty()
                    modelListTeamsGetIsEmpty = modelListTeams.isEmpty();
                }


                // read !model.listTeams.isEmpty()
                modelListTeamsGetIsNotEmpty = !modelListTeamsGetIsEmpty;
        }
        // With loadOver false the list is ignored and mboundView3 gets false; with loadOver true
        // it gets isEmpty.
        if ((dirtyFlags & 0xfL) != 0) {



                // read safeUnbox(model.loadOver.get()) ? model.listTeams.isEmpty() : false
                modelLoadOverGetBooleanModelListTeamsGetIsEmpty = (modelLoadOverGetBoolean) ? (modelListTeamsGetIsEmpty) : false;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Depends only on the list; a null model or list leaves isEmpty false, so mboundView1
            // receives true.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, modelListTeamsGetIsNotEmpty);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // True only when loading is over and the list is empty, for example loadOver true with
            // 0 teams.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView3, modelLoadOverGetBooleanModelListTeamsGetIsEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set after invalidateAll; setModel and field changes never set
            // it, so data changes do not reapply the layout manager.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcTop, true);
        }
    }
    /* dirty flags: 0x1 model.loadOver, 0x2 model.listTeams, 0x4 model, 0x8 full rebind,
       0x10 / 0x20 safeUnbox(model.loadOver.get()) false / true */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
